package unnamed;

/**
 * An announcement in the legacy store; sortOrder is its place in the list the server sent.
 */
public class Announcement extends SyncableEntity {
    private String title;
    private String text;
    private int style;
    private int sortOrder;

    public Announcement() {
    }

    public String getTitle() { return title; }
    public String getText() { return text; }
    public void setSortOrder(int sortOrder) { this.sortOrder = sortOrder; }
}
