/*
 * Second step of syncUserAvatar. It uploads the opened file descriptor's bytes through
 * DataService.blobRepository to the upload URL from the server. On success it passes the original
 * UploadData on through UploadDataConstant instead of the upload response, so the result handler
 * still receives the avatar id and image URL.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import kotlin.jvm.functions.Function1;
import io.reactivex.Single;
import io.reactivex.SingleSource;

final class UploadDataMapper extends Lambda implements Function1<UploadData, SingleSource<? extends UploadData>> {
    private static final UploadData invokeUploadMapper(Function1 function, Object value) {
        return (UploadData) function.invoke(value);
    }

    @Override
    public final SingleSource<? extends UploadData> invoke(UploadData uploadData) {
        Single ret = dataService.blobRepository
                .uploadBlob(uploadData.getUploadUrl(), descriptor);

        Function1 defaultMapper = new UploadDataConstant(uploadData);
        return ret
                .map(value -> invokeUploadMapper(defaultMapper, value));
    }

    UploadDataMapper(DataService dataService, ParcelFileDescriptor descriptor) {
        super(1);
        this.dataService = dataService;
        this.descriptor = descriptor;
    }

    final DataService dataService;
    final ParcelFileDescriptor descriptor;
}
