/*
 * Door-unlock tests from the app's start: a helper launches the app, signs in, chooses a building,
 * releases the sync chain and opens the main screen, whose Compose content is driven through an
 * empty compose rule. The tests place access points in CynefenSDKAccess and devices in
 * LV_BLEClient, tap the home's Doors button, and check the dialog rows, messages, Realm rows and
 * repository answers. Teardown removes placed access points and devices, turns airplane mode off,
 * deletes the access-control Realm tables and stops the helper, so each test starts with no
 * provider, locks, credentials or keys stored.
 */
package com.welravia.mainapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;
import android.view.View;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.cynefen.sdk.CynefenSDK;
import com.cynefen.sdk.access.CynefenSDKAccess;
import com.cynefen.sdk.model.CynefenResult;
import com.cynefen.sdk.onair.model.CynefenOnairPass;
import com.davy.ndk_sc.LV_PhoneKey;
import com.davy.ndk_sc.base.LV_BluetoothLeDevice;
import com.davy.ndk_sc.ble.LV_BLEClient;
import com.welravia.mainapp.accesscontrol.cynefen.model.BLCynefenMobileKey;
import com.welravia.savills.R;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import unnamed.AccessControlProvider;
import unnamed.CynefenClientCredentialsRealmEntity;
import unnamed.CynefenLockRealmEntity;
import unnamed.CynefenLockRepository;
import unnamed.DoorType;
import unnamed.TljKeyRealmEntity;
import unnamed.TljRepository;

/**
 * From the app's start: the resident signs in, chooses a building and the sync chain
 * stores its door-unlock provider and that provider's data; then the home's door-unlock card.
 */
@RunWith(RobolectricTestRunner.class)
public class AccessControlTest {
    /**
     * An empty compose rule launches no activity; it finds nodes in whatever Compose content the
     * launched activities show.
     */
    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    private Screens screens;

    @Before
    public void setUp() throws Exception {
        // A fresh Screens helper for each test.
        screens = Screens.start();
    }

    private void openHome(String building) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Must precede the app's launch, so the sync chain enqueued by the building choice runs in
        // this instance on the calling thread.
        WorkManagerTestInitHelper.initializeTestWorkManager(context, new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        screens.launchApp();
        screens.signIn(Screens.EMAIL, Screens.PASSWORD);
        Screens.waitFor(() -> screens.buildings() != null);
        screens.tap(building);
        Screens.waitFor(() -> !Screens.syncChain().isEmpty());
        // The main screen's intent is read before the chain is released, and launched only after,
        // so its data is already stored when it opens.
        Intent main = shadowOf(screens.activity).getNextStartedActivity();
        Screens.releaseSyncChain();
        screens.launch(main);
    }

    @After
    public void tearDown() {
        CynefenSDKAccess.removeAccessPoints();
        LV_BLEClient.removeDevices();
        // Airplane mode is reset here as well, because a test that turned it on and failed midway
        // would leave it on.
        Settings.Global.putInt(ApplicationProvider.getApplicationContext().getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0);
        Realm realm = Realm.getDefaultInstance();
        // One transaction removes every access-control table the tests fill.
        realm.executeTransaction(r -> {
            r.delete(AccessControlProvider.class);
            r.delete(CynefenLockRealmEntity.class);
            r.delete(CynefenClientCredentialsRealmEntity.class);
            r.delete(TljKeyRealmEntity.class);
        });
        realm.close();
        screens.stop();
    }

    private SemanticsNodeInteraction text(String text) {
        // Exact match: no substring, case counts, merged tree.
        return FindersKt.onNodeWithText(compose, text, false, false, false);
    }

    private void waitForText(String text) throws InterruptedException {
        // Polls until at least one node with exactly this text exists; waitForIdle on each poll
        // lets Compose recompose in between.
        Screens.waitFor(() -> {
            compose.waitForIdle();
            return !FindersKt.onAllNodesWithText(compose, text, false, false, false).fetchSemanticsNodes(false, "").isEmpty();
        });
    }

