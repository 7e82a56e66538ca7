package unnamed

import android.content.ActivityNotFoundException
import android.net.Uri
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * Lets the user pick an image or a file for a fragment. It must be made before the fragment starts
 * (in onCreate), because it registers the fragment's activity-result launchers. Each launch hands one
 * result to its callback.
 */
class MediaPicker(fragment: Fragment) {

    private var callback: ((MediaPickerResult) -> Unit)? = null

    private val openDocument = fragment.registerForActivityResult(ActivityResultContracts.OpenDocument(), ::deliver)

    private val pickVisualMedia = fragment.registerForActivityResult(ActivityResultContracts.PickVisualMedia(), ::deliver)

    fun launch(request: Request, callback: (MediaPickerResult) -> Unit) {
        this.callback = callback
        try {
            when (request) {
                Request.Document -> openDocument.launch(arrayOf("image/*"))
                Request.Media -> pickVisualMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                is Request.Files -> openDocument.launch(request.mimeTypes.toTypedArray())
            }
        } catch (e: ActivityNotFoundException) {
            deliver(MediaPickerResult.Failed(e.message ?: ""))
        }
    }

    private fun deliver(uri: Uri?) {
        deliver(if (uri != null) MediaPickerResult.Success(uri) else MediaPickerResult.Cancelled)
    }

    private fun deliver(result: MediaPickerResult) {
        val callback = callback
        this.callback = null
        callback?.invoke(result)
    }

    /**
     * Document: an image file kept readable across restarts; Media: an image from the photo picker;
     * Files: a file of one of the MIME types.
     */
    sealed class Request {
        object Document : Request()

        object Media : Request()

        class Files(val mimeTypes: List<String>) : Request()
    }
}
