/*
 * Checks adding a comment to a marketplace posting, from the home through the posting's comments
 * to the new-comment screen. setUp signs in, lets the first sync through, waits for the home to
 * show its seeded content, opens the Road bike posting's comments and then the new-comment screen.
 * It keeps the comments screen in a field so a test can return to it. The tests compare what was
 * saved with the server's search results, read by serverComments, and with the comments stored in
 * Realm.
 */
package com.welravia.mainapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welravia.mainapp.bulletinboard.view.viewcontrollers.activities.NewCommentActivity;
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

import unnamed.BLCategoryType;
import unnamed.BLPostingCategory;
import unnamed.BLPostingComment;
import unnamed.PostingEntity;

/**
 * From the app's start: in Harbour View the home's marketplace opens a posting's comments, whose
 * add item opens the new comment; saved, it is sent to the stand-in and the comments show it.
 */
@RunWith(RobolectricTestRunner.class)
public class PostingCommentsTest {
    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    private Screens screens;
    /**
     * The comments screen under the new-comment screen; a test points the driver back at it once
     * the new comment is saved.
     */
    private Activity comments;

    @Before
    public void setUp() throws Exception {
        screens = Screens.start();
        Context context = ApplicationProvider.getApplicationContext();
        WorkManagerTestInitHelper.initializeTestWorkManager(context, new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        screens.launchApp();
        screens.signIn(Screens.EMAIL, Screens.PASSWORD);
        Screens.waitFor(() -> screens.buildings() != null);
        screens.tap("Harbour View");
        Screens.waitFor(() -> !Screens.syncChain().isEmpty());
        android.content.Intent main = shadowOf(screens.activity).getNextStartedActivity();
        Screens.releaseSyncChain();
        screens.launch(main);
        // Waiting for a seeded announcement on the home first means the home's list is composed
        // and filled before it is scrolled; waitForIdle in the condition lets each check see new
        // frames.
        Screens.waitFor(() -> {
            compose.waitForIdle();
            return !FindersKt.onAllNodesWithText(compose, "Water shut-off on Friday", false, false, false).fetchSemanticsNodes(false, "").isEmpty();
        });
        // The marketplace section is further down the home's list.
        ActionsKt.performScrollToNode(compose.onNode(FiltersKt.hasScrollToNodeAction(), false), FiltersKt.hasText("Road bike", false, false));
        // The click goes through the node's semantics action rather than a touch at its centre,
        // and the next started activity is taken as the posting's comments.
        ActionsKt.performSemanticsAction(FindersKt.onNodeWithText(compose, "Road bike", false, false, false), SemanticsActions.INSTANCE.getOnClick());
        comments = screens.launch(shadowOf(screens.activity).getNextStartedActivity());
        shadowOf(comments).clickMenuItem(R.id.menu_item_add);
        android.content.Intent newComment = shadowOf(comments).getNextStartedActivity();
        // The add item must start NewCommentActivity; checking the intent's class makes the test
        // fail here rather than later on a wrong screen.
        assertEquals(NewCommentActivity.class.getName(), newComment.getComponent().getClassName());
        screens.launch(newComment);
    }

    @After
    public void tearDown() {
        // Deletes the comments, postings and their categories stored by the sync so the next test
        // starts from what its own sync brings.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            r.delete(BLPostingComment.class);
            r.delete(PostingEntity.class);
            r.delete(BLPostingCategory.class);
            r.delete(BLCategoryType.class);
        });
        realm.close();
        // The home under the comments takes in these deletions now, so no composition is left pending for a later test.
        compose.waitForIdle();
        screens.stop();
    }

    /** The comments the stand-in holds for the posting, as its search returns them. */
    private JsonArray serverComments(String postingId) throws Exception {
        // Posts an empty filter to the server's detailed search and reads one page of up to 50
        // postings; a posting beyond that page ends in the AssertionError below.
        Request search = new Request.Builder().url(screens.server.url() + "postings/search/detailed?pageNumber=0&pageSize=50")
                .post(RequestBody.create(MediaType.parse("application/json"), "{}")).build();
        try (Response response = new OkHttpClient().newCall(search).execute()) {
            for (JsonElement posting : JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonArray("items")) {
                if (postingId.equals(posting.getAsJsonObject().get("id").getAsString())) {
                    return posting.getAsJsonObject().getAsJsonArray("comments");
                }
            }
        }
        throw new AssertionError("The stand-in has no posting " + postingId);
    }

    @Test
    public void aCommentAddedToAPostingReachesTheStandInAndShowsInItsComments() throws Exception {
        screens.type(screens.root(), "Is it still available?");
        shadowOf(screens.activity).clickMenuItem(R.id.menu_item_save);
        // Saving finishes the screen at once; the comment reaches the server only after the sync
        // chain is released.
        assertTrue(screens.activity.isFinishing());
        Screens.releaseSyncChain();
        JsonArray sent = serverComments("posting-bike");
        assertEquals(1, sent.size());
        JsonObject comment = sent.get(0).getAsJsonObject();
        assertEquals("Is it still available?", comment.get("text").getAsString());
        assertEquals("posting-bike", comment.get("parentId").getAsString());
        // Pointing the driver back at the comments screen makes the following check look for the
        // comment there.
        screens.activity = comments;
        Screens.waitFor(() -> screens.shows("Is it still available?"));
        // A later sync brings the comment back with its posting.
        SyncOrchestrator.INSTANCE.sync(WorkManager.getInstance(ApplicationProvider.getApplicationContext()));
        Screens.releaseSyncChain();
        Realm realm = Realm.getDefaultInstance();
        // The stored posting holds the comment once, so the sync that brings it back does not
        // leave a second copy beside it.
        List<BLPostingComment> stored = realm.where(PostingEntity.class).equalTo("remoteId", "posting-bike").findFirst().getComments();
        assertEquals(1, stored.size());
        assertEquals("Is it still available?", stored.get(0).getText());
        realm.close();
    }

    @Test
    public void anEmptyCommentShowsTheAppsMessageAndSendsNothing() throws Exception {
        shadowOf(screens.activity).clickMenuItem(R.id.menu_item_save);
        assertEquals("Please write a comment.", Screens.dialogMessage());
        assertFalse(screens.activity.isFinishing());
        Realm realm = Realm.getDefaultInstance();
        assertEquals(0, realm.where(BLPostingComment.class).findAll().size());
        realm.close();
        // Every piece of work in the sync chain is finished before the server is read, so its
        // empty comments show that nothing was sent, not that sending is still pending.
        assertTrue(Screens.syncChain().stream().allMatch(info -> info.getState().isFinished()));
        assertEquals(0, serverComments("posting-bike").size());
    }
}
