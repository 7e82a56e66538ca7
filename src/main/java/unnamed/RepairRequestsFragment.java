/*
 * Builds a scrolling column of request rows in code and rebuilds it from scratch on each emission
 * of the repository's live request list. Each row fills its text from the request and wires two
 * click targets per action. The edit targets open the form and the log targets open the activity
 * log, both keyed by the request's local id. The subscription starts in onCreateView and is
 * disposed in onDestroyView.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import com.welravia.mainapp.databinding.ListItemRepairRequestBinding;
import com.welravia.mainapp.requests.model.MaintenanceRequest;
import com.welravia.mainapp.requests.model.MaintenanceRequestRepository;
import com.welravia.mainapp.requests.view.viewcontrollers.activities.RepairRequestActivityLogActivity;
import com.welravia.mainapp.requests.view.viewcontrollers.activities.RepairRequestFormActivity;
import com.welravia.savills.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The main screen's repair requests: the stored ones (not closed), newest first, live; each opens
 * its form to edit it or its activity log.
 */
public final class RepairRequestsFragment extends Fragment {
    private Disposable subscription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        subscription = MaintenanceRequestRepository.INSTANCE.getRequestsLive().observeOn(AndroidSchedulers.mainThread())
                .subscribe(requests -> {
                    // Each emission is the whole list, so the old rows are dropped before the new
                    // ones are added.
                    list.removeAllViews();
                    for (MaintenanceRequest request : requests) {
                        list.addView(item(inflater, list, request));
                    }
                });
        return scroll;
    }

    private View item(LayoutInflater inflater, ViewGroup parent, MaintenanceRequest request) {
        ListItemRepairRequestBinding item = ListItemRepairRequestBinding.inflate(inflater, parent, false);
        // A request with no category or status shows empty text instead of failing.
        item.title.setText(request.getCategory() != null ? request.getCategory().getName() : null);
        item.status.setText(request.getStatus() != null ? request.getStatus().toString() : null);
        item.description.setText(request.getDescription());
        item.contactPhone.setText(request.getPhoneNumber());
        item.unsynchedIndicator.setVisibility(request.isCreated() ? View.VISIBLE : View.GONE);
        // Both the button and its label take this listener, so either one opens the form for this
        // request's local id.
        View.OnClickListener edit = view ->
                startActivity(RepairRequestFormActivity.Companion.createIntent(requireContext(), request.getLocalId(), false));
        // Wired the same way as edit: button and label both open the activity log for this
        // request's local id.
        View.OnClickListener activityLog = view ->
                startActivity(RepairRequestActivityLogActivity.Companion.createIntent(requireContext(), request.getLocalId()));
        item.editButtonText.setText(R.string.maint_request_edit);
        item.editButton.setOnClickListener(edit);
        item.editButtonText.setOnClickListener(edit);
        item.activityLogText.setText(R.string.maint_request_activity_log);
        item.activityLogButton.setOnClickListener(activityLog);
        item.activityLogText.setOnClickListener(activityLog);
        return item.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, later emissions would keep rebuilding rows of a view that no longer
        // exists.
        subscription.dispose();
    }
}
