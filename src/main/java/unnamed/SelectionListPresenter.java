package unnamed;

/**
 * Presenter of a selection list for one item being edited; subclasses load the rows and act on the row
 * picked.
 */
public abstract class SelectionListPresenter extends BasePresenter<SelectionListView> {
    private final String updatedItemId;

    public SelectionListPresenter(String updatedItemId) {
        Intrinsics.checkNotNullParameter(updatedItemId, "updatedItemId");
        this.updatedItemId = updatedItemId;
    }

    /**
     * The id of the item the selection is for.
     */
    public final String getUpdatedItemId() {
        return this.updatedItemId;
    }

    public abstract void onItemSelected(SelectionItem item);
}
