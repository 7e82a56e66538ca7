/*
 * A CancellationException that carries a request id and the yo<Float, cp> it concerns, so a catch
 * site can tell which animation request was cancelled; no message is set.
 */
package unnamed;

import java.util.concurrent.CancellationException;

final class AnimationCancellationException extends CancellationException {
  private final int requestId;
  private final yo<Float, cp> animation;

  public final int getRequestId() {
    return requestId;
  }

  public final yo<Float, cp> getAnimation() {
    return animation;
  }

  public AnimationCancellationException(int requestId, yo<Float, cp> animation) {
    this.requestId = requestId;
    this.animation = animation;
  }
}
