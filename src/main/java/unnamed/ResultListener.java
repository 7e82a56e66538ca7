/*
 * A BaseListener with one callback that receives a ListenerResult.
 */
package unnamed;

public interface ResultListener extends BaseListener {
    void onResult(ListenerResult result);
}
