/*
 * Function reference bound to a PublishSubject: each invoke pushes the postings list through
 * onNext, reaching the presenter's combined stream when it is subscribed, and returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import io.reactivex.subjects.PublishSubject;

final class PostingsSubjectObserver extends FunctionReferenceImpl implements Function1 {
    PostingsSubjectObserver(Object receiver) {
        super(1, receiver, PublishSubject.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
    }

    public final void pushPostings(List<BulletinPosting> postings) {
        ((PublishSubject)this.receiver).onNext(postings);
    }

    @Override
    public Object invoke(Object postings) {
        pushPostings((List<BulletinPosting>) postings);
        return Unit.INSTANCE;
    }
}
