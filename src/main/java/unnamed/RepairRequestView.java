/*
 * Lists every call RepairRequestPresenter makes on the form. Changing a method here means changing
 * the presenter, RepairRequestViewState and every implementer together.
 */
package unnamed;

import com.arellomobile.mvp.MvpView;
import com.welravia.mainapp.requests.model.MaintenanceRequest;
import com.welravia.mainapp.requests.model.MaintenanceRequestAttachment;
import com.welravia.mainapp.requests.model.PteOption;
import com.welravia.mainapp.requests.model.Urgency;

import java.util.List;

/** The repair request form as its presenter fills it. */
public interface RepairRequestView extends MvpView {
    void setEntryOptions(boolean visible, PteOption option);

    void setEntryInstructions(String text);

    void setPhone(String phone);

    void setEmail(String email);

    void showError(String message);

    /**
     * Passes the request to the host with a read-only flag. The presenter calls it only after the
     * description check passes.
     */
    void showRequest(MaintenanceRequest request, boolean isReadOnly);

    void showStatus(boolean visible, String status);

    void setDescription(String description);

    void setCategory(String category);

    void setMenuVisible(boolean visible);

    void setCategoryInstructions(String title, String instructions);

    void applyQuickAddFlag();

    /**
     * Receives the current status's integer value, or null, for opening the status picker.
     */
    void onOptionSelected(Integer status);

    void onDraftSaved(boolean hasSubcategories, String categoryId);

    void setUrgency(boolean visible, Urgency urgency);

    void setPhotos(boolean visible, List<MaintenanceRequestAttachment> attachments, boolean deletable);

    void setActionBarTitle(String title);

    void disableInputs();
}
