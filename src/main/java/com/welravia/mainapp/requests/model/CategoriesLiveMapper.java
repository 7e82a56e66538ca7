/*
 * Turns one loaded RealmResults of top-level categories into a single emitted list of
 * MaintenanceRequestCategory by streaming the rows, mapping each through CategoryMapper and
 * collecting them. buildCategoriesFlow calls it from flatMap for every change of the live category
 * query.
 */
package com.welravia.mainapp.requests.model;

import io.realm.RealmResults;

import java.util.List;

import kotlin.jvm.functions.Function1;

import io.reactivex.Flowable;
import unnamed.Lambda;
import org.reactivestreams.Publisher;
import unnamed.RealmMaintenanceRequestCategory;

final class CategoriesLiveMapper extends Lambda<Publisher<? extends List<? extends MaintenanceRequestCategory>>>
        implements Function1<RealmResults<RealmMaintenanceRequestCategory>, Publisher<? extends List<? extends MaintenanceRequestCategory>>> {
    public static final CategoriesLiveMapper INSTANCE = new CategoriesLiveMapper();

    CategoriesLiveMapper() {
        super(1);
    }

    @Override
    public final Publisher<? extends List<? extends MaintenanceRequestCategory>> invoke(final RealmResults<RealmMaintenanceRequestCategory> realmResults) {
        final Flowable flowable = Flowable.fromIterable(realmResults);
        final Function1 instance = CategoryMapper.INSTANCE;
        // toList waits for the whole result set, so one list is emitted per change; no rows gives
        // an empty list.
        return flowable.map(o -> mapToCategory(instance, o)).toList().toFlowable();
    }

    private static final MaintenanceRequestCategory mapToCategory(final Function1 function1, final Object o) {
        return (MaintenanceRequestCategory) function1.invoke(o);
    }
}
