package unnamed;

/**
 * The payment provider of the signed-in resident's session; the payments configuration is synced
 * only for VQA.
 */
public enum PaymentProvider {
    VQA
}
