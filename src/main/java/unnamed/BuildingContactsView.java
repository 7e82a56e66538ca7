package unnamed;

import com.arellomobile.mvp.MvpView;
import com.welravia.mainapp.buildings.model.BuildingContact;

import java.util.List;

/**
 * The building contacts screen: the building's places and contacts, the directions to one, and
 * the links (a phone number, a web page) it opens.
 */
public interface BuildingContactsView extends MvpView {
    void updateTitle();

    void updateContacts(BuildingContactsInfo primary, BuildingContactsInfo secondary, List<BuildingContact> contacts,
                        boolean showLocation);

    void onContactSelected(String contactId);

    void showDirectionDialog(String direction, String mapLink);

    void openLink(String link);
}
