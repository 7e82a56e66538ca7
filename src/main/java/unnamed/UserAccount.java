package unnamed;

/**
 * The signed-in user's account: its id, the user's id at the back end.
 */
public final class UserAccount {
    private final String id;

    public UserAccount(String id) {
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }
}
