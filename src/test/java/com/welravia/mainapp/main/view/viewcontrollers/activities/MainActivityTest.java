/*
 * Seeds Realm with the modules a local StandInServer returns, after saving every beta flag it
 * offers, then starts MainActivity and checks the bottom navigation's tab titles, that a web
 * module chosen under More loads its page in WebModuleFragment, and that a quick action starts the
 * repair request form marked as coming from quick add. Koin objects are fetched through a small
 * generic helper. Teardown clears the port property, stops the server and stops Koin.
 */
package com.welravia.mainapp.main.view.viewcontrollers.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welravia.mainapp.BLApplication;
import com.welravia.mainapp.buildings.model.BLMobileModuleDto;
import com.welravia.mainapp.modules.model.ModuleRepository;
import com.welravia.savills.R;
import com.welravia.standin.StandInServer;

import io.realm.Realm;

import java.time.Duration;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.DevSettingsStore;
import unnamed.FeatureFlagRepository;
import unnamed.WebModuleFragment;

/**
 * The main screen's navigation offers the building's modules; a web module chosen under
 * "More" opens its page, and a quick action opens the module's screen for a new item.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BLApplication.class)
public class MainActivityTest {
    /**
     * Local server for the app's calls; its port is published in a system property before each
     * test.
     */
    private StandInServer server;

    @Before
    public void startLocalServer() throws Exception {
        server = StandInServer.start(0);
        System.setProperty(DevSettingsStore.LOCAL_SERVER_PORT_PROPERTY, String.valueOf(java.net.URI.create(server.url()).getPort()));
    }

    @After
    public void stop() {
        System.clearProperty(DevSettingsStore.LOCAL_SERVER_PORT_PROPERTY);
        server.stop();
        DefaultContextExtKt.stopKoin();
    }

    /**
     * Bridges a Java Class to Koin's Kotlin lookup: the class becomes a KClass, with no qualifier
     * and no parameters.
     */
    private static <T> T get(Class<T> type) {
        Koin koin = KoinJavaComponent.getKoin();
        return koin.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    @Test
    public void aChosenModuleOpensItsScreen() {
        FeatureFlagRepository flags = get(FeatureFlagRepository.class);
        // Flags are saved before the modules are fetched, and the modules are stored before the
        // activity is built, so the screen finds them in Realm.
        flags.saveBetaFlags(flags.fetchBetaFlagIds().blockingGet());
        ModuleRepository modules = get(ModuleRepository.class);
        List<BLMobileModuleDto> fetched = modules.mobileModules().blockingGet();
        Realm realm = Realm.getDefaultInstance();
        // saveModules writes into the transaction it is given, so all fetched modules are stored
        // in one commit.
        realm.executeTransaction(transaction -> modules.saveModules(fetched, transaction));
        realm.close();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        BottomNavigationView navigation = activity.findViewById(R.id.bottomNavigation);
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < navigation.getMenu().size(); i++) {
            tabs.add(String.valueOf(navigation.getMenu().getItem(i).getTitle()));
        }
        // Exactly these five titles, in this order.
        assertEquals(Arrays.asList("Home", "Bulletin board", "Repair requests", "Amenities", "More"), tabs);

        // Index 4 is the fifth tab, "More" in the list above.
        navigation.setSelectedItemId(navigation.getMenu().getItem(4).getItemId());
        idle();
        find(activity.findViewById(R.id.menuContainer), "Resident portal").performClick();
        idle();
        WebModuleFragment page = (WebModuleFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mainContent);
        // The fragment holds the web module's url from the fetched modules.
        assertEquals("https://portal.example/harbour-view", page.getUrl());

        activity.findViewById(R.id.quickActionButton).performClick();
        idle();
        find(activity.findViewById(R.id.menuContainer), "New repair request").performClick();
        idle();
        // The form is started, not shown, so the test reads the intent the activity queued.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.welravia.mainapp.requests.view.viewcontrollers.activities.RepairRequestFormActivity", started.getComponent().getClassName());
        // The extra is true only for a start from the quick add screen; its default here is false.
        assertTrue(started.getBooleanExtra("is_from_quick_add_screen_extra", false));
    }

    /**
     * Depth-first search for the first TextView with exactly this text, null when none; unlike the
     * settings test's search, it also matches EditText views.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper on past the next frames, so new views are laid out. */
    private static void idle() {
        // idleFor moves the clock on by 100 ms, so delayed tasks due within it run too, which a
        // plain idle would leave queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
