/*
 * Passes any error it receives to a FlowableEmitter of PostingPage values, which terminates that
 * stream with the error. Under the Reactive Streams rules, no further onNext may follow.
 */
package com.welravia.mainapp.bulletinboard.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.PostingPage;
import io.reactivex.FlowableEmitter;

final class ErrorForwarder extends Lambda implements Function1 {
    final FlowableEmitter<PostingPage> emitter;

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable e) {
        emitter.onError(e);
    }

    ErrorForwarder(FlowableEmitter<PostingPage> emitter) {
        super(1);
        this.emitter = emitter;
    }
}
