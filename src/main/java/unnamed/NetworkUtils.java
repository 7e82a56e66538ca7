/*
 * Reports whether the system's active network can reach the internet, reading the connectivity
 * service through the context from AppUtilities. A missing service, network or capability set
 * counts as offline.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Connectivity checks against the system's ConnectivityManager.
 */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    /**
     * Whether the device's current default network reaches the internet.
     */
    public static final boolean isConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) AppUtilities.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
        // An active network is not enough: without the internet capability the answer is false.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
