/*
 * Stands between PostingPresenter and the attached form. Every call becomes a tagged Moxy command,
 * is recorded according to its strategy, and is then run on each attached view. Field setters use
 * AddToEndSingleStrategy, so only the latest call per tag is kept and replayed, in order, to a
 * view that attaches later. SkipStrategy calls reach only the views attached at that moment.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;
import com.welravia.mainapp.core.model.Photo;

import java.util.List;
import java.util.function.Consumer;

/**
 * The view state moxy-compiler generates for PostingDetailsView: the form's fields are kept for a
 * view that attaches again (one command per method); messages and hand-overs are not.
 */
public class PostingDetailsViewState extends MvpViewState<PostingDetailsView> implements PostingDetailsView {
    /**
     * This is the shared body of every method. The tag is the method name, which
     * AddToEndSingleStrategy matches to drop the earlier command of the same kind.
     */
    private void run(String tag, Class<? extends StateStrategy> strategy, Consumer<PostingDetailsView> call) {
        ViewCommand<PostingDetailsView> command = new ViewCommand<PostingDetailsView>(tag, strategy) {
            @Override
            public void apply(PostingDetailsView view) {
                // Used only when the command is replayed to a view that attaches later; the live
                // calls below go straight to the views.
                call.accept(view);
            }
        };
        // Recording comes before the attached check, so a field set while no view is attached is
        // still shown once one attaches.
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            // With no view attached the call ends here, after being recorded, and afterApply is
            // not reached.
            return;
        }
        for (PostingDetailsView view : mViews) {
            call.accept(view);
        }
        // Lets the strategy act on the command after every attached view has run it.
        mViewCommands.afterApply(command);
    }

    @Override
    public void setDescription(String description) {
        run("setDescription", AddToEndSingleStrategy.class, view -> view.setDescription(description));
    }

    @Override
    public void onRefresh() {
        // Not kept for replay, so a view that attaches after the save does not get the refresh
        // again.
        run("onRefresh", SkipStrategy.class, view -> view.onRefresh());
    }

    @Override
    public void setCategoryName(String categoryName) {
        run("setCategoryName", AddToEndSingleStrategy.class, view -> view.setCategoryName(categoryName));
    }

    @Override
    public void setInstructions(String header, String instructions) {
        run("setInstructions", AddToEndSingleStrategy.class, view -> view.setInstructions(header, instructions));
    }

    @Override
    public void setTitleText(String title) {
        run("setTitleText", AddToEndSingleStrategy.class, view -> view.setTitleText(title));
    }

    @Override
    public void setPriceGroup(boolean visible, String price) {
        run("setPriceGroup", AddToEndSingleStrategy.class, view -> view.setPriceGroup(visible, price));
    }

    @Override
    public void showErrorMessage(String message) {
        run("showErrorMessage", SkipStrategy.class, view -> view.showErrorMessage(message));
    }

    @Override
    public void setVisible(boolean isVisible) {
        run("setVisible", AddToEndSingleStrategy.class, view -> view.setVisible(isVisible));
    }

    @Override
    public void showMessageDialog(String message) {
        run("showMessageDialog", SkipStrategy.class, view -> view.showMessageDialog(message));
    }

    @Override
    public void setRelatedLink(String text) {
        run("setRelatedLink", AddToEndSingleStrategy.class, view -> view.setRelatedLink(text));
    }

    @Override
    public void setDurationText(String text) {
        run("setDurationText", AddToEndSingleStrategy.class, view -> view.setDurationText(text));
    }

    @Override
    public void setNotifyMeState(boolean show, boolean checked) {
        run("setNotifyMeState", AddToEndSingleStrategy.class, view -> view.setNotifyMeState(show, checked));
    }

    @Override
    public void setDurationTitle(String text) {
        run("setDurationTitle", AddToEndSingleStrategy.class, view -> view.setDurationTitle(text));
    }

    @Override
    public void setReplyEmail(String text) {
        run("setReplyEmail", AddToEndSingleStrategy.class, view -> view.setReplyEmail(text));
    }

    @Override
    public void addPhoto(Photo photo) {
        run("addPhoto", SkipStrategy.class, view -> view.addPhoto(photo));
    }

    @Override
    public void disableFields() {
        // Not kept for replay: a view that attaches again gets setVisible(false) replayed but not
        // this call.
        run("disableFields", SkipStrategy.class, view -> view.disableFields());
    }

    @Override
    public void prepareFromQuickAdd() {
        run("prepareFromQuickAdd", SkipStrategy.class, view -> view.prepareFromQuickAdd());
    }

    @Override
    public void setPostedByText(String postedByDescription) {
        run("setPostedByText", AddToEndSingleStrategy.class, view -> view.setPostedByText(postedByDescription));
    }

    @Override
    public void setPhotos(boolean visible, List<Photo> photos, boolean enableEdit) {
        // The list is captured by reference, so a replay shows the presenter's list as it stands
        // then, not as it was at the call.
        run("setPhotos", AddToEndSingleStrategy.class, view -> view.setPhotos(visible, photos, enableEdit));
    }

    @Override
    public void setShowUnit(boolean showUnit) {
        run("setShowUnit", AddToEndSingleStrategy.class, view -> view.setShowUnit(showUnit));
    }
}
