package unnamed;

import kotlin.jvm.functions.Function1;

final class PhotoUploader extends qq4 implements Function1<String, eo8<? extends Boolean>> {
    @Override
    public final eo8<? extends Boolean> invoke(String it) {
        return FeedbackRepository.Companion.getInstance().uploadPhoto(this.photo);
    }

    PhotoUploader(OccupantPhoto photo) {
        super(1);
        this.photo = photo;
    }

    final OccupantPhoto photo;
}
