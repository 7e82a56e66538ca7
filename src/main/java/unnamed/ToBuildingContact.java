/*
 * Converts one stored RealmBuildingContact into a BuildingContact through its constructor;
 * ContactsMapper applies the shared INSTANCE to each row of a contact query result.
 */
package unnamed;

import com.welravia.mainapp.buildings.model.BuildingContact;

import kotlin.jvm.functions.Function1;

final class ToBuildingContact extends Lambda<BuildingContact>
        implements Function1<RealmBuildingContact, BuildingContact> {
    public static final ToBuildingContact INSTANCE = new ToBuildingContact();

    ToBuildingContact() {
        super(1);
    }

    @Override
    public final BuildingContact invoke(RealmBuildingContact it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new BuildingContact(it);
    }
}
