/*
 * Starts a local StandInServer on a free port and publishes that port in a system property, so the
 * app talks to it. Through Koin-provided repositories it then fetches the beta flags and the
 * building's mobile modules. One Realm transaction clears rows that other tests may have left and
 * stores the fetched modules. A HomeViewModel is then built and HomeScreen is rendered in a
 * Robolectric activity. The test checks the on-screen section titles, each with a zero count, and
 * the ordered labels in the view model's sections. After each test the property is cleared, the
 * server is stopped and Koin is stopped.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkManager;

import com.welravia.mainapp.BLApplication;
import com.welravia.mainapp.buildings.model.BLMobileModule;
import com.welravia.mainapp.buildings.model.BLMobileModuleDto;
import com.welravia.mainapp.modules.model.ModuleRepository;
import com.welravia.standin.StandInServer;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The home dashboard shows a section for each module of the building that Realm holds
 * (stored from the stand-in's answers), and a tile for its web module.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BLApplication.class)
public class HomeDashboardTest {
    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    /**
     * Created fresh in each Before and stopped in After, so no server outlives its test.
     */
    private StandInServer server;

    @Before
    public void startLocalServer() throws Exception {
        // Port 0 lets the server pick any free port; the real port is read back from server.url()
        // and published under the property named by DevSettingsStore.
        server = StandInServer.start(0);
        System.setProperty(DevSettingsStore.LOCAL_SERVER_PORT_PROPERTY, String.valueOf(java.net.URI.create(server.url()).getPort()));
    }

    @After
    public void stop() {
        // Clearing the property keeps a later test from reading the port of a server that has been
        // stopped.
        System.clearProperty(DevSettingsStore.LOCAL_SERVER_PORT_PROPERTY);
        server.stop();
        // Stops the global Koin context so its definitions do not carry over into the next test.
        DefaultContextExtKt.stopKoin();
    }

    /**
     * Java cannot call Koin's reified get, so the class is turned into a KClass and passed with no
     * qualifier and no parameters.
     */
    private static <T> T get(Class<T> type) {
        Koin koin = KoinJavaComponent.getKoin();
        return koin.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    private SemanticsNodeInteraction node(String text) {
        return FindersKt.onNodeWithText(compose, text, false, false, false);
    }

    @Test
    public void showsTheSectionsOfTheStoredModules() {
        FeatureFlagRepository flags = get(FeatureFlagRepository.class);
        // blockingGet waits for the fetched flag ids, so the flags are saved before the modules
        // are fetched and stored.
        flags.saveBetaFlags(flags.fetchBetaFlagIds().blockingGet());
        ModuleRepository modules = get(ModuleRepository.class);
        List<BLMobileModuleDto> fetched = modules.mobileModules().blockingGet();
        Realm realm = Realm.getDefaultInstance();
        // The sections count the stored rows, which the sync chains of other tests may have left.
        realm.executeTransaction(transaction -> {
            transaction.delete(RealmMaintenanceRequest.class);
            transaction.delete(AnnouncementEntity.class);
            transaction.delete(PostingEntity.class);
            transaction.delete(PaymentsConfig.class);
            // The open transaction's Realm is handed to saveModules, so its writes belong to the
            // same transaction as the deletes above.
            modules.saveModules(fetched, transaction);
        });
        realm.close();
        get(AmenityReservationRepository.class).clearReservationData();

        // The view model is built directly from the Koin repositories and the WorkManager for the
        // application context, not obtained from the UI.
        HomeViewModel viewModel = new HomeViewModel(modules, get(RemoteConfigRepository.class), get(AuthSessionManager.class),
                WorkManager.getInstance(ApplicationProvider.getApplicationContext()), get(PaymentsConfigRepository.class));
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            HomeScreenKtKt.HomeScreen(viewModel, composer, 0, 0);
            return Unit.INSTANCE;
        });
        // Idling the main looper lets the view model's state and the composition settle before any
        // node is queried.
        shadowOf(Looper.getMainLooper()).idle();

        // assertExists only requires the node to be in the tree, so a section that is scrolled off
        // screen still passes.
        node("Announcements (0)").assertExists(null);
        node("Marketplace (0)").assertExists(null);
        node("Repair requests (0)").assertExists(null);
        node("Reservations (0)").assertExists(null);
        // The calendar module is inactive, so it has no section; the web module is a tile after them.
        List<String> shown = new ArrayList<>();
        // The labels come from the view model's state rather than the screen; only plain sections
        // and custom modules are collected, and any other section kind is skipped.
        for (HomeDashboardState.HomeSection section : viewModel.getNotificationState().getValue().getSections()) {
            if (section instanceof HomeDashboardState.Section) {
                shown.add(((HomeDashboardState.Section) section).getLabel());
            } else if (section instanceof HomeDashboardState.CustomModule) {
                shown.add(((HomeDashboardState.CustomModule) section).getLabel());
            }
        }
        // List equality checks order as well as content, so reordering the sections fails this
        // assertion.
        assertEquals(Arrays.asList("Announcements", "Marketplace", "Repair requests", "Reservations", "Front-desk instructions", "Resident portal"), shown);
    }
}
