/*
 * Identity mapping that lets a list of upload resources be passed on where an Iterable is
 * expected. INSTANCE is a shared stateless instance.
 */
package com.welravia.mainapp.bulletinboard.model;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.UploadData;
import unnamed.Resource;

final class ListToIterable extends Lambda<Iterable<? extends Resource<UploadData>>> implements Function1<List<? extends Resource<UploadData>>, Iterable<? extends Resource<UploadData>>> {
    public static final ListToIterable INSTANCE = new ListToIterable();

    ListToIterable() {
        super(1);
    }

    @Override
    public final Iterable<Resource<UploadData>> invoke(List<? extends Resource<UploadData>> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // The same list is returned without copying, so later changes to it show through the
        // result.
        return (Iterable) items;
    }
}
