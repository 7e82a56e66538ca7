/*
 * SHA-384 built on the 64-bit BaseLongDigest engine. It supplies its own eight starting state
 * words and at the end emits only the first six of them, giving a 48-byte digest. doFinal leaves
 * the object reset, so one instance can hash several messages in turn.
 */
package unnamed;

public class Sha384Digest extends BaseLongDigest {
  public Sha384Digest() {
  }

  public Sha384Digest(Sha384Digest other) {
    super(other);
  }

  @Override
  public Memoable copy() {
    return new Sha384Digest(this);
  }

  @Override
  public void reset(Memoable other) {
    // Casts other to Sha384Digest, so passing any other Memoable throws ClassCastException.
    super.copyIn((Sha384Digest) other);
  }

  @Override
  public int doFinal(byte[] out, int outOff) {
    finish();

    // H1 through H6 go to outOff, outOff+8 and so on up to outOff+40, filling the 48 bytes
    // returned. out needs at least outOff+48 bytes, and H7 and H8 are not output.
    Pack.s(H1, out, outOff);
    Pack.s(H2, out, outOff + 8);
    Pack.s(H3, out, outOff + 16);
    Pack.s(H4, out, outOff + 24);
    Pack.s(H5, out, outOff + 32);
    Pack.s(H6, out, outOff + 40);

    reset();

    return 48;
  }

  @Override
  public String getAlgorithmName() {
    return "SHA-384";
  }

  @Override
  public int getDigestSize() {
    return 48;
  }

  @Override
  public void reset() {
    super.reset();

    // SHA-384 initial hash value

    H1 = 0xcbbb9d5dc1059ed8L;
    H2 = 0x629a292a367cd507L;
    H3 = 0x9159015a3070dd17L;
    H4 = 0x152fecd8f70e5939L;
    H5 = 0x67332667ffc00b31L;
    H6 = 0x8eb44a8768581511L;
    H7 = 0xdb0c2e0d64f98fa7L;
    H8 = 0x47b5481dbefa4fa4L;
  }
}
