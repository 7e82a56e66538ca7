package unnamed

import android.graphics.Bitmap

/**
 * A resident passport: its id, the name the selector lists, and the two card faces (absent until
 * their images are known).
 */
data class Passport(
    val id: String,
    val name: String,
    val frontImage: Bitmap?,
    val backImage: Bitmap?
)
