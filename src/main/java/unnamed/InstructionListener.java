package unnamed;

import com.arellomobile.mvp.MvpView;
import com.welravia.mainapp.instructions.model.FrontDeskInstruction;

import java.util.Date;

/**
 * The front-desk instruction editor as its presenter drives it; InstructionEventBroadcaster is its
 * view state.
 */
public interface InstructionListener extends MvpView {
    void showTitle(String title);

    void showInstructionType(String instructionType);

    void showTypeComments(String comments, String staffComments);

    void showInstructionDescription(CharSequence html);

    void showInstructionPhoto(String photoUrl, boolean photoChanged);

    void showInstructionStartDate(String startDate);

    void showInstructionExpirationDate(String expirationDate);

    void showValidationMessage(String message);

    void showStaffMessage(String message);

    void disableEditing();

    void showSaveButton(boolean visible);

    void onInstructionSaved(String savedTitle);

    void openTypePicker(String title);

    void openStartDatePicker(Date startDate, Date endDate);

    void openExpirationDatePicker(boolean enabled, Date startDate, Date endDate, Date expirationDate);

    void openWaiverScreen(FrontDeskInstruction instruction, boolean showWaiver);
}
