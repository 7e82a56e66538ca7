package unnamed;

import com.welravia.mainapp.calendar.model.CalendarCategory;

import java.util.List;

import io.reactivex.Observable;
import io.realm.Realm;

/**
 * The calendar's categories: fetched for SyncCalendarWorker and saved in its Realm transaction.
 */
public interface CalendarRepository {
    Observable<List<CalendarCategory>> observeCategories();

    void saveCategories(List<? extends CalendarCategory> categories, Realm realm);
}
