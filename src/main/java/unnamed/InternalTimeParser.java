package unnamed;

/**
 * Parser that reads text from a given position.
 */

public interface InternalTimeParser {
    /**
     * Parses text starting at position, storing results in the Joda parse context.
     */
    int parseInto(org.joda.time.format.c context, String text, int position);

    int estimateParsedLength();
}
