package com.welravia.mainapp.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.TestDriver;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.welravia.mainapp.buildings.model.BLAuthorizedProperty;
import com.welravia.mainapp.buildings.model.BLOccupancy;
import com.welravia.mainapp.buildings.model.BLUserAuthorizedProperties;
import com.welravia.mainapp.buildings.model.BuildingRepository;
import com.welravia.mainapp.core.model.workers.SyncOrchestrator;
import com.welravia.savills.R;
import com.welravia.standin.StandInServer;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.realm.Realm;

import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import unnamed.DevSettingsStore;
import unnamed.SessionManager;

/**
 * Drives the app's start on the host as a person would (taps, typing), against the stand-in server.
 * Shared by StartRunner and the start's tests.
 */
final class Screens {
    static final String EMAIL = "resident@example.com";
    static final String PASSWORD = "Harbour-101";
    /** The photo picker's items: its menu's Photo library and Camera. */
    static final int PHOTO_LIBRARY = 0;
    static final int CAMERA = 1;

    final StandInServer server;
    Activity activity;
    private ActivityController<? extends Activity> controller;

    private Screens(StandInServer server) {
        this.server = server;
    }

    /** Starts the stand-in server, points the app at it, and forgets buildings a former run stored. */
    static Screens start() throws Exception {
        StandInServer server = StandInServer.start(0);
        System.setProperty(DevSettingsStore.LOCAL_SERVER_PORT_PROPERTY, String.valueOf(URI.create(server.url()).getPort()));
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            r.delete(BLAuthorizedProperty.class);
            r.delete(BLUserAuthorizedProperties.class);
            r.delete(BLOccupancy.class);
        });
        realm.close();
        BuildingRepository.INSTANCE.setCurrentAuthorizedBuilding(null);
        SessionManager.INSTANCE.setCurrentSession(null);
        return new Screens(server);
    }

    void stop() {
        System.clearProperty(DevSettingsStore.LOCAL_SERVER_PORT_PROPERTY);
        try {
            server.stop();
        } catch (IllegalStateException alreadyStopped) {
            // A test stopped it to take the server away.
        }
        SessionManager.INSTANCE.setCurrentSession(null);
        DefaultContextExtKt.stopKoin();
    }

    /** Launches the manifest's launcher activity, or the activity the intent names. */
    Activity launch(Intent intent) {
        Context context = ApplicationProvider.getApplicationContext();
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(intent.setPackage(context.getPackageName()), 0);
        try {
            controller = Robolectric.buildActivity(Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class), intent).setup();
            activity = controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        idle();
        return activity;
    }

    /** Turns the screen last launched, as a rotation does: it is saved, destroyed and made again from its saved state. */
    Activity recreate() {
        activity = controller.recreate().get();
        idle();
        return activity;
    }

    Activity launchApp() {
        return launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    /** Signs in through the first screen and the form. */
    void signIn(String email, String password) throws InterruptedException {
        tap("Log in");
        waitFor(() -> form() != null);
        type(form().getChildAt(0), email);
        type(form().getChildAt(1), password);
        click(find(form(), "Log in"));
    }

    View root() {
        return activity.getWindow().getDecorView();
    }

    /** The sign-in form's list, while it is on screen. */
    RecyclerView form() {
        RecyclerView list = root().findViewById(R.id.recyclerView);
        return list != null && list.getChildCount() == 4 && list.getChildAt(0).findViewById(R.id.emailEditView) != null ? list : null;
    }

    /** The building list, while it is on screen with at least one building. */
    RecyclerView buildings() {
        RecyclerView list = root().findViewById(R.id.recyclerView);
        return list != null && form() == null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0 ? list : null;
    }

    boolean shows(String text) {
        return find(root(), text) != null;
    }

    void tap(String text) {
        View view = find(root(), text);
        if (view == null) {
            throw new AssertionError("Nothing on screen reads " + text);
        }
        click(view);
    }

    /** Types into the first text field in the view. */
    void type(View view, String text) {
        EditText field = (EditText) firstOf(view, EditText.class);
        field.requestFocus();
        field.setText(text);
        idle();
    }

    void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * The form's photo list's add item, the picker's item (PHOTO_LIBRARY or CAMERA) and an image picked there: a
     * file of that name, in a colour of its own.
     */
    void pickPhoto(Activity form, int item, String name) throws Exception {
        RecyclerView photos = form.findViewById(R.id.photoList);
        int count = photos.getAdapter().getItemCount();
        // The add item follows the photos, out of sight once there are some.
        photos.scrollToPosition(count - 1);
        idle();
        click(photos.getLayoutManager().findViewByPosition(count - 1));
        // The picker's menu is a popup window over the form.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(form.getWindowManager())).getViews();
        ListView menu = (ListView) firstOf(windows.get(windows.size() - 1), ListView.class);
        menu.performItemClick(menu.getChildAt(item), item, menu.getItemIdAtPosition(item));
        File image = new File(form.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xFF000000 | name.hashCode());
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(image)));
        waitFor(() -> photos.getAdapter().getItemCount() == count + 1);
    }

    /** Taps the posting's Photos on the board on screen: the photos its dialog shows, once each has loaded. */
    int photosShown(String title) throws InterruptedException {
        waitFor(() -> find(activity.findViewById(R.id.recyclerView), title) != null);
        click(find(activity.findViewById(R.id.recyclerView), title).findViewById(R.id.postingPhotos));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup photos = (ViewGroup) ((ViewGroup) dialog.findViewById(R.id.custom)).getChildAt(0);
        waitFor(() -> {
            for (int i = 0; i < photos.getChildCount(); i++) {
                if (((ImageView) photos.getChildAt(i)).getDrawable() == null) {
                    return false;
                }
            }
            return true;
        });
        dialog.dismiss();
        idle();
        return photos.getChildCount();
    }

    /** The message of the dialog on top, or null. */
    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message != null ? message.getText().toString() : null;
    }

    /** The clickable view that shows this text (or holds the text view that does). */
    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View clickable = view;
            while (!clickable.isClickable() && clickable.getParent() instanceof View) {
                clickable = (View) clickable.getParent();
            }
            return clickable.isClickable() ? clickable : view;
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

    static View firstOf(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstOf(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until it has stayed idle for a while, so what background work (a worker's
     * Realm writes) posted to the main thread has arrived; the module syncs' gates read it there.
     */
    static void settle() {
        for (int quiet = 0; quiet < 5; ) {
            quiet = shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper while the app's background work (network, token exchange) finishes. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("The screen did not get there in 20 s");
            }
            Thread.sleep(20);
            idle();
        }
        idle();
    }

    /** The parts of the sync chain (SyncOrchestrator's unique work) as WorkManager holds them now. */
    static List<WorkInfo> syncChain() {
        try {
            return WorkManager.getInstance(ApplicationProvider.getApplicationContext()).getWorkInfosForUniqueWork(SyncOrchestrator.WORK_NAME).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Releases each queued part of the sync chain (the host never meets its network constraint) once the
     * main thread has taken in what its prerequisites stored, until every part has finished.
     */
    static void releaseSyncChain() throws InterruptedException {
        TestDriver driver = WorkManagerTestInitHelper.getTestDriver(ApplicationProvider.getApplicationContext());
        waitFor(() -> {
            boolean finished = true;
            for (WorkInfo info : syncChain()) {
                if (info.getState() == WorkInfo.State.ENQUEUED) {
                    settle();
                    driver.setAllConstraintsMet(info.getId());
                }
                finished &= info.getState().isFinished();
            }
            return finished;
        });
    }

    /** A web browser on the host, which AppAuth opens for the sign-in provider's end-session page. */
    static void installBrowser() {
        Context context = ApplicationProvider.getApplicationContext();
        PackageInfo browserPackage = new PackageInfo();
        browserPackage.packageName = "com.example.browser";
        browserPackage.signatures = new Signature[]{new Signature("00")};
        browserPackage.applicationInfo = new ApplicationInfo();
        browserPackage.applicationInfo.packageName = browserPackage.packageName;
        shadowOf(context.getPackageManager()).installPackage(browserPackage);
        ComponentName browser = new ComponentName(browserPackage.packageName, "com.example.browser.Browser");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(browser, filter);
    }
}
