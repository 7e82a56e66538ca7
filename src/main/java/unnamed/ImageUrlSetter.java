/*
 * Runs after PhotoUploadChain reads an image. It stores the read string as image data through
 * ImageStore.toImageData and clears the URL, so the photo keeps data instead of a link. A null
 * value throws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class ImageUrlSetter extends Lambda implements Function1 {
    public void invoke(String value) {
        Intrinsics.checkNotNull(value);
        this.photo.setImageData(ImageStore.toImageData(value));
        this.photo.setImageUrl(null);
    }

    @Override
    public Object invoke(Object value) {
        this.invoke((String) value);
        return Unit.INSTANCE;
    }

    ImageUrlSetter(OccupantPhoto photo) {
        super(1);
        this.photo = photo;
    }

    final OccupantPhoto photo;
}
