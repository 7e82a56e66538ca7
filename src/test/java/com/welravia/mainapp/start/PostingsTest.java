/*
 * Runs the marketplace posting flow end to end: create, edit, price and link, and the
 * missing-title error. setUp signs in, lets the first sync through and keeps the main screen and
 * WorkManager in fields. newPostingForm walks the quick add through the category type and category
 * to the form, createPosting fills and saves it, and serverPostings reads the server's search so
 * the tests can compare what was sent. Releasing the sync chain after a save sends the posting,
 * and SyncOrchestrator.sync followed by a release brings the server's state back into Realm and
 * the board. tearDown clears the stored postings, photos, categories and sync status.
 */
package com.welravia.mainapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welravia.mainapp.bulletinboard.view.viewcontrollers.activities.BulletinBoardPostingActivity;
import com.welravia.mainapp.core.model.workers.SyncOrchestrator;
import com.welravia.savills.R;

import io.realm.Realm;

import java.util.List;


import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AttachmentEntity;
import unnamed.BLCategoryType;
import unnamed.BLPostingCategory;
import unnamed.PostingEntity;
import unnamed.SyncStatusEntity;

/**
 * From the app's start: the resident signs in and chooses Harbour View; the quick add's New post
 * opens the category types, then a type's categories, then the posting form, where two photos are picked
 * and the posting saved; the stand-in holds it and the home's marketplace shows it. After the next sync the
 * board offers its photos and, with no link, no Link; an edit that removes one photo reaches the stand-in, and the
 * next sync shows the other alone. One with no title gets
 * the app's own error. A posting's price and related link reach the stand-in and
 * come back with the sync: the board shows the price and Link, which opens the page, as for a seeded posting.
 */
@RunWith(RobolectricTestRunner.class)
public class PostingsTest {
    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    private Screens screens;
    /**
     * The main screen launched in setUp; the driver is pointed back at it after each form
     * finishes, so its checks read the home and the board.
     */
    private Activity mainScreen;
    /**
     * Kept so tests can start a further sync on the test WorkManager set up with the synchronous
     * executor.
     */
    private WorkManager workManager;

