/*
 * Fragment that shows routines in a RecyclerView, whose adapter is built in onCreate from the
 * routine presenter, with view access through a lazy binding delegate. Host-level events (retry,
 * routine click, empty list, device selection) go to getListener() when it is non-null and are
 * silently dropped otherwise. The routine presenter field must be set before onCreate, because the
 * adapter is built from getPresenter(), which throws when the field is unset. The save menu item
 * also goes to the routine presenter.
 */
package unnamed;

import android.app.Activity;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welravia.mainapp.databinding.FragmentSollarixListEmptyPlusBinding;
import com.welravia.mainapp.sollarix.model.SollarixRoutine;
import com.welravia.savills.R;

import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

/**
 * Screen listing Sollarix routines; list actions go to this fragment's own routine presenter, and
 * host-level events are forwarded to the host presenter when one exists.
 */
public final class SollarixListEmptyFragment extends BaseMvpFragment<SollarixListPresenter> implements SollarixListView {
    // Metadata of the delegated "binding" property, passed to the binding delegate.
    static final KProperty<Object>[] bindingProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(SollarixListEmptyFragment.class, "binding",
            "getBinding()Lcom/welravia/mainapp/databinding/FragmentSollarixListEmptyPlusBinding;", 0))};
    public static final Companion companion = new Companion(null);
    public static final int spacing;
    /**
     * Computed once at class initialisation and returned by both getFragmentTag() and
     * Companion.getTag().
     */
    private static final String simpleName;
    /**
     * Builds the binding on first access through ViewBindingFactory, so getBinding() works only
     * while the fragment has a view.
     */
    private final ViewBindingProperty bindingDelegate;
    /**
     * Assigned in onCreate; any read before that throws UninitializedPropertyAccessException
     * instead of returning null.
     */
    private SollarixRoutineAdapter adapter;
    /**
     * Read through getPresenter(), which throws rather than returning null when this field is
     * unset.
     */
    public SollarixRoutinePresenter presenter;

    static {
        spacing = 8;
        String className = SollarixListEmptyFragment.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(className, "getSimpleName(...)");
        simpleName = className;
    }

    public SollarixListEmptyFragment() {
        // The Fragment superclass inflates this layout itself; the binding delegate only binds
        // views that already exist.
        super(R.layout.fragment_sollarix_list_empty_plus);
        // The empty callback means the delegate runs no extra code on binding lifecycle events.
        Function1 bindFragmentViewBinding = UtilsKt.emptyVbCallback();
        this.bindingDelegate = (FragmentViewBindings.viewBindingFragmentWithCallbacks((Fragment) this, new SollarixListEmptyFragment.ViewBindingFactory(), bindFragmentViewBinding));
    }

    public static final String getFragmentTag() {
        return simpleName;
    }

    private final FragmentSollarixListEmptyPlusBinding getBinding() {
        return (FragmentSollarixListEmptyPlusBinding) bindingDelegate.getValue(this, bindingProperties[0]);
    }


    public static final class ViewBindingFactory extends Lambda implements Function1 {
        public ViewBindingFactory() {
            super(1);
        }

        public final ViewBinding invoke(Fragment fragment) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            // requireView() throws IllegalStateException when the fragment has no view, so this
            // fails if the binding is read before onCreateView or after the view is destroyed.
            return FragmentSollarixListEmptyPlusBinding.bind(fragment.requireView());
        }

        @Override
        public Object invoke(Object p1) {
            // Untyped entry point that Function1 callers use; a non-Fragment argument fails with
            // ClassCastException.
            return this.invoke((Fragment) p1);
        }
    }


    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final String getTag() {
            return SollarixListEmptyFragment.getFragmentTag();
        }

        /**
         * A null id is stored as a null entry, and Bundle.getLong returns the default for null, so
         * createPresenter sees -1 and passes null; newInstance(-1L) ends the same way.
         */
        public final SollarixListEmptyFragment newInstance(Long l) {
            SollarixListEmptyFragment fragment = new SollarixListEmptyFragment();
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("routine_id_arg", l)));
            return fragment;
        }
    }

    @Override
    public void onRetry() {
        // When no host presenter is available, the retry is ignored without error; the other
        // forwarding methods below behave the same way.
        SollarixListPresenter hostPresenter = getListener();
        if (hostPresenter != null) {
            hostPresenter.onRetry();
        }
    }

    @Override
    public void onRoutineClicked(SollarixRoutine sollarixRoutine) {
        Intrinsics.checkNotNullParameter(sollarixRoutine, "sollarixRoutine");
        SollarixListPresenter hostPresenter = getListener();
        if (hostPresenter != null) {
            hostPresenter.onRoutineClicked(sollarixRoutine);
        }
    }

    @Override
    public void onNoRoutines() {
        SollarixListPresenter hostPresenter = getListener();
        if (hostPresenter != null) {
            hostPresenter.onNoRoutines();
        }
    }

    @Override
    public void selectDevices(long[] excludedDevices) {
        Intrinsics.checkNotNullParameter(excludedDevices, "excludedDevices");
        SollarixListPresenter hostPresenter = getListener();
        if (hostPresenter != null) {
            hostPresenter.selectDevices(excludedDevices);
        }
    }

    @Override
    public void addRoutine(SollarixRoutine routine) {
        Intrinsics.checkNotNullParameter(routine, "routine");
        // The adapter exists only after onCreate, so adding a routine earlier throws instead of
        // buffering it.
        SollarixRoutineAdapter sollarixRoutineAdapter = this.adapter;
        if (sollarixRoutineAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            sollarixRoutineAdapter = null;
        }
        sollarixRoutineAdapter.addRoutine(routine);
    }

    @Override
    public void showTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        Activity activity = getActivity();
        if (activity != null) {
            activity.setTitle(title);
        }
    }

    @Override
    public void showProgress(boolean show) {
        View progress = getBinding().progressBar;
        Intrinsics.checkNotNullExpressionValue(progress, "progress");
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden progress bar also takes no layout
        // space.
        progress.setVisibility(show ? 0 : 8);
    }

    @Override
    public void setMenuVisible(boolean z) {
        // Hides or shows the menu items this fragment contributes, such as the save item.
        this.setMenuVisibility(z);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without this call, the framework never calls onCreateOptionsMenu on this fragment, and
        // the save item never appears.
        setHasOptionsMenu(true);
        // Needs the presenter to be set before this point; otherwise getPresenter() throws here
        // and the fragment fails to create.
        this.adapter = new SollarixRoutineAdapter(this.getPresenter());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_save, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        boolean z = true;
        // Returns true for the save item to mark it handled; every other item falls through to the
        // superclass result.
        if (item.getItemId() == R.id.menu_item_save) {
            this.getPresenter().onSaveClicked();
        } else {
            z = super.onOptionsItemSelected(item);
        }

        return z;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentSollarixListEmptyPlusBinding binding = getBinding();
        super.onViewCreated(view, savedInstanceState);
        // Adds a row divider before the adapter is attached.
        binding.recyclerView.addItemDecoration(new ListDividerDecoration(0, 1, null));
        RecyclerView recyclerView = binding.recyclerView;
        SollarixRoutineAdapter sollarixRoutineAdapter = this.adapter;
        if (sollarixRoutineAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            sollarixRoutineAdapter = null;
        }

        recyclerView.setAdapter(sollarixRoutineAdapter);
    }

    @Override
    public Class<SollarixListPresenter> getPresenterClass() {
        return SollarixListPresenter.class;
    }

    /**
     * Without arguments, or with -1 stored under "routine_id_arg", the presenter gets a null
     * routine id; a stored 42 gives SollarixRoutinePresenter(42L).
     */
    public final SollarixRoutinePresenter createPresenter() {
        BaseBundle arguments = this.getArguments();
        Long routineId;
        if (arguments != null) {
            long id = arguments.getLong("routine_id_arg", -1);
            if (id != -1) {
                routineId = id;
                return new SollarixRoutinePresenter(routineId);
            }
        }

        routineId = null;
        return new SollarixRoutinePresenter(routineId);
    }

    /**
     * Throws UninitializedPropertyAccessException when the field is null, so callers never get a
     * null presenter.
     */
    public final SollarixRoutinePresenter getPresenter() {
        SollarixRoutinePresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
        }
    }

}
