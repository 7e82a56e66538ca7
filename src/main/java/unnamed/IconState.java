/*
 * Holds a drawable together with a visibility flag as an immutable value that compares equal only
 * when both fields match.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class IconState {
    private final Drawable drawable;
    private final boolean visible;

    public IconState(Drawable drawable, boolean visible) {
        this.drawable = drawable;
        this.visible = visible;
    }

    public final Drawable getDrawable() {
        return this.drawable;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconState)) {
            return false;
        }
        IconState iconState = (IconState) obj;
        // Intrinsics.areEqual compares the drawables, and a single mismatch in either field makes
        // the objects unequal.
        if (!Intrinsics.areEqual(this.drawable, iconState.drawable) || this.visible != iconState.visible) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields as 31 times the drawable's hash plus the boolean's hash, from the
        // same two fields that equals compares.
        return (this.drawable.hashCode() * 31) + Boolean.hashCode(this.visible);
    }
}
