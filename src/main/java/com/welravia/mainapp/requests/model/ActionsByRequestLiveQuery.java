/*
 * Builds a live stream of the actions that belong to one request, matched by the request's local
 * id. An asynchronous Realm query becomes a Flowable, results are dropped until loaded, and each
 * loaded result set is turned into a list of MaintenanceRequestAction by ActionsLiveMapper.
 * getActionsLive hands a new instance per request id to getLiveEntities, which supplies the Realm.
 */
package com.welravia.mainapp.requests.model;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

import kotlin.jvm.functions.Function1;

import io.reactivex.Flowable;
import unnamed.Lambda;
import org.reactivestreams.Publisher;
import unnamed.RealmMaintenanceRequestAction;
import io.realm.Sort;

final class ActionsByRequestLiveQuery extends Lambda<Flowable<List<MaintenanceRequestAction>>>
        implements Function1<Realm, Flowable<List<MaintenanceRequestAction>>> {
    /**
     * Local id of the request whose actions are listed; compared with each action's
     * requestLocalId.
     */
    final String $requestId;

    ActionsByRequestLiveQuery(final String requestId) {
        super(1);
        this.$requestId = requestId;
    }

    @Override
    public final Flowable<List<MaintenanceRequestAction>> invoke(final Realm realm) {
        final RealmQuery<RealmMaintenanceRequestAction> query = realm.where(RealmMaintenanceRequestAction.class).equalTo("requestLocalId", $requestId);
        final Sort descending = Sort.DESCENDING;
        // Sorting on isCreated and then datePosted, both descending, lists actions not yet
        // uploaded before synced ones, each group newest first, because true sorts after false.
        final Flowable flowable = query.sort("isCreated", descending, "datePosted", descending).findAllAsync().asFlowable();
        final Function1 instance = LoadedActionsFilter.INSTANCE;
        // findAllAsync can emit a result that is still loading; skipping it keeps subscribers from
        // seeing an empty list that only means the query has not finished.
        final Flowable filtered = flowable.filter(o -> filterLoadedActions(instance, o));
        final Function1 instance2 = ActionsLiveMapper.INSTANCE;
        // flatMap turns every emitted RealmResults into one freshly built list.
        final Flowable mapped = filtered.flatMap(o -> applyActionFlatMap(instance2, o));
        return mapped;
    }

    private static final boolean filterLoadedActions(final Function1 function1, final Object o) {
        return (Boolean) function1.invoke(o);
    }

    private static final Publisher applyActionFlatMap(final Function1 function1, final Object o) {
        return (Publisher) function1.invoke(o);
    }
}
