/*
 * Ignores the string it receives, which only orders it after the image read. It uploads the photo
 * it was built with through the shared FeedbackRepository.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import io.reactivex.SingleSource;

final class PhotoUploader extends Lambda implements Function1<String, SingleSource<? extends Boolean>> {
    @Override
    public final SingleSource<? extends Boolean> invoke(String it) {
        return FeedbackRepository.Companion.getInstance().uploadPhoto(this.photo);
    }

    PhotoUploader(OccupantPhoto photo) {
        super(1);
        this.photo = photo;
    }

    final OccupantPhoto photo;
}
