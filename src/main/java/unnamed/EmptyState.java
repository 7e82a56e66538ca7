/*
 * Holds the single shared instance of this UiState; the constructor is private.
 */
package unnamed;

public final class EmptyState extends UiState {
	public static final EmptyState INSTANCE = new EmptyState();

	private EmptyState() {
		super(null);
	}
}
