package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import coil.load

/** Inflates a layout for this parent, not attached to it. */
fun ViewGroup.inflate(layoutId: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)

/** Loads the image at url into this view, showing placeholder (when not 0) until it arrives. */
fun ImageView.loadImage(url: String, crossfade: Boolean, placeholder: Int) {
    load(url) {
        crossfade(crossfade)
        if (placeholder != 0) placeholder(placeholder)
    }
}
