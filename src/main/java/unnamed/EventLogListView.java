package unnamed;

import com.welravia.mainapp.eventlog.model.EventLog;

import java.util.List;

/**
 * The deliveries (event log) list: its entries or an empty state, a loading row, and the question
 * before a pickup is authorized, and what went wrong when it failed.
 */
public interface EventLogListView extends BaseView {
    void onPositionChanged(int position);

    void setLoading(boolean loading);

    void showConfirmDialog(String title, String description, String positiveButton);

    void showEmptyState(String title, String description, int imageRes);

    void showEventLogs(List<EventLog> eventLogs);

    void showError(String message);
}
