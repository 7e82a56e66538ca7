package com.welravia.mainapp.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.welravia.mainapp.buildings.model.AuthorizedBuilding;
import com.welravia.mainapp.buildings.model.BuildingRepository;
import com.welravia.standin.StandInServer;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.DevSettingsStore;

/**
 * The program's start on the host (Robolectric): starts the stand-in server, points the app at it,
 * launches the manifest's launcher activity and uses it as a person would: opens the sign-in form,
 * types the seeded resident's email and password, logs in, and chooses a building. Prints what each
 * screen shows and saves a screenshot of each in target/start-screens. Run it with
 * {@code mvn -B -q test -Pstart} from the project root.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {
    private static final String EMAIL = "resident@example.com";
    private static final String PASSWORD = "Harbour-101";

    private Activity activity;
    private int screen;

    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.start(0);
        System.setProperty(DevSettingsStore.LOCAL_SERVER_PORT_PROPERTY, String.valueOf(URI.create(server.url()).getPort()));
        try {
            run(server);
        } finally {
            System.clearProperty(DevSettingsStore.LOCAL_SERVER_PORT_PROPERTY);
            server.stop();
            DefaultContextExtKt.stopKoin();
        }
    }

    private void run(StandInServer server) throws Exception {
        System.out.println("Stand-in server: " + server.url());
        Context context = ApplicationProvider.getApplicationContext();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> launchers = context.getPackageManager().queryIntentActivities(launch, 0);
        String launcher = launchers.get(0).activityInfo.name;
        System.out.println("Launcher activity: " + launcher);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class), launch);
        activity = controller.setup().get();
        idle();
        show("The start");

        click(find(activity.getWindow().getDecorView(), "Log in"));
        waitFor(() -> form() != null);
        show("The sign-in form");

        type(form(), 0, EMAIL);
        type(form(), 1, PASSWORD);
        System.out.println("Typed " + EMAIL + " and the password, and tapped Log in");
        click(find(form(), "Log in"));
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> (list[0] = buildingList()) != null && list[0].getAdapter().getItemCount() > 0);
        show("Signed in: the building choice");

        View chosen = list[0].getLayoutManager().findViewByPosition(list[0].getAdapter().getItemCount() - 1);
        System.out.println("Tapped " + ((TextView) chosen.findViewById(com.welravia.savills.R.id.buttonName)).getText());
        click(chosen);
        waitFor(() -> BuildingRepository.INSTANCE.getCurrentAuthorizedBuilding() != null);
        AuthorizedBuilding current = BuildingRepository.INSTANCE.getCurrentAuthorizedBuilding();
        System.out.println("Current building: " + current.getName() + " (" + current.getRemoteId() + ", unit " + current.getOccupancy() + ")");
        Intent next = shadowOf(activity).getNextStartedActivity();
        System.out.println("Next screen started: " + (next == null ? "none" : next.getComponent().getClassName()));
    }

    private RecyclerView form() {
        View root = activity.getWindow().getDecorView();
        RecyclerView list = root.findViewById(com.welravia.savills.R.id.recyclerView);
        return list != null && list.getChildCount() == 4 && list.getChildAt(0).findViewById(com.welravia.savills.R.id.emailEditView) != null ? list : null;
    }

    private RecyclerView buildingList() {
        RecyclerView list = activity.getWindow().getDecorView().findViewById(com.welravia.savills.R.id.recyclerView);
        return list != null && form() == null ? list : null;
    }

    private void type(RecyclerView form, int row, String text) {
        EditText field = (EditText) firstOf(form.getChildAt(row), EditText.class);
        field.requestFocus();
        field.setText(text);
        idle();
    }

    private void click(View view) {
        view.performClick();
        idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View clickable = view;
            while (!clickable.isClickable() && clickable.getParent() instanceof View) {
                clickable = (View) clickable.getParent();
            }
            return clickable;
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

    private static View firstOf(View view, Class<?> type) {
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

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper while the app's background work (network, token exchange) finishes. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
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

    /** Prints the texts on screen, top to bottom, and the dialog on top if any; saves a screenshot. */
    private void show(String title) throws Exception {
        System.out.println();
        System.out.println("== " + title + " (" + activity.getTitle() + ")");
        print(activity.getWindow().getDecorView(), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  [dialog]");
            print(dialog.getWindow().getDecorView(), "    ");
        }
        screenshot(activity.getWindow().getDecorView(), title);
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            EditText field = (EditText) view;
            boolean secret = (field.getInputType() & 0x80) != 0;
            System.out.println(indent + "[field] " + (secret ? "*".repeat(field.length()) : field.getText())
                    + (field.getError() != null ? "  (error: " + field.getError() + ")" : ""));
        } else if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    private void screenshot(View view, String title) {
        try {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            File dir = new File("target/start-screens");
            dir.mkdirs();
            File file = new File(dir, (++screen) + "-" + title.replaceAll("[^A-Za-z]+", "-").toLowerCase() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  (screenshot: app/" + file.getPath() + ")");
        } catch (Throwable e) {
            System.out.println("  (no screenshot: " + e + ")");
        }
    }
}
