/*
 * Creates og1 instances typed as ng1 and completes them from a result object.
 */
package unnamed;

public final class DeferredFactory {
  public static final <T> ng1<T> createDeferred(uh4 job) {
    return new og1<T>(job);
  }

  /**
   * Bit 1 of mask replaces job with null; marker is ignored.
   */
  public static ng1 createDeferredDefault(uh4 job, int mask, Object marker) {
    if ((mask & 1) != 0) {
      job = null;
    }

    return DeferredFactory.createDeferred(job);
  }

  /**
   * When tq7.e(result) yields a throwable, c receives it; otherwise result is passed to complete.
   * The boolean from whichever call runs is returned.
   */
  public static final <T> boolean completeDeferred(ng1<T> deferred, Object result) {
    Throwable throwable = tq7.e(result);
    if (throwable == null) {
      return deferred.complete((T) result);
    }

    return deferred.c(throwable);
  }
}
