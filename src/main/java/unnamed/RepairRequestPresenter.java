/*
 * Loads or builds one MaintenanceRequest when the first view attaches, keeps it in request, and
 * pushes its fields and the building's flags to the view through show. The change handlers then
 * write into that same object, and each does nothing until loading has finished. Photo and status
 * handlers read the building again on every call.
 */
package unnamed;

import android.net.Uri;

import com.welravia.mainapp.buildings.model.Building;
import com.welravia.mainapp.buildings.model.BuildingRepository;
import com.welravia.mainapp.requests.model.MaintenanceRequest;
import com.welravia.mainapp.requests.model.MaintenanceRequestAttachment;
import com.welravia.mainapp.requests.model.MaintenanceRequestCategory;
import com.welravia.mainapp.requests.model.MaintenanceRequestRepository;
import com.welravia.mainapp.requests.model.PteOption;
import com.welravia.mainapp.requests.model.RequestStatus;
import com.welravia.mainapp.requests.model.Urgency;
import com.welravia.savills.R;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The repair request form: a new request in the category picked (requestId null) or a stored one
 * (its local id), the building's settings choosing which fields show. Save checks the description
 * and hands the request to the waiver, which stores it.
 */
public final class RepairRequestPresenter extends BasePresenter<RepairRequestView> {
    /**
     * Null for a new request. It chooses the loader and the title, and decides whether the status
     * row and the photo-delete check apply.
     */
    private final String requestId;
    /**
     * Used only when requestId is null, to fetch the category the new request starts in.
     */
    private final String categoryId;
    private final MaintenanceRequestRepository requestsRepository;
    /**
     * Null until the load succeeds. Every handler checks it, so edits made before then are
     * dropped.
     */
    private MaintenanceRequest request;
    private boolean isFromQuickAdd;

    public RepairRequestPresenter(String requestId, String categoryId, MaintenanceRequestRepository requestsRepository) {
        this.requestId = requestId;
        this.categoryId = categoryId;
        this.requestsRepository = requestsRepository;
    }

    /**
     * With no building loaded, photos cannot be deleted. Only stored requests reach this check,
     * because new ones always allow deletion.
     */
    private static boolean canDeletePhotos() {
        Building building = BuildingRepository.INSTANCE.getBuilding();
        return building != null && building.getAllowResidentsToDeleteRepairRequestPhotos();
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Sent before loading, so the view applies its quick-add flag ahead of any field values.
        getViewState().applyQuickAddFlag();
        // A stored request is fetched by its local id. Otherwise the category is fetched and
        // wrapped in a new, empty request with Low urgency.
        Single<MaintenanceRequest> loaded = requestId != null ? requestsRepository.fetchRequest(requestId)
                : requestsRepository.fetchCategory(categoryId).map(category -> new MaintenanceRequest(false, null, null, category,
                        null, Urgency.Low, null, null, null, null, null, null, null, null, 2 | 4 | 16 | 64 | 128 | 256 | 512 | 1024 | 2048 | 4096 | 8192, null));
        // Any load failure shows the generic unknown-error text and leaves request null, so the
        // form stays inert.
        addDisposable(loaded.observeOn(AndroidSchedulers.mainThread()).subscribe(this::show, error -> getViewState().showError(AppUtilities.getStringRes(R.string.error_unknown))));
    }

    private void show(MaintenanceRequest loaded) {
        this.request = loaded;
        Building building = BuildingRepository.INSTANCE.getBuilding();
        MaintenanceRequestCategory category = loaded.getCategory();
        // A missing category or name becomes an empty string, so the title and the instruction
        // heading still format.
        String categoryName = category != null && category.getName() != null ? category.getName() : "";
        getViewState().setActionBarTitle(AppUtilities.getStringRes(requestId == null ? R.string.quick_action_new_repair_request : R.string.maint_request_edit_title));
        getViewState().setCategory(categoryName);
        getViewState().setCategoryInstructions(AppUtilities.getContext().getString(R.string.maint_request_instructions, categoryName),
                category != null ? category.getInstructions() : null);
        getViewState().setDescription(loaded.getDescription());
        getViewState().setPhone(loaded.getPhoneNumber());
        getViewState().setEntryInstructions(loaded.getEntryNotes());
        getViewState().setUrgency(building != null && building.isMaintRequestUrgencyFieldActive(), loaded.getUrgency());
        Integer pte = building != null ? building.getPte() : null;
        // Entry options show only when a building is loaded and its getPte() value is non-null and
        // non-zero. A value of 0 or a missing building hides them.
        getViewState().setEntryOptions(pte != null && pte != 0, pteOption(loaded.getAccessInstructions()));
        // Read as (a building exists and allows adding) or the request already has attachments.
        // For example, a stored request with two photos shows them even when adding is turned off.
        getViewState().setPhotos(building != null && building.getAllowResidentsToAddRepairRequestPhotos() || !loaded.getAttachments().isEmpty(),
                loaded.getAttachments(), requestId == null || canDeletePhotos());
        RequestStatus status = loaded.getStatus();
        getViewState().showStatus(requestId != null && status != null, status != null ? status.toString() : "");
        getViewState().setMenuVisible(true);
    }

