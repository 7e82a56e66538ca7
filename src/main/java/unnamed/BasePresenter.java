package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.MvpView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the app's presenters. Subscriptions added here are disposed with the presenter. A presenter
 * that names an IntentFilter receives the matching local broadcasts in onReceive from its first view on
 * until it is destroyed.
 */
public abstract class BasePresenter<V extends MvpView> extends MvpPresenter<V> {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BasePresenter.this.onReceive(context, intent);
        }
    };
    private LocalBroadcastManager broadcastManager;

    public V getView() {
        return getViewState();
    }

    protected final void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    protected final void addToDisposables(CompositeDisposable bag, Disposable... subscriptions) {
        bag.addAll(subscriptions);
    }

    /**
     * Null: no broadcasts.
     */
    public IntentFilter getIntentFilter() {
        return null;
    }

    public void onReceive(Context context, Intent intent) {
    }

    /**
     * Runs once, when the first view attaches.
     */
    protected void onStart() {
    }

    /**
     * Runs each time a view attaches.
     */
    protected void onViewAttached() {
    }

    /**
     * The receiver is registered on the application context of the first view, which is an activity or
     * a fragment.
     */
    @Override
    public void attachView(V view) {
        IntentFilter intentFilter = getIntentFilter();
        Context context = view instanceof Fragment ? ((Fragment) view).getContext() : view instanceof Context ? (Context) view : null;
        if (broadcastManager == null && intentFilter != null && context != null) {
            broadcastManager = LocalBroadcastManager.getInstance(context);
            broadcastManager.registerReceiver(receiver, intentFilter);
        }
        super.attachView(view);
        onViewAttached();
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(receiver);
        }
        disposables.dispose();
    }
}
