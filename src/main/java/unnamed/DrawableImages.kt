/*
 * Loads a drawable resource as a Compose ImageBitmap; a drawable that is not a BitmapDrawable
 * fails the cast with ClassCastException.
 */
package unnamed

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

fun ImageBitmap.Companion.loadBitmap(resources: Resources, resId: Int): ImageBitmap =
    (resources.getDrawable(resId, null) as BitmapDrawable).bitmap.asImageBitmap()
