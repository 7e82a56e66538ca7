package unnamed;

import io.realm.RealmObject;

/**
 * A stored beta flag: its id and whether the server lists it for the signed-in user.
 */
public class BetaFlag extends RealmObject {
    private int betaId;
    private boolean isEnabled;

    public BetaFlag() {
    }

    public BetaFlag(int betaId, boolean isEnabled) {
        this.betaId = betaId;
        this.isEnabled = isEnabled;
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }
}
