package com.welravia.mainapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.TestDriver;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welravia.mainapp.core.model.workers.SyncOrchestrator;
import com.welravia.mainapp.fcm.BLFcmListenerService;
import com.welravia.mainapp.login.view.viewcontrollers.activities.SplashActivity;
import com.welravia.mainapp.main.view.viewcontrollers.activities.MainActivity;
import com.welravia.mainapp.modules.model.ModuleRepository;

import java.io.InputStreamReader;
import java.net.URL;
import java.util.Collections;
import java.util.List;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AuthSessionManager;
import unnamed.DeviceRegistrationRealm;
import unnamed.FeatureFlagRepository;
import unnamed.HomeViewModel;
import unnamed.PaymentsConfigRepository;
import unnamed.RealmDeviceRegistration;
import unnamed.RemoteConfigRepository;

/**
 * Jobs 11 and 12: signed in with a building chosen, a new push token registers the device with the
 * stand-in server; the home's answer to the push dialog turns the registration on or off, and a
 * delivered message is shown only while it is on, its tap opening the app on the message.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationsTest {
    private static final String TOKEN = "push-token-1";

    private Screens screens;
    private WorkManager workManager;
    private BLFcmListenerService service;
    private HomeViewModel home;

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
        Screens.waitFor(() -> !workInfos().isEmpty());
        runSyncChain();
        service = Robolectric.setupService(BLFcmListenerService.class);
        home = new HomeViewModel(KoinJavaComponent.get(ModuleRepository.class), KoinJavaComponent.get(RemoteConfigRepository.class),
                KoinJavaComponent.get(AuthSessionManager.class), workManager, KoinJavaComponent.get(PaymentsConfigRepository.class));
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    @Test
    public void aNewTokenRegistersTheDeviceAndTheHomesAnswerUpdatesIt() throws Exception {
        service.onNewToken(TOKEN);
        Screens.idle();
        runSyncChain();
        JsonObject stored = serverRegistration();
        assertEquals(TOKEN, stored.get("deviceId").getAsString());
        // The create and the fetch back both leave the server's id on the stored registration.
        assertEquals(stored.get("id").getAsString(), registration().getRemoteId());

        home.getNotificationState().getValue().getEnablePushNotifications().invoke(true);
        runSyncChain();
        assertEquals(Boolean.TRUE, registration().getEnabled());

        // Cancel on the home's push dialog turns push off: the change is stored, then sent.
        home.getNotificationState().getValue().getPushNotificationDialogCancelCallback().invoke();
        assertEquals(Boolean.FALSE, registration().getEnabled());
        assertEquals(1, pendingUpdates());
        runSyncChain();
        assertEquals(0, pendingUpdates());
    }

    @Test
    public void outsideTheBetaTheLegacyRegistrationSendsTheHomesAnswer() throws Exception {
        KoinJavaComponent.<FeatureFlagRepository>get(FeatureFlagRepository.class).saveBetaFlags(Collections.emptyList());
        service.onNewToken(TOKEN);
        Screens.idle();
        runSyncChain();
        JsonObject stored = serverRegistration();
        assertEquals(TOKEN, stored.get("deviceToken").getAsString());
        assertEquals(stored.get("id").getAsString(), legacyRegistration().getRegistrationId());

        home.getNotificationState().getValue().getEnablePushNotifications().invoke(true);
        runSyncChain();
        assertTrue(serverRegistration().get("notificationsEnabled").getAsBoolean());
        home.getNotificationState().getValue().getPushNotificationDialogCancelCallback().invoke();
        runSyncChain();
        assertFalse(serverRegistration().get("notificationsEnabled").getAsBoolean());
        assertEquals(Boolean.FALSE, legacyRegistration().getNotificationsEnabled());
    }

    @Test
    public void aMessageIsShownOnlyWhilePushIsOnAndItsTapOpensTheApp() throws Exception {
        service.onNewToken(TOKEN);
        Screens.idle();
        runSyncChain();
        service.onMessageReceived(message("Parcel at the front desk"));
        Screens.idle();
        assertTrue(notifications().isEmpty());

        home.getNotificationState().getValue().getEnablePushNotifications().invoke(true);
        runSyncChain();
        service.onMessageReceived(message("Parcel at the front desk"));
        Screens.idle();
        List<Notification> shown = notifications();
        assertEquals(1, shown.size());
        assertEquals("Parcel at the front desk", String.valueOf(shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE)));

        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        screens.launch(tap);
        Intent main = shadowOf(screens.activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        RemoteMessage handedOn = main.getParcelableExtra(SplashActivity.REMOTE_MESSAGE_EXTRA);
        assertNotNull(handedOn);
        assertEquals("Parcel at the front desk", handedOn.getNotification().getTitle());
    }

    /** A message with a notification part, as Firebase hands it to the app. */
    private static RemoteMessage message(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.notification.title", title);
        bundle.putString("gcm.notification.body", "Collect it by Friday.");
        return new RemoteMessage(bundle);
    }

    private static List<Notification> notifications() {
        Context context = ApplicationProvider.getApplicationContext();
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static DeviceRegistrationRealm registration() {
        Realm realm = Realm.getDefaultInstance();
        DeviceRegistrationRealm registration = realm.copyFromRealm(realm.where(DeviceRegistrationRealm.class).findFirst());
        realm.close();
        return registration;
    }

    private static RealmDeviceRegistration legacyRegistration() {
        Realm realm = Realm.getDefaultInstance();
        RealmDeviceRegistration registration = realm.copyFromRealm(realm.where(RealmDeviceRegistration.class).findFirst());
        realm.close();
        return registration;
    }

    private static long pendingUpdates() {
        Realm realm = Realm.getDefaultInstance();
        long count = realm.where(DeviceRegistrationRealm.class).equalTo("isUpdated", Boolean.TRUE).findAll().size();
        realm.close();
        return count;
    }

    /** The registration the stand-in server holds for the device. */
    private JsonObject serverRegistration() throws Exception {
        URL url = new URL(screens.server.url() + "device-registration?applicationId=141&deviceId=" + TOKEN);
        try (InputStreamReader reader = new InputStreamReader(url.openStream())) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private List<WorkInfo> workInfos() {
        try {
            return workManager.getWorkInfosForUniqueWork(SyncOrchestrator.WORK_NAME).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Releases the network constraint of each queued part of the sync chain until all have run. */
    private void runSyncChain() throws InterruptedException {
        TestDriver driver = WorkManagerTestInitHelper.getTestDriver(ApplicationProvider.getApplicationContext());
        Screens.waitFor(() -> {
            boolean finished = true;
            for (WorkInfo info : workInfos()) {
                if (!info.getState().isFinished()) {
                    finished = false;
                    driver.setAllConstraintsMet(info.getId());
                }
            }
            return finished;
        });
    }
}