    @Before
    public void setUp() throws Exception {
        screens = Screens.start();
        Context context = ApplicationProvider.getApplicationContext();
        WorkManagerTestInitHelper.initializeTestWorkManager(context, new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        workManager = WorkManager.getInstance(context);
        screens.launchApp();
        screens.signIn(Screens.EMAIL, Screens.PASSWORD);
        Screens.waitFor(() -> screens.buildings() != null);
        screens.tap("Harbour View");
        Screens.waitFor(() -> !Screens.syncChain().isEmpty());
        Intent main = shadowOf(screens.activity).getNextStartedActivity();
        Screens.releaseSyncChain();
        mainScreen = screens.launch(main);
    }

    @After
    public void tearDown() {
        // Deletes what the syncs and the tests stored, sync status included, so a later test's
        // sync does not start from this one's state.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            r.delete(AttachmentEntity.class);
            r.delete(PostingEntity.class);
            r.delete(BLPostingCategory.class);
            r.delete(BLCategoryType.class);
            r.delete(SyncStatusEntity.class);
        });
        realm.close();
        screens.stop();
    }

    /** The quick add's New post: the type, the category, then the form. */
    private Activity newPostingForm() throws Exception {
        screens.click(mainScreen.findViewById(R.id.quickActionButton));
        screens.tap("New post");
        // Intents with no component, meant for another app, are passed over until the one for the
        // app's own category screen is reached.
        Intent intent = shadowOf(mainScreen).getNextStartedActivity();
        while (intent.getComponent() == null) {
            intent = shadowOf(mainScreen).getNextStartedActivity();
        }
        // The category type and then the category are chosen on the launched screen; the form
        // counts as ready only once its title field exists while For sale is still on screen.
        Activity form = screens.launch(intent);
        Screens.waitFor(() -> screens.shows("Marketplace"));
        screens.tap("Marketplace");
        Screens.waitFor(() -> screens.shows("For sale"));
        screens.tap("For sale");
        Screens.waitFor(() -> form.findViewById(R.id.postingTitle) != null && screens.shows("For sale"));
        return form;
    }

    /**
     * Saving is a menu action; idling the looper afterwards lets the validation dialog or the
     * finish happen before the caller checks.
     */
    private void save(Activity form) {
        shadowOf(form).clickMenuItem(R.id.menu_item_save);
        Screens.idle();
    }

    /** Creates a posting with two photos through the app, and lets the sync work send it. */
    private void createPosting(String title) throws Exception {
        Activity form = newPostingForm();
        screens.type(form.findViewById(R.id.postingTitle), title);
        screens.type(form.findViewById(R.id.postingSubjectDescription), "Pine, seats six");
        screens.pickPhoto(form, Screens.PHOTO_LIBRARY, "front.jpg");
        screens.pickPhoto(form, Screens.PHOTO_LIBRARY, "side.jpg");
        save(form);
        Screens.waitFor(form::isFinishing);
        // The form has finished, so the driver goes back to the main screen, and releasing the
        // sync chain then lets the sync work send the new posting with its two photos.
        screens.activity = mainScreen;
        Screens.releaseSyncChain();
    }

    /** The stand-in's postings whose title or text holds the words. */
    private JsonArray serverPostings(String words) throws Exception {
        // The words go into the searchText of a detailed search for the first 50 postings, and the
        // items array is returned as the server holds it.
        Request request = new Request.Builder().url(screens.server.url() + "postings/search/detailed?pageNumber=0&pageSize=50")
                .post(RequestBody.create(MediaType.get("application/json"), "{\"searchText\":\"" + words + "\"}")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonArray("items");
        }
    }

    private boolean homeShows(String text) {
        // Gives false, not an exception, when nothing matches, since no composed root is required.
        return !FindersKt.onAllNodesWithText(compose, text, false, false, false).fetchSemanticsNodes(false, "").isEmpty();
    }

    @Test
    public void createsAPostingWithTwoPhotos() throws Exception {
        createPosting("Dining table");
        JsonArray found = serverPostings("Dining table");
        assertEquals(1, found.size());
        JsonObject posting = found.get(0).getAsJsonObject();
        assertEquals("category-for-sale", posting.get("categoryId").getAsString());
        assertEquals("Pine, seats six", posting.get("text").getAsString());
        // The server holds exactly one match, in the For sale category, with the typed description
        // and both photos.
        assertEquals(2, posting.getAsJsonArray("images").size());

        // The marketplace section is further down the home's list.
        Screens.waitFor(() -> {
            compose.waitForIdle();
            try {
                // performScrollToNode throws an AssertionError while the posting is not yet in the
                // home's list, so the wait retries after each idle instead of failing at once.
                ActionsKt.performScrollToNode(compose.onNode(FiltersKt.hasScrollToNodeAction(), false), FiltersKt.hasText("Dining table", false, false));
                return true;
            } catch (AssertionError notYet) {
                return false;
            }
        });
        assertTrue(homeShows("Dining table"));
    }

    /**
     * The 1600dp-tall screen lets the lists lay out more rows at once, which findViewByPosition
     * and the row lookups rely on, as a RecyclerView only creates views for rows within its
     * bounds.
     */
    @Test
    @Config(qualifiers = "h1600dp")
    public void editsAPostingsTitle() throws Exception {
        createPosting("Dining table");
        // The next sync brings the posting back with both photos and, its link left empty, no Link.
        SyncOrchestrator.INSTANCE.sync(workManager);
        Screens.releaseSyncChain();
        screens.tap("Bulletin board");
        Screens.waitFor(() -> screens.shows("Dining table"));
        View row = Screens.find(mainScreen.findViewById(R.id.recyclerView), "Dining table");
        assertEquals(View.VISIBLE, row.findViewById(R.id.postingPhotos).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.postingLink).getVisibility());
        Realm realm = Realm.getDefaultInstance();
        // The local id read from Realm opens the edit form directly through its intent.
        String localId = realm.where(PostingEntity.class).equalTo("title", "Dining table").findFirst().getLocalId();
        realm.close();
        Activity form = screens.launch(BulletinBoardPostingActivity.Companion.createIntent(mainScreen, localId, null, false));
        Screens.waitFor(() -> screens.shows("Dining table"));
        // Both photos and the add item; the first photo is removed.
        RecyclerView photos = form.findViewById(R.id.photoList);
        assertEquals(3, photos.getAdapter().getItemCount());
        // The server's second image is read before the edit; since position 0 is the one removed,
        // this image is the one expected to remain.
        JsonElement kept = serverPostings("Dining table").get(0).getAsJsonObject().getAsJsonArray("images").get(1);
        // The first photo's edit button removes it, leaving one photo plus the add item, hence the
        // count of 2.
        screens.click(photos.getLayoutManager().findViewByPosition(0).findViewById(R.id.editPhotoButton));
        Screens.waitFor(() -> photos.getAdapter().getItemCount() == 2);
        screens.type(form.findViewById(R.id.postingTitle), "Oak dining table");
        save(form);
        Screens.waitFor(form::isFinishing);
        // RESULT_OK confirms the form reported a successful save before the sync chain is released
        // to send the edit.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        screens.activity = mainScreen;
        Screens.releaseSyncChain();

        // Exactly one result shows the edit changed the posting rather than adding another, and
        // its images must be only the kept one.
        JsonArray found = serverPostings("dining table");
        assertEquals(1, found.size());
        assertEquals("Oak dining table", found.get(0).getAsJsonObject().get("title").getAsString());
        assertEquals(List.of(kept), found.get(0).getAsJsonObject().getAsJsonArray("images").asList());
        // The next sync shows the one photo, and no removal is left to send.
        SyncOrchestrator.INSTANCE.sync(workManager);
        Screens.releaseSyncChain();
        assertEquals(1, screens.photosShown("Oak dining table"));
        realm = Realm.getDefaultInstance();
        assertTrue(realm.where(AttachmentEntity.class).equalTo("isDeleted", true).findAll().isEmpty());
        realm.close();
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void aPostingsPriceAndLinkReachTheStandInAndItsLinkOpens() throws Exception {
        Activity form = newPostingForm();
        screens.type(form.findViewById(R.id.postingTitle), "Desk lamp");
        // The price and a link without a scheme are typed as a resident would, and the server
        // receives both exactly as typed.
        screens.type(form.findViewById(R.id.postingSubjectPrice), "25");
        screens.type(form.findViewById(R.id.postingRelatedLink), "example.com/desk-lamp");
        save(form);
        Screens.waitFor(form::isFinishing);
        screens.activity = mainScreen;
        Screens.releaseSyncChain();
        JsonObject sent = serverPostings("Desk lamp").get(0).getAsJsonObject();
        assertEquals("25", sent.get("price").getAsString());
        assertEquals("example.com/desk-lamp", sent.get("relatedWebLink").getAsString());

        SyncOrchestrator.INSTANCE.sync(workManager);
        Screens.releaseSyncChain();
        screens.tap("Bulletin board");
        // Waiting on both titles makes sure the board lists the new posting and the seeded one
        // before their rows are looked up.
        Screens.waitFor(() -> screens.shows("Desk lamp") && screens.shows("Book club on Thursdays"));
        View list = mainScreen.findViewById(R.id.recyclerView);
        View row = Screens.find(list, "Desk lamp");
        assertEquals("25", ((TextView) row.findViewById(R.id.postingPrice)).getText().toString());
        // The seeded posting's Link is the reference case that a posting with a link shows it.
        assertNotNull(Screens.find(Screens.find(list, "Book club on Thursdays"), "Link"));
        screens.click(Screens.find(row, "Link"));
        Intent opened = shadowOf(mainScreen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/desk-lamp", opened.getDataString());
    }

    @Test
    public void aPostingWithNoTitleGetsTheAppsErrorAndIsNotSaved() throws Exception {
        Activity form = newPostingForm();
        screens.type(form.findViewById(R.id.postingSubjectDescription), "No title here");
        save(form);
        // The missing title stops the save: the dialog shows, the form stays open, nothing with
        // that description is stored and the server's search finds nothing.
        assertEquals("Enter a title for your post.", Screens.dialogMessage());
        assertFalse(form.isFinishing());
        Realm realm = Realm.getDefaultInstance();
        assertEquals(0, realm.where(PostingEntity.class).equalTo("description", "No title here").findAll().size());
        realm.close();
        assertEquals(0, serverPostings("No title here").size());
        // The form's fragment is still attached under its tag, so the error leaves the form in
        // place for a title to be added.
        assertNotNull(((FragmentActivity) form).getSupportFragmentManager().findFragmentByTag("bulletin_board_posting_fragment"));
    }
}
