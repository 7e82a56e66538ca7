package unnamed;

import com.cynefen.sdk.interfaces.IOnCommunicateWithAccessPointListener;
import com.cynefen.sdk.model.CynefenResult;

/**
 * Forwards every SDK result as a stream item. It never completes or fails the stream.
 */
public final class UnlockResultListener implements IOnCommunicateWithAccessPointListener {
    final EventStreamEmitter<CynefenResult> emitter;

    UnlockResultListener(EventStreamEmitter<CynefenResult> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onResult(CynefenResult result) {
        this.emitter.onNext(result);
    }
}
