/*
 * Reads header lines from a ByteSource up to the first empty line and collects them in a
 * HeaderSet. Every line read draws on one running byte allowance shared by all calls on the
 * instance, which starts at 262144.
 */
package unnamed;

import java.io.IOException;

public final class HeadersReader {
    public static final Companion Companion = new Companion(null);
    private final ByteSource source;
    private long remainingBytes;

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public HeadersReader(ByteSource source) {
        this.source = source;
        this.remainingBytes = 262144L;
    }

    public final HeaderSet readHeaders() throws IOException {
        HeaderSet.Builder builder = new HeaderSet.Builder();
        while (true) {
            String readLine = readLine();
            if (readLine.length() == 0) {
                return builder.build();
            }
            builder.addLine(readLine);
        }
    }

    public final String readLine() throws IOException {
        String line = this.source.readLineStrict(this.remainingBytes);
        // The allowance falls by each line's length, so after a 100-character line the next read
        // receives 262044.
        this.remainingBytes -= (long) line.length();
        return line;
    }
}
