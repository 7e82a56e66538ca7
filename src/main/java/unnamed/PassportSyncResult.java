package unnamed;

import java.util.List;

/**
 * The result of one passport sync: the passports listed and the digital passports fetched for
 * them. The mask constructor takes Kotlin's defaults: no lists, success, no error.
 */
public final class PassportSyncResult extends BaseState {
    private final List<Passport> passports;
    private final List<DigitalPassport> digitalPassports;

    public PassportSyncResult(List<? extends Passport> passports, List<DigitalPassport> digitalPassports,
                              boolean isSuccessful, Throwable error) {
        super(isSuccessful, error, null);
        this.passports = (List<Passport>) passports;
        this.digitalPassports = digitalPassports;
    }

    public PassportSyncResult(List<? extends Passport> passports, List<DigitalPassport> digitalPassports,
                              boolean isSuccessful, Throwable error, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : passports, (mask & 2) != 0 ? null : digitalPassports,
                (mask & 4) != 0 ? true : isSuccessful, (mask & 8) != 0 ? null : error);
    }

    public final List<Passport> getPassports() {
        return this.passports;
    }
}
