/*
 * Checks that SyncPassportWorker stores the resident's passports only once beta flags are saved.
 * Each test points the app at a local StandInServer by putting its port in a system property, runs
 * the worker's request through a test WorkManager, and counts DigitalPassport rows in the default
 * Realm. Teardown deletes those rows, clears the property, stops the server and stops Koin, so the
 * next test starts with an empty store and a fresh dependency graph.
 */
package com.welravia.mainapp.core.model.workers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.TestDriver;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.welravia.mainapp.BLApplication;
import com.welravia.standin.StandInServer;

import io.realm.Realm;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.DevSettingsStore;
import unnamed.DigitalPassport;
import unnamed.FeatureFlagRepository;

/**
 * The passport sync's gate: with the relay off (the user in no beta) it syncs nothing; with it on,
 * the resident's passports are stored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BLApplication.class)
public class SyncPassportWorkerTest {
    /**
     * Local server for the app's network calls; a new one is started before each test and stopped
     * after it.
     */
    private StandInServer server;

    @Before
    public void startLocalServer() throws Exception {
        // Port 0 lets the server take any free port, so the real port is read back from its url; a
        // url on port 51234 stores "51234" in the property.
        server = StandInServer.start(0);
        System.setProperty(DevSettingsStore.LOCAL_SERVER_PORT_PROPERTY, String.valueOf(java.net.URI.create(server.url()).getPort()));
    }

    @After
    public void stop() {
        // Passports stored here would otherwise be counted by the next test, whose first assertion
        // expects 0.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.delete(DigitalPassport.class));
        realm.close();
        System.clearProperty(DevSettingsStore.LOCAL_SERVER_PORT_PROPERTY);
        server.stop();
        // Koin's global context is stopped so no dependencies carry over into the next test.
        DefaultContextExtKt.stopKoin();
    }

    /**
     * Enqueues the request, waits until the enqueue has completed, marks its constraints met, then
     * runs the main looper's queued tasks before reading the request's final WorkInfo.
     */
    private static WorkInfo run(Context context, OneTimeWorkRequest request) throws Exception {
        WorkManager workManager = WorkManager.getInstance(context);
        TestDriver driver = WorkManagerTestInitHelper.getTestDriver(context);
        workManager.enqueue(request).getResult().get();
        // Without this a request that carries constraints would stay enqueued and never reach
        // SUCCEEDED.
        driver.setAllConstraintsMet(request.getId());
        shadowOf(Looper.getMainLooper()).idle();
        return workManager.getWorkInfoById(request.getId()).get();
    }

    @Test
    public void syncsThePassportsOnlyWhileTheRelayIsOn() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Must run before run() calls WorkManager.getInstance; the synchronous executor runs the
        // work on the calling thread, so its state is final when run() reads it.
        WorkManagerTestInitHelper.initializeTestWorkManager(context, new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        FeatureFlagRepository flags = KoinJavaComponent.get(FeatureFlagRepository.class);
        Realm realm = Realm.getDefaultInstance();
        // Clears passports left in Realm, so the counts below start from 0.
        realm.executeTransaction(r -> r.delete(DigitalPassport.class));

        // An empty flag list turns the relay off: the worker still succeeds but stores no
        // passport.
        flags.saveBetaFlags(Collections.emptyList());
        assertEquals(WorkInfo.State.SUCCEEDED, run(context, SyncPassportWorker.Companion.createRequest()).getState());
        assertEquals(0, realm.where(DigitalPassport.class).findAll().size());

        // Saving every flag id the server offers turns the relay on; the same request then stores
        // two passports, one being passport-2.
        flags.saveBetaFlags(flags.fetchBetaFlagIds().blockingGet());
        assertEquals(WorkInfo.State.SUCCEEDED, run(context, SyncPassportWorker.Companion.createRequest()).getState());
        assertEquals(2, realm.where(DigitalPassport.class).findAll().size());
        assertEquals("Parking permit", realm.where(DigitalPassport.class).equalTo("localId", "passport-2").findFirst().getName());
        realm.close();
    }
}
