package unnamed;

import com.welravia.mainapp.calendar.model.CalendarApi;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * The calendar's categories: fetched from the calendar service and stored, replacing the ones
 * stored before (the calendar sync and the RSVP worker save them in their Realm transaction).
 */
public final class CalendarStore implements CalendarRepository {
    private final CalendarApi api;

    public CalendarStore(CalendarApi api) {
        this.api = api;
    }

    public Single<List<CalendarCategoryRecord>> fetchCategories() {
        return api.getCategories();
    }

    @Override
    public Observable<List<CalendarCategoryRecord>> observeCategories() {
        return fetchCategories().toObservable();
    }

    @Override
    public void saveCategories(List<? extends CalendarCategoryRecord> categories, Realm realm) {
        realm.delete(CalendarCategoryRecord.class);
        realm.insertOrUpdate(categories);
    }

    /** The stored categories, and again after each change. */
    public Flowable<List<CalendarCategoryRecord>> observeStoredCategories() {
        return Flowable.using(
                Realm::getDefaultInstance,
                realm -> realm.where(CalendarCategoryRecord.class).findAll().asFlowable()
                        .map(results -> (List<CalendarCategoryRecord>) new ArrayList<>(results)),
                Realm::close);
    }
}
