package unnamed;

import com.welravia.mainapp.requests.model.MaintenanceRequest;

/**
 * The repair request form's host (RepairRequestFormActivity): the screens the form hands on to.
 */
public interface RepairRequestListener extends Presenter, AttachmentSelectionListener {
    void showWaiver(MaintenanceRequest request, boolean isReadOnly);

    void showStatusPicker(Integer status);

    void showCategoryPicker(boolean hasSubcategories, String categoryId);

    void onCancel();
}
