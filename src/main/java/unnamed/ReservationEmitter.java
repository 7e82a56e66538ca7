/*
 * Contract for delivering one value or an error, with a disposal check and a cancel hook.
 */
package unnamed;

public interface ReservationEmitter<T> {
    boolean isDisposed();

    void onError(Throwable th);

    void onSuccess(T t);

    void setCancellable(Cancelable cancelable);

    boolean tryOnError(Throwable th);
}
