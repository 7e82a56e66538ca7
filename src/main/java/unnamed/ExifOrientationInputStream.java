/*
 * Wraps an input stream so that readers see a fixed block of header bytes plus one orientation
 * byte inserted after the first two source bytes. A single counter, bytesRead, tracks the output
 * position and decides what each read returns. Positions 0 and 1 come from the source, positions 2
 * through 30 from EXIF_HEADER, and position 31 is the orientation. Later positions continue from
 * the source's third byte. Mark and reset are refused.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifOrientationInputStream extends FilterInputStream {
    private final byte orientation;
    /**
     * Counts output positions delivered so far, including inserted ones.
     */
    private int bytesRead = 0;
    private static final byte[] EXIF_HEADER = {-1, -31, 0, 28, 69, 120, 105, 102, 0, 0, 77, 77, 0, 0, 0, 0, 0, 8, 0, 1, 1, 18, 0, 2, 0, 0, 0, 1, 0};
    private static final int EXIF_HEADER_LENGTH = EXIF_HEADER.length;
    /**
     * Position of the orientation byte: two source bytes plus 29 header bytes gives 31.
     */
    private static final int EXIF_SEGMENT_END = EXIF_HEADER_LENGTH + 2;

    public ExifOrientationInputStream(InputStream in, int orientation) {
        super(in);
        // Accepts -1 through 8; any other value throws before the stream is used.
        if (orientation < -1 || orientation > 8) {
            throw new IllegalArgumentException("Cannot add invalid orientation: " + orientation);
        }
        this.orientation = (byte) orientation;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int numberOfBytesRead;
        if (this.bytesRead > EXIF_SEGMENT_END) {
            numberOfBytesRead = super.read(buffer, offset, length);
        } else if (this.bytesRead == EXIF_SEGMENT_END) {
            buffer[offset] = this.orientation;
            numberOfBytesRead = 1;
        } else if (this.bytesRead < 2) {
            // Requests only the bytes still missing before position 2, so a source read never runs
            // into the inserted region.
            numberOfBytesRead = super.read(buffer, offset, 2 - this.bytesRead);
        } else {
            // At bytesRead 2 with length 10, this copies header bytes 0 to 9 and moves the counter
            // to 12; a larger length stops at position 31.
            numberOfBytesRead = Math.min(EXIF_SEGMENT_END - this.bytesRead, length);
            System.arraycopy(EXIF_HEADER, this.bytesRead - 2, buffer, offset, numberOfBytesRead);
        }
        // An end-of-stream -1 or a zero-length result leaves the counter unchanged.
        if (numberOfBytesRead > 0) {
            this.bytesRead += numberOfBytesRead;
        }
        return numberOfBytesRead;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read() throws IOException {
        int readResult;
        if (this.bytesRead < 2 || this.bytesRead > EXIF_SEGMENT_END) {
            readResult = super.read();
        } else if (this.bytesRead == EXIF_SEGMENT_END) {
            readResult = this.orientation;
        } else {
            // Masks to 0..255 so that header bytes stored as negative Java bytes are not mistaken
            // for the -1 end marker.
            readResult = EXIF_HEADER[this.bytesRead - 2] & 255;
        }
        if (readResult != -1) {
            this.bytesRead++;
        }
        return readResult;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public long skip(long byteCount) throws IOException {
        // Skipped bytes are taken from the source but still advance the output position.
        long skipped = super.skip(byteCount);
        if (skipped > 0) {
            this.bytesRead = (int) (this.bytesRead + skipped);
        }
        return skipped;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public boolean markSupported() {
        return false;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public void mark(int readlimit) {
        throw new UnsupportedOperationException();
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public void reset() throws IOException {
        throw new UnsupportedOperationException();
    }
}
