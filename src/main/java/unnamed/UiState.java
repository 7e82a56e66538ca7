package unnamed;

/**
 * Sealed base of a screen's states; its subclasses are its only states.
 */
public abstract class UiState {
    private UiState() {
    }

    public UiState(DefaultConstructorMarker marker) {
        this();
    }
}
