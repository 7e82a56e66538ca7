/*
 * Shows one repair request's actions as a scrolling column of rows built in code. The column is
 * re-rendered on each emission of the repository's live action stream for the request id in the
 * arguments. The subscription opens in onCreateView and is disposed in onDestroyView, so the rows
 * follow the view's lifetime. The menu item passes the same request id to the host activity when
 * the host implements ActivityLogNavigator.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import com.welravia.mainapp.databinding.ListItemActivityLogBinding;
import com.welravia.mainapp.requests.model.MaintenanceRequestAction;
import com.welravia.mainapp.requests.model.MaintenanceRequestRepository;
import com.welravia.savills.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * A repair request's activity log, newest entry first (entries not yet sent on top), live; its add
 * item opens the new-entry screen.
 */
public final class RepairRequestActivityLogFragment extends Fragment {
    public static final Factory Companion = new Factory();

    private Disposable subscription;

    public static final class Factory {
        private Factory() {
        }

        /**
         * This is the only route that sets the request_id argument. requestId() reads it through
         * requireArguments, which throws if the fragment was created without arguments.
         */
        public final RepairRequestActivityLogFragment newInstance(String requestId) {
            RepairRequestActivityLogFragment fragment = new RepairRequestActivityLogFragment();
            Bundle arguments = new Bundle();
            arguments.putString("request_id", requestId);
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    private String requestId() {
        return requireArguments().getString("request_id");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu is called and the add item appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        requireActivity().setTitle(R.string.maint_request_activity_log);
        subscription = MaintenanceRequestRepository.INSTANCE.getActionsLive(requestId()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(actions -> {
                    // Each emission carries the whole list, so the rows are cleared and rebuilt
                    // rather than updated in place.
                    list.removeAllViews();
                    for (MaintenanceRequestAction action : actions) {
                        ListItemActivityLogBinding item = ListItemActivityLogBinding.inflate(inflater, list, false);
                        // Each text falls back field by field: title, else action type; notes,
                        // else comment. The time line is the date, then " · ", then the author
                        // when there is one; otherwise it is the date alone.
                        item.actionTitle.setText(action.getTitle() != null ? action.getTitle() : action.getActionType());
                        item.actionText.setText(action.getNotes() != null ? action.getNotes() : action.getComment());
                        item.postedTime.setText(action.getCreatedBy() != null ? action.getDatePosted() + " · " + action.getCreatedBy()
                                : action.getDatePosted());
                        item.unsyncedMessage.setVisibility(View.GONE);
                        list.addView(item.getRoot());
                    }
                });
        return scroll;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops later emissions from rebuilding rows of a view that no longer exists.
        subscription.dispose();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_add, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Runs for any selected item. If the host is not an ActivityLogNavigator, handling falls
        // through to the default.
        if (requireActivity() instanceof ActivityLogNavigator) {
            ((ActivityLogNavigator) requireActivity()).openNewActivityLog(requestId());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
