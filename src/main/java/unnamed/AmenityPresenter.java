/*
 * onStart reads the amenity for amenityId from the repository and passes it to the view. It also
 * keeps it for getAmenity, which returns null until onStart has run.
 */
package unnamed;

import com.welravia.mainapp.amenity.model.Amenity;

/**
 * Shows the stored amenity; the screen closes when it is not stored.
 */
public final class AmenityPresenter extends BasePresenter<AmenityView> {
    private final String amenityId;
    private final AmenityRepository amenityRepository;
    private Amenity amenity;

    public AmenityPresenter(String amenityId, AmenityRepository amenityRepository) {
        this.amenityId = amenityId;
        this.amenityRepository = amenityRepository;
    }

    @Override
    protected void onStart() {
        // The repository returns a detached copy, or null when no stored amenity has this id;
        // showAmenity then receives null.
        amenity = amenityRepository.getAmenity(amenityId);
        getViewState().showAmenity(amenity);
    }

    public final Amenity getAmenity() {
        return amenity;
    }
}
