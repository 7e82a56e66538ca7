/*
 * A single test method, start, runs the scripted walk inside try/finally, so the server and
 * screens are stopped even when a step fails. run moves through the screens in order and calls
 * show after each step, which prints the visible texts and writes a numbered PNG. runSyncChain
 * keeps marking the pending parts' constraints met until the chain finishes or ten rounds pass,
 * then reports each worker's state. The screenshot counter is the only state kept between calls.
 */
package com.welravia.mainapp.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.TestDriver;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.welravia.mainapp.buildings.model.AuthorizedBuilding;
import com.welravia.mainapp.buildings.model.BuildingRepository;
import com.welravia.mainapp.core.model.workers.SyncOrchestrator;
import com.welravia.savills.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The program's start on the host (Robolectric): starts the stand-in server, points the app at it,
 * launches the manifest's launcher activity and uses it as a person would: opens the sign-in form,
 * types the seeded resident's email with a wrong password and then the right one, logs in, chooses
 * a building, and opens the main screen the start hands over to. The host never meets the sync chain's
 * network constraint, so the runner releases it (WorkManager's test driver, as the tests do) and shows
 * the main screen again once the chain has run: the home's sections and the navigation's tabs.
 * Prints what each screen shows (Compose texts from the semantics tree) and saves a screenshot of each in
 * app/target/start-screens. Run it with {@code mvn -B -q test -Pstart} from the project root.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {
    private Screens screens;
    /**
     * Number of screenshots taken; it is incremented before use, so the files are named 1.png,
     * 2.png and so on.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        screens = Screens.start();
        try {
            run();
        } finally {
            screens.stop();
        }
    }

    private void run() throws Exception {
        System.out.println("Stand-in server: " + screens.server.url());
        Context context = ApplicationProvider.getApplicationContext();
        WorkManagerTestInitHelper.initializeTestWorkManager(context, new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        screens.launchApp();
        System.out.println("Launcher activity: " + screens.activity.getClass().getName());
        show("The start");

        // A wrong password comes first to capture the error dialog, which is dismissed before the
        // right password goes into the same form.
        screens.signIn(Screens.EMAIL, "not-the-password");
        Screens.waitFor(() -> Screens.dialogMessage() != null);
        show("Typed " + Screens.EMAIL + " and a wrong password, tapped Log in");
        ShadowDialog.getLatestDialog().dismiss();

        // Only the password field is retyped; the email stays from the failed attempt.
        screens.type(screens.form().getChildAt(1), Screens.PASSWORD);
        show("Typed the right password");
        screens.click(Screens.find(screens.form(), "Log in"));
        Screens.waitFor(() -> screens.buildings() != null);
        show("Tapped Log in: signed in, the building choice");

        RecyclerView list = screens.buildings();
        // Chooses the last building in the adapter, taken as its laid-out row.
        View chosen = list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1);
        System.out.println("Tapping " + ((TextView) chosen.findViewById(R.id.buttonName)).getText());
        screens.click(chosen);
        // The choice is complete once the repository has a current authorized building.
        Screens.waitFor(() -> BuildingRepository.INSTANCE.getCurrentAuthorizedBuilding() != null);
        AuthorizedBuilding current = BuildingRepository.INSTANCE.getCurrentAuthorizedBuilding();
        System.out.println("Current building: " + current.getName() + " (" + current.getRemoteId() + ", unit " + current.getOccupancy() + ")");
        // If the choice started no activity, the run ends after the building has been printed.
        Intent next = shadowOf(screens.activity).getNextStartedActivity();
        System.out.println("Next screen started: " + (next == null ? "none" : next.getComponent().getClassName()));
        if (next != null) {
            screens.launch(next);
            // Gives the main screen two seconds of wall-clock time to load; waitFor polls until
            // that deadline has passed.
            long settled = System.currentTimeMillis() + 2_000;
            Screens.waitFor(() -> System.currentTimeMillis() > settled);
            show("The main screen");
            runSyncChain(context);
            show("The main screen after the sync chain");
            BottomNavigationView navigation = screens.activity.findViewById(R.id.bottomNavigation);
            // Prints the tab titles separated by bars, and marks the list as hidden when the
            // navigation is not visible.
            System.out.print("Navigation tabs" + (navigation.getVisibility() == View.VISIBLE ? ":" : " (hidden):"));
            for (int i = 0; i < navigation.getMenu().size(); i++) {
                System.out.print((i == 0 ? " " : " | ") + navigation.getMenu().getItem(i).getTitle());
            }
            System.out.println();
            shadowOf(screens.activity).clickMenuItem(R.string.menu_profile);
            Screens.waitFor(() -> screens.shows("Alex Morgan"));
            show("Chose Profile in the main screen's menu");
        }
    }

    /** Meets each part's constraints once its prerequisites have run, until the whole chain has finished. */
    private static void runSyncChain(Context context) throws Exception {
        WorkManager workManager = WorkManager.getInstance(context);
        TestDriver driver = WorkManagerTestInitHelper.getTestDriver(context);
        System.out.println();
        System.out.println("Sync chain \"" + SyncOrchestrator.WORK_NAME + "\" (network constraint released):");
        // Each round rereads the unique work and marks every unfinished part's constraints met;
        // parts whose prerequisites have not run stay blocked until a later round, and ten rounds
        // bound the loop if the chain never finishes.
        for (int round = 0; round < 10 && !finished(workManager.getWorkInfosForUniqueWork(SyncOrchestrator.WORK_NAME).get()); round++) {
            for (WorkInfo info : workManager.getWorkInfosForUniqueWork(SyncOrchestrator.WORK_NAME).get()) {
                if (!info.getState().isFinished()) {
                    driver.setAllConstraintsMet(info.getId());
                }
                // The looper is idled after each part so the UI picks up its result.
                Screens.idle();
            }
        }
        for (WorkInfo info : workManager.getWorkInfosForUniqueWork(SyncOrchestrator.WORK_NAME).get()) {
            String worker = "";
            // Dotted tags are taken as class names and the part after the last dot is kept, so
            // x.y.Worker prints as Worker; the last such tag wins, and a part with none prints an
            // empty name.
            for (String tag : info.getTags()) {
                worker = tag.contains(".") ? tag.substring(tag.lastIndexOf('.') + 1) : worker;
            }
            System.out.println("  " + worker + ": " + info.getState());
        }
        // One more second of wall-clock time lets the screen show the synced data.
        long settled = System.currentTimeMillis() + 1_000;
        Screens.waitFor(() -> System.currentTimeMillis() > settled);
    }

    /**
     * True when every part has a finished state; an empty list counts as finished, which ends the
     * loop at once.
     */
    private static boolean finished(List<WorkInfo> chain) {
        for (WorkInfo info : chain) {
            if (!info.getState().isFinished()) {
                return false;
            }
        }
        return true;
    }

    /** Prints the texts on screen, top to bottom, and the dialog on top if any; saves a screenshot. */
    private void show(String title) {
        View root = screens.root();
        System.out.println();
        System.out.println("== " + title + " [" + screens.activity.getTitle() + "]");
        print(root, "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  [dialog]");
            print(dialog.getWindow().getDecorView(), "    ");
        }
        try {
            // Width and height are clamped to at least 1 because createBitmap rejects a zero size,
            // as for a root that is not yet laid out.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Relative to the working directory; the printed path adds the app/ prefix.
            File dir = new File("target/start-screens");
            dir.mkdirs();
            File file = new File(dir, (++shot) + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  (screenshot: app/" + file.getPath() + ")");
        } catch (Throwable e) {
            System.out.println("  (no screenshot: " + e + ")");
        }
    }

    private static void print(View view, String indent) {
        // A view that is not visible is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            EditText field = (EditText) view;
            // When this input-type bit is set, the value prints as one asterisk per character;
            // otherwise the text prints, plus its error if there is one.
            boolean secret = (field.getInputType() & 0x80) != 0;
            System.out.println(indent + "[" + (secret ? "*".repeat(field.length()) : field.getText()) + "]"
                    + (field.getError() != null ? "  (error: " + field.getError() + ")" : ""));
        } else if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        // A Compose host view has its unmerged semantics tree printed before its child views.
        if (view instanceof ViewRootForTest) {
            print(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), indent);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    /** Compose draws its texts itself; they are read from its semantics tree. */
    private static void print(SemanticsNode node, String indent) {
        // Text is a list property; a node without one yields null, and then only its children are
        // visited.
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (texts != null) {
            for (AnnotatedString text : texts) {
                System.out.println(indent + text.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            print(child, indent);
        }
    }
}
