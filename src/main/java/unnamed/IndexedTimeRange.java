/*
 * Read-only view of a time span: start and end times plus index, count and size values.
 */
package unnamed;

public interface IndexedTimeRange {
    long getStart();

    int getCount();

    int getIndex();

    int getSize();

    long getEnd();
}
