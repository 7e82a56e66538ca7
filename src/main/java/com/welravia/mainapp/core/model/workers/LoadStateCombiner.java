/*
 * Folds the four values of the worker's load pipeline into one LoadState; the single shared
 * INSTANCE is the combining function that Single.zip calls.
 */
package com.welravia.mainapp.core.model.workers;

import java.util.List;

import unnamed.ApiCategoryType;
import unnamed.CategoryModel;
import unnamed.RemotePosting;
import unnamed.Function4;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.LoadState;

final class LoadStateCombiner extends Lambda implements Function4 {
    public static final LoadStateCombiner INSTANCE = new LoadStateCombiner();

    LoadStateCombiner() {
        super(4);
    }

    /**
     * Throws on any null argument, then unboxes the beta flag and stores it with the three lists
     * as given; the other constructor arguments are fixed constants.
     */
    public final LoadState invoke(Boolean isGuidInBeta, List<ApiCategoryType> types, List<CategoryModel> categories, List<RemotePosting> postings) {
        Intrinsics.checkNotNullParameter(isGuidInBeta, "isGuidInBeta");
        Intrinsics.checkNotNullParameter(types, "types");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(postings, "postings");
        return new LoadState(isGuidInBeta.booleanValue(), types, categories, postings, false,
                null, 48, null);
    }

    /**
     * Untyped entry point used through Function4; the casts assume zip delivers a Boolean and
     * three Lists in this order.
     */
    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        return invoke((Boolean) o, (List) o1, (List) o2, (List) o3);
    }
}
