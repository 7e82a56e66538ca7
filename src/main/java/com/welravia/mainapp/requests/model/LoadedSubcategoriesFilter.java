/*
 * Lets a RealmResults of subcategories through only once Realm has finished loading it;
 * buildSubcategoriesFlow uses INSTANCE as its filter step.
 */
package com.welravia.mainapp.requests.model;

import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;

import unnamed.Lambda;
import unnamed.RealmMaintenanceRequestCategory;

final class LoadedSubcategoriesFilter extends Lambda<Boolean> implements Function1<RealmResults<RealmMaintenanceRequestCategory>, Boolean> {
    public static final LoadedSubcategoriesFilter INSTANCE = new LoadedSubcategoriesFilter();

    LoadedSubcategoriesFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(final RealmResults<RealmMaintenanceRequestCategory> realmResults) {
        return realmResults.isLoaded();
    }
}
