package unnamed;

/**
 * The result of one payments configuration sync. The mask constructor takes Kotlin's defaults: no
 * configuration, success, no error.
 */
public final class PaymentsConfigSyncResult extends BaseState {
    private final PaymentsConfig paymentsConfig;

    public PaymentsConfigSyncResult(PaymentsConfig paymentsConfig, boolean isSuccessful, Throwable error) {
        super(isSuccessful, error, null);
        this.paymentsConfig = paymentsConfig;
    }

    public PaymentsConfigSyncResult(PaymentsConfig paymentsConfig, boolean isSuccessful, Throwable error, int mask,
                                    DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : paymentsConfig, (mask & 2) != 0 ? true : isSuccessful, (mask & 4) != 0 ? null : error);
    }

    public final PaymentsConfig getPaymentsConfig() {
        return this.paymentsConfig;
    }
}
