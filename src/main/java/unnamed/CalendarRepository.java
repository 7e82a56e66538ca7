package unnamed;

import java.util.List;

import io.reactivex.Observable;
import io.realm.Realm;

/**
 * The calendar's categories: fetched for SyncCalendarWorker and saved in its Realm transaction.
 */
public interface CalendarRepository {
    Observable<List<CalendarCategoryRecord>> observeCategories();

    void saveCategories(List<? extends CalendarCategoryRecord> categories, Realm realm);
}
