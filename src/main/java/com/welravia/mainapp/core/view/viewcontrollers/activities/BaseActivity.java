package com.welravia.mainapp.core.view.viewcontrollers.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.arellomobile.mvp.MvpDelegate;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

/**
 * Base of the app's activities. It drives Moxy's MvpDelegate through the activity's life, so presenters
 * of subclasses are bound by their binders; keeps the activity's subscriptions until onDestroy; and shows
 * the action bar's up button, which goes back.
 */
public abstract class BaseActivity extends AppCompatActivity implements KoinComponent {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private MvpDelegate<BaseActivity> mvpDelegate;

    public BaseActivity() {
    }

    /**
     * The layout is set as content view during onCreate.
     */
    public BaseActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    public MvpDelegate<BaseActivity> getMvpDelegate() {
        if (mvpDelegate == null) {
            mvpDelegate = new MvpDelegate<>(this);
        }
        return mvpDelegate;
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * The subscription is disposed in onDestroy.
     */
    public final void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Runs after onCreate and whenever a fragment is attached, so a subclass can fit the action bar to
     * the fragment shown.
     */
    protected void configureActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMvpDelegate().onCreate(savedInstanceState);
        getSupportFragmentManager().addFragmentOnAttachListener((fragmentManager, fragment) -> configureActionBar());
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        configureActionBar();
    }

    @Override
    protected void onStart() {
        super.onStart();
        getMvpDelegate().onAttach();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getMvpDelegate().onSaveInstanceState(outState);
        getMvpDelegate().onDetach();
    }

    @Override
    protected void onStop() {
        super.onStop();
        getMvpDelegate().onDetach();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
        getMvpDelegate().onDestroyView();
        if (isFinishing()) {
            getMvpDelegate().onDestroy();
        }
    }

    /**
     * The up button acts as back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
