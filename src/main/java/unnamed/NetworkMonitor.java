/*
 * Turns Android's default-network callbacks into a Flowable of connected or not.
 * observeNetworkState registers one callback per subscription and unregisters it when that
 * subscription cancels, so each subscriber holds its own registration.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

/**
 * Follows the device's connectivity through the system's ConnectivityManager.
 */
public final class NetworkMonitor {
    public static final Companion Companion = new Companion(null);

    private NetworkMonitor() {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Whether the device is connected: the state at subscription, then each change of the
         * default network, until the subscriber cancels.
         */
        public final Flowable<Boolean> observeNetworkState() {
            Flowable<Boolean> states = Flowable.create(emitter -> {
                ConnectivityManager connectivityManager = (ConnectivityManager) AppUtilities.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
                        // This runs on ConnectivityManager's callback thread, so subscribers must
                        // switch to the main thread before touching views. A network without the
                        // internet capability emits false.
                        emitter.onNext(capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET));
                    }

                    @Override
                    public void onLost(Network network) {
                        emitter.onNext(Boolean.FALSE);
                    }
                };
                // The current state is emitted before the callback is registered, so a subscriber
                // gets a value at once even if the network never changes.
                emitter.onNext(NetworkUtils.isConnected());
                connectivityManager.registerDefaultNetworkCallback(callback);
                emitter.setCancellable(() -> connectivityManager.unregisterNetworkCallback(callback));
            }, BackpressureStrategy.LATEST);
            // LATEST keeps only the newest state for a slow subscriber. distinctUntilChanged drops
            // repeats, so true, true, false reaches subscribers as true, false.
            return states.distinctUntilChanged();
        }
    }
}
