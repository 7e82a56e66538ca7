package unnamed;

/**
 * The category pickers' host: a category with sub-categories opens their picker; a picked category
 * (success) or a cancelled picker closes it.
 */
public interface SubcategoryPickerListener {
    void onSubcategoryPicked(boolean parentExists, String currentParentCategoryId, String parentCategoryId);

    void onPickerDismissed(String entityId, boolean success);
}
