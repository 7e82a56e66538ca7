/*
 * Replaces an HTTP response with the owner-info record captured at construction, so a fetch chain
 * ends with the local record.
 */
package com.welravia.mainapp.servicesandoffers.model;

import kotlin.jvm.functions.Function1;

import retrofit2.Response;

import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.OwnerInfo;

final class OfferResponseMapper extends Lambda<OwnerInfo> implements Function1<Response<String>, OwnerInfo> {
    final OwnerInfo $offer;

    OfferResponseMapper(OwnerInfo ownerInfo) {
        super(1);
        this.$offer = ownerInfo;
    }

    @Override
    public final OwnerInfo invoke(Response<String> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return this.$offer;
    }
}
