/*
 * Completion callback handed to saveInstruction. Invoking it delivers the captured instruction as
 * the success value of the captured SingleEmitter, which completes the Single built in
 * loadInstruction.
 */
package unnamed;

import com.welravia.mainapp.instructions.model.FrontDeskInstruction;
import io.reactivex.SingleEmitter;
import kotlin.Unit;

final class InstructionSuccessCallback extends Lambda implements Function0<Unit> {
    final SingleEmitter<FrontDeskInstruction> emitter;
    final FrontDeskInstruction instruction;

    InstructionSuccessCallback(SingleEmitter<FrontDeskInstruction> emitter, FrontDeskInstruction instruction) {
        super(0);
        this.emitter = emitter;
        this.instruction = instruction;
    }

    @Override
    public Unit invoke() {
        emitSuccess();
        return Unit.INSTANCE;
    }

    public final void emitSuccess() {
        // RxJava ignores onSuccess once the emitter has terminated, so invoking the callback a
        // second time has no effect.
        this.emitter.onSuccess(this.instruction);
    }
}
