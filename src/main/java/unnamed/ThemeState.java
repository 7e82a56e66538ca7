/*
 * Holds a Compose Material Colors value and a ThemeMode together. Both are set once in the
 * constructor and only read after that.
 */
package unnamed;

public final class ThemeState {
    private final androidx.compose.material.Colors colors;
    private final ThemeMode state;

    public ThemeState(androidx.compose.material.Colors colors, ThemeMode state) {
        this.colors = colors;
        this.state = state;
    }

    public final androidx.compose.material.Colors getColors() {
        return this.colors;
    }

    public final ThemeMode getState() {
        return this.state;
    }
}
