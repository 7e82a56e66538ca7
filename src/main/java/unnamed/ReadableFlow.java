/*
 * A MutableState that also exposes its values of the same type as a ValueFlow.
 */
package unnamed;

public interface ReadableFlow<T> extends MutableState<T> {

    ValueFlow<T> getFlow();

}
