package unnamed;

/**
 * An item of a list whose adapters each take the items they are compatible with.
 */
public interface AdapterItem {
}
