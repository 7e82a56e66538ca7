/*
 * Shows a list of the three request statuses, with the current one marked, and reports the user's
 * pick. The factory stores the current status in the arguments, and onCreateView builds a
 * RecyclerView whose adapter reads it back and is given this fragment as its StatusPickerListener.
 * A pick is forwarded to the presenter of the sibling form fragment, and then the hosting activity
 * is asked to dismiss the picker.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welravia.mainapp.requests.model.RequestStatus;

import java.util.Arrays;

/**
 * The statuses a resident may give a request (where the building allows it), the current one
 * checked; a pick goes to the form's request and back to the form.
 */
public final class StatusPickerFragment extends Fragment implements StatusPickerListener {
    public static final Factory Companion = new Factory();

    public static final class Factory {
        private Factory() {
        }

        /**
         * The arguments bundle is always set, even when empty, so requireArguments in onCreateView
         * does not fail.
         */
        public final StatusPickerFragment newInstance(Integer status) {
            StatusPickerFragment fragment = new StatusPickerFragment();
            Bundle arguments = new Bundle();
            // A null status leaves the "status" key out entirely, which onCreateView reads as no
            // status being selected.
            if (status != null) {
                arguments.putInt("status", status);
            }
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        StatusPickerAdapter adapter = new StatusPickerAdapter(this);
        // The choices are fixed in this order: Open, OnHold, Closed.
        adapter.setStatusList(Arrays.asList(RequestStatus.Open, RequestStatus.OnHold, RequestStatus.Closed));
        adapter.setSelectedStatusId(requireArguments().containsKey("status") ? requireArguments().getInt("status") : null);
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onStatusSelected(RequestStatus status) {
        // The form is looked up by its tag in the parent fragment manager; if it is missing or of
        // another type, the pick is not delivered, but the picker still dismisses.
        Fragment form = getParentFragmentManager().findFragmentByTag("form_fragment");
        if (form instanceof RepairRequestFormFragment) {
            ((RepairRequestFormFragment) form).getPresenter().onStatusChanged(status);
        }
        // The dismiss request goes only to an activity that implements PickerDismissListener.
        if (requireActivity() instanceof PickerDismissListener) {
            ((PickerDismissListener) requireActivity()).onDismiss();
        }
    }
}
