/*
 * Runnable that, when run, resumes the stored continuation with Unit without dispatching, using
 * the given dispatcher.
 */
package unnamed;

final class ResumeTask implements Runnable {

  private final CoroutineDispatcher scope;
  private final Consumer2<Unit> continuation;

  public ResumeTask(CoroutineDispatcher scope, Consumer2<? super Unit> cont) {
    this.scope = scope;
    // The cast is unchecked; it is sound only because Unit is the only value ever passed to the
    // continuation here.
    this.continuation = (Consumer2<Unit>) cont;
  }

  @Override
  public void run() {
    continuation.resumeUndispatched(scope, Unit.INSTANCE);
  }
}
