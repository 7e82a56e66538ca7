/*
 * Passes a contact query result on only once Realm has finished loading it, so async queries do
 * not send an empty, not-yet-loaded list downstream.
 */
package unnamed;

import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;

final class ContactsLoadedFilter extends Lambda<Boolean> implements Function1<RealmResults<RealmBuildingContact>, Boolean> {
    public static final ContactsLoadedFilter INSTANCE = new ContactsLoadedFilter();

    @Override
    public final Boolean invoke(RealmResults<RealmBuildingContact> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.isLoaded();
    }

    ContactsLoadedFilter() {
        super(1);
    }
}
