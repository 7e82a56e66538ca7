package unnamed;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

/** Thin class: Koin's org.koin.android.ext.android.AndroidKoinScopeExtKt (of = getKoinScope). */
public final class KoinScopes {
    private KoinScopes() {
    }

    public static Scope of(ComponentCallbacks component) {
        return AndroidKoinScopeExtKt.getKoinScope(component);
    }
}
