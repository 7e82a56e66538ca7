package unnamed

import android.os.Build

/**
 * Checks of the Android version the app runs on.
 */
object SdkVersion {
    fun isAtLeastOreo(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
