/*
 * SDK callback that forwards every CynefenResult to the stored Flowable emitter as onNext; it
 * never completes or errors the stream, so the subscriber decides when it ends.
 */
package unnamed;

import com.cynefen.sdk.interfaces.IOnCommunicateWithAccessPointListener;
import com.cynefen.sdk.model.CynefenResult;
import io.reactivex.FlowableEmitter;

public final class UnlockResultListener implements IOnCommunicateWithAccessPointListener {
    final FlowableEmitter<CynefenResult> emitter;

    UnlockResultListener(FlowableEmitter<CynefenResult> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onResult(CynefenResult result) {
        this.emitter.onNext(result);
    }
}
