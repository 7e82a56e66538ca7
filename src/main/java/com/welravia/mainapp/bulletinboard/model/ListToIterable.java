package com.welravia.mainapp.bulletinboard.model;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.PhotoBlob;
import unnamed.Resource2;

final class ListToIterable extends Lambda<Iterable<? extends Resource2<PhotoBlob>>> implements Function1<List<? extends Resource2<PhotoBlob>>, Iterable<? extends Resource2<PhotoBlob>>> {
    public static final ListToIterable INSTANCE = new ListToIterable();

    ListToIterable() {
        super(1);
    }

    @Override
    public final Iterable<Resource2<PhotoBlob>> invoke(List<? extends Resource2<PhotoBlob>> items) {
        Intrinsics.g(items, "items");
        // Returns the same list, not a copy, so later changes to it show through the Iterable.
        return (Iterable) items;
    }
}
