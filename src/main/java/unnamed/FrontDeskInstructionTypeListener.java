package unnamed;

import com.welravia.mainapp.instructions.model.FrontDeskInstructionType;

/**
 * Hears which type was tapped in FrontDeskInstructionAdapter's type picker.
 */
public interface FrontDeskInstructionTypeListener {
    void onTypeSelected(FrontDeskInstructionType type);
}
