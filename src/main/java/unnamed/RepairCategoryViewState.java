/*
 * Sits between the category picker's presenter and its views. Each method wraps the call in a
 * command tagged with the method name and registers it with the command queue under its strategy.
 * It then calls the same method on every attached view.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;
import com.welravia.mainapp.requests.model.MaintenanceRequestCategory;

import java.util.List;
import java.util.function.Consumer;

/**
 * The view state moxy-compiler generates for RepairCategoryView: the title and the list are kept,
 * the picks are not.
 */
public class RepairCategoryViewState extends MvpViewState<RepairCategoryView> implements RepairCategoryView {
    /**
     * Shared path for all four methods. The consumer both forwards the live call and lets a queued
     * command replay it on a view that attaches later.
     */
    private void run(String tag, Class<? extends StateStrategy> strategy, Consumer<RepairCategoryView> call) {
        ViewCommand<RepairCategoryView> command = new ViewCommand<RepairCategoryView>(tag, strategy) {
            @Override
            public void apply(RepairCategoryView view) {
                call.accept(view);
            }
        };
        // beforeApply runs before the empty check, so a command can be queued even when no view is
        // attached. afterApply runs only after the attached views have received the call.
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RepairCategoryView view : mViews) {
            call.accept(view);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void setTitle(String title) {
        run("setTitle", AddToEndSingleStrategy.class, view -> view.setTitle(title));
    }

    @Override
    public void showCategories(List<MaintenanceRequestCategory> categories) {
        run("showCategories", AddToEndSingleStrategy.class, view -> view.showCategories(categories));
    }

    @Override
    public void openSubcategories(String categoryLocalId) {
        run("openSubcategories", SkipStrategy.class, view -> view.openSubcategories(categoryLocalId));
    }

    @Override
    public void selectCategory(String categoryLocalId) {
        run("selectCategory", SkipStrategy.class, view -> view.selectCategory(categoryLocalId));
    }
}
