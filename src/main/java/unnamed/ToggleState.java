/*
 * Mutable pair of enabled and visible flags, both false until set.
 */
package unnamed;

public final class ToggleState {

    private boolean isEnabled;
    private boolean isVisible;

    public final boolean isEnabled() {
        return this.isEnabled;
    }

    public final boolean isVisible() {
        return this.isVisible;
    }

    public final void setEnabled(boolean enabled) {
        this.isEnabled = enabled;
    }

    public final void setVisible(boolean visible) {
        this.isVisible = visible;
    }
}
