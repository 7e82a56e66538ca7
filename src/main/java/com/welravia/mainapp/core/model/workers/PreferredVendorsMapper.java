package com.welravia.mainapp.core.model.workers;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.Item;
import unnamed.Lambda;
import unnamed.PreferredVendorsSyncResult;

/**
 * Wraps a fetched vendor list in a sync result with no error. The worker turns fetch failures into
 * results, so they never reach this mapper.
 */
final class PreferredVendorsMapper extends Lambda<PreferredVendorsSyncResult> implements Function1<List<? extends Item>, PreferredVendorsSyncResult> {
    public static final PreferredVendorsMapper INSTANCE = new PreferredVendorsMapper();

    PreferredVendorsMapper() {
        super(1);
    }

    @Override
    public final PreferredVendorsSyncResult invoke(List<? extends Item> it) {
        return new PreferredVendorsSyncResult(it, false, null, 6, null);
    }
}
