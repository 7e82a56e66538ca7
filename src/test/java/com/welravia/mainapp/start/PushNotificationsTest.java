/*
 * Tests push notifications from token to tap, driving the FCM service directly with onNewToken and
 * onMessageReceived and then checking what the server stores for the device token and what
 * NotificationManager shows. Registration state lives in three places that the tests compare: the
 * app's push preference, the Realm registration row (new or legacy, depending on the beta flags)
 * and the server's record at device-registration. setUp signs in, picks a building, holds back the
 * main intent and releases the sync chain, so each test can launch the main screen at its own
 * moment to meet the permission prompt. Compose lookups and the permission shadows let a test
 * refuse or grant the notification prompt and answer the home's follow-up question.
 */
package com.welravia.mainapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welravia.mainapp.fcm.BLFcmListenerService;
import com.welravia.mainapp.login.view.viewcontrollers.activities.SplashActivity;
import com.welravia.mainapp.main.view.viewcontrollers.activities.MainActivity;
import com.welravia.savills.R;

import java.io.InputStreamReader;
import java.net.URL;
import java.util.Collections;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AppStorageHolder;
import unnamed.DeviceRegistrationRealm;
import unnamed.FeatureFlagRepository;
import unnamed.RealmDeviceRegistration;

/**
 * From the screens: a new push token registers the device with the stand-in server;
 * after a refusal of the system's prompt the home asks itself, and its "Not now" turns push off; the
 * profile's switch turns it on and off, and its off outlasts the home's next draw with the permission
 * granted; a delivered message is shown only while push is on (also
 * after a new token), its tap opening the app on the message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class PushNotificationsTest {
    /**
     * The token the tests register with first; one test switches to a second token partway
     * through.
     */
    private static final String TOKEN = "push-token-1";

    /**
     * An empty Compose rule launches nothing itself; it only lets the tests wait for and find
     * Compose nodes in activities started by Screens.
     */
    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    private Screens screens;
    /**
     * Taken after the test initialisation, so it is the test WorkManager.
     */
    private WorkManager workManager;
    /**
     * Created through Robolectric, so its callbacks can be called straight from a test.
     */
    private BLFcmListenerService service;
    /**
     * The intent that opens the main screen, kept so each test can launch a new main screen when
     * it needs one.
     */
    private Intent mainIntent;

    @Before
    public void setUp() throws Exception {
        screens = Screens.start();
        Context context = ApplicationProvider.getApplicationContext();
        WorkManagerTestInitHelper.initializeTestWorkManager(context, new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        workManager = WorkManager.getInstance(context);
        screens.launchApp();
        screens.signIn(Screens.EMAIL, Screens.PASSWORD);
        Screens.waitFor(() -> screens.buildings() != null);
        screens.tap("Maple Court");
        // Waits until choosing the building has queued its sync chain; only then has the main
        // intent been recorded.
        Screens.waitFor(() -> !Screens.syncChain().isEmpty());
        mainIntent = shadowOf(screens.activity).getNextStartedActivity();
        // Runs the chain the building choice queued before any token exists, so later releases
        // carry only the registration work.
        Screens.releaseSyncChain();
        service = Robolectric.setupService(BLFcmListenerService.class);
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    @Test
    public void aRefusalGetsTheHomesQuestionWhoseNotNowTurnsPushOff() throws Exception {
        // The person had turned push on before this token came.
        AppStorageHolder.INSTANCE.getPreferences().setPushNotificationsEnabled(true);
        // The token arrives with the preference already on, so the first registration is sent as
        // enabled.
        service.onNewToken(TOKEN);
        // The token's handling is let run first, then the sync chain it queued is released.
        Screens.idle();
        Screens.releaseSyncChain();
        assertTrue(serverRegistration(TOKEN).get("notificationsEnabled").getAsBoolean());
        // Push is on, so a delivered message must show.
        assertTrue(posted("Parcel at the front desk"));

        refuseThePromptAndAnswerNotNow();
        Screens.releaseSyncChain();
        // After "Not now" the server record is disabled.
        assertFalse(serverRegistration(TOKEN).get("notificationsEnabled").getAsBoolean());
        // No Realm registration is still flagged isUpdated, so nothing is left waiting to be sent.
        assertEquals(0, pendingUpdates());
        // A fresh title is used, because notification() searches every notification posted so far;
        // reusing an earlier title would find the old one.
        assertFalse(posted("Parcel in the lockers"));
    }

    @Test
    public void theProfilesSwitchTurnsPushOnAndOffAndANewTokenKeepsIt() throws Exception {
        service.onNewToken(TOKEN);
        Screens.idle();
        Screens.releaseSyncChain();
        JsonObject stored = serverRegistration(TOKEN);
        // The create and the fetch back both leave the server's id on the stored registration.
        assertEquals(stored.get("id").getAsString(), registration().getRemoteId());
        // The preference was never set in this test, so push starts off and the message is not
        // shown.
        assertFalse(posted("Parcel at the front desk"));

        CompoundButton push = openProfileSwitch();
        // The switch agrees with the off state before it is clicked.
        assertFalse(push.isChecked());
        push.performClick();
        // Each click should queue a registration update, which this release carries to the server.
        Screens.releaseSyncChain();
        assertTrue(serverRegistration(TOKEN).get("notificationsEnabled").getAsBoolean());
        assertTrue(posted("Dry cleaning is back"));

        // A new token with push on registers the device again, and push stays on.
        service.onNewToken("push-token-2");
        // The new token's registration is carried to the server the same way as the first.
        Screens.idle();
        Screens.releaseSyncChain();
        assertTrue(serverRegistration("push-token-2").get("notificationsEnabled").getAsBoolean());
        // Compares Boolean.TRUE so a null enabled value fails rather than throws on unboxing.
        assertEquals(Boolean.TRUE, registration().getEnabled());
        assertTrue(posted("Parcel in the lockers"));

        // The switch belongs to the main screen opened earlier; clicking it again turns push off.
        push.performClick();
        Screens.releaseSyncChain();
        assertFalse(serverRegistration("push-token-2").get("notificationsEnabled").getAsBoolean());
        // Off now, so a new message stays hidden.
        assertFalse(posted("Parcel in the mail room"));

        // Each notification's tap hands on its own message.
        Intent tap = shadowOf(notification("Parcel in the lockers").contentIntent).getSavedIntent();
        // The notification's saved intent opens the splash screen, not the main screen.
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        screens.launch(tap);
        // The splash screen passes the message on, so the main screen's intent carries it.
        Intent main = shadowOf(screens.activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        RemoteMessage handedOn = main.getParcelableExtra(SplashActivity.REMOTE_MESSAGE_EXTRA);
        // The handed-on message is the one whose notification was tapped, not the latest one
        // posted.
        assertEquals("Parcel in the lockers", handedOn.getNotification().getTitle());
    }

    @Test
    public void theProfilesOffOutlastsTheHomeAndAReopeningAfterTheAllowedPrompt() throws Exception {
        service.onNewToken(TOKEN);
        Screens.idle();
        Screens.releaseSyncChain();
        // Launching the main screen draws the home, which asks for the notification permission.
        Activity main = screens.launch(mainIntent);
        compose.waitForIdle();
        ShadowActivity.PermissionsRequest prompt = shadowOf(main).getLastRequestedPermission();
        // The permission is granted in the shadow as well as reported to the activity, so later
        // permission checks see it as granted.
        shadowOf(main.getApplication()).grantPermissions(prompt.requestedPermissions);
        main.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        compose.waitForIdle();
        // Granting should send the enabled state, which this release carries to the server.
        Screens.releaseSyncChain();
        assertTrue(serverRegistration(TOKEN).get("notificationsEnabled").getAsBoolean());

        // Turns push off from the profile while the permission stays granted.
        openProfileSwitch().performClick();
        Screens.releaseSyncChain();
        BottomNavigationView navigation = screens.activity.findViewById(R.id.bottomNavigation);
        // Selecting the first bottom navigation item goes back to the home so it is drawn again.
        navigation.setSelectedItemId(navigation.getMenu().getItem(0).getItemId());
        compose.waitForIdle();
        Screens.releaseSyncChain();
        // The home's redraw, with the permission granted, must not switch push back on.
        assertFalse(serverRegistration(TOKEN).get("notificationsEnabled").getAsBoolean());
        // A new main screen is a second chance for the home to turn push back on; it must not.
        screens.launch(mainIntent);
        compose.waitForIdle();
        Screens.releaseSyncChain();
        assertFalse(serverRegistration(TOKEN).get("notificationsEnabled").getAsBoolean());
        assertFalse(posted("Boiler service Monday"));
    }

    @Test
    public void outsideTheBetaTheLegacyRegistrationSendsTheHomesAnswer() throws Exception {
        // An empty beta flag list puts the app outside the beta, so it registers through the
        // legacy RealmDeviceRegistration instead of DeviceRegistrationRealm.
        KoinJavaComponent.<FeatureFlagRepository>get(FeatureFlagRepository.class).saveBetaFlags(Collections.emptyList());
        AppStorageHolder.INSTANCE.getPreferences().setPushNotificationsEnabled(true);
        service.onNewToken(TOKEN);
        Screens.idle();
        Screens.releaseSyncChain();
        JsonObject stored = serverRegistration(TOKEN);
        // The legacy path sends the token itself as deviceToken.
        assertEquals(TOKEN, stored.get("deviceToken").getAsString());
        // The server's id is stored back on the legacy row as registrationId.
        assertEquals(stored.get("id").getAsString(), legacyRegistration().getRegistrationId());
        assertTrue(stored.get("notificationsEnabled").getAsBoolean());

        refuseThePromptAndAnswerNotNow();
        Screens.releaseSyncChain();
        assertFalse(serverRegistration(TOKEN).get("notificationsEnabled").getAsBoolean());
        // Boolean.FALSE is compared so a null value fails instead of passing.
        assertEquals(Boolean.FALSE, legacyRegistration().getNotificationsEnabled());
        assertFalse(posted("Parcel at the front desk"));
    }

    /** Opens the main screen, whose home asks for the permission; the person refuses, then answers the home's question. */
    private void refuseThePromptAndAnswerNotNow() throws InterruptedException {
        // The home requests the permission as soon as the main screen is drawn, so it is read
        // after the compose idle.
        Activity main = screens.launch(mainIntent);
        compose.waitForIdle();
        ShadowActivity.PermissionsRequest prompt = shadowOf(main).getLastRequestedPermission();
        // Only the first requested permission is checked, and it must be POST_NOTIFICATIONS.
        assertEquals("android.permission.POST_NOTIFICATIONS", prompt.requestedPermissions[0]);
        // The rationale flag is set before the denial is delivered, so the activity sees a refusal
        // after which a rationale may be shown.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(prompt.requestedPermissions[0], true);
        main.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        // Polls until a "Not now" node exists, letting Compose settle on each try;
        // fetchSemanticsNodes with false does not fail when no Compose root is present yet.
        Screens.waitFor(() -> {
            compose.waitForIdle();
            // The three false flags ask for whole, case-sensitive text on the merged tree.
            return !FindersKt.onAllNodesWithText(compose, "Not now", false, false, false).fetchSemanticsNodes(false, "").isEmpty();
        });
        // Runs the node's OnClick semantics action, the same action a tap would trigger.
        ActionsKt.performSemanticsAction(FindersKt.onNodeWithText(compose, "Not now", false, false, false), SemanticsActions.INSTANCE.getOnClick());
        compose.waitForIdle();
    }

    /** Opens the main screen, then the profile from its menu, and finds the push switch there. */
    private CompoundButton openProfileSwitch() throws InterruptedException {
        // A new main screen is launched each time this is called, so every returned switch belongs
        // to its own activity.
        Activity main = screens.launch(mainIntent);
        shadowOf(main).clickMenuItem(R.string.menu_profile);
        // Waits for the profile's "Notifications" row to appear, since the switch is looked up by
        // that title.
        Screens.waitFor(() -> screens.shows("Notifications"));
        return (CompoundButton) Screens.find(screens.root(), "Notifications");
    }

    /** Hands the service a message with this title and tells whether a notification shows it. */
    private boolean posted(String title) {
        // The message goes straight to the service, as FCM would deliver it.
        service.onMessageReceived(message(title));
        // Idling lets any notification be posted before NotificationManager is searched.
        Screens.idle();
        return notification(title) != null;
    }

    /**
     * Returns the first posted notification whose title extra equals the given title exactly, or
     * null when there is none.
     */
    private static Notification notification(String title) {
        Context context = ApplicationProvider.getApplicationContext();
        for (Notification shown : shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            // String.valueOf keeps a missing title from throwing; it becomes "null" and simply
            // does not match.
            if (title.equals(String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                return shown;
            }
        }
        return null;
    }

    /** A message with a notification part, as Firebase hands it to the app. */
    private static RemoteMessage message(String title) {
        // The extras are those of a FCM message with a notification part; only the title changes
        // from call to call.
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.notification.title", title);
        bundle.putString("gcm.notification.body", "Collect it by Friday.");
        return new RemoteMessage(bundle);
    }

    /**
     * copyFromRealm detaches the row, so its fields can still be read after the Realm is closed.
     */
    private static DeviceRegistrationRealm registration() {
        Realm realm = Realm.getDefaultInstance();
        // Reads the first row only; the tests expect a single registration for the device.
        DeviceRegistrationRealm registration = realm.copyFromRealm(realm.where(DeviceRegistrationRealm.class).findFirst());
        realm.close();
        return registration;
    }

    private static RealmDeviceRegistration legacyRegistration() {
        Realm realm = Realm.getDefaultInstance();
        // The legacy registration row, detached the same way so it can be read after the close.
        RealmDeviceRegistration registration = realm.copyFromRealm(realm.where(RealmDeviceRegistration.class).findFirst());
        realm.close();
        return registration;
    }

    /**
     * Counts the rows that still carry the isUpdated flag.
     */
    private static long pendingUpdates() {
        Realm realm = Realm.getDefaultInstance();
        long count = realm.where(DeviceRegistrationRealm.class).equalTo("isUpdated", Boolean.TRUE).findAll().size();
        realm.close();
        return count;
    }

    /** The registration the stand-in server holds for the device. */
    private JsonObject serverRegistration(String token) throws Exception {
        // Asks the server for the record by the token as device id; a token the server does not
        // hold ends in an exception from openStream or the parser.
        URL url = new URL(screens.server.url() + "device-registration?applicationId=141&deviceId=" + token);
        try (InputStreamReader reader = new InputStreamReader(url.openStream())) {
            // The reader, and with it the stream, is closed by the try block.
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
