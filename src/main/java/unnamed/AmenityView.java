/*
 * Gives the presenter one command: show this amenity on the screen.
 */
package unnamed;

import com.arellomobile.mvp.MvpView;
import com.welravia.mainapp.amenity.model.Amenity;

/**
 * An amenity's details screen.
 */
public interface AmenityView extends MvpView {
    void showAmenity(Amenity amenity);
}
