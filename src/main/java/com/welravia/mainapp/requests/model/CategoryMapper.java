/*
 * Converts one stored RealmMaintenanceRequestCategory into a MaintenanceRequestCategory;
 * CategoriesLiveMapper applies the shared INSTANCE to each row of a category result.
 */
package com.welravia.mainapp.requests.model;

import kotlin.jvm.functions.Function1;

import unnamed.Lambda;
import unnamed.RealmMaintenanceRequestCategory;

final class CategoryMapper extends Lambda<MaintenanceRequestCategory> implements Function1<RealmMaintenanceRequestCategory, MaintenanceRequestCategory> {
    public static final CategoryMapper INSTANCE = new CategoryMapper();

    CategoryMapper() {
        // The 1 matches invoke's single parameter.
        super(1);
    }

    @Override
    public final MaintenanceRequestCategory invoke(final RealmMaintenanceRequestCategory realmMaintenanceRequestCategory) {
        return new MaintenanceRequestCategory(realmMaintenanceRequestCategory);
    }
}
