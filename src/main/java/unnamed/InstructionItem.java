/*
 * MessageItem that adds a date range string and a highlighted flag, both fixed at construction.
 */
package unnamed;

public final class InstructionItem extends MessageItem {
    private final String dateRange;
    private final boolean highlighted;

    public InstructionItem(String id, String title, String text, String message, String dateRange, boolean highlighted) {
        super(id, title, text, message);
        // id, text and dateRange must be non-null while title and message are not checked; the
        // checks come after super(...) because Java requires the super call first.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(dateRange, "dateRange");
        this.dateRange = dateRange;
        this.highlighted = highlighted;
    }

    public final String getDateRange() {
        return this.dateRange;
    }

    public final boolean isHighlighted() {
        return this.highlighted;
    }
}