    /**
     * Matches the stored text exactly against constant names. Null or any unknown text gives
     * Hidden.
     */
    private static PteOption pteOption(String accessInstructions) {
        for (PteOption option : PteOption.values()) {
            if (option.name().equals(accessInstructions)) {
                return option;
            }
        }
        return PteOption.Hidden;
    }

    public final MaintenanceRequest getRequest() {
        return request;
    }

    public final void setFromQuickAdd(boolean isFromQuickAdd) {
        this.isFromQuickAdd = isFromQuickAdd;
    }

    public final void onDescriptionChanged(String text) {
        if (request != null) {
            request.setDescription(text);
        }
    }

    public final void onPhoneChanged(String text) {
        if (request != null) {
            request.setPhoneNumber(text);
        }
    }

    /** The request holds no email; the field is the resident's own. */
    public final void onEmailChanged(String text) {
    }

    public final void onEntryInstructionsChanged(String text) {
        if (request != null) {
            request.setEntryNotes(text);
        }
    }

    public final void onUrgencyChanged(Urgency urgency) {
        if (request != null) {
            request.setUrgency(urgency);
        }
    }

    public final void onPteOptionChanged(PteOption option) {
        if (request != null) {
            request.setAccessInstructions(option.name());
        }
    }

    /** A picked image is copied into the app's storage, then joins the request's photos. */
    public final void addPhoto(Uri uri) {
        // The image is read on the io scheduler and the result returns to the main thread before
        // the request is touched. A failure shows the generic error and adds nothing.
        addDisposable(ImageStore.readImage(uri).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> addAttachment(new MaintenanceRequestAttachment(path)),
                        error -> getViewState().showError(AppUtilities.getStringRes(R.string.error_unknown))));
    }

    public final void addAttachment(MaintenanceRequestAttachment attachment) {
        if (request != null) {
            request.getAttachments().add(attachment);
            getViewState().setPhotos(true, request.getAttachments(), requestId == null || canDeletePhotos());
        }
    }

    public final void removeAttachment(MaintenanceRequestAttachment attachment) {
        if (request != null) {
            // Matches by local id rather than by identity, so every entry sharing the given
            // attachment's id is removed.
            request.getAttachments().removeIf(photo -> photo.getLocalId().equals(attachment.getLocalId()));
            getViewState().setPhotos(true, request.getAttachments(), true);
        }
    }

    public final void onStatusChanged(RequestStatus status) {
        if (request != null) {
            request.setStatus(status);
            getViewState().showStatus(true, status.toString());
        }
    }

    /** The status row: where the building lets residents change it, the status picker opens. */
    public final void onAddPhotoClicked() {
        Building building = BuildingRepository.INSTANCE.getBuilding();
        // Does nothing unless loading has finished and the building allows status changes. A null
        // status is passed on as null.
        if (request != null && building != null && building.isAllowedToChangeMaintenanceRequestStatus()) {
            RequestStatus status = request.getStatus();
            getViewState().onOptionSelected(status != null ? status.getValue() : null);
        }
    }

    /** The category row: a new request goes back to the category picker. */
    public final void onFormAction() {
        if (requestId == null) {
            // Only a new request returns to the picker, starting at the top level with no
            // category. For a stored request the click is ignored.
            getViewState().onDraftSaved(false, null);
        }
    }

    /** Save: a request needs a description; then the waiver. */
    public final void onSaveClicked() {
        if (request == null) {
            return;
        }
        String description = request.getDescription();
        // Whitespace-only text also fails: "  " trims to empty and shows the description error.
        if (description == null || description.trim().isEmpty()) {
            getViewState().showError(AppUtilities.getStringRes(R.string.maint_request_error_description));
            return;
        }
        // Hands over the presenter's own request object with read-only off, so the waiver can
        // proceed.
        getViewState().showRequest(request, false);
    }
}
