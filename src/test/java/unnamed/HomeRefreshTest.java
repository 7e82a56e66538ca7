/*
 * Starts a local StandInServer and initializes a test WorkManager with a synchronous executor. It
 * then empties the stored modules, builds a HomeViewModel and fires its refresh callback. The test
 * steps the unique work chain named SyncOrchestrator.WORK_NAME by marking each unfinished part's
 * constraints as met and idling the main looper. This repeats until no part is unfinished and the
 * home no longer shows refreshing, followed by a wait of up to 20 seconds for network answers.
 * Finally it checks the chain length, that every part has finished, that the spinner is off, and
 * the remote ids of the modules saved in Realm.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.TestDriver;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.welravia.mainapp.BLApplication;
import com.welravia.mainapp.buildings.model.BLMobileModule;
import com.welravia.mainapp.core.model.workers.SyncOrchestrator;
import com.welravia.mainapp.modules.model.ModuleRepository;
import com.welravia.standin.StandInServer;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The home's pull-to-refresh runs the sync chain against the stand-in server, shows the
 * spinner until every part of it has finished, and leaves the building's modules in Realm.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BLApplication.class)
public class HomeRefreshTest {
    private StandInServer server;

    @Before
    public void startLocalServer() throws Exception {
        server = StandInServer.start(0);
        // Publishes the server's real port, read back from its URL, under the property that
        // DevSettingsStore names.
        System.setProperty(DevSettingsStore.LOCAL_SERVER_PORT_PROPERTY, String.valueOf(java.net.URI.create(server.url()).getPort()));
    }

    @After
    public void stop() {
        System.clearProperty(DevSettingsStore.LOCAL_SERVER_PORT_PROPERTY);
        server.stop();
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void pullToRefreshRunsTheSyncChain() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The test WorkManager must be initialized before WorkManager.getInstance. With
        // SynchronousExecutor, workers run on the calling thread, and the TestDriver below marks
        // constraints as met by hand.
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        WorkManager workManager = WorkManager.getInstance(context);
        TestDriver driver = WorkManagerTestInitHelper.getTestDriver(context);
        Realm realm = Realm.getDefaultInstance();
        // Deleting every module row ensures the final assertion sees only the rows this refresh
        // saved.
        realm.executeTransaction(transaction -> transaction.delete(BLMobileModule.class));
        Koin koin = KoinJavaComponent.getKoin();
        HomeViewModel viewModel = new HomeViewModel(koin.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(ModuleRepository.class), null, null),
                koin.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(RemoteConfigRepository.class), null, null),
                koin.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(AuthSessionManager.class), null, null), workManager,
                koin.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(PaymentsConfigRepository.class), null, null));

        // Starts the refresh through the same callback the home UI uses.
        viewModel.getHomeUiState().getValue().getOnRefresh().invoke();
        idle();
        // Right after the refresh starts, the state must already show refreshing, since no part
        // has had its constraints met yet.
        assertTrue(viewModel.getHomeUiState().getValue().isRefreshing());

        // Each part runs once its prerequisites have and its network constraint is met.
        // Until every part has finished and the home has taken in the end of the refresh.
        for (boolean finished = false; !finished; ) {
            // Each pass starts from the refresh flag, and any unfinished part resets finished to
            // false. For example, a pass that finds one part still enqueued marks its constraints
            // met, runs it while idling, and forces another pass.
            finished = !viewModel.getHomeUiState().getValue().isRefreshing();
            // The work infos are read again on every pass so their states reflect the work that
            // has just run; get() blocks on the future.
            for (WorkInfo info : workManager.getWorkInfosForUniqueWork(SyncOrchestrator.WORK_NAME).get()) {
                if (!info.getState().isFinished()) {
                    finished = false;
                    // Marks this part's network constraint as met; it still runs only once its
                    // prerequisites have finished.
                    driver.setAllConstraintsMet(info.getId());
                }
                // Idling runs what the finished work posted to the main looper, including the view
                // model's update of its state.
                idle();
            }
        }
        // A module sync that runs (the front desk's, when an earlier test left Harbour View current) answers over the network.
        for (long end = System.currentTimeMillis() + 20_000; viewModel.getHomeUiState().getValue().isRefreshing() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            idle();
        }

        List<WorkInfo> chain = workManager.getWorkInfosForUniqueWork(SyncOrchestrator.WORK_NAME).get();
        // Six fixed parts plus one per module sync work; for example, three module sync works
        // would give a chain of nine.
        assertEquals(6 + SyncOrchestrator.INSTANCE.moduleSyncWork().size(), chain.size());
        for (WorkInfo info : chain) {
            // The failure message names the unfinished part by its tags and state.
            assertTrue(info.getTags() + " " + info.getState(), info.getState().isFinished());
        }
        assertFalse(viewModel.getHomeUiState().getValue().isRefreshing());
        List<String> kinds = new ArrayList<>();
        for (BLMobileModule module : realm.where(BLMobileModule.class).findAll()) {
            kinds.add(module.getRemoteId());
        }
        // List equality checks both the eleven ids and the order in which Realm returned them.
        assertEquals(Arrays.asList("BULLETIN_BOARD", "MAINT_REQUEST", "AMENITY_RESERVATIONS", "FRONT_DESK", "WEB", "BUILDING_CONTACTS", "RESIDENT_PASSPORT", "SMART_HOME", "SERVICES", "LOCAL_OFFERS", "LOCAL_BUSINESSES"), kinds);
        realm.close();
    }

    /**
     * Runs every task that is due on the main looper.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
