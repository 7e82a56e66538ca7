package unnamed;

/** Thin interface: Koin's org.koin.core.component.KoinScopeComponent under the name the code uses. */
public interface KoinScopeComponent extends org.koin.core.component.KoinScopeComponent {
}
