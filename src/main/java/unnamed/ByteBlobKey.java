/*
 * Key of a byte array and an int tag: equality needs the same tag and ByteArrays.equal on the
 * bytes, and hashCode XORs the tag with ByteArrays.hash. The array passes through
 * ByteArrays.copyOf when stored and returned.
 */
package unnamed;

public class ByteBlobKey {
    private byte[] bytes;
    private int tag;

    public ByteBlobKey(byte[] bytes, int tag) {
        this.bytes = ByteArrays.copyOf(bytes);
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }

    public byte[] getBytes() {
        return ByteArrays.copyOf(this.bytes);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ByteBlobKey)) {
            return false;
        }

        ByteBlobKey other = (ByteBlobKey) obj;
        if (other.tag != this.tag) {
            return false;
        }
        return ByteArrays.equal(bytes, other.bytes);
    }

    @Override
    public int hashCode() {
        int hashCode = this.tag ^ ByteArrays.hash(this.bytes);
        return hashCode;
    }
}
