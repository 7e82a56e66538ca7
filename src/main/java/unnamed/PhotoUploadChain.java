/*
 * Builds the sync request for one occupant photo, following the marks that UpdatedPhotoQuery
 * selects on. The two static helpers adapt Kotlin functions to the Rx operators.
 */
package unnamed;

import android.net.Uri;

import kotlin.jvm.functions.Function1;
import io.reactivex.Single;
import io.reactivex.SingleSource;

final class PhotoUploadChain extends Lambda implements Function1<OccupantPhoto, Single<Boolean>> {
    public static final PhotoUploadChain INSTANCE;

    private static final void invokeConsumer(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final SingleSource invokeSingleMapper(Function1 function, Object value) {
        return (SingleSource) function.invoke(value);
    }

    @Override
    public final Single<Boolean> invoke(OccupantPhoto photo) {
        boolean updated = photo.isUpdated();
        // Checked before deleted, so a photo with both marks is uploaded, not deleted.
        if (updated) {
            String imageUrl = photo.getImageUrl();
            if (imageUrl != null) {
                Uri parsedUri = Uri.parse(imageUrl);

                // The read image goes to ImageUrlSetter, which swaps the URL for data. Only after
                // that does PhotoUploader send the photo, so the upload sees the data rather than
                // the link.
                Single photoIdObservable = ImageStore.readImage(parsedUri);
                Function1 setter = new ImageUrlSetter(photo);
                Single localIdObservable = photoIdObservable
                        .doOnSuccess((value) -> invokeConsumer(setter, value));
                Function1 uploader = new PhotoUploader(photo);

                return localIdObservable
                        .flatMap((value) -> invokeSingleMapper(uploader, value));
            } else {
                // An updated photo with no URL yields false. PhotoSyncResultHandler then leaves
                // its mark in place.
                Single<Boolean> just = Single.just(Boolean.FALSE);
                return just;
            }
        } else if (photo.isDeleted()) {
            RemoteSyncer syncer = FeedbackRepository.Companion.getInstance();
            // Deletion goes through the shared FeedbackRepository instance.
            return RemoteSyncer.DefaultImpls.deletePhoto$default(syncer, null, 1, null);
        } else {
            Single<Boolean> just = Single.just(Boolean.FALSE);
            return just;
        }
    }

    PhotoUploadChain() {
        super(1);
    }

    static {
        INSTANCE = new PhotoUploadChain();
    }

}
