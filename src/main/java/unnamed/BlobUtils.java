package unnamed;

import android.os.ParcelFileDescriptor;

import com.welravia.mainapp.bulletinboard.model.PostingApi;

import java.io.File;
import java.io.FileNotFoundException;

import org.koin.java.KoinJavaComponent;

/**
 * Blob ids of uploaded photos.
 */
public final class BlobUtils {
    private BlobUtils() {
    }

    /**
     * Uploads the picked image at the path as the beta board uploads a photo (the photo upload request, then the
     * PUT of its bytes) and gives the blob id it is stored under.
     */
    public static String toBlobId(String path) {
        PostingApi postingApi = KoinJavaComponent.get(PostingApi.class);
        BlobRepository blobRepository = KoinJavaComponent.get(BlobRepository.class);
        UploadData upload = (UploadData) PostingApi.DefaultImpls.photoUploadRequest$default(postingApi, null, 1, null).blockingGet();
        try {
            ParcelFileDescriptor file = ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
            blobRepository.uploadBlob(upload.getUploadUrl(), file).blockingGet();
        } catch (FileNotFoundException e) {
            throw new IllegalStateException("Image on the path \"" + path + "\" doesn't exist", e);
        }
        return upload.getId();
    }
}
