package unnamed;

import kotlin.jvm.functions.Function1;

final class UploadDataConstant extends qq4 implements Function1<oq7, UploadData> {

    @Override
    public final UploadData invoke(oq7 it) {
        return this.uploadData;
    }

    UploadDataConstant(UploadData uploadData) {
        super(1);
        this.uploadData = uploadData;
    }

    final UploadData uploadData;
}
