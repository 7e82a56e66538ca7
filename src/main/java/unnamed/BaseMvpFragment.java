package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.arellomobile.mvp.MvpDelegate;

/**
 * Base of the app's fragments. It drives Moxy's MvpDelegate like moxy-app-compat's MvpAppCompatFragment,
 * so presenters of subclasses are bound by their binders, and finds the fragment's listener: the parent
 * fragment, or else the activity, when it is of the class getPresenterClass names.
 */
public abstract class BaseMvpFragment<T> extends Fragment {
    private MvpDelegate<BaseMvpFragment<T>> mvpDelegate;
    private boolean isStateSaved;

    public BaseMvpFragment() {
    }

    public BaseMvpFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The type the parent fragment or the activity must have to be this fragment's listener.
     */
    public abstract Class<T> getPresenterClass();

    /**
     * Null while detached, or when neither the parent fragment nor the activity is of that type.
     */
    public final T getListener() {
        Class<T> listenerClass = getPresenterClass();
        Fragment parent = getParentFragment();
        if (listenerClass.isInstance(parent)) {
            return listenerClass.cast(parent);
        }
        FragmentActivity activity = getActivity();
        return listenerClass.isInstance(activity) ? listenerClass.cast(activity) : null;
    }

    public MvpDelegate<BaseMvpFragment<T>> getMvpDelegate() {
        if (mvpDelegate == null) {
            mvpDelegate = new MvpDelegate<>(this);
        }
        return mvpDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMvpDelegate().onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        isStateSaved = false;
        getMvpDelegate().onAttach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        isStateSaved = true;
        getMvpDelegate().onSaveInstanceState(outState);
        getMvpDelegate().onDetach();
    }

    @Override
    public void onStop() {
        super.onStop();
        getMvpDelegate().onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getMvpDelegate().onDetach();
        getMvpDelegate().onDestroyView();
    }

    /**
     * Presenters end with the fragment only when it is removed for good, not when it is destroyed to
     * be restored.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requireActivity().isFinishing()) {
            getMvpDelegate().onDestroy();
            return;
        }
        if (isStateSaved) {
            isStateSaved = false;
            return;
        }
        boolean anyParentIsRemoving = false;
        for (Fragment parent = getParentFragment(); !anyParentIsRemoving && parent != null; parent = parent.getParentFragment()) {
            anyParentIsRemoving = parent.isRemoving();
        }
        if (isRemoving() || anyParentIsRemoving) {
            getMvpDelegate().onDestroy();
        }
    }
}
