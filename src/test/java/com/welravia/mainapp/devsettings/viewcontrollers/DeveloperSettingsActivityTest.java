/*
 * Drives DeveloperSettingsActivity: it finds rows of the fragment's RecyclerView by their text,
 * clicks them, and checks that each choice reaches ApiConfig, DevSettingsStore, FeedbackRepository
 * and the dev_settings preferences, and that choosing an environment enqueues the unique sync
 * work. The helpers walk the view tree depth first to find text and climb from a view to its row.
 * Teardown puts ApiConfig back to LIVE with no branch, clears FeedbackRepository's config and
 * stops Koin, because these singletons keep their state across tests in the process.
 */
package com.welravia.mainapp.devsettings.viewcontrollers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.welravia.mainapp.BLApplication;
import com.welravia.mainapp.core.model.workers.SyncOrchestrator;
import com.welravia.savills.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ApiConfig;
import unnamed.DevSettingsStore;
import unnamed.Environment;
import unnamed.FeedbackRepository;

/**
 * The developer settings screen lists the environments and branches; choosing one there
 * stores it, configures the services with it and runs the sync chain again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BLApplication.class)
public class DeveloperSettingsActivityTest {

    @After
    public void reset() {
        // LIVE with no branch is the state opensOnTheEnvironmentInUse asserts, whichever order the
        // tests run in.
        ApiConfig.INSTANCE.configure(Environment.LIVE, null);
        FeedbackRepository.INSTANCE.setConfig(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void choicesInTheListConfigureTheServices() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Initialized before the activity starts, so the sync work a choice enqueues lands in this
        // test instance and runs on the calling thread.
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());

        DeveloperSettingsActivity activity = Robolectric.buildActivity(DeveloperSettingsActivity.class).setup().get();
        idle();
        // The activity must run with AppTheme.
        assertEquals(R.style.AppTheme, (int) shadowOf(activity).callGetThemeResId());
        DeveloperSettingsFragment fragment = (DeveloperSettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
        RecyclerView list = fragment.requireView().findViewById(R.id.recyclerView);

        // Clicking the UAT row must update all three holders of the environment and move the check
        // icon to that row.
        row(list, find(list, "UAT")).performClick();
        idle();
        assertEquals(Environment.UAT, ApiConfig.INSTANCE.getEnvironment());
        assertEquals(Environment.UAT, DevSettingsStore.INSTANCE.environment().getEnvironment());
        assertEquals(Environment.UAT, FeedbackRepository.INSTANCE.getConfig().getEnvironment());
        assertEquals(View.VISIBLE, row(list, find(list, "UAT")).findViewById(R.id.environmentCheckIcon).getVisibility());
        // Work infos under SyncOrchestrator.WORK_NAME exist only after the choice started the sync
        // chain again.
        assertFalse(WorkManager.getInstance(context).getWorkInfosForUniqueWork(SyncOrchestrator.WORK_NAME).get().isEmpty());

        // The first "Add branch" row is the web services'.
        View addButton = find(list, "Add branch");
        // The branch field shares a parent with its button; find skips EditText views, so typed
        // text can never be returned as a match.
        EditText field = ((View) addButton.getParent()).findViewById(R.id.customBranchEditText);
        field.setText("feature-x");
        addButton.performClick();
        idle();
        assertEquals("feature-x", DevSettingsStore.INSTANCE.selectedWebServiceBranch().getBranch().getName());
        assertEquals("feature-x", FeedbackRepository.INSTANCE.getConfig().getBranch().getName());
        // The new branch is then listed as a row of its own.
        assertNotNull(find(list, "feature-x"));

        // The second is the other services': their branch is the API branch (BranchSettingKey), which configures ApiConfig.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Scrolling binds the rows at the list's end only after layout, so the looper must run
        // before searching them.
        idle();
        // findAll collects matches in tree order, so the last one is the add button nearest the
        // end of the list.
        List<View> addButtons = findAll(list, "Add branch", new ArrayList<>());
        View addApiBranch = addButtons.get(addButtons.size() - 1);
        ((EditText) ((View) addApiBranch.getParent()).findViewById(R.id.customBranchEditText)).setText("feature-y");
        addApiBranch.performClick();
        idle();
        assertEquals("feature-y", DevSettingsStore.INSTANCE.selectedServiceBranch().getBranch().getName());
        assertEquals("feature-y", ApiConfig.INSTANCE.getBranch().getName());
        // The API branch is also persisted in the dev_settings preferences under
        // setting_api_branch.
        assertEquals("feature-y", context.getSharedPreferences("dev_settings", Context.MODE_PRIVATE).getString("setting_api_branch", null));
    }

    @Test
    public void opensOnTheEnvironmentInUse() {
        DeveloperSettingsActivity activity = Robolectric.buildActivity(DeveloperSettingsActivity.class).setup().get();
        idle();
        DeveloperSettingsFragment fragment = (DeveloperSettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
        RecyclerView list = fragment.requireView().findViewById(R.id.recyclerView);
        assertEquals(Environment.LIVE, ApiConfig.INSTANCE.getEnvironment());
        // The check icon is VISIBLE only on the row of the environment in use and INVISIBLE, not
        // GONE, on the others.
        assertEquals(View.VISIBLE, row(list, find(list, "LIVE")).findViewById(R.id.environmentCheckIcon).getVisibility());
        assertEquals(View.INVISIBLE, row(list, find(list, "DEV")).findViewById(R.id.environmentCheckIcon).getVisibility());
    }

    /**
     * Depth-first search that returns the first TextView, other than an EditText, whose text
     * equals the given text, or null when none does; contentEquals compares the characters, so
     * styled text matches too.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && !(view instanceof EditText) && text.contentEquals(((TextView) view).getText())) {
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

    private static List<View> findAll(View view, String text, List<View> found) {
        // A matching TextView is not a ViewGroup, so the walk only descends into containers; the
        // caller's list is filled and returned.
        if (view instanceof TextView && !(view instanceof EditText) && text.contentEquals(((TextView) view).getText())) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findAll(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
        return found;
    }

    /** The list's row that holds the view. */
    private static View row(RecyclerView list, View view) {
        // The view must lie inside the list; the loop stops at the list's direct child, which is
        // the row.
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static void idle() {
        // Runs every task already due on the main looper, so clicks and list updates take effect
        // before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
