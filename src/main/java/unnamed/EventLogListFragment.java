/*
 * Lists event logs in a RecyclerView as the view half of an MVP pair: the presenter pushes data,
 * loading, empty and error states in through the view methods. onCreate builds the adapter from
 * the presenter, so the presenter must be assigned before then, and each onViewCreated attaches
 * that same adapter to the new list. The list binding comes from a delegate keyed on
 * delegatedProperties and reads the fragment's view, so it is usable only while the view exists.
 * Confirmation dialogs target this fragment with request code 100, and onActivityResult turns
 * their answer into presenter calls.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welravia.mainapp.core.view.expandadapter.ExpandLinearLayoutManager;
import com.welravia.mainapp.databinding.FragmentListBinding;
import com.welravia.mainapp.eventlog.model.EventLog;
import com.welravia.mainapp.eventlog.model.EventLogRepository;
import com.welravia.savills.R;

import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.core.os.BundleKt;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import kotlin.reflect.KProperty;
import org.koin.core.Koin;

public final class EventLogListFragment extends BaseMvpFragment<BaseView> implements EventLogListView, KoinComponent {
    /**
     * Must be non-null before onCreate runs; getPresenter throws while it is null.
     */
    public EventLogListPresenter presenter;
    /**
     * Created in onCreate; every use below throws an uninitialized-property error if it is still
     * null.
     */
    private EventLogAdapter adapter;
    /**
     * Binds FragmentListBinding to the fragment's view on demand.
     */
    private final ViewBindingProperty bindingDelegate;
    public static final Factory factory = new Factory(null);
    public static final int spanCount = 8;

    public static final class Factory {
        private Factory() {
            super();
        }

        public Factory(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final EventLogListFragment newInstance(String eventLogTitle) {
            final EventLogListFragment view = new EventLogListFragment();
            // Stores the title under the same key that onViewCreated reads; a null title makes
            // onViewCreated fall back to the default list title.
            view.setArguments(BundleKt.bundleOf(TuplesKt.to("args_event_log_title", eventLogTitle)));
            return view;
        }
    }

    static final KProperty<Object>[] delegatedProperties;

    static {
        // Property reference passed to the binding delegate's getValue, which needs it as its
        // property key.
        delegatedProperties = new KProperty[] { (KProperty)Reflection.property1(new PropertyReference1Impl(EventLogListFragment.class, "binding",
                "getBinding()Lcom/welravia/mainapp/databinding/FragmentListBinding;", 0)) };
    }

    public EventLogListFragment() {
        super(R.layout.fragment_list);
        // The layout is fragment_list; the delegate binds it with BindingInflater and an empty
        // callback.
        this.bindingDelegate = FragmentViewBindings.viewBindingFragmentWithCallbacks(this, new BindingInflater(), (Function1)UtilsKt.emptyVbCallback());
    }

    private final FragmentListBinding getBinding() {
        return (FragmentListBinding)this.bindingDelegate.getValue(this, EventLogListFragment.delegatedProperties[0]);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 100 matches the request code given to the dialog in showConfirmDialog; -1 and 0 are
        // Activity.RESULT_OK and RESULT_CANCELED, and any other result code is ignored.
        if (requestCode == 100) {
            if (resultCode == -1) {
                this.getPresenter().onDialogConfirmed();
            }
            else if (resultCode == 0) {
                this.getPresenter().onDialogCancelled();
            }
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the presenter now, so a fragment created without a presenter fails here rather
        // than later.
        this.adapter = new EventLogAdapter(this.getPresenter());
    }

    @Override
    public void onPositionChanged(final int position) {
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        final FragmentListBinding binding = this.getBinding();
        super.onViewCreated(view, savedInstanceState);
        final Activity activity = this.getActivity();
        if (activity != null) {
            final BaseBundle arguments = this.getArguments();
            String title;
            // Falls back to the default list title when there are no arguments or no title under
            // the key, for example when the fragment is built with its constructor rather than
            // Factory.newInstance.
            if (arguments == null || (title = arguments.getString("args_event_log_title")) == null) {
                title = this.getString(R.string.deliveries_list_title);
            }
            activity.setTitle(title);
        }
        LoadingListAdapter adapter = this.adapter;
        EventLogAdapter eventLogAdapter = null;
        // throwUninitializedPropertyAccessException always throws, so the null assignment after it
        // never takes effect.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            adapter = null;
        }
        // Lets the adapter scroll the list by calling smoothScrollToPosition on this RecyclerView.
        adapter.setScrollListener(new SmoothScrollFunction(binding.recyclerView));
        final RecyclerView recyclerView = binding.recyclerView;
        final Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        recyclerView.setLayoutManager((RecyclerView.LayoutManager)new ExpandLinearLayoutManager(context));
        final RecyclerView recyclerView2 = binding.recyclerView;
        final EventLogAdapter adapter2 = this.adapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        else {
            eventLogAdapter = adapter2;
        }
        // The adapter outlives the view: it is created once in onCreate and attached again to the
        // new RecyclerView each time onViewCreated runs.
        recyclerView2.setAdapter((RecyclerView.Adapter)eventLogAdapter);
    }

    @Override
    public void setLoading(final boolean loading) {
        // Loading is forwarded to the adapter as a LoadingListAdapter rather than shown in a
        // separate view.
        LoadingListAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            adapter = null;
        }
        adapter.setLoading(loading);
    }

    @Override
    public void showConfirmDialog(final String title, final String description, final String positiveButton) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(positiveButton, "positiveButton");
        final AlertDialogFragment.Companion companion = AlertDialogFragment.Companion;
        // Mask 8 leaves the fourth argument, the null, to its default; note that description comes
        // before title in this argument order.
        final AlertDialogFragment dialog = AlertDialogFragment.Companion.newInstance$default(companion, description, title, positiveButton, null, 8, null);
        // Request code 100 routes the dialog's answer back into onActivityResult above.
        dialog.setTargetFragment(this, 100);
        final FragmentManager fragmentManager = this.getFragmentManager();
        // With no fragment manager the dialog is not shown and nothing is reported.
        if (fragmentManager != null) {
            dialog.show(fragmentManager, companion.getDialogTag());
        }
    }

    @Override
    public void showEmptyState(final String title, final String description, final int imageRes) {
        // Works opposite to showEventLogs: this shows the empty container and hides the list, the
        // other does the reverse.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        final FragmentListBinding binding = this.getBinding();
        binding.emptyListContainer.emptyListTitle.setText((CharSequence)title);
        binding.emptyListContainer.emptyListDescription.setText((CharSequence)description);
        binding.emptyListContainer.emptyListImage.setImageResource(imageRes);
        final ConstraintLayout emptyListView = binding.emptyListContainer.emptyListView;
        Intrinsics.checkNotNullExpressionValue(emptyListView, "emptyListView");
        ViewExtensionsKt.show((View)emptyListView);
        final RecyclerView recyclerView = binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        ViewExtensionsKt.hide((View)recyclerView);
    }

    @Override
    public void showEventLogs(final List<EventLog> list) {
        // An empty list still hides the empty state and shows the RecyclerView; the presenter must
        // call showEmptyState for that case.
        Intrinsics.checkNotNullParameter(list, "eventLogs");
        final FragmentListBinding binding = this.getBinding();
        final ConstraintLayout emptyListView = binding.emptyListContainer.emptyListView;
        Intrinsics.checkNotNullExpressionValue(emptyListView, "emptyListView");
        ViewExtensionsKt.hide((View)emptyListView);
        final RecyclerView recyclerView = binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        ViewExtensionsKt.show((View)recyclerView);
        EventLogAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            adapter = null;
        }
        adapter.setEventLogs(list);
    }

    @Override
    public void showError(String message) {
        // Uses the parent fragment manager, unlike showConfirmDialog, so the fragment must be
        // attached; only the message is supplied and the other dialog options are null.
        MessageDialog.Companion.newInstance(message, null, null, null).show(getParentFragmentManager(), MessageDialog.Companion.getTag());
    }

    @Override
    public Class<BaseView> getPresenterClass() {
        return BaseView.class;
    }

    /**
     * Throws instead of returning null when presenter is unset, so the final return is never
     * reached.
     */
    public final EventLogListPresenter getPresenter() {
        final EventLogListPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * Resolves the repository from this fragment's scope if it is a KoinScopeComponent, otherwise
     * from the root scope. (The profile's DataService it also handed on is left out until it builds.)
     */
    public final EventLogListPresenter createPresenter() {
        boolean scoped;
        // Looks up EventLogRepository with no qualifier or parameters and builds a new presenter
        // on every call.
        return new EventLogListPresenter((EventLogRepository)((scoped = (Object)this instanceof KoinScopeComponent) ? ((KoinScopeComponent)(Object)this).getScope()
                : this.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(EventLogRepository.class), null, null));
    }

    @Override
    public Koin getKoin() {
        // Delegates to KoinComponent's default implementation.
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
