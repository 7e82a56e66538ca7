/*
 * Turns one loaded RealmResults of actions into a single emitted list of MaintenanceRequestAction
 * objects by streaming the rows, mapping each through ActionMapper and collecting them.
 * ActionsByRequestLiveQuery calls it from flatMap on every change of its live query.
 */
package com.welravia.mainapp.requests.model;

import io.realm.RealmResults;

import java.util.List;

import kotlin.jvm.functions.Function1;

import io.reactivex.Flowable;
import unnamed.Lambda;
import org.reactivestreams.Publisher;
import unnamed.RealmMaintenanceRequestAction;

final class ActionsLiveMapper extends Lambda<Publisher<? extends List<MaintenanceRequestAction>>>
        implements Function1<RealmResults<RealmMaintenanceRequestAction>, Publisher<? extends List<MaintenanceRequestAction>>> {
    public static final ActionsLiveMapper INSTANCE = new ActionsLiveMapper();

    ActionsLiveMapper() {
        super(1);
    }

    @Override
    public final Publisher<? extends List<MaintenanceRequestAction>> invoke(final RealmResults<RealmMaintenanceRequestAction> realmResults) {
        final Flowable flowable = Flowable.fromIterable(realmResults);
        final Function1 instance = ActionMapper.INSTANCE;
        // toList waits for fromIterable to finish, so the result emits exactly one list per result
        // set; with no rows that list is empty.
        return flowable.map(o -> mapToAction(instance, o)).toList().toFlowable();
    }

    private static final MaintenanceRequestAction mapToAction(final Function1 function1, final Object o) {
        return (MaintenanceRequestAction) function1.invoke(o);
    }
}
