package unnamed;

/**
 * One row of a selection list: the id selection reports and the title shown.
 */
public final class SelectionItem {
    private final String id;
    private final String title;

    public SelectionItem(String id, String title) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }
}
