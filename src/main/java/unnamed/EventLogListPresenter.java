/*
 * Drives the deliveries screen. onStart subscribes to the stored log, turning each item into an
 * EventLog and showing either the list or an empty state. It also starts a sync whose end, success
 * or failure, clears the loading state. Authorizing takes two steps: onAuthorizeClicked remembers
 * the chosen local ids and asks for confirmation, then onDialogConfirmed sends them or
 * onDialogCancelled forgets them.
 */
package unnamed;

import android.content.Context;

import com.welravia.mainapp.eventlog.model.BLEventLogItem;
import com.welravia.mainapp.eventlog.model.EventLog;
import com.welravia.mainapp.eventlog.model.EventLogRepository;
import com.welravia.savills.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The deliveries list: shows the stored event log as it changes and fetches the building's list when
 * the screen opens. Authorizing a pickup asks first; once confirmed it is sent, and the answer shows.
 */
public final class EventLogListPresenter extends BasePresenter<EventLogListView> {
    private final EventLogRepository repository;
    /**
     * Ids awaiting confirmation. Either answer to the dialog empties this, so a later confirm
     * cannot send them again.
     */
    private List<String> toAuthorize = Collections.emptyList();

    public EventLogListPresenter(EventLogRepository repository) {
        this.repository = repository;
    }

    @Override
    protected void onStart() {
        Context context = AppContextHolder.INSTANCE.getAppContext();
        getViewState().setLoading(true);
        // Each emission replaces the whole shown list, and an empty one shows the empty state
        // instead.
        addDisposable(repository.observeEventLogs().observeOn(AndroidSchedulers.mainThread()).subscribe(items -> {
            List<EventLog> eventLogs = new ArrayList<>();
            for (BLEventLogItem item : items) {
                eventLogs.add(new EventLog(item));
            }
            if (eventLogs.isEmpty()) {
                getViewState().showEmptyState(context.getString(R.string.event_log_empty_title),
                        context.getString(R.string.event_log_empty_description), R.drawable.ic_no_posts);
            } else {
                getViewState().showEventLogs(eventLogs);
            }
        }));
        // A failed sync only ends loading: whatever is stored stays on screen and no error is
        // shown.
        addDisposable(repository.syncEventLogs().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> getViewState().setLoading(false), error -> getViewState().setLoading(false)));
    }

    /**
     * One entry's authorize button, or authorize all: asks before anything is sent.
     */
    public void onAuthorizeClicked(List<EventLog> eventLogs) {
        // Only the local ids are kept, so the entries themselves are not held while the dialog is
        // open.
        List<String> localIds = new ArrayList<>();
        for (EventLog eventLog : eventLogs) {
            localIds.add(eventLog.getLocalId());
        }
        toAuthorize = localIds;
        Context context = AppContextHolder.INSTANCE.getAppContext();
        getViewState().showConfirmDialog(context.getString(R.string.event_log_authorize_title),
                context.getString(R.string.event_log_authorize_description), context.getString(R.string.event_log_authorize));
    }

    public void onDialogConfirmed() {
        List<String> localIds = toAuthorize;
        // The ids are cleared before sending. Loading ends on either outcome, and only a failure
        // shows the generic error.
        toAuthorize = Collections.emptyList();
        getViewState().setLoading(true);
        addDisposable(repository.authorize(localIds).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> getViewState().setLoading(false), error -> {
                    getViewState().setLoading(false);
                    getViewState().showError(AppContextHolder.INSTANCE.getAppContext().getString(R.string.error_unknown));
                }));
    }

    public void onDialogCancelled() {
        toAuthorize = Collections.emptyList();
    }
}
