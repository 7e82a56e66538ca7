package com.welravia.mainapp;

import android.app.Application;

import androidx.work.Configuration;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.sollarix.core.external.SollarixCore;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.DefaultContextExtKt;

import kotlin.Unit;
import unnamed.ApiConfig;
import unnamed.AppContextHolder;
import unnamed.AppModules;
import unnamed.DefaultConstructorMarker;
import unnamed.DevSettingsStore;
import unnamed.EnvironmentConfig;
import unnamed.FeedbackRepository;
import unnamed.NotificationHelper;

/**
 * The application: it keeps the application context, points the APIs (and the legacy web services'
 * configuration) at the environment chosen in the developer settings, starts Koin with the app's modules, configures WorkManager, and makes the
 * notification helper and the smart-home SDK the app hands out through AppUtilities. The Realm
 * replacement keeps one process-wide store and needs no setting up.
 */
public final class BLApplication extends Application implements Configuration.Provider {
    public static final Companion Companion = new Companion(null);
    private static BLApplication instance;
    private KoinApplication appComponent;
    private NotificationHelper notificationHelper;
    private SollarixCore sollarixCore;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppContextHolder.INSTANCE.setAppContext(this);
        DevSettingsStore store = DevSettingsStore.INSTANCE;
        ApiConfig.INSTANCE.configure(store.environment().getEnvironment(), store.selectedServiceBranch().getBranch());
        FeedbackRepository.INSTANCE.setConfig(new EnvironmentConfig(store.environment().getEnvironment(), store.selectedWebServiceBranch().getBranch()));
        // Koin's context is global to the process. On a device onCreate runs once per process; the host
        // (Robolectric) makes an application per test in one process, so the last one's is stopped.
        DefaultContextExtKt.stopKoin();
        appComponent = DefaultContextExtKt.startKoin(koinApplication -> {
            KoinExtKt.androidContext(koinApplication, this);
            koinApplication.modules(AppModules.INSTANCE.getAll());
            return Unit.INSTANCE;
        });
        notificationHelper = new NotificationHelper(this);
        sollarixCore = new SollarixCore(this);
    }

    /**
     * WorkManager initializes itself on first use with this configuration.
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final BLApplication getInstance() {
            return BLApplication.instance;
        }

        /**
         * The app's dependency container: the Koin application started in onCreate.
         */
        public final KoinApplication getAppComponent() {
            return BLApplication.instance.appComponent;
        }

        public final FirebaseAnalytics getAnalytics() {
            return FirebaseAnalytics.getInstance(BLApplication.instance);
        }

        public final NotificationHelper getNotificationHelper() {
            return BLApplication.instance.notificationHelper;
        }

        public final SollarixCore getSollarixCore() {
            return BLApplication.instance.sollarixCore;
        }
    }
}
