/*
 * Receives Firebase Cloud Messaging callbacks and gates each one on the registration-enabled flag
 * of DeviceRegistrationManager, which DependencyResolver looks up lazily through Koin. When the
 * flag's first value is true, an incoming message becomes a notification that reopens
 * SplashActivity with the message attached. A new token is passed, together with the same flag, to
 * TokenUpdateCallback, and PushNotifications is then asked to sync.
 */
package com.welravia.mainapp.fcm;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import com.welravia.mainapp.login.view.viewcontrollers.activities.SplashActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import kotlin.jvm.functions.Function1;

import unnamed.AppUtilities;
import unnamed.DeviceRegistrationManager;
import unnamed.NotificationHelper;
import unnamed.PushNotifications;
import unnamed.LazyKt;
import unnamed.Lazy;
import org.koin.core.Koin;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.KoinComponent;
import unnamed.KoinPlatformTools;
import androidx.core.app.NotificationCompat;

public final class BLFcmListenerService extends FirebaseMessagingService implements KoinComponent {

    /**
     * The lookup runs on the first getRepository call, and the Lazy keeps that instance for every
     * later call.
     */
    private final Lazy repositoryLazy =
            LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new DependencyResolver(this, null, null));

    private void showNotification(RemoteMessage message) {
        final Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
        // NEW_TASK is needed to start an activity from a service. CLEAR_TASK only works together
        // with it and discards any existing task, so a tap starts again from SplashActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("remote_message_extra", message);
        // Using the message hashCode as the request code keeps each message's PendingIntent
        // separate, because differing extras alone would not. Android 12 and later require a
        // mutability flag.
        final PendingIntent pendingIntent = PendingIntent.getActivity(this, message.hashCode(), intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
        final RemoteMessage.Notification notification = message.getNotification();
        // Data-only messages have no notification part, so title and body are left null.
        final String title = notification == null ? null : notification.getTitle();
        final String body = notification == null ? null : notification.getBody();
        final NotificationCompat.Builder builder = AppUtilities.getSessionManager().createNotification(title, body, body);
        builder.setContentIntent(pendingIntent);
        AppUtilities.getSessionManager().notify2(message.hashCode(), builder);
        AppUtilities.getSessionManager().showGroupSummary(pendingIntent);
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onMessageReceived(final RemoteMessage message) {
        getRepository()
                .observeRegistrationEnabled()
                .first(Boolean.FALSE)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(enabled -> {
                    if ((Boolean) enabled) showNotification(message);
                });
    }

    private DeviceRegistrationManager getRepository() {
        return (DeviceRegistrationManager) repositoryLazy.getValue();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onNewToken(String pushToken) {
        super.onNewToken(pushToken);
        final Function1 tokenCallback = new TokenUpdateCallback(pushToken);
        getRepository()
                .observeRegistrationEnabled()
                .first(Boolean.FALSE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(enabled -> tokenCallback.invoke(enabled));
        // Runs right after subscribing and does not wait for the main-thread callback that calls
        // updateToken.
        PushNotifications.INSTANCE.syncToken(null);
    }
}
