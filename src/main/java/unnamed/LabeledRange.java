/*
 * Immutable Payload.Entry carrying a label with integer start and end values; the constructor
 * stores them as given, without checking their order.
 */
package unnamed;

public final class LabeledRange extends Payload.Entry {
    private final String label;
    private final int start;
    private final int end;

    public LabeledRange(String label, int start, int end) {
        this.label = label;
        this.start = start;
        this.end = end;
    }

    public final int getEnd() {
        return this.end;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getStart() {
        return this.start;
    }
}
