/*
 * Stands between the presenter and BulletinBoardView. Each view method wraps its call in a command
 * and hands it to run, which records it under its strategy and forwards the call to each attached
 * view. Screen content uses SingleByTagStrategy, so the latest call per tag is kept and replayed
 * to a view that attaches. That content is the category types, selected index, sub-categories,
 * posting counts, disclaimer, postings, empty state and network state. Errors, navigation and
 * one-off actions use SkipStrategy and are not kept.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;
import com.welravia.mainapp.core.view.adapters.ImageViewerItem;

import java.util.List;
import java.util.function.Consumer;

/**
 * The view state moxy-compiler generates for BulletinBoardView: what the board shows is kept for a
 * view that attaches again (one command per method), the actions and messages are not.
 */
public class BulletinBoardViewState extends MvpViewState<BulletinBoardView> implements BulletinBoardView {
    /**
     * The command is recorded before the check for views, so a kept command is stored even when
     * nothing is attached and reaches the view once it attaches. With views attached, the call
     * runs on each of them directly rather than through the command's apply. afterApply runs only
     * in that case.
     */
    private void run(String tag, Class<? extends StateStrategy> strategy, Consumer<BulletinBoardView> call) {
        ViewCommand<BulletinBoardView> command = new ViewCommand<BulletinBoardView>(tag, strategy) {
            @Override
            public void apply(BulletinBoardView view) {
                call.accept(view);
            }
        };
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (BulletinBoardView view : mViews) {
            call.accept(view);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showCategoryTypes(List<BulletinBoardCategoryType> categoryTypes) {
        run("showCategoryTypes", SingleByTagStrategy.class, view -> view.showCategoryTypes(categoryTypes));
    }

    @Override
    public void setSelectedCategoryIndex(int index) {
        run("setSelectedCategoryIndex", SingleByTagStrategy.class, view -> view.setSelectedCategoryIndex(index));
    }

    @Override
    public void showSubCategories(boolean visible, List<BulletinBoardCategory> categories, int selectedIndex) {
        run("showSubCategories", SingleByTagStrategy.class, view -> view.showSubCategories(visible, categories, selectedIndex));
    }

    @Override
    public void setCanAddPosting(boolean canAddPosting) {
        run("setCanAddPosting", SingleByTagStrategy.class, view -> view.setCanAddPosting(canAddPosting));
    }

    @Override
    public void setTotalPostingsCount(int count) {
        run("setTotalPostingsCount", SingleByTagStrategy.class, view -> view.setTotalPostingsCount(count));
    }

    @Override
    public void showPostingDisclaimer(String text) {
        // showPostingDisclaimer and hidePostingDisclaimer share the tag postingDisclaimer, so
        // whichever came last replaces the other in the kept state. A show followed by a hide
        // replays only the hide.
        run("postingDisclaimer", SingleByTagStrategy.class, view -> view.showPostingDisclaimer(text));
    }

    @Override
    public void hidePostingDisclaimer() {
        run("postingDisclaimer", SingleByTagStrategy.class, BulletinBoardView::hidePostingDisclaimer);
    }

    @Override
    public void showPostings(List<PostingListItem> postings) {
        run("showPostings", SingleByTagStrategy.class, view -> view.showPostings(postings));
    }

    @Override
    public void showEmptyState(String title, String description, int iconId) {
        run("showEmptyState", SingleByTagStrategy.class, view -> view.showEmptyState(title, description, iconId));
    }

    @Override
    public void showError(String message) {
        // SkipStrategy keeps nothing, so a message sent while no view is attached is lost.
        run("showError", SkipStrategy.class, view -> view.showError(message));
    }

    @Override
    public void enableAddPosting() {
        run("enableAddPosting", SkipStrategy.class, BulletinBoardView::enableAddPosting);
    }

    @Override
    public void openComments(String postingId) {
        run("openComments", SkipStrategy.class, view -> view.openComments(postingId));
    }

    @Override
    public void openEditPosting(String postingId) {
        run("openEditPosting", SkipStrategy.class, view -> view.openEditPosting(postingId));
    }

    @Override
    public void confirmDeletePosting(String postingId) {
        run("confirmDeletePosting", SkipStrategy.class, view -> view.confirmDeletePosting(postingId));
    }

    @Override
    public void openLink(String link) {
        run("openLink", SkipStrategy.class, view -> view.openLink(link));
    }

    @Override
    public void sendEmail(String email) {
        run("sendEmail", SkipStrategy.class, view -> view.sendEmail(email));
    }

    @Override
    public void updateNetworkState(boolean isConnected) {
        // Kept like screen content, so a reattached view gets only the latest connection state.
        run("updateNetworkState", SingleByTagStrategy.class, view -> view.updateNetworkState(isConnected));
    }

    @Override
    public void showImages(ImageViewerAnchor anchor, List<ImageViewerItem> images) {
        run("showImages", SkipStrategy.class, view -> view.showImages(anchor, images));
    }

    /**
     * Keeps the latest command of each tag (Moxy's AddToEndSingleStrategy tells commands apart by their class,
     * and these share one).
     */
    public static final class SingleByTagStrategy implements StateStrategy {
        @Override
        public <View extends MvpView> void beforeApply(List<ViewCommand<View>> currentState, ViewCommand<View> incomingCommand) {
            // Removes any earlier command with the same tag, then appends the new one, so the kept
            // list holds at most one command per tag. Example: kept [showPostings, showEmptyState]
            // plus a new showPostings gives [showEmptyState, showPostings], with the newest
            // postings replayed last.
            currentState.removeIf(command -> command.getTag().equals(incomingCommand.getTag()));
            currentState.add(incomingCommand);
        }

        /**
         * Nothing to do after applying; the command stays kept.
         */
        @Override
        public <View extends MvpView> void afterApply(List<ViewCommand<View>> currentState, ViewCommand<View> incomingCommand) {
        }
    }
}
