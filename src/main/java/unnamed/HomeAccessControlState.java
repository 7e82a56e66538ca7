/*
 * Immutable snapshot of the home screen's access-control section, holding flags, data and three
 * click callbacks. Changes are made by building a new instance through copy or copy$default
 * instead of mutating fields. equals and hashCode cover every field, callbacks included, so two
 * snapshots compare equal only when all eleven values match.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class HomeAccessControlState {
    private final boolean isAccessControlActive;
    /**
     * Required; equals compares it by reference.
     */
    private final AccessControlProvider provider;
    private final List<AccessPoint> accessPoints;
    private final boolean isLoadingAccessPoints;
    private final boolean isSaltoPinRequestVisible;
    /**
     * Nullable; a null value hashes to 0 and prints as "null".
     */
    private final String saltoUrlToLoad;
    private final boolean isDigitalKeyProgressVisible;
    /**
     * Nullable; with the URL above, these are the only two fields that may be null.
     */
    private final String errorMessage;
    /**
     * Takes no arguments; the PIN-request callback below has the same shape.
     */
    private final Function0<Unit> accessControlClickCallback;
    private final Function0<Unit> accessControlSaltoRequestPinCallback;
    /**
     * Takes two Booleans; the constructor accepts a wider Function2 with super-bounded arguments
     * and casts it to this type, which holds because the function only consumes those Booleans.
     */
    private final Function2<Boolean, Boolean, Unit> digitalKeyClickCallback;

    /**
     * Throws on a null provider, access-point list or callback, while the URL and error message
     * may be null; the list is stored as given, so later changes to it show through this state.
     */
    public HomeAccessControlState(boolean isAccessControlActive, AccessControlProvider provider, List<AccessPoint> accessPoints, boolean isLoadingAccessPoints, boolean isSaltoPinRequestVisible, String saltoUrlToLoad, boolean isDigitalKeyProgressVisible, String errorMessage, Function0<Unit> accessControlClickCallback, Function0<Unit> accessControlSaltoRequestPinCallback, Function2<? super Boolean, ? super Boolean, Unit> digitalKeyClickCallback) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(accessPoints, "accessPoints");
        Intrinsics.checkNotNullParameter(accessControlClickCallback, "accessControlClickCallback");
        Intrinsics.checkNotNullParameter(accessControlSaltoRequestPinCallback, "accessControlSaltoRequestPinCallback");
        Intrinsics.checkNotNullParameter(digitalKeyClickCallback, "digitalKeyClickCallback");
        this.isAccessControlActive = isAccessControlActive;
        this.provider = provider;
        this.accessPoints = accessPoints;
        this.isLoadingAccessPoints = isLoadingAccessPoints;
        this.isSaltoPinRequestVisible = isSaltoPinRequestVisible;
        this.saltoUrlToLoad = saltoUrlToLoad;
        this.isDigitalKeyProgressVisible = isDigitalKeyProgressVisible;
        this.errorMessage = errorMessage;
        this.accessControlClickCallback = accessControlClickCallback;
        this.accessControlSaltoRequestPinCallback = accessControlSaltoRequestPinCallback;
        this.digitalKeyClickCallback = (Function2<Boolean, Boolean, Unit>)digitalKeyClickCallback;
    }

    /**
     * Default-argument form of copy: each set bit in mask keeps the current state's value for that
     * position, from 0x1 for the first argument up to 0x400 for the eleventh, and each clear bit
     * takes the passed argument. Example: mask 0x7F7, every bit except 0x8, returns a state equal
     * to the old one except for isLoadingAccessPoints, which comes from the argument. Values
     * passed at masked positions, even null for required ones, are ignored.
     */
    public static HomeAccessControlState copy$default(HomeAccessControlState state, boolean isAccessControlActive, AccessControlProvider provider, List accessPoints, boolean isLoadingAccessPoints, boolean isSaltoPinRequestVisible, String saltoUrlToLoad, boolean isDigitalKeyProgressVisible, String errorMessage, Function0 accessControlClickCallback, Function0 accessControlSaltoRequestPinCallback, Function2 digitalKeyClickCallback, int mask, Object marker) {
        return state.copy((mask & 0x1) != 0x0 ? state.isAccessControlActive : isAccessControlActive, (mask & 0x2) != 0x0 ? state.provider : provider, (mask & 0x4) != 0x0 ? state.accessPoints : accessPoints, (mask & 0x8) != 0x0 ? state.isLoadingAccessPoints : isLoadingAccessPoints, (mask & 0x10) != 0x0 ? state.isSaltoPinRequestVisible : isSaltoPinRequestVisible, (mask & 0x20) != 0x0 ? state.saltoUrlToLoad : saltoUrlToLoad, (mask & 0x40) != 0x0 ? state.isDigitalKeyProgressVisible : isDigitalKeyProgressVisible, (mask & 0x80) != 0x0 ? state.errorMessage : errorMessage, (mask & 0x100) != 0x0 ? state.accessControlClickCallback : accessControlClickCallback, (mask & 0x200) != 0x0 ? state.accessControlSaltoRequestPinCallback : accessControlSaltoRequestPinCallback, (mask & 0x400) != 0x0 ? state.digitalKeyClickCallback : digitalKeyClickCallback);
    }

    /**
     * Runs the same null checks as the constructor and builds a fresh instance; nothing is carried
     * over from this state, so callers must supply all eleven values.
     */
    public final HomeAccessControlState copy(boolean isAccessControlActive, AccessControlProvider provider, List<AccessPoint> accessPoints, boolean isLoadingAccessPoints, boolean isSaltoPinRequestVisible, String saltoUrlToLoad, boolean isDigitalKeyProgressVisible, String errorMessage, Function0<Unit> accessControlClickCallback, Function0<Unit> accessControlSaltoRequestPinCallback, Function2<? super Boolean, ? super Boolean, Unit> digitalKeyClickCallback) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(accessPoints, "accessPoints");
        Intrinsics.checkNotNullParameter(accessControlClickCallback, "accessControlClickCallback");
        Intrinsics.checkNotNullParameter(accessControlSaltoRequestPinCallback, "accessControlSaltoRequestPinCallback");
        Intrinsics.checkNotNullParameter(digitalKeyClickCallback, "digitalKeyClickCallback");
        return new HomeAccessControlState(isAccessControlActive, provider, accessPoints, isLoadingAccessPoints, isSaltoPinRequestVisible, saltoUrlToLoad, isDigitalKeyProgressVisible, errorMessage, accessControlClickCallback, accessControlSaltoRequestPinCallback, digitalKeyClickCallback);
    }

    public final Function0<Unit> getAccessControlClickCallback() {
        return this.accessControlClickCallback;
    }

    public final Function0<Unit> getAccessControlSaltoRequestPinCallback() {
        return this.accessControlSaltoRequestPinCallback;
    }

    public final List<AccessPoint> getAccessPoints() {
        return this.accessPoints;
    }

    /**
     * Compares fields in declaration order and stops at the first difference.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeAccessControlState)) {
            return false;
        }
        if (this.isAccessControlActive != ((HomeAccessControlState)other).isAccessControlActive) {
            return false;
        }
        // Compared with != rather than equals, so only the very same provider object matches.
        if (this.provider != ((HomeAccessControlState)other).provider) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessPoints, ((HomeAccessControlState)other).accessPoints)) {
            return false;
        }
        if (this.isLoadingAccessPoints != ((HomeAccessControlState)other).isLoadingAccessPoints) {
            return false;
        }
        if (this.isSaltoPinRequestVisible != ((HomeAccessControlState)other).isSaltoPinRequestVisible) {
            return false;
        }
        if (!Intrinsics.areEqual(this.saltoUrlToLoad, ((HomeAccessControlState)other).saltoUrlToLoad)) {
            return false;
        }
        if (this.isDigitalKeyProgressVisible != ((HomeAccessControlState)other).isDigitalKeyProgressVisible) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, ((HomeAccessControlState)other).errorMessage)) {
            return false;
        }
        // Callbacks take part in equality, so two otherwise equal states built with different
        // callback objects are unequal unless those objects' own equals says otherwise.
        if (!Intrinsics.areEqual(this.accessControlClickCallback, ((HomeAccessControlState)other).accessControlClickCallback)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessControlSaltoRequestPinCallback, ((HomeAccessControlState)other).accessControlSaltoRequestPinCallback)) {
            return false;
        }
        return Intrinsics.areEqual(this.digitalKeyClickCallback, ((HomeAccessControlState)other).digitalKeyClickCallback);
    }

    public final Function2<Boolean, Boolean, Unit> getDigitalKeyClickCallback() {
        return this.digitalKeyClickCallback;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final AccessControlProvider getProvider() {
        return this.provider;
    }

    @Override
    public int hashCode() {
        // Standard multiply-by-31 fold over all eleven fields in declaration order, matching what
        // equals compares. First step example: isAccessControlActive true gives Boolean.hashCode
        // 1231, then 1231 * 31 plus the provider's hash.
        int result = ((Boolean.hashCode(this.isAccessControlActive) * 0x1f + this.provider.hashCode()) * 0x1f + this.accessPoints.hashCode()) * 0x1f + Boolean.hashCode(this.isLoadingAccessPoints);
        int saltoPinHash = Boolean.hashCode(this.isSaltoPinRequestVisible);
        // Nullable fields contribute 0 when null.
        int saltoUrlHash = this.saltoUrlToLoad == null ? 0 : this.saltoUrlToLoad.hashCode();
        int digitalKeyHash = Boolean.hashCode(this.isDigitalKeyProgressVisible);
        String errorMessage = this.errorMessage;
        int errorMessageHash = 0;
        if (errorMessage != null) {
            errorMessageHash = errorMessage.hashCode();
        }
        // int overflow wraps silently here, which is harmless for a hash code.
        return ((((((result * 0x1f + saltoPinHash) * 0x1f + saltoUrlHash) * 0x1f + digitalKeyHash) * 0x1f + errorMessageHash) * 0x1f + this.accessControlClickCallback.hashCode()) * 0x1f + this.accessControlSaltoRequestPinCallback.hashCode()) * 0x1f + this.digitalKeyClickCallback.hashCode();
    }

    public final String getSaltoUrlToLoad() {
        return this.saltoUrlToLoad;
    }

    public final boolean isAccessControlActive() {
        return this.isAccessControlActive;
    }

    public final boolean isDigitalKeyProgressVisible() {
        return this.isDigitalKeyProgressVisible;
    }

    public final boolean isLoadingAccessPoints() {
        return this.isLoadingAccessPoints;
    }

    public final boolean isSaltoPinRequestVisible() {
        return this.isSaltoPinRequestVisible;
    }

    @Override
    public String toString() {
        // Prints every field, including callbacks through their own toString, with null shown as
        // "null".
        return "HomeAccessControlState(isAccessControlActive=" + this.isAccessControlActive + ", provider=" + this.provider + ", accessPoints=" + this.accessPoints + ", isLoadingAccessPoints=" + this.isLoadingAccessPoints + ", isSaltoPinRequestVisible=" + this.isSaltoPinRequestVisible + ", saltoUrlToLoad=" + this.saltoUrlToLoad + ", isDigitalKeyProgressVisible=" + this.isDigitalKeyProgressVisible + ", errorMessage=" + this.errorMessage + ", accessControlClickCallback=" + this.accessControlClickCallback + ", accessControlSaltoRequestPinCallback=" + this.accessControlSaltoRequestPinCallback + ", digitalKeyClickCallback=" + this.digitalKeyClickCallback + ")";
    }
}
