package unnamed;

/**
 * The empty answer of a call that only has to succeed (a lock pass request).
 */
public final class UnitResult {
}
