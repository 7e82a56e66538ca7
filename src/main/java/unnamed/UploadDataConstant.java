/*
 * Discards the blob upload's response body and returns the UploadData it was built with. This
 * keeps the server's avatar id and URL for UserPhotoSyncResultHandler.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import okhttp3.ResponseBody;

final class UploadDataConstant extends Lambda implements Function1<ResponseBody, UploadData> {

    @Override
    public final UploadData invoke(ResponseBody it) {
        return this.uploadData;
    }

    UploadDataConstant(UploadData uploadData) {
        super(1);
        this.uploadData = uploadData;
    }

    final UploadData uploadData;
}
