package unnamed;

import android.net.Uri;

import kotlin.jvm.functions.Function1;

final class PhotoUploadChain extends qq4 implements Function1<OccupantPhoto, zm8<Boolean>> {
    public static final PhotoUploadChain INSTANCE;

    private static final void invokeConsumer(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final eo8 invokeSingleMapper(Function1 function, Object value) {
        return (eo8) function.invoke(value);
    }

    @Override
    public final zm8<Boolean> invoke(OccupantPhoto photo) {
        boolean updated = photo.isUpdated();
        if (updated) {
            String imageUrl = photo.getImageUrl();
            if (imageUrl != null) {
                Uri parsedUri = Uri.parse(imageUrl);

                zm8 photoIdObservable = ImageStore.readImage(parsedUri);
                Function1 setter = new ImageUrlSetter(photo);
                zm8 localIdObservable = photoIdObservable
                        .l((value) -> invokeConsumer(setter, value));
                Function1 uploader = new PhotoUploader(photo);

                return localIdObservable
                        .p((value) -> invokeSingleMapper(uploader, value));
            } else {
                zm8<Boolean> just = zm8.v(Boolean.FALSE);
                return just;
            }
        } else if (photo.isDeleted()) {
            RemoteSyncer syncer = FeedbackRepository.Companion.getInstance();
            return RemoteSyncer.DefaultImpls.deletePhoto$default(syncer, null, 1, null);
        } else {
            zm8<Boolean> just = zm8.v(Boolean.FALSE);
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
