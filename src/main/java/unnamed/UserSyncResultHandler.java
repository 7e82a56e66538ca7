/*
 * Applies the server's reply to syncUser. When the resource carries a UserDto, the user's updated
 * mark is cleared. Its contact list is then replaced with new managed contacts built from the
 * server's contacts, so contacts end up matching the server. For example, a reply with two
 * contacts leaves exactly those two in the list. Null server contacts set the list to null. With
 * no UserDto, the user stays marked and UpdatedUserQuery selects it again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmList;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

final class UserSyncResultHandler extends Lambda implements Function3<UserEntity, Resource<UserDto>, Realm, Unit> {
    public static final UserSyncResultHandler INSTANCE;

    public final void onResult(UserEntity user, Resource<UserDto> resource, Realm r) {
        UserDto userDto = resource.getData();
        if (userDto != null) {
            user.setUpdated(false);
            List<UserContactDto> contacts = userDto.getContacts();
            RealmList<UserContact> managedContacts;
            if (null != contacts) {
                ArrayList<UserContact> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contacts, 10));
                for (UserContactDto contact : contacts) {
                    result.add((UserContact) r.copyToRealm(new UserContact(contact)));
                }
                managedContacts = AppUtilities.toRealmList(result);
            } else {
                managedContacts = null;
            }
            user.setContacts(managedContacts);
        }

    }

    @Override
    public Unit invoke(UserEntity user, Resource<UserDto> resource, Realm r) {
        onResult(user, resource, r);
        return Unit.INSTANCE;
    }

    UserSyncResultHandler() {
        super(3);
    }

    static {
        INSTANCE = new UserSyncResultHandler();
    }

}
