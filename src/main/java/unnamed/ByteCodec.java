/*
 * Declares a byte-array transform with a settable level, reset and close.
 */
package unnamed;

public interface ByteCodec {

    void setLevel(int level);

    void reset();

    byte[] transform(byte[] input);

    void close();

}
