package unnamed;

/** Thin interface: org.koin.core.component.KoinScopeComponent (see {@link KoinScopeComponent}). */
public interface yp4 extends KoinScopeComponent {
}
