package unnamed;

/**
 * A section header row of a list.
 */
public final class SectionItem {
    private final String title;

    public SectionItem(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }
}
