/*
 * Forwards each ModuleView call to every attached view and records it as a command in the
 * view-state queue. Each method wraps its arguments in the matching command, passes it to
 * mViewCommands.beforeApply, calls the same method on each view in mViews, and calls afterApply
 * only when at least one view is attached. The three nested command classes keep the arguments and
 * repeat the call in apply. All three use AddToEndStrategy and differ only in their tag and in the
 * method they repeat.
 */
package unnamed;

import com.welravia.mainapp.modules.model.Module;

import java.util.Set;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

public class ModuleRouter extends MvpViewState<ModuleView> implements ModuleView {
    @Override
    public void openModule(final UserProfile host, final Module module, final String tag) {
        ShowModuleEvent event = new ShowModuleEvent(host, module, tag);
        // beforeApply runs before the attached views are checked, so the command is handed over
        // even when mViews is null or empty, in which case afterApply is skipped.
        mViewCommands.beforeApply(event);

        Set<ModuleView> listeners = mViews;
        if (listeners != null && !listeners.isEmpty()) {
            for (ModuleView listener : mViews) {
                listener.openModule(host, module, tag);
            }
            mViewCommands.afterApply(event);
        }
    }

    @Override
    public void showError(final String url) {
        // The command stores the argument as url, and its apply passes it back to showError
        // unchanged.
        ShowWebPageEvent event = new ShowWebPageEvent(url);
        mViewCommands.beforeApply(event);

        Set<ModuleView> listeners = mViews;
        if (listeners != null && !listeners.isEmpty()) {
            for (ModuleView listener : mViews) {
                listener.showError(url);
            }
            mViewCommands.afterApply(event);
        }
    }

    @Override
    public void hideLoading() {
        LoadingEvent event = new LoadingEvent();
        mViewCommands.beforeApply(event);

        Set<ModuleView> listeners = mViews;
        if (listeners != null && !listeners.isEmpty()) {
            for (ModuleView listener : mViews) {
                listener.hideLoading();
            }
            mViewCommands.afterApply(event);
        }
    }

    /**
     * Repeats hideLoading() when applied and carries no arguments.
     */
    public class LoadingEvent extends ViewCommand<ModuleView> {
        LoadingEvent() {
            super("loading", AddToEndStrategy.class);
        }

        @Override
        public void apply(ModuleView handler) {
            handler.hideLoading();
        }
    }

    /**
     * Keeps the three openModule arguments so apply can repeat the exact call on any handler.
     */
    public class ShowModuleEvent extends ViewCommand<ModuleView> {
        public final UserProfile host;
        public final Module module;
        public final String tag;

        ShowModuleEvent(UserProfile host, Module module, String tag) {
            super("showModule", AddToEndStrategy.class);
            this.host = host;
            this.module = module;
            this.tag = tag;
        }

        @Override
        public void apply(ModuleView handler) {
            handler.openModule(host, module, tag);
        }
    }

    public class ShowWebPageEvent extends ViewCommand<ModuleView> {
        public final String url;

        ShowWebPageEvent(String url) {
            super("showWebPage", AddToEndStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(ModuleView handler) {
            handler.showError(url);
        }
    }
}
