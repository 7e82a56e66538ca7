/*
 * Each MediaPicker launch ends in one of these: a chosen URI, a cancel, or an Error subtype that
 * carries a message.
 */
package unnamed

import android.net.Uri

/**
 * What a MediaPicker request ended with.
 */
sealed class MediaPickerResult {
    class Success(val uri: Uri) : MediaPickerResult()

    object Cancelled : MediaPickerResult()

    sealed class Error(val message: String) : MediaPickerResult()

    class PermissionDenied(message: String) : Error(message)

    class Failed(message: String) : Error(message)
}
