/*
 * Sits between RepairRequestPresenter and the form. Each method wraps its call in a command tagged
 * with the method name, registers it with the command queue under its strategy, then calls the
 * same method on every attached view. AddToEndSingleStrategy covers field values, errors and
 * disabling the inputs. SkipStrategy covers the quick-add flag, the request hand-over, and both
 * pickers.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;
import com.welravia.mainapp.requests.model.MaintenanceRequest;
import com.welravia.mainapp.requests.model.MaintenanceRequestAttachment;
import com.welravia.mainapp.requests.model.PteOption;
import com.welravia.mainapp.requests.model.Urgency;

import java.util.List;
import java.util.function.Consumer;

/**
 * The view state moxy-compiler generates for RepairRequestView: the form's fields are kept for a
 * view that attaches again (one command per method), the hand-overs to the host are not.
 */
public class RepairRequestViewState extends MvpViewState<RepairRequestView> implements RepairRequestView {
    /**
     * Shared by all methods. The consumer both forwards the live call and lets a queued command
     * replay it on a view that attaches later.
     */
    private void run(String tag, Class<? extends StateStrategy> strategy, Consumer<RepairRequestView> call) {
        ViewCommand<RepairRequestView> command = new ViewCommand<RepairRequestView>(tag, strategy) {
            @Override
            public void apply(RepairRequestView view) {
                call.accept(view);
            }
        };
        // Called before the empty check, so with no view attached the strategy alone decides
        // whether the call is kept for later. When views are attached, afterApply follows the
        // forwarding.
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RepairRequestView view : mViews) {
            call.accept(view);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void setEntryOptions(boolean visible, PteOption option) {
        run("setEntryOptions", AddToEndSingleStrategy.class, view -> view.setEntryOptions(visible, option));
    }

    @Override
    public void setEntryInstructions(String text) {
        run("setEntryInstructions", AddToEndSingleStrategy.class, view -> view.setEntryInstructions(text));
    }

    @Override
    public void setPhone(String phone) {
        run("setPhone", AddToEndSingleStrategy.class, view -> view.setPhone(phone));
    }

    @Override
    public void setEmail(String email) {
        run("setEmail", AddToEndSingleStrategy.class, view -> view.setEmail(email));
    }

    @Override
    public void showError(String message) {
        // Uses AddToEndSingleStrategy, so an error can be shown again to a view that attaches
        // later.
        run("showError", AddToEndSingleStrategy.class, view -> view.showError(message));
    }

    @Override
    public void showRequest(MaintenanceRequest request, boolean isReadOnly) {
        // Uses SkipStrategy, so the hand-over to the waiver reaches only views attached at that
        // moment and is not replayed.
        run("showRequest", SkipStrategy.class, view -> view.showRequest(request, isReadOnly));
    }

    @Override
    public void showStatus(boolean visible, String status) {
        run("showStatus", AddToEndSingleStrategy.class, view -> view.showStatus(visible, status));
    }

    @Override
    public void setDescription(String description) {
        run("setDescription", AddToEndSingleStrategy.class, view -> view.setDescription(description));
    }

    @Override
    public void setCategory(String category) {
        run("setCategory", AddToEndSingleStrategy.class, view -> view.setCategory(category));
    }

    @Override
    public void setMenuVisible(boolean visible) {
        run("setMenuVisible", AddToEndSingleStrategy.class, view -> view.setMenuVisible(visible));
    }

    @Override
    public void setCategoryInstructions(String title, String instructions) {
        run("setCategoryInstructions", AddToEndSingleStrategy.class, view -> view.setCategoryInstructions(title, instructions));
    }

    @Override
    public void applyQuickAddFlag() {
        // Uses a method reference because the call takes no arguments. With SkipStrategy it is not
        // replayed when a view reattaches.
        run("applyQuickAddFlag", SkipStrategy.class, RepairRequestView::applyQuickAddFlag);
    }

    @Override
    public void onOptionSelected(Integer status) {
        // Uses SkipStrategy, so a status-picker request made while no view is attached is lost
        // rather than reopened later.
        run("onOptionSelected", SkipStrategy.class, view -> view.onOptionSelected(status));
    }

    @Override
    public void onDraftSaved(boolean hasSubcategories, String categoryId) {
        // Like onOptionSelected, a category-picker hand-over is not kept for a later view.
        run("onDraftSaved", SkipStrategy.class, view -> view.onDraftSaved(hasSubcategories, categoryId));
    }

    @Override
    public void setUrgency(boolean visible, Urgency urgency) {
        run("setUrgency", AddToEndSingleStrategy.class, view -> view.setUrgency(visible, urgency));
    }

    @Override
    public void setPhotos(boolean visible, List<MaintenanceRequestAttachment> attachments, boolean deletable) {
        run("setPhotos", AddToEndSingleStrategy.class, view -> view.setPhotos(visible, attachments, deletable));
    }

    @Override
    public void setActionBarTitle(String title) {
        run("setActionBarTitle", AddToEndSingleStrategy.class, view -> view.setActionBarTitle(title));
    }

    @Override
    public void disableInputs() {
        // AddToEndSingleStrategy keeps the disabled state for a view that attaches later.
        run("disableInputs", AddToEndSingleStrategy.class, RepairRequestView::disableInputs);
    }
}
