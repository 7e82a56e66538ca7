package unnamed;

/**
 * A posting as the board lists it: the posting, whether the user may comment on it and mail its poster
 * (not a staff account), and whether its row shows the description.
 */
public final class PostingListItem {
    private final BulletinPosting posting;
    private final boolean canInteract;
    private boolean isExpanded;

    public PostingListItem(BulletinPosting posting, boolean canInteract) {
        this.posting = posting;
        this.canInteract = canInteract;
    }

    public final BulletinPosting getPosting() {
        return this.posting;
    }

    public final boolean getCanInteract() {
        return this.canInteract;
    }

    public final boolean isExpanded() {
        return this.isExpanded;
    }

    public final void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }
}