    /** The door's row (list_item_access_point) in the doors' dialog, or null while none shows. */
    private View shownDoor(String name) {
        compose.waitForIdle();
        View row = null;
        // Every dialog shown so far is searched, closed ones skipped; a later dialog's match
        // replaces an earlier one, so the last showing dialog wins.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View found = dialog.isShowing() ? Screens.find(dialog.getWindow().getDecorView(), name) : null;
            row = found != null ? found : row;
        }
        return row;
    }

    private View door(String name) throws InterruptedException {
        // Waits until the row shows, then looks it up again to return it.
        Screens.waitFor(() -> shownDoor(name) != null);
        return shownDoor(name);
    }

    /** Both doors show, the first above the second. */
    private boolean above(String upper, String lower) {
        View first = shownDoor(upper);
        View second = shownDoor(lower);
        if (first == null || second == null) {
            return false;
        }
        int[] top = new int[2];
        int[] bottom = new int[2];
        // getLocationOnScreen fills x then y; a y of 120 for the first and 300 for the second
        // means the first is above.
        first.getLocationOnScreen(top);
        second.getLocationOnScreen(bottom);
        return top[1] < bottom[1];
    }

    private void tap(SemanticsNodeInteraction node) {
        ActionsKt.performClick(node);
        // Waiting after the click lets the next check see the recomposed screen.
        compose.waitForIdle();
    }

    @Test
    public void cynefenBuildingStoresItsKeysKeepsAFavouriteAndUnlocksTheNearestDoor() throws Exception {
        openHome("Harbour View");
        Realm realm = Realm.getDefaultInstance();
        CynefenClientCredentialsRealmEntity credentials = realm.where(CynefenClientCredentialsRealmEntity.class).findFirst();
        assertNotNull(credentials);
        assertEquals("harbour-view-app", credentials.getClientId());
        // The client id from the stored credentials is also the one configured into the SDK.
        assertEquals("harbour-view-app", CynefenSDK.getInstance().getCynefenConfiguration().getClientId());
        // The provider stored for property-1 carries type id 1.
        assertEquals(Integer.valueOf(1), realm.where(AccessControlProvider.class).equalTo("localId", "property-1").findFirst().getProviderTypeId());

        realm.close();

        // The home's card lists the doors; the parking gate marked favourite is first and marked, and
        // stays so after the next sync of the locks (the button again).
        waitForText("Harbour View");
        tap(FindersKt.onNodeWithContentDescription(compose, "Doors", false, false, false));
        door("Gym");
        // Before any bookmark, Main entrance is listed above Parking gate.
        assertTrue(above("Main entrance", "Parking gate"));
        screens.click(door("Parking gate").findViewById(R.id.bookmark));
        // The list reorders after the bookmark click, so the test waits for it.
        Screens.waitFor(() -> above("Parking gate", "Main entrance"));
        tap(text("Cancel"));
        tap(FindersKt.onNodeWithContentDescription(compose, "Doors", false, false, false));
        door("Gym");
        assertTrue(above("Parking gate", "Main entrance"));
        // The bookmark view's selected state marks the favourite; only Parking gate carries it.
        assertTrue(door("Parking gate").findViewById(R.id.bookmark).isSelected());
        assertFalse(door("Main entrance").findViewById(R.id.bookmark).isSelected());

        // A door in reach opens with the mobile key.
        CynefenSDKAccess.placeAccessPoint("lock-1", "mobile-key-user-1001", -60);
        // With lock-1 placed at -60 under the mobile key's credential, the tap ends in "Door
        // opened".
        screens.click(door("Main entrance"));
        waitForText("Door opened");
        tap(text("OK"));

        // Out of range, the lock's error shows.
        CynefenSDKAccess.removeAccessPoints();
        // The earlier placement is removed first, so lock-1 exists once, now at -95, and the tap
        // shows the out-of-reach message.
        CynefenSDKAccess.placeAccessPoint("lock-1", "mobile-key-user-1001", -95);
        screens.click(door("Main entrance"));
        waitForText("No door is in reach. Move closer to the door.");
    }

    @Test
    public void cynefenLockOutsideTheMobileKeyOpensAfterItsPassAndANeighboursDoesNot() throws Exception {
        openHome("Harbour View");
        // The gym is in reach; the mobile key holds no pass for it, so the SDK answers no pass.
        CynefenLockRepository locks = KoinJavaComponent.get(CynefenLockRepository.class);
        // The stored mobile key holds passes for lock-1 and lock-2 only.
        BLCynefenMobileKey key = locks.observeMobileKeys().blockingGet();
        assertEquals(List.of("lock-1", "lock-2"), key.getAccessPointIds());
        CynefenSDKAccess.placeAccessPoint("lock-3", key.getCredentialValue(), -60);
        CynefenResult[] answer = new CynefenResult[1];
        // One pass per access point id, all with the key's credential; the callback stores into an
        // array because a lambda cannot assign a local, and the assertion right after reads it.
        CynefenSDKAccess.getInstance().unlockNearestBLEAccessPoint(key.getAccessPointIds().stream()
                .map(id -> new CynefenOnairPass(id, key.getCredentialValue())).collect(Collectors.toCollection(ArrayList::new)), null, result -> answer[0] = result);
        assertEquals(CynefenResult.ERROR_NO_VALID_PASS, answer[0].getCode());

        waitForText("Harbour View");
        tap(FindersKt.onNodeWithContentDescription(compose, "Doors", false, false, false));
        // Through the app the same lock-3, placed with the same credential and -60, opens.
        screens.click(door("Gym"));
        waitForText("Door opened");
        // The gym's pass was asked: the mobile key holds it now.
        assertEquals(List.of("lock-1", "lock-2", "lock-3"), locks.observeMobileKeys().blockingGet().getAccessPointIds());
        tap(text("OK"));

        // A neighbour's lock is not the building's: its pass is refused, and the lock's no-pass answer shows.
        CynefenSDKAccess.removeAccessPoints();
        // The only access point left is one outside the building, placed with the key's own
        // credential.
        CynefenSDKAccess.placeAccessPoint("lock-next-door", key.getCredentialValue(), -60);
        screens.click(door("Gym"));
        waitForText("Your key does not open this door.");
    }

    @Test
    public void tljBuildingLoadsTheKeysAndOpensTheDoorAKeyFits() throws Exception {
        openHome("Maple Court");
        Realm realm = Realm.getDefaultInstance();
        // The sync chain stored two keys for this building.
        assertEquals(2, realm.where(TljKeyRealmEntity.class).findAll().size());
        realm.close();
        // A door too far away that key-1 would fit, and room 7B in reach, which key-2 fits.
        LV_BLEClient.placeDevice(new LV_BluetoothLeDevice("Lobby", -95, "maple-court", DoorType.PUBLIC_DOOR.getId(), "lobby", null, null, null, null, null));
        LV_BLEClient.placeDevice(new LV_BluetoothLeDevice("Room 7B", -60, "maple-court", DoorType.ROOM.getId(), null, null, "A", "7", "7B", null));

        // In airplane mode the key refuses to load.
        ContentResolver resolver = ApplicationProvider.getApplicationContext().getContentResolver();
        // With AIRPLANE_MODE_ON set to 1, the Doors tap shows the airplane message instead of
        // opening.
        Settings.Global.putInt(resolver, Settings.Global.AIRPLANE_MODE_ON, 1);
        waitForText("Maple Court");
        tap(FindersKt.onNodeWithContentDescription(compose, "Doors", false, false, false));
        waitForText("Turn off airplane mode to open the door.");
        tap(text("OK"));

        Settings.Global.putInt(resolver, Settings.Global.AIRPLANE_MODE_ON, 0);
        // Airplane mode off and an active network with the internet capability are both set before
        // the next tap.
        ConnectivityManager connectivity = ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        tap(FindersKt.onNodeWithContentDescription(compose, "Doors", false, false, false));
        waitForText("Door opened");
        // The door's record reached the key service, which used key-2 up; the stored key is gone.
        List<LV_PhoneKey> left = KoinJavaComponent.<TljRepository>get(TljRepository.class).fetchKeys("user-1001").blockingGet();
        assertEquals(1, left.size());
        assertEquals("key-1", left.get(0).getKeyId());
        realm = Realm.getDefaultInstance();
        // The used key's Realm row is deleted as well.
        assertEquals(null, realm.where(TljKeyRealmEntity.class).equalTo("localId", "key-2").findFirst());
        realm.close();

        // The resident walks to the lobby: the button loads the keys and scans again, and key-1 opens it.
        tap(text("OK"));
        // Room 7B is removed and the lobby placed at -60, so the lobby is the only device.
        LV_BLEClient.removeDevices();
        LV_BLEClient.placeDevice(new LV_BluetoothLeDevice("Lobby", -60, "maple-court", DoorType.PUBLIC_DOOR.getId(), "lobby", null, null, null, null, null));
        tap(FindersKt.onNodeWithContentDescription(compose, "Doors", false, false, false));
        waitForText("Door opened");
        // Opening the lobby used key-1 up, so the server returns no keys.
        assertTrue(KoinJavaComponent.<TljRepository>get(TljRepository.class).fetchKeys("user-1001").blockingGet().isEmpty());
    }

    @Test
    public void saltoBuildingRequestsADoorPin() throws Exception {
        // Maple Court's management has moved its doors to Salto.
        screens.server.setAccessControlProvider("property-2", 3);
        // The provider is changed on the server before openHome, so the sync chain stores it.
        openHome("Maple Court");
        waitForText("Maple Court");
        tap(FindersKt.onNodeWithContentDescription(compose, "Doors", false, false, false));
        // The PIN request alone: no doors' dialog with its own Cancel.
        assertEquals(1, FindersKt.onAllNodesWithText(compose, "Cancel", false, false, false).fetchSemanticsNodes(false, "").size());
        tap(text("Request a PIN"));
        waitForText("A door PIN was sent to resident@example.com.");
        // The mail must end in exactly four digits: "...is 4821" matches, "...is 482" does not.
        assertTrue(screens.server.lastMailTo(Screens.EMAIL).matches("Your door PIN for Maple Court is \\d{4}"));
    }
}
