/*
 * Bound function reference that calls smoothScrollToPosition on the RecyclerView passed to its
 * constructor.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class SmoothScrollFunction extends FunctionReferenceImpl implements Function1 {
    SmoothScrollFunction(final Object value) {
        super(1, value, RecyclerView.class, "smoothScrollToPosition", "smoothScrollToPosition(I)V", 0);
    }

    /**
     * Generic entry point: it unboxes the argument as a Number, so a non-number throws
     * ClassCastException, and it returns Unit.
     */
    @Override
    public Object invoke(final Object object) {
        this.invoke(((Number)object).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(final int position) {
        ((RecyclerView)this.receiver).smoothScrollToPosition(position);
    }
}
