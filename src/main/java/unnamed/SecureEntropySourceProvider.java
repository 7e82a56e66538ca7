/*
 * Hands out entropy sources of a requested bit size, backed by the given SecureRandom.
 */
package unnamed;

import java.security.SecureRandom;

public class SecureEntropySourceProvider
    implements ir2 {
    private final SecureRandom secureRandom;
    private final boolean usePlainSeed;

    public SecureEntropySourceProvider(SecureRandom secureRandom, boolean usePlainSeed) {
        this.secureRandom = secureRandom;
        this.usePlainSeed = usePlainSeed;
    }

    public hr2 get (final int entropyBits) {
        return new hr2() {
            public int entropySize() {
                return entropyBits;
            }

            public byte[] getEntropy () {
                byte[] bytes;
                if (secureRandom instanceof pv7) {
                    // Bits are rounded up to whole bytes, so 256 bits give 32 bytes and 12 bits
                    // give 2. pv7 instances fill the buffer with nextBytes; others use
                    // generateSeed.
                    bytes = new byte[(entropyBits + 7) / 8];
                    secureRandom.nextBytes(bytes);
                    return bytes;
                }
                return secureRandom.generateSeed((entropyBits + 7) / 8);
            }
        };
    }
}
