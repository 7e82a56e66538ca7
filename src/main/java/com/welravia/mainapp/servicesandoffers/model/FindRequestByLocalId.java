/*
 * Watches the service request with a given local id and emits it as a RequestResult. The query
 * runs asynchronously. LoadedRequestFilter drops unloaded emissions, and RequestResultMapper turns
 * each loaded result set into a single result, with a placeholder when nothing matches.
 */
package com.welravia.mainapp.servicesandoffers.model;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;

import io.reactivex.Flowable;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.RequestResult;
import unnamed.ServiceRequest;

final class FindRequestByLocalId extends Lambda<Flowable<RequestResult>> implements Function1<Realm, Flowable<RequestResult>> {
    /**
     * Local id to match; it is captured at construction and fixed for this instance.
     */
    final String localId;

    FindRequestByLocalId(String str) {
        super(1);
        this.localId = str;
    }

    @Override
    public final Flowable<RequestResult> invoke(Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        // Every change to matching requests re-emits the whole result set.
        Flowable results = realm.where(ServiceRequest.class).equalTo("localId", this.localId).findAllAsync().asFlowable();
        Function1 loadedFilter = LoadedRequestFilter.INSTANCE;
        // Drops the initial unloaded emission so the mapper never sees an empty, still-loading
        // set.
        Flowable loaded = results.filter(o -> filterResults(loadedFilter, o));
        // The mapper keeps this realm so that mapRequest can resolve related records with it.
        Function1 mapper = new RequestResultMapper(realm);
        Flowable map = loaded.map(o -> mapResults(mapper, o));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    /**
     * Bridges a Function1 to the filter predicate by casting its result to Boolean.
     */
    private static final boolean filterResults(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Boolean) tmp0.invoke(p0);
    }

    /**
     * Bridges a Function1 to the map step by casting its result to RequestResult.
     */
    private static final RequestResult mapResults(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (RequestResult) tmp0.invoke(p0);
    }
}
