package unnamed;

import org.koin.core.scope.Scope;

/** Thin interface: org.koin.core.component.KoinScopeComponent (see {@link KoinScopeComponent}); getKoinScope = getScope. */
public interface KoinScopeOwner extends KoinScopeComponent {
    default Scope getKoinScope() {
        return getScope();
    }
}
