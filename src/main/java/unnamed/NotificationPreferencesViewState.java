/*
 * Relays showPreferences to each attached view and records it as a command, so a view that
 * attaches later receives the latest row list.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

import java.util.List;

/**
 * NotificationPreferencesView's view state (what moxy-compiler would generate): each call reaches
 * the attached views and is kept for views that attach later by its strategy.
 */
public class NotificationPreferencesViewState extends MvpViewState<NotificationPreferencesView> implements NotificationPreferencesView {

    @Override
    public void showPreferences(List<NotificationPreferenceItem> prefs) {
        ShowPreferencesCommand command = new ShowPreferencesCommand(prefs);
        // The command is recorded before the views are checked, so it is kept even with no view
        // attached and replays on the next attach.
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (NotificationPreferencesView view : mViews) {
            view.showPreferences(prefs);
        }
        mViewCommands.afterApply(command);
    }

    public class ShowPreferencesCommand extends ViewCommand<NotificationPreferencesView> {
        public final List<NotificationPreferenceItem> prefs;

        ShowPreferencesCommand(List<NotificationPreferenceItem> prefs) {
            // AddToEndSingleStrategy keeps only the newest showPreferences command and drops
            // earlier ones.
            super("showPreferences", AddToEndSingleStrategy.class);
            this.prefs = prefs;
        }

        @Override
        public void apply(NotificationPreferencesView view) {
            view.showPreferences(prefs);
        }
    }
}
