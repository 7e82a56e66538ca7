/*
 * Settles an avatar after the upload in syncUserAvatar, and only when the resource carries
 * UploadData. It clears the avatar's created and updated marks and stores the server's id and
 * image URL in their place. It also drops the local URI and marks the user updated.
 */
package unnamed;

import com.welravia.mainapp.unitlookup.model.UpdateOccupantWorker;

import io.realm.Realm;

import kotlin.jvm.functions.Function3;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import kotlin.Unit;

final class UserPhotoSyncResultHandler extends Lambda implements Function3<UserEntity, Resource<UploadData>, Realm, Unit> {
    public static final UserPhotoSyncResultHandler INSTANCE;

    public final void onResult(UserEntity user, Resource<UploadData> resource, Realm realm) {
        if (resource.getData() != null) {
            // The avatar is read again before each change, and each change is skipped when the
            // user has no avatar.
            UserAvatar avatar = user.getUserAvatar();
            if (avatar != null) {
                avatar.setCreated(false);
            }

            avatar = user.getUserAvatar();
            if (avatar != null) {
                avatar.setUpdated(false);
            }

            avatar = user.getUserAvatar();
            if (avatar != null) {
                avatar.setRemoteId(resource.getData().getId());
            }

            avatar = user.getUserAvatar();
            if (avatar != null) {
                avatar.setImageUrl(resource.getData().getImageUrl());
            }

            avatar = user.getUserAvatar();
            if (avatar != null) {
                avatar.setLocalUri(null);
            }

            // Marking the user updated, now that the avatar is no longer marked updated, lets
            // UpdatedUserQuery select the user. The enqueued work joins the shared
            // "synchronization" queue so that the new avatar id is sent.
            user.setUpdated(true);
            OneTimeWorkRequest request = UpdateOccupantWorker.COMPANION.buildRequest();

            AppUtilities.enqueueUniqueWork(
                    AppUtilities.getWorkManager(),
                    "synchronization",
                    ExistingWorkPolicy.APPEND_OR_REPLACE,
                    request
            );
        }

    }

    @Override
    public Unit invoke(UserEntity user, Resource<UploadData> resource, Realm realm) {
        onResult(user, resource, realm);
        return Unit.INSTANCE;
    }

    UserPhotoSyncResultHandler() {
        super(3);
    }

    static {
        INSTANCE = new UserPhotoSyncResultHandler();
    }

}
