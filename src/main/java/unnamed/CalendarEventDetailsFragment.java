/*
 * Shows one stored calendar event, picked by the remote id given to newInstance, and lets the
 * resident answer its RSVP. onViewCreated wires the selector to ModuleRepository.updateRsvp. It
 * also subscribes to the stored events combined with the stored categories, and show redraws the
 * matching event on every change. Since show runs on each emission, the selector and question
 * title follow what storage holds. onDestroyView disposes the subscription.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.work.WorkManager;

import com.welravia.mainapp.calendar.model.ModuleRepository;
import com.welravia.mainapp.databinding.FragmentCalendarEventDetailsBinding;
import com.welravia.savills.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.List;

import kotlin.TuplesKt;
import kotlin.Unit;

import org.koin.java.KoinJavaComponent;

/**
 * One calendar event: its category, date and description, and the resident's RSVP. An answer is
 * stored at once and sent by UpdateCalendarEventRsvpWorker; until it is, the question says so.
 */
public final class CalendarEventDetailsFragment extends Fragment {
    private static final String ARG_EVENT_ID = "event_id_arg";
    /** The RSVP answers in the order of the selector's options. */
    private static final String[] ANSWERS = {"Going", "NotGoing"};
    private Disposable subscription;

    public CalendarEventDetailsFragment() {
        super(R.layout.fragment_calendar_event_details);
    }

    public static CalendarEventDetailsFragment newInstance(String eventRemoteId) {
        CalendarEventDetailsFragment fragment = new CalendarEventDetailsFragment();
        fragment.setArguments(BundleKt.bundleOf(TuplesKt.to(ARG_EVENT_ID, eventRemoteId)));
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentCalendarEventDetailsBinding binding = FragmentCalendarEventDetailsBinding.bind(view);
        String eventId = requireArguments().getString(ARG_EVENT_ID);
        ModuleRepository calendar = KoinJavaComponent.get(ModuleRepository.class);
        CalendarStore categories = KoinJavaComponent.get(CalendarStore.class);
        binding.visitationSelector.setOnItemSelectedListener(index -> {
            // The selector index picks the answer string, so index 0 sends Going and index 1 sends
            // NotGoing, along with the app's WorkManager.
            calendar.updateRsvp(eventId, ANSWERS[index], WorkManager.getInstance(requireContext()));
            return Unit.INSTANCE;
        });
        // combineLatest waits until both streams have emitted once, then runs again for each new
        // event list or category list.
        subscription = Flowable.combineLatest(calendar.observeStoredEvents(), categories.observeStoredCategories(), kotlin.Pair::new)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stored -> {
                    for (CalendarEvent event : stored.getFirst()) {
                        // Comparing from eventId means a stored event with a null remote id simply
                        // doesn't match.
                        if (eventId.equals(event.getRemoteId())) {
                            show(binding, event, stored.getSecond());
                        }
                    }
                });
    }

    private void show(FragmentCalendarEventDetailsBinding binding, CalendarEvent event, List<CalendarCategoryRecord> categories) {
        requireActivity().setTitle(event.getTitle());
        for (CalendarCategoryRecord category : categories) {
            if (category.getRemoteId().equals(event.getCategoryId())) {
                binding.calendarEventCategory.setText(category.getName());
                binding.calendarEventTypeColor.setBackgroundColor(Color.parseColor(category.getBackgroundColor()));
            }
        }
        // A null start clears the date text; otherwise the date shows in the device locale, with a
        // full date and a short time.
        binding.calendarEventDate.setText(event.getStartUtc() == null ? null
                : DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.SHORT).format(event.getStartUtc()));
        binding.calendarEventDescription.setText(event.getDescription());
        // setRsvp sets isUpdated, so the sending title shows while the stored event carries an
        // answer marked as not yet sent.
        binding.visitationTitle.setText(event.isUpdated() ? R.string.calendar_rsvp_sending : R.string.calendar_rsvp_title);
        // indexOf gives -1 for an unanswered (null) or unknown RSVP, and that -1 is passed on as
        // the selected index.
        binding.visitationSelector.setSelectedIndex(Arrays.asList(ANSWERS).indexOf(event.getRsvp()));
    }

    @Override
    public void onDestroyView() {
        subscription.dispose();
        super.onDestroyView();
    }
}
