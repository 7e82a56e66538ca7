package unnamed

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable

/**
 * The cast throws unless the resource is a BitmapDrawable.
 */
fun iy3.a.loadBitmap(resources: Resources, resId: Int): iy3 =
    bl.c((resources.getDrawable(resId, null) as BitmapDrawable).bitmap)
