/*
 * Shows one of two waivers, depending on which factory method made the fragment. The amenity path
 * puts the amenity's id, name and waiver text in the arguments. The repair path keeps the request
 * object in a field and stores only a read-only flag. isForAmenity, true when the amenity id key
 * is present, picks the branch in onCreate and onViewCreated. For an amenity, ticking the box
 * opens the reservation form. For an editable repair request, the save menu item calls save, which
 * checks the box, then creates or updates the request and notifies the activity if it implements
 * RepairRequestFormCallbacks.
 */
package unnamed;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.welravia.mainapp.amenity.model.Amenity;
import com.welravia.mainapp.amenity.view.viewcontrollers.fragments.AmenityReservationEditFragment;
import com.welravia.mainapp.databinding.FragmentWaiverBinding;
import com.welravia.mainapp.requests.model.MaintenanceRequest;
import com.welravia.mainapp.requests.model.MaintenanceRequestRepository;
import com.welravia.savills.R;

import org.koin.java.KoinJavaComponent;

/**
 * A waiver the resident agrees to. For an amenity: its text and a box to tick, which goes on to the
 * reservation form. For a repair request: the building's waiver; accepting it and saving stores the
 * request (new when the form was opened without a request id) and tells the form's host; read-only,
 * it is only shown.
 */
public final class WaiverFragment extends Fragment {
    public static final Factory Companion = new Factory();
    private static final String ARG_AMENITY_ID = "arg_amenity_id";
    private static final String ARG_TITLE = "arg_title";
    private static final String ARG_WAIVER = "arg_waiver";
    private static final String ARG_READ_ONLY = "arg_read_only";

    /**
     * Held outside the arguments, so it is lost when the fragment is recreated; onViewCreated then
     * takes it from the form fragment's presenter.
     */
    private MaintenanceRequest request;
    private boolean isReadOnly;

    public static final class Factory {
        private Factory() {
        }

        /**
         * Puts no ARG_READ_ONLY, so onCreate reads false for an amenity.
         */
        public final WaiverFragment newInstance(Amenity amenity, boolean hasQuestionnaire, boolean isFromQuickAddScreen) {
            Bundle arguments = new Bundle();
            arguments.putString(ARG_AMENITY_ID, amenity.getRemoteId());
            arguments.putString(ARG_TITLE, amenity.getName());
            arguments.putString(ARG_WAIVER, amenity.getWaiver());
            WaiverFragment fragment = new WaiverFragment();
            fragment.setArguments(arguments);
            return fragment;
        }

        /**
         * Only the read-only flag goes into the arguments; the request itself survives only as
         * long as this instance.
         */
        public final WaiverFragment newInstance(MaintenanceRequest request, boolean isReadOnly, boolean isFromQuickAdd) {
            WaiverFragment fragment = new WaiverFragment();
            fragment.request = request;
            Bundle arguments = new Bundle();
            arguments.putBoolean(ARG_READ_ONLY, isReadOnly);
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    public WaiverFragment() {
        super(R.layout.fragment_waiver);
    }

    /**
     * The amenity factory always puts this key, even when the remote id is null, and containsKey
     * tests only that the key is present.
     */
    private boolean isForAmenity() {
        return getArguments() != null && getArguments().containsKey(ARG_AMENITY_ID);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getBoolean gives false when the key is absent, as it is in amenity arguments.
        isReadOnly = requireArguments().getBoolean(ARG_READ_ONLY);
        // Menu only for an editable repair waiver: an amenity gives false, a read-only repair
        // gives false, an editable repair gives true.
        setHasOptionsMenu(!isForAmenity() && !isReadOnly);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentWaiverBinding binding = FragmentWaiverBinding.bind(view);
        binding.editTextGroup.setVisibility(View.GONE);
        if (isForAmenity()) {
            Bundle arguments = requireArguments();
            binding.waiverTitle.setText(arguments.getString(ARG_TITLE));
            binding.waiverText.setText(arguments.getString(ARG_WAIVER));
            binding.waiverEditText.setVisibility(View.GONE);
            binding.waiverCheckBox.setText(R.string.amenity_waiver_agree);
            // With saving off, a restored tick cannot trigger the listener below and open the
            // reservation form again after recreation.
            binding.waiverCheckBox.setSaveEnabled(false);
            binding.waiverCheckBox.setOnCheckedChangeListener((box, checked) -> {
                if (checked) {
                    // Only a tick, not an untick, replaces this screen with the reservation form,
                    // passing the amenity's name and id from the arguments.
                    AppUtilities.replaceFragmentWithAnimation(requireActivity(), AmenityReservationEditFragment.Companion.newInstance(
                            arguments.getString(ARG_TITLE), arguments.getString(ARG_AMENITY_ID), null), true, true, "reservation_fragment_tag");
                }
            });
            // Stops the repair-request setup below from running for an amenity.
            return;
        }
        if (request == null) {
            // Made again from saved state (a rotation): the request is the form's, which its presenter keeps.
            request = ((RepairRequestFormFragment) getParentFragmentManager().findFragmentByTag("form_fragment")).getPresenter().getRequest();
        }
        // The waiver text comes from the settings repository in Koin; null settings leave the text
        // empty.
        MaintenanceRequestSettings settings = KoinJavaComponent.<MaintenanceRequestSettingsRepository>get(MaintenanceRequestSettingsRepository.class)
                .getSettings();
        binding.waiverTitle.setText(R.string.maint_request_waiver_title);
        binding.waiverText.setText(settings != null ? settings.getWaiverText() : null);
        binding.waiverCheckBox.setText(R.string.maint_request_waiver_accept);
        // A read-only waiver has its box disabled, and onCreate gave it no save menu.
        binding.waiverCheckBox.setEnabled(!isReadOnly);
        // Stays hidden until save finds the box unticked.
        binding.helper.setVisibility(View.GONE);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_save, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any other item falls through to the default handling.
        if (item.getItemId() != R.id.menu_item_save) {
            return super.onOptionsItemSelected(item);
        }
        save();
        return true;
    }

    /** Stores the request once the waiver is accepted; otherwise says it must be. */
    public final void save() {
        // Binds the current view again instead of keeping a binding; requireView throws if there
        // is no view yet or it has been destroyed.
        FragmentWaiverBinding binding = FragmentWaiverBinding.bind(requireView());
        if (!binding.waiverCheckBox.isChecked()) {
            binding.helper.setText(R.string.maint_request_waiver_required);
            binding.helper.setVisibility(View.VISIBLE);
            return;
        }
        // Reads the host activity's intent extra. A missing, empty or blank id such as "  "
        // creates a new request; any other value updates the existing one.
        String requestId = requireActivity().getIntent().getStringExtra("request_id_extra");
        if (requestId == null || requestId.trim().isEmpty()) {
            MaintenanceRequestRepository.INSTANCE.createRequest(request);
        } else {
            MaintenanceRequestRepository.INSTANCE.updateRequest(request);
        }
        // A host without the interface gets no notice, but the request is stored either way.
        if (requireActivity() instanceof RepairRequestFormCallbacks) {
            ((RepairRequestFormCallbacks) requireActivity()).onRequestSaved();
        }
    }
}
