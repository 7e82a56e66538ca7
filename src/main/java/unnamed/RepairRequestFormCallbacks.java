package unnamed;

/**
 * The repair request form's host, as the waiver reaches it once the request is saved.
 */
public interface RepairRequestFormCallbacks extends RepairRequestListener {
    void onRequestSaved();

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void showCategoryPicker$default(RepairRequestFormCallbacks callbacks, boolean hasSubcategories, String categoryId,
                                                      int mask, Object marker) {
            callbacks.showCategoryPicker(hasSubcategories, (mask & 2) != 0 ? null : categoryId);
        }
    }
}
