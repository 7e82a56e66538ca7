package unnamed;

/**
 * A category type as the category types call returns it.
 */
public final class ApiCategoryType {
}
