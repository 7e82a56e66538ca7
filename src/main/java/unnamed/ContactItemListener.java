package unnamed;

import com.welravia.mainapp.buildings.model.BuildingContact;

/**
 * What a row of the contacts list tells its screen: a contact or a place of the building was
 * tapped, or its phone number.
 */
public interface ContactItemListener {
    void onContactItemClick(BuildingContact buildingContact);

    void showBuildingContacts(BuildingContactsInfo buildingContactsInfo);

    void callPhone(String phoneNumber);
}
