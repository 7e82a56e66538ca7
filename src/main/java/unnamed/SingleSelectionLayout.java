/*
 * Selection layout for a single selectable. a() returns 1, and c, d, i and j all return the same
 * info. It stores the start-handle flag, two ints returned by k() and e(), and a selection that
 * may be null. l compares this layout with a previous one, and m turns a selection into a
 * one-entry map keyed by info.h().
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class SingleSelectionLayout implements SelectionLayout {
    public static final Companion Companion = new Companion(null);
    private final SelectableInfo info;
    private final boolean isStartHandle;
    private final int b;
    private final int c;
    private final Selection d;

    public SingleSelectionLayout(boolean isStartHandle, int b, int c, Selection selection, SelectableInfo info) {
        this.isStartHandle = isStartHandle;
        this.b = b;
        this.c = c;
        this.d = selection;
        this.info = info;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public int a() {
        return 1;
    }

    @Override
    public boolean b() {
        return this.isStartHandle;
    }

    @Override
    public SelectableInfo c() {
        return this.info;
    }

    @Override
    public SelectableInfo d() {
        return this.info;
    }

    @Override
    public int e() {
        return this.c;
    }

    @Override
    public CrossStatus f() {
        return this.info.d();
    }

    @Override
    public void g(Function1<? super SelectableInfo, Unit> function1) {
    }

    @Override
    public Selection h() {
        return this.d;
    }

    @Override
    public SelectableInfo i() {
        return this.info;
    }

    @Override
    public SelectableInfo j() {
        return this.info;
    }

    @Override
    public int k() {
        return this.b;
    }

    @Override
    public boolean l(SelectionLayout previousLayout) {
        // Returns true unless there is a selection, the previous layout is also a
        // SingleSelectionLayout and both share the same start-handle flag; in that case the result
        // is info.n applied to the previous layout's info.
        if (h() != null && previousLayout != null && (previousLayout instanceof SingleSelectionLayout)) {
            if (b() != ((SingleSelectionLayout) previousLayout).b()) {
                return true;
            }
            if (!this.info.n(((SingleSelectionLayout) previousLayout).info)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Map<Long, Selection> m(Selection currentSelection) {
        // Accepts the selection only when its ordering agrees with d(). With d() true, e().d()
        // must be at least c().d(), so 5 against 2 passes; with d() false it must be at most
        // c().d(). Any mismatch throws IllegalStateException.
        if (currentSelection.d() && currentSelection.e().d() >= currentSelection.c().d()) {
            return MapsKt.mapOf(TuplesKt.to(Long.valueOf(this.info.h()), currentSelection));
        }
        if (!currentSelection.d() && currentSelection.e().d() <= currentSelection.c().d()) {
            return MapsKt.mapOf(TuplesKt.to(Long.valueOf(this.info.h()), currentSelection));
        }
        throw new IllegalStateException(("unexpectedly miss-crossed selection: " + currentSelection).toString());
    }

    @Override
    public String toString() {
        return "SingleSelectionLayout(isStartHandle=" + b() + ", crossed=" + f() + ", info=\n\t" + this.info + ')';
    }
}
