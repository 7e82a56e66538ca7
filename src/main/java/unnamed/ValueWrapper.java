/*
 * Holds one LocalState in a public final field that is set at construction.
 */
package unnamed;

final class ValueWrapper {
    public final LocalState value;

    public ValueWrapper(LocalState localState) {
        this.value = localState;
    }
}
