/*
 * Adapts ServicesAndOffersRepository.loadNotes to a function from a Realm to a stream of
 * request-result lists.
 */
package com.welravia.mainapp.servicesandoffers.model;

import io.realm.Realm;

import java.util.List;

import kotlin.jvm.functions.Function1;

import io.reactivex.Flowable;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.RequestResult;

final class LoadNotesFunction extends Lambda<Flowable<List<RequestResult>>> implements Function1<Realm, Flowable<List<RequestResult>>> {
    public static final LoadNotesFunction INSTANCE = new LoadNotesFunction();

    LoadNotesFunction() {
        super(1);
    }

    @Override
    public final Flowable<List<RequestResult>> invoke(Realm it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The realm handed in is passed straight through, so the stream queries the caller's realm
        // instance.
        return ServicesAndOffersRepository.loadNotes(ServicesAndOffersRepository.INSTANCE, it);
    }
}
