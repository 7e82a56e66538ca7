/*
 * Immutable value object holding four network flags: connected, validated, metered and not
 * roaming. Equality, hashing and text output are all based on these four flags.
 */
package unnamed;

public final class NetworkStateInfo {
    private final boolean isConnected;
    private final boolean isMetered;
    private final boolean isNotRoaming;
    private final boolean isValidated;

    /**
     * The parameter order is connected, validated, metered, notRoaming, which differs from the
     * field declaration order; callers must follow the parameters.
     */
    public NetworkStateInfo(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Subclasses cannot exist because the class is final, so instanceof is an exact type check
        // here.
        if (!(obj instanceof NetworkStateInfo)) {
            return false;
        }
        NetworkStateInfo networkStateInfo = (NetworkStateInfo) obj;
        if (this.isConnected != networkStateInfo.isConnected) {
            return false;
        }
        if (this.isValidated != networkStateInfo.isValidated) {
            return false;
        }
        if (this.isMetered != networkStateInfo.isMetered) {
            return false;
        }
        if (this.isNotRoaming != networkStateInfo.isNotRoaming) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each flag counts as 1 or 0 and is folded in with the factor 31. All true gives 1, then
        // 32, then 993, then 30784; all false gives 0; only isNotRoaming true gives 1.
        int result = this.isConnected ? 1 : 0;
        result = result * 31 + (this.isValidated ? 1 : 0);
        result = result * 31 + (this.isMetered ? 1 : 0);
        result = result * 31 + (this.isNotRoaming ? 1 : 0);
        return result;
    }

    public final boolean isConnected() {
        return this.isConnected;
    }

    public final boolean isMetered() {
        return this.isMetered;
    }

    public final boolean isNotRoaming() {
        return this.isNotRoaming;
    }

    public final boolean isValidated() {
        return this.isValidated;
    }

    public String toString() {
        // The label reads "NetworkState", not the class name.
        return "NetworkState(isConnected=" + this.isConnected + ", isValidated=" + this.isValidated + ", isMetered=" + this.isMetered + ", isNotRoaming=" + this.isNotRoaming + ')';
    }
}
