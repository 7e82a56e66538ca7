package unnamed;

import android.os.ParcelFileDescriptor;

import com.welravia.mainapp.bulletinboard.model.PostingApi;

import java.io.File;
import java.io.FileNotFoundException;

import io.realm.Realm;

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

    /**
     * Keeps what a sync gave the photos of a posting's copy (their blob id, the picked file cleared) on the stored
     * photos of the same local ids, so that a later run neither converts them again nor sends them without it.
     */
    public static void keepOnStoredPhotos(Iterable<PhotoEntity> photos) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(transaction -> {
                for (PhotoEntity photo : photos) {
                    PhotoEntity stored = transaction.where(PhotoEntity.class).equalTo("localId", photo.getLocalId()).findFirst();
                    if (stored != null) {
                        stored.setFilePath(photo.getFilePath());
                        stored.setUri(photo.getUri());
                    }
                }
            });
        } finally {
            realm.close();
        }
    }
}
