package unnamed;

import io.realm.Realm;

import kotlin.jvm.functions.Function3;

import retrofit2.Response;

final class PhotoDeleteAction extends qq4 implements Function3<UserAvatar, Resource<Response<jo9>>, Realm, jo9> {
    public static final PhotoDeleteAction INSTANCE;

    /**
     * The local row goes only when the delete returned data. Otherwise it stays flagged and
     * DeletedPhotoQuery selects it again.
     */
    public final void onResult(UserAvatar avatar, Resource<Response<jo9>> resource, Realm realm) {
        if (resource.getData() != null) {
            avatar.deleteFromRealm();
        }

    }

    @Override
    public jo9 invoke(UserAvatar avatar, Resource<Response<jo9>> resource, Realm realm) {
        onResult(avatar, resource, realm);
        return jo9.a;
    }

    PhotoDeleteAction() {
        super(3);
    }

    static {
        INSTANCE = new PhotoDeleteAction();
    }

}
