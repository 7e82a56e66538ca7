/*
 * Binds ReservationListItem rows for the My reservations screen. setItems replaces the whole list
 * and redraws every row. Each bind sets the row's texts and three click handlers: the item's own
 * cancel action, and the listener's edit and select calls.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welravia.mainapp.databinding.ListItemAmenityReservationBinding;
import com.welravia.savills.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of My reservations: the amenity, the start and the status; Details opens the
 * reservation's editor, Cancel runs the row's cancel and a tap on the row opens its activity log.
 */
public final class MyReservationsAdapter extends RecyclerView.Adapter<MyReservationsAdapter.ReservationViewHolder> {
    private final ReservationClickListener listener;
    private final List<ReservationListItem> items = new ArrayList<>();

    public MyReservationsAdapter(ReservationClickListener listener) {
        this.listener = listener;
    }

    /**
     * The given rows are copied into the adapter's own list, so later changes to the caller's list
     * don't show until setItems runs again. notifyDataSetChanged redraws every row, with no
     * per-row animation.
     */
    public final void setItems(List<? extends ReservationListItem> reservations) {
        items.clear();
        items.addAll(reservations);
        notifyDataSetChanged();
    }

    @Override
    public ReservationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReservationViewHolder(ListItemAmenityReservationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ReservationViewHolder holder, int position) {
        ReservationListItem item = items.get(position);
        AmenityReservation reservation = item.getReservation();
        ListItemAmenityReservationBinding binding = holder.binding;
        binding.reservationName.setText(reservation.getAmenityName());
        binding.reservationDate.setText(reservation.getStartDate());
        binding.reservationStatus.setText(reservation.getStatus());
        binding.reservationCancelButtonText.setText(R.string.home_reservation_cancel);
        binding.reservationDetailsButtonText.setText(R.string.home_reservation_edit);
        // Handlers are set on every bind because holders are recycled. Without this, a holder
        // reused for another row would still act on the earlier reservation.
        binding.reservationCancelButton.setOnClickListener(v -> item.getOnCancel().invoke());
        binding.reservationDetailsButton.setOnClickListener(v -> listener.onReservationEdit(reservation));
        binding.getRoot().setOnClickListener(v -> listener.onReservationSelected(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the inflated row binding, so binds reach the row's views without looking them up.
     */
    public static final class ReservationViewHolder extends RecyclerView.ViewHolder {
        final ListItemAmenityReservationBinding binding;

        ReservationViewHolder(ListItemAmenityReservationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
