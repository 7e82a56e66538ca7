/*
 * Converts one stored subcategory row into a MaintenanceRequestCategory; SubcategoriesLiveMapper
 * applies the shared INSTANCE to each row.
 */
package com.welravia.mainapp.requests.model;

import kotlin.jvm.functions.Function1;

import unnamed.Lambda;
import unnamed.RealmMaintenanceRequestCategory;

final class SubcategoryMapper extends Lambda<MaintenanceRequestCategory> implements Function1<RealmMaintenanceRequestCategory, MaintenanceRequestCategory> {
    public static final SubcategoryMapper INSTANCE = new SubcategoryMapper();

    SubcategoryMapper() {
        super(1);
    }

    @Override
    public final MaintenanceRequestCategory invoke(final RealmMaintenanceRequestCategory realmMaintenanceRequestCategory) {
        return new MaintenanceRequestCategory(realmMaintenanceRequestCategory);
    }
}
