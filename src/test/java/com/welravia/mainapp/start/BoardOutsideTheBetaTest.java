/*
 * Tests the legacy bulletin board for a resident outside the beta under Robolectric, with a tall
 * screen so that long lists lay out more rows at once. Each test calls openTheBoard to sign in and
 * reach the board, then drives the View-based screens. Local results are checked at once, the sync
 * chain is released to upload, and the test server's bulletin-board endpoints are read over HTTP.
 * The shared screens.activity must point at whichever screen is being searched: save resets it to
 * mainScreen, which openTheBoard sets. pickedImages reads photo files that are still local, while
 * serverImages downloads the served copies, so the two can be compared byte for byte as Base64.
 */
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
import androidx.recyclerview.widget.RecyclerView;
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

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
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
 * For a resident outside the beta, from the app's start: the sync chain stores the legacy board's
 * category types, categories and postings, the Bulletin board tab lists them by category, the posting form offers
 * only active categories, and a posting and a comment the resident adds show at once, reach the stand-in's legacy
 * board and come back with the next sync; a posting's photos too, after an edit made before the sync, and
 * after one that removes a photo and adds another.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class BoardOutsideTheBetaTest {
    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    private Screens screens;
    /**
     * Set by openTheBoard; the helpers that read it assume that call has already run.
     */
    private Activity mainScreen;

    @Before
    public void setUp() throws Exception {
        screens = Screens.start();
        Context context = ApplicationProvider.getApplicationContext();
        WorkManagerTestInitHelper.initializeTestWorkManager(context, new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        // Stops after launching the app, so each test signs in with the account outside the beta.
        screens.launchApp();
    }

    @After
    public void tearDown() {
        // Also clears the signed-in Occupant and UserEntity, so the next test's sign-in starts
        // from an empty store.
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

    /** Signs in as the resident outside the beta, chooses Harbour View and opens the Bulletin board tab. */
    private void openTheBoard() throws Exception {
        screens.signIn("priya@example.com", "Harbour-201");
        Screens.waitFor(() -> screens.buildings() != null);
        screens.tap("Harbour View");
        Screens.waitFor(() -> !Screens.syncChain().isEmpty());
        mainScreen = screens.launch(shadowOf(screens.activity).getNextStartedActivity());
        Screens.releaseSyncChain();
        selectTab("Bulletin board");
        // Both postings must be visible, proving that the board shows synced data and not just an
        // empty list.
        Screens.waitFor(() -> screens.shows("Road bike") && screens.shows("Book club on Thursdays"));
    }

    /** The board's New post, the Bulletin board type and its General category: the posting form. */
    private Activity newGeneralPosting() throws Exception {
        screens.tap("New post");
        Activity form = screens.launch(nextStarted(mainScreen));
        Screens.waitFor(() -> screens.shows("Bulletin board"));
        screens.tap("Bulletin board");
        Screens.waitFor(() -> screens.shows("General"));
        // The category list offered for the Bulletin board type must not include Lost and found.
        assertFalse(screens.shows("Lost and found"));
        screens.tap("General");
        // The title field appears only once a category has been chosen and the form itself is
        // shown.
        Screens.waitFor(() -> form.findViewById(R.id.postingTitle) != null);
        return form;
    }

    @Test
    public void browsesPostsAndCommentsThroughTheLegacyBoard() throws Exception {
        openTheBoard();
        tapIn(R.id.categoryTypes, "Bulletin board");
        tapIn(R.id.subCategories, "General");
        // Filtering by type and category must show the General posting and hide Road bike.
        Screens.waitFor(() -> screens.shows("Free moving boxes") && !screens.shows("Road bike"));

        Activity form = newGeneralPosting();
        screens.type(form.findViewById(R.id.postingTitle), "Plant swap");
        screens.type(form.findViewById(R.id.postingSubjectDescription), "Saturday in the lobby");
        save(form);
        // The new posting shows before the chain is released, so it is drawn from the local store
        // rather than from the server.
        Screens.waitFor(() -> screens.shows("Plant swap"));
        Screens.releaseSyncChain();
        // Only after the release does the server hold the posting, which serverPosting finds by
        // its title.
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
        // The comment form finishes on save, so searches are pointed back at the comments list,
        // where the new comment must appear.
        screens.activity = comments;
        Screens.waitFor(() -> screens.shows("Count me in"));
        Screens.releaseSyncChain();
        JsonArray held = server("comments");
        // Exactly one comment is on the server, attached to the Book club posting by its remote
        // id.
        assertEquals(1, held.size());
        assertEquals("posting-book-club", held.get(0).getAsJsonObject().get("postingRemoteId").getAsString());
        assertEquals("Count me in", held.get(0).getAsJsonObject().get("text").getAsString());

        // The next sync brings both back from the stand-in.
        sync();
        Realm realm = Realm.getDefaultInstance();
        // The stored posting now carries the id that the server assigned on upload.
        assertEquals(sent.get("remoteId").getAsString(), realm.where(PostingEntity.class).equalTo("title", "Plant swap").findFirst().getRemoteId());
        List<CommentEntity> stored = realm.where(PostingEntity.class).equalTo("remoteId", "posting-book-club").findFirst().getComments();
        assertEquals(held.get(0).getAsJsonObject().get("remoteId").getAsString(), stored.get(0).getRemoteId());
        realm.close();
        // Returns searches to the board so that the re-synced posting and its comment can be
        // checked there.
        screens.activity = mainScreen;
        Screens.waitFor(() -> screens.shows("Plant swap"));
        screens.click(Screens.find(mainScreen.findViewById(R.id.recyclerView), "Book club on Thursdays").findViewById(R.id.postingComments));
        screens.launch(nextStarted(mainScreen));
        Screens.waitFor(() -> screens.shows("Count me in"));
    }

    @Test
    public void aPostingsPhotosReachTheLegacyBoardAndComeBackAfterAnEdit() throws Exception {
        openTheBoard();
        Activity form = newGeneralPosting();
        screens.type(form.findViewById(R.id.postingTitle), "Plant swap");
        screens.pickPhoto(form, Screens.PHOTO_LIBRARY, "fern.jpg");
        screens.pickPhoto(form, Screens.CAMERA, "cactus.jpg");
        save(form);
        // Read before the release, while both photos are still local files; this gives the bytes
        // that the server must later serve.
        List<String> picked = pickedImages("Plant swap");
        assertEquals(2, picked.size());
        assertEquals(2, screens.photosShown("Plant swap"));
        Screens.releaseSyncChain();
        // The served images must match the picked ones byte for byte and in order.
        assertEquals(picked, serverImages("Plant swap"));

        // An edit right away, before the sync, sends the photos as the blobs the create uploaded.
        Activity first = openEdit("Plant swap");
        screens.type(first.findViewById(R.id.postingSubjectDescription), "Bring a cutting");
        save(first);
        Screens.releaseSyncChain();
        assertEquals("Bring a cutting", serverPosting("Plant swap").get("description").getAsString());
        assertEquals(picked, serverImages("Plant swap"));
        Realm realm = Realm.getDefaultInstance();
        // After the edit's upload, the stored posting is no longer marked as updated.
        assertFalse(realm.where(PostingEntity.class).equalTo("title", "Plant swap").findFirst().isUpdated());
        realm.close();
        sync();
        assertEquals(2, screens.photosShown("Plant swap"));

        // The edit removes the first photo and adds one from the photo library.
        Activity edit = openEdit("Plant swap");
        RecyclerView photos = edit.findViewById(R.id.photoList);
        // Waits for the adapter to fill to three items before clicking the first one's edit photo
        // button, which must bring the count down to two.
        Screens.waitFor(() -> photos.getAdapter().getItemCount() == 3);
        screens.click(photos.getLayoutManager().findViewByPosition(0).findViewById(R.id.editPhotoButton));
        Screens.waitFor(() -> photos.getAdapter().getItemCount() == 2);
        screens.pickPhoto(edit, Screens.PHOTO_LIBRARY, "palm.jpg");
        save(edit);
        List<String> added = pickedImages("Plant swap");
        assertEquals(2, screens.photosShown("Plant swap"));
        Screens.releaseSyncChain();
        // The server must keep the surviving cactus photo and then the new palm photo, with the
        // fern photo gone.
        assertEquals(List.of(picked.get(1), added.get(0)), serverImages("Plant swap"));
        sync();
        assertEquals(2, screens.photosShown("Plant swap"));
    }

    /** The board's Edit on the posting: its form. */
    private Activity openEdit(String title) {
        screens.click(Screens.find(mainScreen.findViewById(R.id.recyclerView), title).findViewById(R.id.postingEdit));
        return screens.launch(nextStarted(mainScreen));
    }

    private void save(Activity form) throws InterruptedException {
        shadowOf(form).clickMenuItem(R.id.menu_item_save);
        // Waits until the form is finishing, then points searches back at the board, where the
        // saved posting is shown.
        Screens.waitFor(form::isFinishing);
        screens.activity = mainScreen;
    }

    private void sync() throws InterruptedException {
        // Queues a fresh sync and then releases the chain so that it runs on this thread.
        SyncOrchestrator.INSTANCE.sync(WorkManager.getInstance(ApplicationProvider.getApplicationContext()));
        Screens.releaseSyncChain();
    }

    /** The stored posting's photos that are images picked here (the app's own files, not yet served), Base64. */
    private static List<String> pickedImages(String title) throws Exception {
        List<String> images = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        for (Object photo : realm.where(PostingEntity.class).equalTo("title", title).findFirst().getPhotos()) {
            String image = ((PhotoEntity) photo).getUri();
            // Served photos have http URIs and local ones hold file paths, so only local files are
            // read from disk.
            if (!image.startsWith("http")) {
                images.add(Base64.getEncoder().encodeToString(Files.readAllBytes(Paths.get(image))));
            }
        }
        realm.close();
        return images;
    }

    /** The images of the posting's photos at the stand-in, as it serves them, Base64. */
    private List<String> serverImages(String title) throws Exception {
        List<String> images = new ArrayList<>();
        for (JsonElement photo : serverPosting(title).getAsJsonArray("photos")) {
            Request request = new Request.Builder().url(photo.getAsJsonObject().get("uri").getAsString()).build();
            // Each download uses a new client, and try-with-resources closes the response after
            // its body is read.
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                images.add(Base64.getEncoder().encodeToString(response.body().bytes()));
            }
        }
        return images;
    }

    private static Intent nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Skips started intents that have no component set until it finds one naming an activity;
        // if the queue runs out first, getNextStartedActivity returns null and the next loop check
        // throws.
        while (intent.getComponent() == null) {
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return intent;
    }

    private void selectTab(String title) {
        BottomNavigationView navigation = mainScreen.findViewById(R.id.bottomNavigation);
        for (int i = 0; i < navigation.getMenu().size(); i++) {
            MenuItem item = navigation.getMenu().getItem(i);
            // contentEquals compares the title's CharSequence with the String; there is no break,
            // so if several items matched, the last one would be selected.
            if (title.contentEquals(item.getTitle())) {
                navigation.setSelectedItemId(item.getItemId());
            }
        }
        // Lets the tab switch and its pending work run before the caller searches the new tab.
        Screens.idle();
    }

    private void tapIn(int pickerId, String text) throws InterruptedException {
        // Waits until the picker holds a view with the text, then looks it up again to click it.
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
        // Fails the test with the title when no posting on the server matches.
        throw new AssertionError("The stand-in holds no posting " + title);
    }
}
