/*
 * A Robolectric test of the password reset, driven through Screens against the local test server,
 * which records the mail it sends. The test asks for a link and opens that link from the mail as a
 * VIEW intent. It then checks the save button's enabling and the mismatch error, saves the new
 * password and signs in with it.
 */
package com.welravia.mainapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.google.android.material.textfield.TextInputLayout;
import com.welravia.savills.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Asking for a reset link, setting the new password from it, and signing in with it. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {
    /**
     * Typed into the new-password and confirmation fields and used again to sign in.
     */
    private static final String NEW_PASSWORD = "Harbour-2025";

    private Screens screens;

    @Before
    public void setUp() throws Exception {
        screens = Screens.start();
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    @Test
    public void resetsThePasswordFromTheMailedLink() throws Exception {
        screens.launchApp();
        screens.tap("Log in");
        Screens.waitFor(() -> screens.form() != null);
        screens.tap("Forgot your password?");
        screens.type(screens.root().findViewById(R.id.resetPasswordEditText), Screens.EMAIL);
        screens.tap("Send link");
        Screens.waitFor(() -> screens.shows("Check your email"));

        String mail = screens.server.lastMailTo(Screens.EMAIL);
        assertNotNull(mail);
        // The link is the rest of the mail from the app's scheme onward; without the scheme,
        // indexOf gives -1 and substring throws, failing the test.
        String link = mail.substring(mail.indexOf("com.welravia.savills://"));
        // launch limits resolution to the app's own package, so the activity that handles the link
        // opens.
        screens.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));

        screens.type(screens.root().findViewById(R.id.newPasswordEditText), NEW_PASSWORD);
        // Save stays disabled with only one field filled, and it is enabled once the confirmation
        // has any text, even a differing one.
        assertFalse(screens.root().findViewById(R.id.saveNewPassword).isEnabled());
        screens.type(screens.root().findViewById(R.id.confirmNewPasswordEditText), "Harbour-2024");
        assertTrue(screens.root().findViewById(R.id.saveNewPassword).isEnabled());
        screens.click(screens.root().findViewById(R.id.saveNewPassword));
        // Advances the main looper's clock by 500 ms, so work posted with a delay in that span
        // runs before the error is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TextInputLayout confirm = screens.root().findViewById(R.id.confirmNewPasswordTextInputLayout);
        // String.valueOf turns a missing error into "null", so the assertion fails with a message
        // and not a NullPointerException.
        assertEquals(screens.activity.getString(R.string.reset_password_save_new_password_validation_error), String.valueOf(confirm.getError()));

        screens.type(screens.root().findViewById(R.id.confirmNewPasswordEditText), NEW_PASSWORD);
        screens.click(screens.root().findViewById(R.id.saveNewPassword));
        Screens.waitFor(() -> screens.shows("Password changed"));

        screens.tap("Back to login");
        Screens.waitFor(() -> screens.form() != null);
        // The form's first child holds the email field and the second the password field.
        screens.type(screens.form().getChildAt(0), Screens.EMAIL);
        screens.type(screens.form().getChildAt(1), NEW_PASSWORD);
        screens.click(Screens.find(screens.form(), "Log in"));
        // Reaching the building list shows the server accepted the new password.
        Screens.waitFor(() -> screens.buildings() != null);
    }
}
