package unnamed;

import android.os.ParcelFileDescriptor;

import kotlin.jvm.functions.Function1;

final class UploadDataMapper extends qq4 implements Function1<UploadData, eo8<? extends UploadData>> {
    private static final UploadData invokeUploadMapper(Function1 function, Object value) {
        return (UploadData) function.invoke(value);
    }

    @Override
    public final eo8<? extends UploadData> invoke(UploadData uploadData) {
        zm8 ret = dataService.blobRepository
                .uploadBlob(uploadData.getUploadUrl(), descriptor);

        Function1 defaultMapper = new UploadDataConstant(uploadData);
        return ret
                .w(value -> invokeUploadMapper(defaultMapper, value));
    }

    UploadDataMapper(DataService dataService, ParcelFileDescriptor descriptor) {
        super(1);
        this.dataService = dataService;
        this.descriptor = descriptor;
    }

    final DataService dataService;
    final ParcelFileDescriptor descriptor;
}
