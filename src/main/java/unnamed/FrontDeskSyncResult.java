package unnamed;

import com.welravia.mainapp.instructions.model.FrontDeskInstruction;
import com.welravia.mainapp.instructions.model.FrontDeskInstructionType;

import java.util.List;

/**
 * The result of one front-desk sync: the types and instructions fetched, whether it succeeded and
 * its error. The mask constructor takes Kotlin's defaults: no lists, success, no error.
 */
public final class FrontDeskSyncResult extends BaseState {
    private final List<FrontDeskInstructionType> types;
    private final List<FrontDeskInstruction> instructions;
    private final boolean isSuccessful;

    public FrontDeskSyncResult(List<? extends FrontDeskInstructionType> types, List<? extends FrontDeskInstruction> instructions,
                               boolean isSuccessful, Throwable error, int mask, DefaultConstructorMarker marker) {
        super((mask & 4) != 0 || isSuccessful, (mask & 8) != 0 ? null : error, null);
        this.types = (mask & 1) != 0 ? null : (List<FrontDeskInstructionType>) types;
        this.instructions = (mask & 2) != 0 ? null : (List<FrontDeskInstruction>) instructions;
        this.isSuccessful = (mask & 4) != 0 || isSuccessful;
    }

    public final boolean hasResult() {
        return this.isSuccessful;
    }

    public final List<FrontDeskInstructionType> getTypes() {
        return this.types;
    }

    public final List<FrontDeskInstruction> getInstructions() {
        return this.instructions;
    }
}
