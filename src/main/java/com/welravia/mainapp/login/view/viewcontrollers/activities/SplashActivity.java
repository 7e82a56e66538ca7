/*
 * Runs the sign-in, password-reset and building-choice screens in one fragment container and
 * chooses the first screen in onCreate. Child screens report back through the LoginCallback,
 * BuildingSelectionCallback and ResetPasswordHostView methods, and each answer either pushes a
 * screen onto the back stack or replaces the base screen. The main screen is started from two
 * places: a stored session with a building, and a finished building choice. Either way this
 * activity finishes.
 */
package com.welravia.mainapp.login.view.viewcontrollers.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.welravia.mainapp.buildings.model.BuildingRepository;
import com.welravia.mainapp.core.view.viewcontrollers.activities.BaseActivity;
import com.welravia.mainapp.login.view.LoginCallback;
import com.welravia.mainapp.login.view.viewcontrollers.fragments.LoginAndPasswordFragment;
import com.welravia.mainapp.login.view.viewcontrollers.fragments.LoginFragment;
import com.welravia.mainapp.main.view.viewcontrollers.activities.MainActivity;
import com.welravia.savills.R;

import org.koin.java.KoinJavaComponent;

import unnamed.AuthSessionManager;
import unnamed.BuildingListFragment;
import unnamed.BuildingSelectionCallback;
import unnamed.ResetPasswordFragment;
import unnamed.ResetPasswordHostView;
import unnamed.ResetPasswordSaveNewPasswordFragment;
import unnamed.ResetPasswordStatusMessageFragment;

/**
 * The app's start. A stored session with a current building goes straight to the main screen, a
 * session without one to the building choice, and no session to sign-in. A reset link
 * (com.welravia.savills://reset-password?token=...) opens the new-password step. A push message that
 * opened the app (remote_message_extra, put in by BLFcmListenerService) is handed on to the main
 * screen.
 */
public final class SplashActivity extends BaseActivity implements LoginCallback, BuildingSelectionCallback, ResetPasswordHostView {
    public static final String REMOTE_MESSAGE_EXTRA = "remote_message_extra";
    public static final String RESET_PASSWORD_HOST = "reset-password";

    public SplashActivity() {
        // show() replaces R.id.fragment, so this layout must contain that view.
        super(R.layout.activity_fragment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the screens and back stack, so routing
        // does not run again and does not reopen the main screen.
        if (savedInstanceState != null) {
            return;
        }
        Uri data = getIntent().getData();
        // A link with the reset-password host but no token parameter yields null, and routing
        // continues as if there were no link.
        String resetToken = data != null && RESET_PASSWORD_HOST.equals(data.getHost()) ? data.getQueryParameter("token") : null;
        AuthSessionManager authSessionManager = KoinJavaComponent.get(AuthSessionManager.class);
        boolean signedIn = authSessionManager.getAuthState().isAuthorized();
        // A reset link wins over a stored session.
        if (resetToken != null) {
            show(ResetPasswordSaveNewPasswordFragment.Companion.newInstance(resetToken), false);
        } else if (signedIn && BuildingRepository.INSTANCE.getCurrentAuthorizedBuilding() != null) {
            openMainScreen();
        } else if (signedIn) {
            show(BuildingListFragment.Factory.newInstance(), false);
        } else {
            show(new LoginFragment(), false);
        }
    }

    /**
     * Up goes back only from a screen pushed on top of the first one.
     */
    @Override
    protected void configureActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // With only the first screen shown the count is 0, and there is no up arrow.
            actionBar.setDisplayHomeAsUpEnabled(getSupportFragmentManager().getBackStackEntryCount() > 0);
        }
    }

    private void show(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().replace(R.id.fragment, fragment);
        // Pushed screens go on the back stack so back returns to the screen beneath. Base screens
        // are committed without it.
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    private void clearBackStack() {
        // A null name with the inclusive flag pops every back-stack entry, leaving the last screen
        // committed without one.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    private void openMainScreen() {
        Intent main = new Intent(this, MainActivity.class);
        Parcelable remoteMessage = getIntent().getParcelableExtra(REMOTE_MESSAGE_EXTRA);
        // The push message is passed on only when one came with the start intent.
        if (remoteMessage != null) {
            main.putExtra(REMOTE_MESSAGE_EXTRA, remoteMessage);
        }
        startActivity(main);
        // Finishing keeps back on the main screen from returning to the splash.
        finish();
    }

    @Override
    public void onLoginSelected() {
        show(new LoginAndPasswordFragment(), true);
    }

    @Override
    public void onSignedIn() {
        // Removing the form and the screens under it lets the building list become the only
        // screen, so back does not return to sign-in.
        clearBackStack();
        show(BuildingListFragment.Factory.newInstance(), false);
    }

    @Override
    public void onResetPasswordSelected() {
        show(new ResetPasswordFragment(), true);
    }

    @Override
    public void onSelectionFinished() {
        openMainScreen();
    }

    @Override
    public void onResetLinkRequested(String title, String message) {
        show(ResetPasswordStatusMessageFragment.Companion.newInstance(title, message), true);
    }

    @Override
    public void onSaveNewPasswordResult(boolean success, String title, String message) {
        // Both outcomes push the status screen, so back returns to the new-password step.
        show(ResetPasswordStatusMessageFragment.Companion.newInstance(title, message), true);
    }

    @Override
    public void onBackToLogin() {
        // This rebuilds sign-in: the first login screen as the base, with the form pushed on top,
        // so back from the form reaches the first screen.
        clearBackStack();
        show(new LoginFragment(), false);
        show(new LoginAndPasswordFragment(), true);
    }
}
