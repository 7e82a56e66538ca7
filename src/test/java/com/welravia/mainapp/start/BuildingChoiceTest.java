/*
 * Drives the app under Robolectric from sign-in to the building list, then checks search, the
 * choice of a building, a switch of building through a deep link, and logout while the server is
 * down. setUp builds the Screens harness, installs a test WorkManager with a synchronous executor,
 * launches the app, signs in and waits for the building list, so every test starts from that list.
 * Assertions pair what the screen shows with what BuildingRepository, Realm and WorkManager hold.
 * tearDown stops the harness.
 */
package com.welravia.mainapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.welravia.mainapp.buildings.model.BLAuthorizedProperty;
import com.welravia.mainapp.buildings.model.BuildingRepository;
import com.welravia.mainapp.core.model.workers.SyncOrchestrator;
import com.welravia.mainapp.login.view.viewcontrollers.activities.SplashActivity;
import com.welravia.mainapp.main.view.viewcontrollers.activities.MainActivity;
import com.welravia.savills.R;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import unnamed.AuthSessionManager;
import unnamed.HomeViewModel;
import unnamed.PaymentsConfigRepository;
import unnamed.RemoteConfigRepository;
import unnamed.SessionManager;
import com.welravia.mainapp.modules.model.ModuleRepository;

/** The signed-in resident's buildings, the search, the choice of one, and logout. */
@RunWith(RobolectricTestRunner.class)
public class BuildingChoiceTest {
    /**
     * Created fresh in setUp and stopped in tearDown; each test reaches the activity, the root
     * view and the local server through it.
     */
    private Screens screens;

    @Before
    public void setUp() throws Exception {
        screens = Screens.start();
        Screens.installBrowser();
        Context context = ApplicationProvider.getApplicationContext();
        // The test WorkManager has to exist before the app launches, because choosing a building
        // enqueues the sync chain on it.
        WorkManagerTestInitHelper.initializeTestWorkManager(context, new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        screens.launchApp();
        screens.signIn(Screens.EMAIL, Screens.PASSWORD);
        Screens.waitFor(() -> screens.buildings() != null);
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    /**
     * Returns the first Toolbar under the current root; both the search item and the logout item
     * live on its menu.
     */
    private Toolbar toolbar() {
        return (Toolbar) Screens.firstOf(screens.root(), Toolbar.class);
    }

    @Test
    public void listsSearchesAndMakesTheChosenBuildingCurrent() throws Exception {
        assertTrue(screens.shows("Harbour View"));
        assertTrue(screens.shows("Maple Court"));

        // The search box is the action view of the building_search menu item, not a separate view
        // in the layout.
        SearchView search = (SearchView) toolbar().getMenu().findItem(R.id.building_search).getActionView();
        // The query is upper case while the name is not, so the checks below pass only if matching
        // ignores case; false filters as the text changes without submitting.
        search.setQuery("MAPLE", false);
        Screens.waitFor(() -> !screens.shows("Harbour View"));
        // Of the two buildings listed before, exactly one adapter row is left.
        assertEquals(1, screens.buildings().getAdapter().getItemCount());

        screens.tap("Maple Court");
        // The choice is checked twice: in the repository's current building and in the one Realm
        // row flagged isCurrent.
        assertEquals("property-2", BuildingRepository.INSTANCE.getCurrentAuthorizedBuilding().getRemoteId());
        Realm realm = Realm.getDefaultInstance();
        assertEquals("property-2", realm.where(BLAuthorizedProperty.class).equalTo("isCurrent", true).findFirst().getRemoteId());
        realm.close();
        // The sync chain starts once the building's legacy record is stored.
        Screens.waitFor(() -> BuildingRepository.INSTANCE.getBuilding() != null);
        // The future's checked exceptions become an AssertionError so the lambda compiles as a
        // plain condition.
        Screens.waitFor(() -> {
            try {
                return !WorkManager.getInstance(screens.activity).getWorkInfosForUniqueWork(SyncOrchestrator.WORK_NAME).get().isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(MainActivity.class.getName(), shadowOf(screens.activity).getNextStartedActivity().getComponent().getClassName());

        // With a current building the next start opens the main screen, and hands on the push message that opened the app.
        Bundle message = new Bundle();
        message.putString("title", "Parcel at the front desk");
        // A launcher intent carrying the push payload under REMOTE_MESSAGE_EXTRA.
        screens.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).putExtra(SplashActivity.REMOTE_MESSAGE_EXTRA, message));
        Intent main = shadowOf(screens.activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The bundle reaches MainActivity under the same key; only its title is compared.
        assertEquals("Parcel at the front desk", ((Bundle) main.getParcelableExtra(SplashActivity.REMOTE_MESSAGE_EXTRA)).getString("title"));
    }

    /**
     * Resolves a dependency from the running Koin container by converting the Java class to its
     * Kotlin class; the two nulls mean no qualifier and no parameters.
     */
    private static <T> T get(Class<T> type) {
        return KoinJavaComponent.getKoin().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    @Test
    public void switchingBuildingFromTheHomeLeavesOneCurrentBuilding() throws Exception {
        screens.tap("Harbour View");
        Screens.waitFor(() -> BuildingRepository.INSTANCE.getBuilding() != null);
        // Built from the app's Koin singletons and the test WorkManager so handleUrl can be called
        // directly, without the home screen.
        HomeViewModel home = new HomeViewModel(get(ModuleRepository.class), get(RemoteConfigRepository.class),
                get(AuthSessionManager.class), WorkManager.getInstance(screens.activity), get(PaymentsConfigRepository.class));

        // The deep link has the package name as scheme, building as host and the other building's
        // id.
        home.handleUrl(screens.activity.getPackageName() + "://building?id=property-2");
        Screens.waitFor(() -> "property-2".equals(BuildingRepository.INSTANCE.getBuilding().getRemoteId()));
        Realm realm = Realm.getDefaultInstance();
        // The switch clears the old flag: exactly one row stays current, and it is property-2.
        assertEquals(1, realm.where(BLAuthorizedProperty.class).equalTo("isCurrent", true).findAll().size());
        assertEquals("property-2", realm.where(BLAuthorizedProperty.class).equalTo("isCurrent", true).findFirst().getRemoteId());
        realm.close();
        assertEquals("Maple Court", home.getHeaderState().getValue().getBuildingName());
    }

    @Test
    public void showsTheStoredBuildingsWhenTheServerIsDownAndLogsOut() throws Exception {
        // With the server stopped, the relaunch can only list buildings stored by the sign-in in
        // setUp.
        screens.server.stop();
        screens.launchApp();
        Screens.waitFor(() -> screens.buildings() != null);
        RecyclerView list = screens.buildings();
        assertEquals(2, list.getAdapter().getItemCount());

        // Fires the logout item as a menu action, without drawing the toolbar.
        toolbar().getMenu().performIdentifierAction(R.id.logout, 0);
        Screens.idle();
        // Logout clears the auth state, the session and the current building.
        assertFalse(KoinJavaComponent.<AuthSessionManager>get(AuthSessionManager.class).getAuthState().isAuthorized());
        assertNull(SessionManager.INSTANCE.getCurrentSession());
        assertNull(BuildingRepository.INSTANCE.getCurrentAuthorizedBuilding());
        // The provider's end-session page opens through AppAuth.
        Intent endSession = shadowOf(screens.activity).getNextStartedActivity();
        assertEquals("net.openid.appauth.AuthorizationManagementActivity", endSession.getComponent().getClassName());
    }
}
