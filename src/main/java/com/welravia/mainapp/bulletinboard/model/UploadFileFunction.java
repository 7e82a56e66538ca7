/*
 * Uploads the file at a fixed path to the upload URL held in the given UploadData. Once the blob
 * repository's Single succeeds, it emits that same UploadData so later steps keep its id and image
 * URL.
 */
package com.welravia.mainapp.bulletinboard.model;

import android.os.ParcelFileDescriptor;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.UploadData;
import io.reactivex.SingleSource;
import io.reactivex.Single;

final class UploadFileFunction extends Lambda<SingleSource<? extends UploadData>> implements Function1<UploadData, SingleSource<? extends UploadData>> {
    final String filePath;
    final BulletinBoardModel model;

    UploadFileFunction(String filePath, BulletinBoardModel model) {
        super(1);
        this.filePath = filePath;
        this.model = model;
    }

    @Override
    public final SingleSource<? extends UploadData> invoke(UploadData uploadData) {
        try {
            // The file is opened as soon as invoke runs, not on subscription, so a missing file
            // throws at call time rather than inside the returned Single.
            ParcelFileDescriptor fileDescriptor = ParcelFileDescriptor.open(new File(filePath), ParcelFileDescriptor.MODE_READ_ONLY);
            Single upload = BulletinBoardModel.access$getBlobRepository$p(model).uploadBlob(uploadData.getUploadUrl(), fileDescriptor);
            // The upload's own result is discarded, and only the incoming UploadData is passed on.
            return upload.map(result -> uploadData);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Lets a checked exception from open() pass through unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
