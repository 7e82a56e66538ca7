package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The store of uploaded image blobs that the bulletin board model and the user data service are
 * built with: it puts a file's bytes to the upload URL a service gave.
 */
public final class BlobRepository {
    private final OkHttpClient client = new OkHttpClient();

    /**
     * Puts the whole file to the URL as a JPEG image and closes the descriptor; fails when the
     * descriptor is null or the server refuses the bytes.
     */
    public final Single<ResponseBody> uploadBlob(String uploadUrl, ParcelFileDescriptor descriptor) {
        return Single.fromCallable(() -> {
            if (descriptor == null) {
                throw new IOException("No file to upload to " + uploadUrl);
            }
            byte[] bytes;
            try (FileInputStream input = new FileInputStream(descriptor.getFileDescriptor())) {
                bytes = kotlin.io.ByteStreamsKt.readBytes(input);
            } finally {
                descriptor.close();
            }
            Request request = new Request.Builder().url(uploadUrl)
                    .put(RequestBody.create(MediaType.get("image/jpeg"), bytes)).build();
            Response response = client.newCall(request).execute();
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("Upload refused: " + response.code());
            }
            return response.body();
        }).subscribeOn(Schedulers.io());
    }
}
