/*
 * Loads an instruction by id, stamps its viewed time and saves it back before handing it on. The
 * fetch result moves to the io scheduler and is flatMapped through SaveInstructionMapper, which
 * sets viewedAt and wraps saveInstruction in Single.create. onSuccess is called only by
 * InstructionSuccessCallback, so the returned Single emits the instruction only if saveInstruction
 * calls that callback.
 */
package unnamed;

import com.welravia.mainapp.instructions.model.FrontDeskInstruction;
import com.welravia.mainapp.instructions.model.FrontDeskInstructionRepository;

import kotlin.jvm.functions.Function1;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleSource;
import io.reactivex.schedulers.Schedulers;

public final class InstructionRepositoryFacade {

    private final FrontDeskInstructionRepository instructionsRepository;

    public InstructionRepositoryFacade(FrontDeskInstructionRepository instructionsRepository) {
        this.instructionsRepository = instructionsRepository;
    }

    public final Single<FrontDeskInstruction> loadInstruction(String instructionId) {
        // observeOn(Schedulers.io()) makes the flatMap below, with the stamp and the save, run on
        // the io scheduler instead of the thread that delivers the fetch result.
        Single<FrontDeskInstruction> fetched = this.instructionsRepository.fetchInstruction(instructionId).observeOn(Schedulers.io());
        final class SaveInstructionMapper extends Lambda implements Function1<FrontDeskInstruction, SingleSource<? extends FrontDeskInstruction>> {
            SaveInstructionMapper() {
                super(1);
            }

            private static void saveAndEmit(InstructionRepositoryFacade facade, FrontDeskInstruction instruction, SingleEmitter emitter) {
                facade.instructionsRepository.saveInstruction(instruction, new InstructionSuccessCallback(emitter, instruction));
            }

            @Override
            public final SingleSource<? extends FrontDeskInstruction> invoke(final FrontDeskInstruction instruction) {
                // The stamp is set before the save, so the stored copy carries the value from
                // AppUtilities.getEndOfYesterday().
                instruction.setViewedAt(AppUtilities.getEndOfYesterday());
                final InstructionRepositoryFacade facade = InstructionRepositoryFacade.this;
                // Single.create runs the save only when flatMap subscribes to the inner Single,
                // once for each fetched instruction.
                return Single.create(emitter -> saveAndEmit(facade, instruction, emitter));
            }
        }
        Function1 saveInstructionMapper = new SaveInstructionMapper();
        Single<FrontDeskInstruction> saved = fetched.flatMap(obj -> invokeMapper(saveInstructionMapper, obj));
        return saved;
    }

    private static SingleSource invokeMapper(Function1 function1, Object p0) {
        return (SingleSource) function1.invoke(p0);
    }
}
