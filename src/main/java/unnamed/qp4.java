package unnamed;

/** Thin interface: org.koin.core.component.KoinComponent (see {@link KoinComponent}). */
public interface qp4 extends KoinComponent {
}
