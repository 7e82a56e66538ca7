package unnamed;

/** Thin interface: Koin's org.koin.core.qualifier.Qualifier under the name the code uses. */
public interface Qualifier extends org.koin.core.qualifier.Qualifier {
}
