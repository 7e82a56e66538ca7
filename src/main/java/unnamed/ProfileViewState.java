/*
 * Every ProfileView method follows the same path. It wraps the call in a command, records it with
 * mViewCommands.beforeApply, sends it to each attached view, then calls afterApply. showProfile
 * uses AddToEndSingleStrategy, so only the latest row list is kept for views that attach later.
 * openPicker, pickPhoto and openNotificationPreferences use OneExecutionStateStrategy, so each
 * runs once and is not replayed when a view is recreated.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.welravia.mainapp.profile.model.ProfilePickerType;

import java.util.List;

/**
 * ProfileView's view state (what moxy-compiler would generate): each call reaches the attached
 * views and is kept for views that attach later by its strategy.
 */
public class ProfileViewState extends MvpViewState<ProfileView> implements ProfileView {

    @Override
    public void showProfile(List<ListItem> rows) {
        ShowProfileCommand command = new ShowProfileCommand(rows);
        // The command is recorded before the check for attached views. A call made while no view
        // is attached is still kept and delivered when a view attaches.
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (ProfileView view : mViews) {
            view.showProfile(rows);
        }
        // afterApply runs only when the command was delivered here, which lets the strategy drop
        // one-time commands.
        mViewCommands.afterApply(command);
    }

    @Override
    public void openPicker(String updatedItemId, ProfilePickerType type) {
        OpenPickerCommand command = new OpenPickerCommand(updatedItemId, type);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (ProfileView view : mViews) {
            view.openPicker(updatedItemId, type);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void pickPhoto() {
        PickPhotoCommand command = new PickPhotoCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (ProfileView view : mViews) {
            view.pickPhoto();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void openNotificationPreferences() {
        OpenNotificationPreferencesCommand command = new OpenNotificationPreferencesCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (ProfileView view : mViews) {
            view.openNotificationPreferences();
        }
        mViewCommands.afterApply(command);
    }

    public class ShowProfileCommand extends ViewCommand<ProfileView> {
        /**
         * The list is held by reference, so the replayed rows are the same list object the
         * presenter passed in.
         */
        public final List<ListItem> rows;

        ShowProfileCommand(List<ListItem> rows) {
            // The "showProfile" tag lets AddToEndSingleStrategy remove earlier showProfile
            // commands. For example, three calls before a view attaches replay only the third.
            super("showProfile", AddToEndSingleStrategy.class);
            this.rows = rows;
        }

        @Override
        public void apply(ProfileView view) {
            view.showProfile(rows);
        }
    }

    public class OpenPickerCommand extends ViewCommand<ProfileView> {
        public final String updatedItemId;
        public final ProfilePickerType type;

        OpenPickerCommand(String updatedItemId, ProfilePickerType type) {
            // OneExecutionStateStrategy keeps the command only until it is delivered, so a
            // recreated view does not open the picker a second time.
            super("openPicker", OneExecutionStateStrategy.class);
            this.updatedItemId = updatedItemId;
            this.type = type;
        }

        @Override
        public void apply(ProfileView view) {
            view.openPicker(updatedItemId, type);
        }
    }

    public class PickPhotoCommand extends ViewCommand<ProfileView> {
        PickPhotoCommand() {
            super("pickPhoto", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileView view) {
            view.pickPhoto();
        }
    }

    public class OpenNotificationPreferencesCommand extends ViewCommand<ProfileView> {
        OpenNotificationPreferencesCommand() {
            super("openNotificationPreferences", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileView view) {
            view.openNotificationPreferences();
        }
    }
}
