/*
 * Turns one loaded RealmResults of subcategories into a single emitted list of
 * MaintenanceRequestCategory by streaming the rows, mapping each through SubcategoryMapper and
 * collecting them. buildSubcategoriesFlow calls it from flatMap on every change of the live
 * subcategory query.
 */
package com.welravia.mainapp.requests.model;

import io.realm.RealmResults;

import java.util.List;

import kotlin.jvm.functions.Function1;

import io.reactivex.Flowable;
import unnamed.Lambda;
import org.reactivestreams.Publisher;
import unnamed.RealmMaintenanceRequestCategory;

final class SubcategoriesLiveMapper extends Lambda<Publisher<? extends List<MaintenanceRequestCategory>>>
        implements Function1<RealmResults<RealmMaintenanceRequestCategory>, Publisher<? extends List<MaintenanceRequestCategory>>> {
    public static final SubcategoriesLiveMapper INSTANCE = new SubcategoriesLiveMapper();

    SubcategoriesLiveMapper() {
        super(1);
    }

    @Override
    public final Publisher<? extends List<MaintenanceRequestCategory>> invoke(final RealmResults<RealmMaintenanceRequestCategory> realmResults) {
        final Flowable flowable = Flowable.fromIterable(realmResults);
        final Function1 instance = SubcategoryMapper.INSTANCE;
        // toList waits for the whole result set, so one list is emitted per change; no rows gives
        // an empty list.
        return flowable.map(o -> mapToSubcategory(instance, o)).toList().toFlowable();
    }

    private static final MaintenanceRequestCategory mapToSubcategory(final Function1 function1, final Object o) {
        return (MaintenanceRequestCategory) function1.invoke(o);
    }
}
