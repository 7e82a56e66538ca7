/*
 * Fills the guest key form's row from a GuestAccessItem: each of the four buttons shows a label
 * built from one of the item's date or time texts, the two toggles take its switches, and the time
 * buttons and day picker are shown or removed to match those switches. The view binding is looked
 * up once, in the constructor, and every call to bind reuses it.
 */
package unnamed;

import android.view.View;

import com.welravia.mainapp.databinding.ListItemGuestAccessDetailsBinding;
import com.welravia.savills.R;

/**
 * The guest key form's row: its buttons show the dates and hours, its toggles and day picker the
 * item's choices.
 */
public final class GuestAccessViewHolder extends BaseViewHolder {
    private final ListItemGuestAccessDetailsBinding binding;

    public GuestAccessViewHolder(View view) {
        super(view);
        // The child views are found once here, so each later bind only sets their text, checked
        // state and visibility.
        this.binding = ListItemGuestAccessDetailsBinding.bind(view);
    }

    public ListItemGuestAccessDetailsBinding getBinding() {
        return binding;
    }

    public void bind(GuestAccessItem item) {
        binding.firstButton.setText(itemView.getContext().getString(R.string.sollarix_guest_start_date, item.startDate));
        binding.secondButton.setText(itemView.getContext().getString(R.string.sollarix_guest_end_date, item.endDate));
        binding.thirdButton.setText(itemView.getContext().getString(R.string.sollarix_guest_start_time, item.startTime));
        binding.fourthButton.setText(itemView.getContext().getString(R.string.sollarix_guest_end_time, item.endTime));
        binding.accessTimeToggle.setChecked(item.accessTimeEnabled);
        binding.accessDaysToggle.setChecked(item.accessDaysEnabled);
        // GONE takes the start and end time buttons out of the layout when access time is off, so
        // the row closes up; the item's time texts are still written into them above.
        binding.thirdButton.setVisibility(item.accessTimeEnabled ? View.VISIBLE : View.GONE);
        binding.fourthButton.setVisibility(item.accessTimeEnabled ? View.VISIBLE : View.GONE);
        binding.accessDaysPicker.setVisibility(item.accessDaysEnabled ? View.VISIBLE : View.GONE);
        // The days are set whether or not the picker is visible, so the picker always holds the
        // item's current days.
        binding.accessDaysPicker.setDaysOfWeek(item.daysOfWeek);
    }
}
