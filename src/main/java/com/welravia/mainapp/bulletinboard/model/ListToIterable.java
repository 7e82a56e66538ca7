package com.welravia.mainapp.bulletinboard.model;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.PhotoBlob;
import unnamed.Resource;

final class ListToIterable extends Lambda<Iterable<? extends Resource<PhotoBlob>>> implements Function1<List<? extends Resource<PhotoBlob>>, Iterable<? extends Resource<PhotoBlob>>> {
    public static final ListToIterable INSTANCE = new ListToIterable();

    ListToIterable() {
        super(1);
    }

    @Override
    public final Iterable<Resource<PhotoBlob>> invoke(List<? extends Resource<PhotoBlob>> items) {
        Intrinsics.g(items, "items");
        // Returns the same list, not a copy, so later changes to it show through the Iterable.
        return (Iterable) items;
    }
}
