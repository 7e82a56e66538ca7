/*
 * Receives a flag that turns a loading indicator on or off.
 */
package unnamed;

public interface LoadingListener {

    void setLoading(final boolean isVisible);
}
