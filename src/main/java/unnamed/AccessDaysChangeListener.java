/*
 * Wraps a GuestAccessListener as a one-argument function over DaysOfWeek. invoke passes the value
 * to the receiver's onAccessDaysChanged and returns Unit, so a days picker can report selection
 * changes through it.
 */
package unnamed;

import com.welravia.mainapp.sollarix.model.DaysOfWeek;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class AccessDaysChangeListener extends FunctionReferenceImpl implements Function1<DaysOfWeek, Unit> {
    AccessDaysChangeListener(Object receiver) {
        super(1, receiver, GuestAccessListener.class, "onAccessDaysChanged", "onAccessDaysChanged(Lcom/welravia/mainapp/sollarix/model/DaysOfWeek;)V", 0);
    }

    @Override
    public Unit invoke(DaysOfWeek daysOfWeek) {
        onAccessDaysChanged(daysOfWeek);
        return Unit.INSTANCE;
    }

    public final void onAccessDaysChanged(DaysOfWeek p0) {
        // A null selection throws here, before the receiver is cast and called.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((GuestAccessListener) this.receiver).onAccessDaysChanged(p0);
    }
}
