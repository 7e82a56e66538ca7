/*
 * A BaseScreenView that adds a single refresh() operation.
 */
package unnamed;

public interface Refreshable extends BaseScreenView {
    void refresh();
}
