/*
 * Accepts a fragment transaction and leaves it untouched. replaceFragment$default passes the
 * shared INSTANCE when no block is given, so replaceFragment goes straight to its back-stack
 * handling, replace and commit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.FragmentTransaction;

final class EmptyTransactionBlock extends Lambda implements Function1 {
    public static final EmptyTransactionBlock INSTANCE = new EmptyTransactionBlock();

    EmptyTransactionBlock() {
        super(1);
    }

    public final void onTransaction(FragmentTransaction $this$null) {
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
    }

    @Override
    public Object invoke(Object p1) {
        onTransaction((FragmentTransaction) p1);
        return Unit.INSTANCE;
    }
}
