/*
 * Contract that exposes an enabled flag and an rk2 configuration.
 */
package unnamed;

public interface ContentStateHolder {
    boolean isEnabled();

    rk2 getConfig();
}
