package unnamed;

import android.net.Uri;

import com.welravia.mainapp.buildings.model.BuildingContact;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Pair;

/**
 * Shows the current building's places and contacts as they change. A tap on a contact offers the
 * directions to it (or opens its link when it has no address), a tap on a place the directions to
 * it, and a phone number is called.
 */
public final class BuildingContactsPresenter extends BasePresenter<BuildingContactsView> {
    private final BuildingContactRepository repository;

    public BuildingContactsPresenter(BuildingContactRepository repository) {
        this.repository = repository;
    }

    @Override
    protected void onStart() {
        getViewState().updateTitle();
        addDisposable(Flowable.combineLatest(repository.observeBuildingContacts(), repository.observeBuildingLocation(),
                        (List<BuildingContact> contacts, BuildingLocation location) -> new Pair<>(contacts, location))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shown -> {
                    BuildingLocation location = shown.getSecond();
                    getViewState().updateContacts(location.getPrimary(), location.getSecondary(), shown.getFirst(), location.isValid());
                }));
    }

    public final void onContactClick(String contactId) {
        addDisposable(repository.getBuildingContact(contactId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(contact -> {
                    getViewState().onContactSelected(contactId);
                    String address = contact.getAddress();
                    if (address != null && !StringsKt.isBlank(address)) {
                        getViewState().showDirectionDialog(address,
                                mapLink(contact.getName(), address, contact.getLatitude(), contact.getLongitude()));
                    } else {
                        getViewState().openLink(contact.getLink());
                    }
                }));
    }

    public final void onContactsInfoClick(BuildingContactsInfo info) {
        getViewState().showDirectionDialog(info.getAddress(),
                mapLink(info.getName(), info.getAddress(), info.getLatitude(), info.getLongitude()));
    }

    public final void onCallPhone(String phoneNumber) {
        getViewState().openLink("tel:" + phoneNumber);
    }

    /**
     * A maps app's link to the place: at its position when it has one, else a search for its
     * address.
     */
    private static String mapLink(String name, String address, String latitude, String longitude) {
        return latitude != null && longitude != null
                ? "geo:" + latitude + "," + longitude + "?q=" + Uri.encode(latitude + "," + longitude + "(" + name + ")")
                : "geo:0,0?q=" + Uri.encode(address);
    }
}
