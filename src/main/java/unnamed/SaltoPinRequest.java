package unnamed;

/**
 * The answer to a Salto PIN request: the address the PIN was mailed to.
 */
public final class SaltoPinRequest {
    private String email;

    public final String getEmail() {
        return this.email;
    }
}
