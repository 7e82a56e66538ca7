/*
 * Holds the state of one encoding run over a message: the input converted byte by byte from
 * ISO-8859-1, a read position, the output codewords and the chosen symbol size. Encoders advance
 * pos while appending codewords. updateSymbolInfo picks a larger SymbolDescriptor once the
 * codeword count outgrows the current one, and setShape and setSizeLimits must come before that
 * lookup, since it reads them.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

final class EncoderContext {
    private SymbolDimension minSize;
    private SymbolDimension maxSize;
    /**
     * Index of the next input character in dst; callers move it directly.
     */
    int pos;
    private SymbolDescriptor symbolInfo;
    /**
     * Trailing characters excluded from getRemainingLength and hasMoreCharacters: length 10,
     * skipAtEnd 2 and pos 5 leave 3 remaining.
     */
    private int skipAtEnd;
    private final String dst;
    private ShapeHint shape;
    private final StringBuilder codewords;
    /**
     * -1 means no switch has been requested; resetEncodation restores it.
     */
    private int newEncoding;

    EncoderContext(String msg) {
        byte[] bytes = msg.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder builder = new StringBuilder(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; i++) {
            char c = (char) (bytes[i] & 0xff);
            // A '?' that was not in the input marks a character the charset could not map
            if (c == '?' && msg.charAt(i) != '?') {
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            }
            builder.append(c);
        }
        this.dst = builder.toString();
        this.shape = ShapeHint.FORCE_NONE;
        this.codewords = new StringBuilder(msg.length());
        this.newEncoding = -1;
    }

    private int getRemainingDstLength() {
        return this.dst.length() - this.skipAtEnd;
    }

    public int getCodewordCount() {
        return this.codewords.length();
    }

    public StringBuilder getCodewords() {
        return this.codewords;
    }

    public char getCurrentChar() {
        return this.dst.charAt(this.pos);
    }

    public String getMessage() {
        return this.dst;
    }

    public int getNewEncoding() {
        return this.newEncoding;
    }

    public int getRemainingLength() {
        return getRemainingDstLength() - this.pos;
    }

    public SymbolDescriptor getSymbolInfo() {
        return this.symbolInfo;
    }

    public boolean hasMoreCharacters() {
        return this.pos < getRemainingDstLength();
    }

    public void resetEncodation() {
        this.newEncoding = -1;
    }

    public void resetSymbolInfo() {
        this.symbolInfo = null;
    }

    public void setSizeLimits(SymbolDimension minSize, SymbolDimension maxSize) {
        this.minSize = minSize;
        this.maxSize = maxSize;
    }

    public void setSkipAtEnd(int skipAtEnd) {
        this.skipAtEnd = skipAtEnd;
    }

    public void setShape(ShapeHint shape) {
        this.shape = shape;
    }

    public void setNewEncoding(int newEncoding) {
        this.newEncoding = newEncoding;
    }

    public void updateSymbolInfo() {
        updateSymbolInfo(getCodewordCount());
    }

    public void updateSymbolInfo(int length) {
        SymbolDescriptor current = this.symbolInfo;
        // A lookup happens only when no symbol is cached or the length exceeds its data capacity:
        // with capacity 8, a length of 8 keeps the symbol and 9 replaces it. resetSymbolInfo
        // forces a fresh lookup.
        if (current == null || length > current.getDataCapacity()) {
            this.symbolInfo = SymbolDescriptor.lookup(length, this.shape, this.minSize, this.maxSize, true);
        }
    }

    public void writeCodeword(char codeword) {
        this.codewords.append(codeword);
    }

    public void writeCodewords(String codewords) {
        this.codewords.append(codewords);
    }
}
