/*
 * Removes the avatar row after a delete request only when the resource carries data. Otherwise the
 * row keeps its deleted mark, and DeletedPhotoQuery selects it again on the next
 * syncDeletedPhotos.
 */
package unnamed;

import io.realm.Realm;

import kotlin.jvm.functions.Function3;

import retrofit2.Response;
import kotlin.Unit;

final class PhotoDeleteAction extends Lambda implements Function3<UserAvatar, Resource<Response<Unit>>, Realm, Unit> {
    public static final PhotoDeleteAction INSTANCE;

    public final void onResult(UserAvatar avatar, Resource<Response<Unit>> resource, Realm realm) {
        if (resource.getData() != null) {
            avatar.deleteFromRealm();
        }

    }

    @Override
    public Unit invoke(UserAvatar avatar, Resource<Response<Unit>> resource, Realm realm) {
        onResult(avatar, resource, realm);
        return Unit.INSTANCE;
    }

    PhotoDeleteAction() {
        super(3);
    }

    static {
        INSTANCE = new PhotoDeleteAction();
    }

}
