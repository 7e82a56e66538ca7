/*
 * Image target that shows a loaded Drawable by setting it directly on the wrapped ImageView.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class DrawableImageTarget extends ImageViewTarget<Drawable> {

	public DrawableImageTarget(ImageView view) {
		super(view);
	}

	@Override
	protected void setResource(Drawable resource) {
		view.setImageDrawable(resource);
	}
}
