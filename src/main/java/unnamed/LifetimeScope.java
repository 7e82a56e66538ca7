/*
 * Enum of three lifetime kinds; declaration order fixes their ordinals at 0, 1 and 2.
 */
package unnamed;

public enum LifetimeScope {
    Singleton,
    Factory,
    Scoped
}
