/*
 * Exposes the app's coil_request_manager view id as a constant.
 */
package unnamed;

public final class CoilResources {
    public static final int coil_request_manager = com.welravia.savills.R.id.coil_request_manager;
}
