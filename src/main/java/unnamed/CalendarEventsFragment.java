/*
 * Shows the stored calendar events as a list and a month view, and keeps both in step with the
 * repository's stream of stored events. onViewCreated binds the already-inflated layout, fills in
 * the empty-state texts and subscribes to that stream on the main thread. Each emission replaces
 * the adapter's list, refreshes the month view and shows or hides the empty view. onDestroyView
 * disposes the subscription. Tapping a row swaps this fragment for the event's details screen in
 * the same container, on the back stack.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welravia.mainapp.calendar.model.ModuleRepository;
import com.welravia.mainapp.databinding.FragmentCalendarEventsBinding;
import com.welravia.savills.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.DateFormat;
import java.util.Collections;
import java.util.List;

import org.koin.java.KoinJavaComponent;

/**
 * The building's events calendar: the stored events, soonest first (the calendar sync stores them),
 * with a line per month; tapping an event opens its details.
 */
public final class CalendarEventsFragment extends Fragment {
    /**
     * Set in onViewCreated and disposed in onDestroyView, so onDestroyView expects onViewCreated
     * to have run for the same view.
     */
    private Disposable subscription;

    public CalendarEventsFragment() {
        // Passing the layout to the Fragment constructor lets the default onCreateView inflate it,
        // which is why onViewCreated binds the given view instead of inflating one.
        super(R.layout.fragment_calendar_events);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        requireActivity().setTitle(R.string.calendar_title);
        FragmentCalendarEventsBinding binding = FragmentCalendarEventsBinding.bind(view);
        EventAdapter adapter = new EventAdapter();
        binding.calendarAgenda.setLayoutManager(new LinearLayoutManager(view.getContext()));
        binding.calendarAgenda.setAdapter(adapter);
        // The empty-state texts and image are set once here; only the container's visibility
        // changes per emission.
        binding.emptyListContainer.emptyListTitle.setText(R.string.calendar_empty_title);
        binding.emptyListContainer.emptyListDescription.setText(R.string.calendar_empty_description);
        binding.emptyListContainer.emptyListImage.setImageResource(R.drawable.ic_no_posts);
        ModuleRepository calendar = KoinJavaComponent.get(ModuleRepository.class);
        // observeOn moves each emission to the main thread, since the callback touches the adapter
        // and views.
        subscription = calendar.observeStoredEvents().observeOn(AndroidSchedulers.mainThread()).subscribe(events -> {
            // The whole list is swapped and every row redrawn; there is no per-item diff.
            adapter.events = events;
            adapter.notifyDataSetChanged();
            binding.calendarByMonthView.setEvents(events);
            // Zero events show the empty view, and the list and month view still receive the empty
            // list.
            binding.emptyListContainer.emptyListView.setVisibility(events.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void onDestroyView() {
        // Disposing here stops later emissions from writing to a binding whose views are gone.
        subscription.dispose();
        super.onDestroyView();
    }

    private void openDetails(CalendarEvent event) {
        // The container id is taken from this fragment's parent view, so the details screen
        // replaces it in whatever container holds it; addToBackStack(null) lets back return to the
        // list.
        getParentFragmentManager().beginTransaction()
                .replace(((View) requireView().getParent()).getId(), CalendarEventDetailsFragment.newInstance(event.getRemoteId()))
                .addToBackStack(null)
                .commit();
    }

    private final class EventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Starts empty so getItemCount is 0 until the first emission arrives.
         */
        List<CalendarEvent> events = Collections.emptyList();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Uses the platform two-line row; the empty anonymous subclass exists because
            // RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // text1 gets the title and text2 the start as a medium date with a short time in the
            // default locale; a null start leaves text2 blank.
            CalendarEvent event = events.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(event.getTitle());
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(event.getStartUtc() == null ? null
                    : DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(event.getStartUtc()));
            // The listener captures the event bound at this position, so a recycled row opens its
            // current event.
            holder.itemView.setOnClickListener(v -> openDetails(event));
        }

        @Override
        public int getItemCount() {
            return events.size();
        }
    }
}
