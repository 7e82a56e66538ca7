package com.welravia.mainapp;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.DefaultContextExtKt;

import kotlin.Unit;
import unnamed.ApiConfig;
import unnamed.AppContextHolder;
import unnamed.AppModules;
import unnamed.DefaultConstructorMarker;
import unnamed.DevSettingsStore;

/**
 * The application: it keeps the application context, points the APIs at the environment chosen in
 * the developer settings and starts Koin with the app's modules.
 */
public final class BLApplication extends Application {
    public static final Companion Companion = new Companion(null);
    private static BLApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppContextHolder.INSTANCE.setAppContext(this);
        DevSettingsStore store = DevSettingsStore.INSTANCE;
        ApiConfig.INSTANCE.configure(store.environment().getEnvironment(), store.selectedServiceBranch().getBranch());
        DefaultContextExtKt.startKoin(koinApplication -> {
            KoinExtKt.androidContext(koinApplication, this);
            koinApplication.modules(AppModules.INSTANCE.getAll());
            return Unit.INSTANCE;
        });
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

        public final FirebaseAnalytics getAnalytics() {
            return FirebaseAnalytics.getInstance(BLApplication.instance);
        }
    }
}
