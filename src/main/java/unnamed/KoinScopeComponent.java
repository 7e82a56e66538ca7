package unnamed;

import org.koin.core.scope.Scope;

/** Thin interface: Koin's org.koin.core.component.KoinScopeComponent under the names the code uses (o = getScope). */
public interface KoinScopeComponent extends org.koin.core.component.KoinScopeComponent {
    default Scope o() {
        return getScope();
    }
}
