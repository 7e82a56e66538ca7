package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.welravia.mainapp.amenity.model.Amenity;
import com.welravia.mainapp.amenity.view.viewcontrollers.fragments.AmenityReservationEditFragment;
import com.welravia.mainapp.databinding.FragmentWaiverBinding;
import com.welravia.savills.R;

/**
 * The waiver a resident agrees to before reserving an amenity: its text, and a box to tick, which
 * goes on to the reservation form.
 */
public final class WaiverFragment extends Fragment {
    public static final Factory Companion = new Factory();
    private static final String ARG_AMENITY_ID = "arg_amenity_id";
    private static final String ARG_TITLE = "arg_title";
    private static final String ARG_WAIVER = "arg_waiver";

    public WaiverFragment() {
        super(R.layout.fragment_waiver);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentWaiverBinding binding = FragmentWaiverBinding.bind(view);
        Bundle arguments = requireArguments();
        binding.waiverTitle.setText(arguments.getString(ARG_TITLE));
        binding.waiverText.setText(arguments.getString(ARG_WAIVER));
        binding.editTextGroup.setVisibility(View.GONE);
        binding.waiverEditText.setVisibility(View.GONE);
        binding.waiverCheckBox.setText(R.string.amenity_waiver_agree);
        binding.waiverCheckBox.setOnCheckedChangeListener((box, checked) -> {
            if (checked) {
                AppUtilities.replaceFragmentWithAnimation(requireActivity(), AmenityReservationEditFragment.Companion.newInstance(
                        arguments.getString(ARG_TITLE), arguments.getString(ARG_AMENITY_ID), null), true, true, "reservation_fragment_tag");
            }
        });
    }

    public static final class Factory {
        private Factory() {
        }

        public final WaiverFragment newInstance(Amenity amenity, boolean hasQuestionnaire, boolean isFromQuickAddScreen) {
            Bundle arguments = new Bundle();
            arguments.putString(ARG_AMENITY_ID, amenity.getRemoteId());
            arguments.putString(ARG_TITLE, amenity.getName());
            arguments.putString(ARG_WAIVER, amenity.getWaiver());
            WaiverFragment fragment = new WaiverFragment();
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
