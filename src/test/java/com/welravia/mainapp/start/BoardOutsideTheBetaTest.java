package com.welravia.mainapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welravia.mainapp.core.model.workers.SyncOrchestrator;
import com.welravia.savills.R;

import io.realm.Realm;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.CategoryType2;
import unnamed.CommentEntity;
import unnamed.LegacyBulletinBoardCategoryType;
import unnamed.Occupant;
import unnamed.PhotoEntity;
import unnamed.PostingEntity;
import unnamed.SyncStatusEntity;
import unnamed.UserEntity;

/**
 * Jobs 16-18 for a resident outside the beta, from the app's start: the sync chain stores the legacy board's
 * category types, categories and postings, the Bulletin board tab lists them by category, the posting form offers
 * only active categories, and a posting and a comment the resident adds show at once, reach the stand-in's legacy
 * board and come back with the next sync.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class BoardOutsideTheBetaTest {
    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    private Screens screens;
    private Activity mainScreen;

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
        realm.executeTransaction(r -> {
            r.delete(CommentEntity.class);
            r.delete(PhotoEntity.class);
            r.delete(PostingEntity.class);
            r.delete(CategoryType2.class);
            r.delete(LegacyBulletinBoardCategoryType.class);
            r.delete(SyncStatusEntity.class);
            r.delete(Occupant.class);
            r.delete(UserEntity.class);
        });
        realm.close();
        screens.stop();
    }

    @Test
    public void browsesPostsAndCommentsThroughTheLegacyBoard() throws Exception {
        screens.signIn("priya@example.com", "Harbour-201");
        Screens.waitFor(() -> screens.buildings() != null);
        screens.tap("Harbour View");
        Screens.waitFor(() -> !Screens.syncChain().isEmpty());
        mainScreen = screens.launch(shadowOf(screens.activity).getNextStartedActivity());
        Screens.releaseSyncChain();
        selectTab("Bulletin board");
        Screens.waitFor(() -> screens.shows("Road bike") && screens.shows("Book club on Thursdays"));
        tapIn(R.id.categoryTypes, "Bulletin board");
        tapIn(R.id.subCategories, "General");
        Screens.waitFor(() -> screens.shows("Free moving boxes") && !screens.shows("Road bike"));

        screens.tap("New post");
        Activity form = screens.launch(nextStarted(mainScreen));
        Screens.waitFor(() -> screens.shows("Bulletin board"));
        screens.tap("Bulletin board");
        Screens.waitFor(() -> screens.shows("General"));
        assertFalse(screens.shows("Lost and found"));
        screens.tap("General");
        Screens.waitFor(() -> form.findViewById(R.id.postingTitle) != null);
        screens.type(form.findViewById(R.id.postingTitle), "Plant swap");
        screens.type(form.findViewById(R.id.postingSubjectDescription), "Saturday in the lobby");
        shadowOf(form).clickMenuItem(R.id.menu_item_save);
        Screens.waitFor(form::isFinishing);
        screens.activity = mainScreen;
        Screens.waitFor(() -> screens.shows("Plant swap"));
        Screens.releaseSyncChain();
        JsonObject sent = serverPosting("Plant swap");
        assertEquals("category-general", sent.get("subCategoryRemoteId").getAsString());
        assertEquals("Saturday in the lobby", sent.get("description").getAsString());

        View row = Screens.find(mainScreen.findViewById(R.id.recyclerView), "Book club on Thursdays");
        screens.click(row.findViewById(R.id.postingComments));
        Activity comments = screens.launch(nextStarted(mainScreen));
        shadowOf(comments).clickMenuItem(R.id.menu_item_add);
        screens.launch(nextStarted(comments));
        screens.type(screens.root(), "Count me in");
        shadowOf(screens.activity).clickMenuItem(R.id.menu_item_save);
        screens.activity = comments;
        Screens.waitFor(() -> screens.shows("Count me in"));
        Screens.releaseSyncChain();
        JsonArray held = server("comments");
        assertEquals(1, held.size());
        assertEquals("posting-book-club", held.get(0).getAsJsonObject().get("postingRemoteId").getAsString());
        assertEquals("Count me in", held.get(0).getAsJsonObject().get("text").getAsString());

        // The next sync brings both back from the stand-in.
        SyncOrchestrator.INSTANCE.sync(WorkManager.getInstance(ApplicationProvider.getApplicationContext()));
        Screens.releaseSyncChain();
        Realm realm = Realm.getDefaultInstance();
        assertEquals(sent.get("remoteId").getAsString(), realm.where(PostingEntity.class).equalTo("title", "Plant swap").findFirst().getRemoteId());
        List<CommentEntity> stored = realm.where(PostingEntity.class).equalTo("remoteId", "posting-book-club").findFirst().getComments();
        assertEquals(held.get(0).getAsJsonObject().get("remoteId").getAsString(), stored.get(0).getRemoteId());
        realm.close();
        screens.activity = mainScreen;
        Screens.waitFor(() -> screens.shows("Plant swap"));
        screens.click(Screens.find(mainScreen.findViewById(R.id.recyclerView), "Book club on Thursdays").findViewById(R.id.postingComments));
        screens.launch(nextStarted(mainScreen));
        Screens.waitFor(() -> screens.shows("Count me in"));
    }

    private static Intent nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        while (intent.getComponent() == null) {
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return intent;
    }

    private void selectTab(String title) {
        BottomNavigationView navigation = mainScreen.findViewById(R.id.bottomNavigation);
        for (int i = 0; i < navigation.getMenu().size(); i++) {
            MenuItem item = navigation.getMenu().getItem(i);
            if (title.contentEquals(item.getTitle())) {
                navigation.setSelectedItemId(item.getItemId());
            }
        }
        Screens.idle();
    }

    private void tapIn(int pickerId, String text) throws InterruptedException {
        Screens.waitFor(() -> Screens.find(mainScreen.findViewById(pickerId), text) != null);
        screens.click(Screens.find(mainScreen.findViewById(pickerId), text));
    }

    /** What the stand-in's legacy board holds under bulletin-board/{what}. */
    private JsonArray server(String what) throws Exception {
        Request request = new Request.Builder().url(screens.server.url() + "bulletin-board/" + what).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonArray();
        }
    }

    private JsonObject serverPosting(String title) throws Exception {
        for (JsonElement posting : server("postings")) {
            if (title.equals(posting.getAsJsonObject().get("title").getAsString())) {
                return posting.getAsJsonObject();
            }
        }
        throw new AssertionError("The stand-in holds no posting " + title);
    }
}
