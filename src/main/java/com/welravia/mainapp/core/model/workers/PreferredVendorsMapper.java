/*
 * Wraps the preferred vendor list fetched from the repository into an ItemsState, the form the
 * vendor saver step expects before it persists anything.
 */
package com.welravia.mainapp.core.model.workers;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.Item;
import unnamed.Lambda;
import unnamed.ItemsState;

final class PreferredVendorsMapper extends Lambda<ItemsState> implements Function1<List<? extends Item>, ItemsState> {
    public static final PreferredVendorsMapper INSTANCE = new PreferredVendorsMapper();

    PreferredVendorsMapper() {
        super(1);
    }

    @Override
    public final ItemsState invoke(List<? extends Item> it) {
        // The list goes through untouched, so an empty list reaches the saver as a successful
        // state with items.
        return new ItemsState(it, false, null, 6, null);
    }
}
