/*
 * Turns the presenter's event logs into rows. setEventLogs keeps the list, works out which entries
 * still wait for authorization, and redraws. Positions are offset by the optional header, so each
 * entry lookup subtracts headerCount. Each bind looks up the layout's views again, and every
 * authorize tap, for one entry or all, goes to EventLogListPresenter.onAuthorizeClicked.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welravia.mainapp.databinding.AuthorizeEventButtonBinding;
import com.welravia.mainapp.databinding.ListItemEventLogAuthorizeAllBinding;
import com.welravia.mainapp.databinding.ListItemEventLogBarcodeBinding;
import com.welravia.mainapp.databinding.ListItemEventLogBinding;
import com.welravia.mainapp.eventlog.model.EventLog;
import com.welravia.savills.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The deliveries list's rows: an "authorize all" row first when more than one entry waits for an
 * authorization, then one card per entry; a locker delivery (its comment names the recipient and a
 * tracking number) has the barcode card. An entry that may be authorized shows the authorize button,
 * an authorized one who authorized it and when.
 */
public final class EventLogAdapter extends LoadingListAdapter {
    private static final int TYPE_AUTHORIZE_ALL = 0;
    private static final int TYPE_EVENT_LOG = 1;
    private static final int TYPE_BARCODE = 2;

    private final EventLogListPresenter presenter;
    /**
     * Empty until the first setEventLogs, so the list starts with no rows.
     */
    private List<EventLog> eventLogs = Collections.emptyList();
    private List<EventLog> authorizable = Collections.emptyList();

    public EventLogAdapter(EventLogListPresenter presenter) {
        this.presenter = presenter;
    }

    public void setEventLogs(List<EventLog> eventLogs) {
        this.eventLogs = eventLogs;
        // An entry is waiting when authorization is enabled for it and it is not yet authorized.
        // This list is what the authorize all row sends.
        List<EventLog> waiting = new ArrayList<>();
        for (EventLog eventLog : eventLogs) {
            if (eventLog.isAuthorizationEnabled() && !eventLog.isAuthorized()) {
                waiting.add(eventLog);
            }
        }
        this.authorizable = waiting;
        notifyDataSetChanged();
    }

    private int headerCount() {
        // The header appears only when two or more entries wait; with one, that entry's own button
        // is enough. For example, three entries of which two wait give four rows, with the entries
        // at positions 1–3.
        return authorizable.size() > 1 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return headerCount() + eventLogs.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) {
            return TYPE_AUTHORIZE_ALL;
        }
        // A tracking number alone picks the barcode card, whatever else the entry holds.
        return eventLogs.get(position - headerCount()).getLockerTrackingNumber() != null ? TYPE_BARCODE : TYPE_EVENT_LOG;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = viewType == TYPE_AUTHORIZE_ALL ? ListItemEventLogAuthorizeAllBinding.inflate(inflater, parent, false).getRoot()
                : viewType == TYPE_BARCODE ? ListItemEventLogBarcodeBinding.inflate(inflater, parent, false).getRoot()
                : ListItemEventLogBinding.inflate(inflater, parent, false).getRoot();
        // A plain holder that keeps no views, because each bind finds them again.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        int type = getItemViewType(position);
        if (type == TYPE_AUTHORIZE_ALL) {
            ((TextView) view).setText(R.string.event_log_authorize_all);
            view.setOnClickListener(v -> presenter.onAuthorizeClicked(authorizable));
            return;
        }
        EventLog eventLog = eventLogs.get(position - headerCount());
        AuthorizeEventButtonBinding authorization;
        if (type == TYPE_BARCODE) {
            // Views are found with bind on the root that is already inflated, matching the layout
            // that viewType chose.
            ListItemEventLogBarcodeBinding binding = ListItemEventLogBarcodeBinding.bind(view);
            binding.type.setText(eventLog.getTypeDescription());
            binding.date.setText(format(eventLog.getOpenDate()));
            binding.recipientFullName.setText(eventLog.getLockerRecipientFullName());
            binding.recipientUsername.setText(eventLog.getLockerRecipientUsername());
            binding.trackingNumber.setText(eventLog.getLockerTrackingNumber());
            binding.barcodeSection.setText(eventLog.getLockerKioskName());
            showIf(binding.unsynchedIndicator, !eventLog.isSynced());
            authorization = binding.authorizeEventButton;
        } else {
            ListItemEventLogBinding binding = ListItemEventLogBinding.bind(view);
            binding.type.setText(eventLog.getTypeDescription());
            binding.location.setText(eventLog.getLocationDescription());
            binding.comment.setText(eventLog.getOpenComment());
            binding.date.setText(format(eventLog.getOpenDate()));
            showIf(binding.unsynchedIndicator, !eventLog.isSynced());
            authorization = binding.authorizeEventButton;
        }
        // The authorization block hides completely when authorization is off. Otherwise either the
        // button or the name and date show, never both.
        showIf(authorization.container, eventLog.isAuthorizationEnabled());
        showIf(authorization.authorizeButton, !eventLog.isAuthorized());
        showIf(authorization.authorizationName, eventLog.isAuthorized());
        showIf(authorization.authorizationDate, eventLog.isAuthorized());
        authorization.authorizationName.setText(view.getContext().getString(R.string.event_log_authorized_by,
                String.valueOf(eventLog.getAuthorizationName())));
        authorization.authorizationDate.setText(format(eventLog.getAuthorizationDate()));
        // A single entry goes to the presenter as a one-item list, the same path that authorize
        // all takes.
        authorization.authorizeButton.setOnClickListener(v -> presenter.onAuthorizeClicked(Collections.singletonList(eventLog)));
    }

    private static void showIf(View view, boolean shown) {
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    private static String format(Date date) {
        // A null date gives null text. Otherwise the text is a medium date and short time in the
        // device's default locale.
        return date == null ? null : DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(date);
    }
}
