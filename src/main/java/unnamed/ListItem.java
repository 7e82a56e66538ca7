package unnamed;

/**
 * An item of a list handled by delegate adapters.
 */
public interface ListItem {
}
