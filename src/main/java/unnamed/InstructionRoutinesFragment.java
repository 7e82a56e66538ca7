/*
 * Tab fragment that lists routines in a RecyclerView and forwards user actions to a presenter.
 * onCreate builds the adapter around the presenter, so the presenter field must already be set by
 * then. onViewCreated wires the plus button and attaches that adapter. The view methods for
 * progress, list, empty state and error toggle visibility on the bound layout, while refresh and
 * routine clicks go to whatever getListener returns, if anything. The layout is bound lazily
 * through a view-binding delegate built with RoutinesBindingFactory.
 */
package unnamed;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welravia.mainapp.databinding.FragmentSollarixListEmptyPlusBinding;
import com.welravia.mainapp.sollarix.model.SollarixRoutine;
import com.welravia.savills.R;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class InstructionRoutinesFragment extends BaseTabFragment<RoutinesPresenterBase> implements RoutinesView {
    /**
     * Property metadata handed to the binding delegate on each lookup; entry 0 describes
     * getBinding.
     */
    static final KProperty<?>[] bindingProperties = {Reflection.property1(new PropertyReference1Impl(InstructionRoutinesFragment.class, "binding", "getBinding()Lcom/welravia/mainapp/databinding/FragmentSollarixListEmptyPlusBinding;", 0))};
    private static final String tag;
    public static final Companion Companion;
    public static final int listSpan = 8;

    private final int titleRes = R.string.sollarix_tab_routines;
    /**
     * The binding is created from the fragment's view by RoutinesBindingFactory, so getBinding
     * works only while that view exists.
     */
    private final ViewBindingProperty bindingDelegate = FragmentViewBindings.viewBindingFragmentWithCallbacks(this, new RoutinesBindingFactory(), UtilsKt.emptyVbCallback());
    /**
     * Public and assigned from outside; getPresenter throws if it is still null when first used.
     */
    public RoutinesPresenter presenter;
    private RoutinesAdapter routinesAdapter;

    private final FragmentSollarixListEmptyPlusBinding getBinding() {
        return (FragmentSollarixListEmptyPlusBinding)this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    @Override
    public int getTitleResId() {
        return this.titleRes;
    }

    @Override
    public Class<RoutinesPresenterBase> getPresenterClass() {
        return RoutinesPresenterBase.class;
    }

    /**
     * Throws an uninitialized-property exception instead of returning null; the throw null after
     * that call is never reached.
     */
    public final RoutinesPresenter getPresenter() {
        RoutinesPresenter routinesPresenter = this.presenter;
        if (routinesPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return routinesPresenter;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setHasOptionsMenu(true);
        // The adapter is built here, before any view exists, so the same instance is reattached if
        // the view is recreated. This step needs the presenter already assigned.
        this.routinesAdapter = new RoutinesAdapter(this.getPresenter());
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_add, menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The menu's add item and the plus button both end in onAddRequested; other items fall
        // through to the base class.
        if (item.getItemId() == R.id.menu_item_add) {
            this.getPresenter().onAddRequested();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        final FragmentSollarixListEmptyPlusBinding binding = this.getBinding();
        super.onViewCreated(view, savedInstanceState);
        binding.plusContainer.plusButton.setOnClickListener(v -> this.getPresenter().onAddRequested());
        final RecyclerView recyclerView = binding.recyclerView;
        final RoutinesAdapter routinesAdapter = this.routinesAdapter;
        // routinesAdapter is null only if onCreate has not run; this check turns that case into an
        // explicit exception.
        if (routinesAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("routinesAdapter");
            throw null;
        }
        recyclerView.setAdapter(routinesAdapter);
    }

    @Override
    public void showProgress(final boolean show) {
        final FragmentSollarixListEmptyPlusBinding binding = this.getBinding();
        // 0 and 8 are View.VISIBLE and View.GONE.
        binding.progressBar.setVisibility(show ? 0 : 8);
    }

    @Override
    public void showRoutines(final List<SollarixRoutine> routines) {
        final RoutinesAdapter routinesAdapter = this.routinesAdapter;
        if (routinesAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("routinesAdapter");
            throw null;
        }
        routinesAdapter.submitList(routines);
    }

    @Override
    public void showEmptyState(final boolean isVisible, final String title, final String subtitle) {
        final FragmentSollarixListEmptyPlusBinding binding = this.getBinding();
        // Title and subtitle are written even when the empty state is being hidden.
        binding.plusContainer.emptyListTitle.setText(title);
        binding.plusContainer.emptyListDescription.setText(subtitle);
        final View emptyListView = binding.plusContainer.container;
        // The empty view and the list are mutually exclusive: isVisible true shows the empty
        // container and hides the list, and false does the reverse.
        emptyListView.setVisibility(isVisible ? 0 : 8);
        final RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setVisibility(!isVisible ? 0 : 8);
    }

    @Override
    public void showError(final boolean isVisible, final String description) {
        final FragmentSollarixListEmptyPlusBinding binding = this.getBinding();
        final View error = binding.errorText;
        // Visibility and text are set independently, so hiding the error still replaces its text
        // with description.
        error.setVisibility(isVisible ? 0 : 8);
        binding.errorText.setText(description);
    }

    @Override
    public void onRefresh() {
        // getListener makes a refresh with no listener a no-op instead of a throw.
        final RoutinesPresenterBase presenterOrNull = this.getListener();
        if (presenterOrNull != null) {
            presenterOrNull.onRefresh();
        }
    }

    @Override
    public void onRoutineClicked(final long routineId) {
        // Same null guard as onRefresh: a click with no listener is ignored.
        final RoutinesPresenterBase presenterOrNull = this.getListener();
        if (presenterOrNull != null) {
            presenterOrNull.onRoutineClicked(routineId);
        }
    }

    static {
        Companion = new Companion(null);
        final String simpleName = InstructionRoutinesFragment.class.getSimpleName();
        // tag holds the class's simple name, "InstructionRoutinesFragment".
        tag = simpleName;
    }

    public InstructionRoutinesFragment() {
        // The layout id lets the base class inflate the view itself; the binding delegate then
        // binds to that inflated view.
        super(R.layout.fragment_sollarix_list_empty_plus);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Factory for new tabs; it takes no arguments, so the fragment carries no bundle state of
         * its own.
         */
        public final InstructionRoutinesFragment newInstance() {
            return new InstructionRoutinesFragment();
        }
    }
}
