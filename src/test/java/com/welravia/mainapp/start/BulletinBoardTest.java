/*
 * Runs the Bulletin board from sign-in on a tall screen, checking the category filters, deleting
 * the resident's posting, a delete that fails after the board is left, and a read-only account's
 * error for new posts. setUp only launches the app; each test calls openBoard, which signs in,
 * chooses Harbour View, opens the main screen and releases the sync chain before selecting the
 * tab. The board is read as views, while the Home tab is searched through the Compose rule's
 * semantics tree. tearDown deletes the board's Realm classes so no stored rows carry into the next
 * test.
 */
package com.welravia.mainapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welravia.mainapp.bulletinboard.model.PostingApi;
import com.welravia.savills.R;

import io.reactivex.plugins.RxJavaPlugins;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.BLCategoryType;
import unnamed.BLPostingCategory;
import unnamed.PostingEntity;
import unnamed.PostingSearchRequest;
import unnamed.PostingStatus;
import unnamed.SyncStatusEntity;
import unnamed.UserEntity;

/**
 * From the app's start: the main screen's Bulletin board tab lists Harbour View's postings, filtered
 * by category type and sub-category; the resident deletes their own posting; a read-only account gets the
 * app's error instead of adding one, from the board's New post and from the quick add's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class BulletinBoardTest {
    /**
     * An empty rule: it sets no content itself, but lets the test wait for and search the Compose
     * UI the activity shows.
     */
    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    private Screens screens;

    @Before
    public void setUp() throws Exception {
        screens = Screens.start();
        Context context = ApplicationProvider.getApplicationContext();
        WorkManagerTestInitHelper.initializeTestWorkManager(context, new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        screens.launchApp();
    }

    @After
    public void tearDown() {
        Realm realm = Realm.getDefaultInstance();
        // One transaction deletes every class the board stores before the harness stops.
        realm.executeTransaction(r -> {
            r.delete(PostingEntity.class);
            r.delete(BLPostingCategory.class);
            r.delete(BLCategoryType.class);
            r.delete(SyncStatusEntity.class);
            r.delete(UserEntity.class);
        });
        realm.close();
        screens.stop();
    }

    @Test
    public void browsesThePostingsByCategory() throws Exception {
        openBoard();
        assertTrue(screens.shows("Postings are visible to every resident."));
        // The categoryTypes picker narrows to a type; subCategories then narrows within it.
        tapIn(R.id.categoryTypes, "Marketplace");
        Screens.waitFor(() -> !screens.shows("Book club on Thursdays"));
        assertTrue(screens.shows("Road bike"));
        tapIn(R.id.categoryTypes, "Bulletin board");
        // Back under Bulletin board, General shows the book club and moving boxes but not the
        // bike.
        tapIn(R.id.subCategories, "General");
        Screens.waitFor(() -> screens.shows("Book club on Thursdays") && !screens.shows("Road bike"));
        assertTrue(screens.shows("Free moving boxes"));
    }

    @Test
    public void deletesTheResidentsOwnPosting() throws Exception {
        openBoard();
        // Searching within the posting's row makes the Delete found next that posting's own
        // button.
        View row = Screens.find(screens.activity.findViewById(R.id.recyclerView), "Free moving boxes");
        screens.click(Screens.find(row, "Delete"));
        assertEquals("Delete this post?", Screens.dialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> !screens.shows("Free moving boxes"));
        assertTrue(screens.shows("Road bike"));
        // Asks the server's API directly for current and unapproved postings, page 0 of 250, so
        // the delete is checked where it was sent and not only in the list.
        List<String> held = KoinJavaComponent.<PostingApi>get(PostingApi.class).searchPostings(0, 250,
                new PostingSearchRequest(List.of(PostingStatus.Current, PostingStatus.Unapproved), null, null, false, null, 22, null))
                .blockingGet().getItems().stream().map(posting -> posting.getId()).toList();
        assertEquals(List.of("posting-book-club", "posting-bike"), held);

        selectTab("Home");
        // Scrolls Home's first scrollable node until the bike posting is reached, so the postings
        // section is in the semantics tree before the checks below.
        ActionsKt.performScrollToNode(compose.onNode(FiltersKt.hasScrollToNodeAction(), false), FiltersKt.hasText("Road bike", false, false));
        assertTrue(composeShows("Book club on Thursdays"));
        assertFalse(composeShows("Free moving boxes"));
    }

    /** A delete that fails after the resident has gone to another tab leaves the posting, and the app runs on. */
    @Test
    public void aDeleteThatFailsAfterLeavingTheBoardKeepsThePosting() throws Exception {
        openBoard();
        View row = Screens.find(screens.activity.findViewById(R.id.recyclerView), "Free moving boxes");
        screens.click(Screens.find(row, "Delete"));
        // The server stops after Delete is tapped but before the answer, so the delete request
        // fails.
        screens.server.stop();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Home, the first tab, is chosen right behind the dialog's answer, so the board has gone before the failure can reach it.
        BottomNavigationView navigation = screens.activity.findViewById(R.id.bottomNavigation);
        // Posted to the main looper so it runs after the click's own work;
        // executePendingTransactions then removes the board at once.
        new Handler(Looper.getMainLooper()).post(() -> {
            navigation.setSelectedItemId(navigation.getMenu().getItem(0).getItemId());
            ((FragmentActivity) screens.activity).getSupportFragmentManager().executePendingTransactions();
        });
        // What RxJava cannot hand to the subscriber would end the app on a device.
        List<Throwable> crashes = new ArrayList<>();
        // Errors RxJava routes to its global handler are collected here; reset in finally restores
        // the default handler even when the wait throws.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            // Gives the failing request time to come back before the looper is settled.
            Thread.sleep(500);
            Screens.settle();
        } finally {
            RxJavaPlugins.reset();
        }
        assertEquals(List.of(), crashes);
        Realm realm = Realm.getDefaultInstance();
        // The failed delete leaves the posting stored in Realm.
        assertNotNull(realm.where(PostingEntity.class).equalTo("title", "Free moving boxes").findFirst());
        realm.close();
    }

    @Test
    public void aReadOnlyAccountGetsTheAppsErrorInsteadOfAdding() throws Exception {
        // Marks the account read-only on the local server before openBoard signs in.
        screens.server.setReadOnlyStaff(Screens.EMAIL);
        openBoard();
        screens.tap("New post");
        // From the board, the error comes as a dialog message; it is dismissed so the next check
        // sees the quick add's.
        Screens.waitFor(() -> "Your account has read-only access.".equals(Screens.dialogMessage()));
        ShadowDialog.getLatestDialog().dismiss();
        selectTab("Home");
        screens.click(screens.activity.findViewById(R.id.quickActionButton));
        screens.tap("New post");
        // From the quick add's New post the same error is shown as text on screen.
        Screens.waitFor(() -> screens.shows("Your account has read-only access."));
        // Drains every activity started during the test; none may be the posting editor.
        for (Intent started; (started = shadowOf(screens.activity).getNextStartedActivity()) != null; ) {
            assertFalse(String.valueOf(started.getComponent()).contains("BulletinBoardPostingActivity"));
        }
    }

    /** Signs in, chooses Harbour View, releases its sync chain part by part and opens the Bulletin board tab. */
    private void openBoard() throws Exception {
        screens.signIn(Screens.EMAIL, Screens.PASSWORD);
        Screens.waitFor(() -> screens.buildings() != null);
        screens.tap("Harbour View");
        // Waits until the choice has enqueued the sync chain.
        Screens.waitFor(() -> !Screens.syncChain().isEmpty());
        // Starts the activity the building choice asked for before its chain is released.
        screens.launch(shadowOf(screens.activity).getNextStartedActivity());
        Screens.releaseSyncChain();
        selectTab("Bulletin board");
        Screens.waitFor(() -> {
            // Compose is settled on each poll before both postings are looked for.
            compose.waitForIdle();
            return screens.shows("Road bike") && screens.shows("Book club on Thursdays");
        });
    }

    /**
     * Selects each bottom-navigation item whose title matches exactly; no match leaves the tab as
     * it was, without failing.
     */
    private void selectTab(String title) {
        BottomNavigationView navigation = screens.activity.findViewById(R.id.bottomNavigation);
        for (int i = 0; i < navigation.getMenu().size(); i++) {
            MenuItem item = navigation.getMenu().getItem(i);
            if (title.contentEquals(item.getTitle())) {
                navigation.setSelectedItemId(item.getItemId());
            }
        }
        Screens.idle();
    }

    /** Taps the choice once the picker shows it. */
    private void tapIn(int pickerId, String text) throws InterruptedException {
        // Polls until the picker holds the text, then looks it up again to click rather than
        // keeping a view from the poll.
        Screens.waitFor(() -> Screens.find(screens.activity.findViewById(pickerId), text) != null);
        screens.click(Screens.find(screens.activity.findViewById(pickerId), text));
    }

    private boolean composeShows(String text) {
        compose.waitForIdle();
        // Matches the whole text, case-sensitive, in the merged tree; fetchSemanticsNodes with
        // false does not fail when there is no Compose root, so a screen without Compose reads as
        // not showing the text.
        return !FindersKt.onAllNodesWithText(compose, text, false, false, false).fetchSemanticsNodes(false, "").isEmpty();
    }
}
