/*
 * A screen for typing a comment on a maintenance request and saving it from the options menu.
 * Factory puts the request id into the arguments, and the save handler reads it back under the
 * same key. The handler trims the text and refuses an empty comment with a field error. Otherwise
 * it hands the comment to MaintenanceRequestRepository as a Comment action and asks the host
 * activity to finish with a result, if the host implements ActivityLogResultListener.
 */
package unnamed;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.welravia.mainapp.databinding.FragmentNewActivityLogBinding;
import com.welravia.mainapp.requests.model.MaintenanceRequestAction;
import com.welravia.mainapp.requests.model.MaintenanceRequestRepository;
import com.welravia.savills.R;

/**
 * A new comment for a repair request's activity log; saving stores it (sent with the next sync)
 * and closes the screen. An empty comment is not saved.
 */
public final class NewActivityLogFragment extends Fragment {
    public static final Factory Companion = new Factory();

    public static final class Factory {
        private Factory() {
        }

        public final String getTag() {
            return "new_activity_log_fragment";
        }

        public final NewActivityLogFragment newInstance(String requestId) {
            NewActivityLogFragment fragment = new NewActivityLogFragment();
            Bundle arguments = new Bundle();
            // The key "request_id" must match the one read in onOptionsItemSelected; a null id is
            // stored as given.
            arguments.putString("request_id", requestId);
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    public NewActivityLogFragment() {
        super(R.layout.fragment_new_activity_log);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onCreateOptionsMenu is never invoked, so no Save item appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding is used only to set the title and is not kept; the save handler binds the
        // view again.
        FragmentNewActivityLogBinding.bind(view).commentTitle.setText(R.string.maint_request_comment);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_save, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.menu_item_save) {
            return super.onOptionsItemSelected(item);
        }
        FragmentNewActivityLogBinding binding = FragmentNewActivityLogBinding.bind(requireView());
        // Trimming first means text of only spaces or line breaks counts as empty.
        String comment = binding.commentText.getText().toString().trim();
        if (comment.isEmpty()) {
            binding.commentText.setError(getString(R.string.maint_request_error_comment));
            // True marks the press as handled even though nothing was saved.
            return true;
        }
        // The action carries the type "Comment", the trimmed text and the localized comment title;
        // its other constructor slots are null.
        MaintenanceRequestRepository.INSTANCE.addRequestAction(requireArguments().getString("request_id"),
                new MaintenanceRequestAction(null, "Comment", null, comment, null, null, getString(R.string.maint_request_comment), null));
        // A host that does not implement ActivityLogResultListener stays on this screen after the
        // save.
        if (requireActivity() instanceof ActivityLogResultListener) {
            ((ActivityLogResultListener) requireActivity()).finishWithResult();
        }
        return true;
    }
}
