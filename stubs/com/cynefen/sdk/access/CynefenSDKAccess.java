// STAND-IN for the Cynefen lock SDK's Bluetooth access (com.cynefen.sdk.access.CynefenSDKAccess) and
// for the locks around the phone, which cannot be had here. The locks in reach are placed with
// placeAccessPoint (a run or a test plays the building): each has an id, the credential it accepts
// and a signal strength. An unlock of the nearest one answers, from what it is given: ERROR_CANCELLED
// for a cancelled signal, ERROR_NO_ACCESS_POINT_IN_RANGE when no placed lock is within range
// (signal above -90 dBm), ERROR_NO_VALID_PASS when no pass names the nearest lock with the credential
// it accepts, else SUCCESS. Not part of the app.
package com.cynefen.sdk.access;

import android.os.CancellationSignal;

import com.cynefen.sdk.CynefenSDK;
import com.cynefen.sdk.CynefenSDKInitializationException;
import com.cynefen.sdk.interfaces.IOnCommunicateWithAccessPointListener;
import com.cynefen.sdk.model.CynefenResult;
import com.cynefen.sdk.onair.model.CynefenOnairPass;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CynefenSDKAccess {
    /** The weakest signal at which a lock still answers. */
    public static final int RANGE_RSSI = -90;

    private static final CynefenSDKAccess INSTANCE = new CynefenSDKAccess();
    private static final Map<String, String[]> placed = new ConcurrentHashMap<>();

    private CynefenSDKAccess() {
    }

    public static CynefenSDKAccess getInstance() throws CynefenSDKInitializationException {
        if (CynefenSDK.getInstance().getCynefenConfiguration() == null) {
            throw new CynefenSDKInitializationException("CynefenSDK.init was not called");
        }
        return INSTANCE;
    }

    /** Puts a lock in reach of the phone (or moves it), accepting the given credential. */
    public static void placeAccessPoint(String accessPointId, String credential, int rssi) {
        placed.put(accessPointId, new String[] {credential, String.valueOf(rssi)});
    }

    public static void removeAccessPoints() {
        placed.clear();
    }

    public void unlockNearestBLEAccessPoint(ArrayList<CynefenOnairPass> passes, CancellationSignal cancellationSignal,
                                            IOnCommunicateWithAccessPointListener listener) {
        if (cancellationSignal != null && cancellationSignal.isCanceled()) {
            listener.onResult(new CynefenResult(CynefenResult.ERROR_CANCELLED, null));
            return;
        }
        String nearest = null;
        int best = Integer.MIN_VALUE;
        for (Map.Entry<String, String[]> lock : placed.entrySet()) {
            int rssi = Integer.parseInt(lock.getValue()[1]);
            if (rssi > RANGE_RSSI && rssi > best) {
                best = rssi;
                nearest = lock.getKey();
            }
        }
        if (nearest == null) {
            listener.onResult(new CynefenResult(CynefenResult.ERROR_NO_ACCESS_POINT_IN_RANGE, null));
            return;
        }
        String accepted = placed.get(nearest)[0];
        List<CynefenOnairPass> given = passes == null ? List.of() : passes;
        for (CynefenOnairPass pass : given) {
            if (nearest.equals(pass.getAccessPointId()) && accepted.equals(pass.getCredentialValue())) {
                listener.onResult(new CynefenResult(CynefenResult.SUCCESS, nearest));
                return;
            }
        }
        listener.onResult(new CynefenResult(CynefenResult.ERROR_NO_VALID_PASS, nearest));
    }
}
