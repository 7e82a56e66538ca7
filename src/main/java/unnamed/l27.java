package unnamed;

/** Thin interface: org.koin.core.qualifier.Qualifier (see {@link Qualifier}). */
public interface l27 extends Qualifier {
}
