/*
 * Maps each loaded announcement result set to a stream that emits one list. The list holds an
 * AnnouncementItem copy of every entity, in the query's order.
 */
package unnamed;

import io.realm.RealmResults;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Flowable;
import org.reactivestreams.Publisher;

final class ResultsToListMapper extends Lambda<Publisher<? extends List<? extends AnnouncementItem>>>
        implements Function1<RealmResults<AnnouncementEntity>, Publisher<? extends List<? extends AnnouncementItem>>> {

    public static final ResultsToListMapper INSTANCE = new ResultsToListMapper();

    ResultsToListMapper() {
        super(1);
    }

    @Override
    public final Publisher<? extends List<AnnouncementItem>> invoke(final RealmResults<AnnouncementEntity> announcements) {
        final List list = new ArrayList<>();
        // Copying into items detaches the data from live Realm objects. An empty result set still
        // gives one empty list.
        for (final Object e : announcements) {
            list.add(new AnnouncementItem((AnnouncementEntity) e));
        }

        return Flowable.fromIterable(list).toList().toFlowable();
    }
}
