/*
 * Flattens one page of postings into a Flowable of its individual RemotePosting items, suited to
 * flatMap over a stream of pages.
 */
package com.welravia.mainapp.bulletinboard.model;

import java.util.List;

import io.reactivex.Flowable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.reactivestreams.Publisher;

import unnamed.RemotePosting;
import unnamed.PostingPage;

final class ResponseItemsFlatten extends Lambda<Publisher<? extends RemotePosting>> implements Function1<PostingPage, Publisher<? extends RemotePosting>> {
    public static final ResponseItemsFlatten INSTANCE = new ResponseItemsFlatten();

    ResponseItemsFlatten() {
        super(1);
    }

    @Override
    public final Publisher<? extends RemotePosting> invoke(PostingPage response) {
        List<RemotePosting> posts = response.getItems();

        // A null items list becomes an empty Flowable that completes without emitting, whereas
        // fromIterable rejects a null iterable.
        return Flowable.fromIterable(posts == null ? CollectionsKt.<RemotePosting>emptyList() : posts);
    }
}
