/*
 * Robolectric tests of the sign-in form. Blank or wrong credentials must show the app's own errors
 * and leave no session. The seeded resident's credentials must give an authorized session whose
 * token subject, current user and stored expiry agree, and a new launch must reuse that session.
 */
package com.welravia.mainapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;

import com.welravia.savills.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import unnamed.AuthSessionManager;
import unnamed.SessionManager;

/** Sign-in from the launcher activity, through the form, against the stand-in provider. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private Screens screens;

    @Before
    public void setUp() throws Exception {
        screens = Screens.start();
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    /**
     * Signed in means the auth state held by the Koin-provided session manager is authorized.
     */
    private static boolean signedIn() {
        return KoinJavaComponent.<AuthSessionManager>get(AuthSessionManager.class).getAuthState().isAuthorized();
    }

    @Test
    public void emptyFieldsAndAWrongPasswordShowTheAppsErrors() throws Exception {
        screens.launchApp();
        screens.signIn("", "");
        // The form's first child holds the email field and its second the password field; firstOf
        // finds the EditText inside each.
        EditText email = (EditText) Screens.firstOf(screens.form().getChildAt(0), EditText.class);
        EditText password = (EditText) Screens.firstOf(screens.form().getChildAt(1), EditText.class);
        String required = screens.activity.getString(R.string.login_field_required);
        assertEquals(required, String.valueOf(email.getError()));
        assertEquals(required, String.valueOf(password.getError()));
        // Blank fields are caught on the form itself, so no dialog appears.
        assertNull(Screens.dialogMessage());

        screens.type(screens.form().getChildAt(0), Screens.EMAIL);
        screens.type(screens.form().getChildAt(1), "not-the-password");
        screens.click(Screens.find(screens.form(), "Log in"));
        // A wrong password is reported in a dialog, and the email field's earlier required error
        // is cleared.
        Screens.waitFor(() -> Screens.dialogMessage() != null);
        assertEquals(screens.activity.getString(R.string.login_error_wrong_credentials), Screens.dialogMessage());
        assertNull(email.getError());
        assertFalse(signedIn());
        assertNull(SessionManager.INSTANCE.getCurrentSession());
    }

    @Test
    public void theSeededResidentSignsInAndTheStoredSessionIsKept() throws Exception {
        screens.launchApp();
        screens.signIn(Screens.EMAIL, Screens.PASSWORD);
        Screens.waitFor(() -> screens.buildings() != null);

        assertTrue(signedIn());
        AuthSessionManager sessions = KoinJavaComponent.get(AuthSessionManager.class);
        assertEquals("user-1001", sessions.getAuthState().getParsedIdToken().subject);
        assertEquals("user-1001", SessionManager.INSTANCE.getSession().getCurrentUser().getId());
        // The expiry stored in the token preferences must lie in the future; the default of 0,
        // used when nothing was stored, fails this check.
        long expiresAt = screens.activity.getSharedPreferences("token", Context.MODE_PRIVATE).getLong("expires_at", 0);
        assertTrue(expiresAt > System.currentTimeMillis());

        // A new start finds the stored session and goes on to the building choice.
        screens.launchApp();
        Screens.waitFor(() -> screens.buildings() != null);
        // No sign-in form is present on the second start.
        assertNull(screens.form());
    }
}
