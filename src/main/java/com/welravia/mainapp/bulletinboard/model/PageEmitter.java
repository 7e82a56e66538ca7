/*
 * Forwards each fetched page to a Flowable emitter. It records paging progress in two holders
 * shared with its creator: whether the last page was reached and how many pages were emitted.
 */
package com.welravia.mainapp.bulletinboard.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import unnamed.PostingPage;
import io.reactivex.FlowableEmitter;

final class PageEmitter extends Lambda implements Function1 {
    final FlowableEmitter<PostingPage> emitter;
    final Ref.BooleanRef lastPageFlag;
    final Ref.IntRef pageCounter;

    PageEmitter(FlowableEmitter<PostingPage> emitter, Ref.BooleanRef lastPageFlag, Ref.IntRef pageCounter) {
        super(1);
        this.emitter = emitter;
        this.lastPageFlag = lastPageFlag;
        this.pageCounter = pageCounter;
    }

    public final void invoke(PostingPage page) {
        emitter.onNext(page);

        // The last page is numbered totalPages - 1: page 2 of 3 gives 2 >= 2, which is true. Zero
        // total pages also counts as last, since 0 >= -1.
        lastPageFlag.element = page.getPageNumber() >= page.getTotalPages() - 1;
        pageCounter.element++;
    }

    @Override
    public Object invoke(Object o) {
        invoke((PostingPage) o);
        return Unit.INSTANCE;
    }
}
