/*
 * Sits between the presenter and the screen. Each view method wraps its arguments in a command,
 * records it through beforeApply, forwards the call to every attached view, then calls afterApply.
 * With no view attached, the method returns right after beforeApply, so the command stays queued
 * and is replayed through its apply method when a view attaches. Each command's strategy decides
 * what is kept: updateTitle and updateContacts use AddToEndSingleStrategy, and the rest use
 * OneExecutionStateStrategy.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.welravia.mainapp.buildings.model.BuildingContact;
import java.util.List;

/**
 * BuildingContactsView's view state (what moxy-compiler would generate): each call reaches the
 * attached views and is kept for views that attach later by its strategy.
 */
public class BuildingContactsViewState extends MvpViewState<BuildingContactsView> implements BuildingContactsView {

    @Override
    public void updateTitle() {
        UpdateTitleCommand command = new UpdateTitleCommand();
        // beforeApply runs before the attached-view check, so the command is recorded even when no
        // view receives it now.
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            // Returning here skips afterApply and leaves the command queued for the next attach.
            return;
        }
        for (BuildingContactsView view : mViews) {
            view.updateTitle();
        }
        // For one-shot strategies, afterApply drops the command once it is delivered. For
        // add-to-end-single ones, it stays for views that attach later.
        mViewCommands.afterApply(command);
    }

    @Override
    public void updateContacts(BuildingContactsInfo primary, BuildingContactsInfo secondary, List<BuildingContact> contacts, boolean showLocation) {
        UpdateContactsCommand command = new UpdateContactsCommand(primary, secondary, contacts, showLocation);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (BuildingContactsView view : mViews) {
            view.updateContacts(primary, secondary, contacts, showLocation);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void onContactSelected(String contactId) {
        OnContactSelectedCommand command = new OnContactSelectedCommand(contactId);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (BuildingContactsView view : mViews) {
            view.onContactSelected(contactId);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showDirectionDialog(String direction, String mapLink) {
        ShowDirectionDialogCommand command = new ShowDirectionDialogCommand(direction, mapLink);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (BuildingContactsView view : mViews) {
            view.showDirectionDialog(direction, mapLink);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void openLink(String link) {
        OpenLinkCommand command = new OpenLinkCommand(link);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (BuildingContactsView view : mViews) {
            view.openLink(link);
        }
        mViewCommands.afterApply(command);
    }

    public class UpdateTitleCommand extends ViewCommand<BuildingContactsView> {
        UpdateTitleCommand() {
            // AddToEndSingleStrategy keeps only the latest command with this tag, so a view that
            // attaches later sets its title once.
            super("updateTitle", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(BuildingContactsView view) {
            view.updateTitle();
        }
    }

    public class UpdateContactsCommand extends ViewCommand<BuildingContactsView> {
        public final BuildingContactsInfo primary;
        public final BuildingContactsInfo secondary;
        public final List<BuildingContact> contacts;
        public final boolean showLocation;

        /**
         * Holds the arguments so a reattached view gets the latest places and contacts. Each new
         * update replaces the earlier queued one, so three updates leave one command.
         */
        UpdateContactsCommand(BuildingContactsInfo primary, BuildingContactsInfo secondary, List<BuildingContact> contacts, boolean showLocation) {
            super("updateContacts", AddToEndSingleStrategy.class);
            this.primary = primary;
            this.secondary = secondary;
            this.contacts = contacts;
            this.showLocation = showLocation;
        }

        @Override
        public void apply(BuildingContactsView view) {
            view.updateContacts(primary, secondary, contacts, showLocation);
        }
    }

    public class OnContactSelectedCommand extends ViewCommand<BuildingContactsView> {
        public final String contactId;

        OnContactSelectedCommand(String contactId) {
            // One-shot: a selection is delivered once and never replayed to a view that attaches
            // afterwards.
            super("onContactSelected", OneExecutionStateStrategy.class);
            this.contactId = contactId;
        }

        @Override
        public void apply(BuildingContactsView view) {
            view.onContactSelected(contactId);
        }
    }

    public class ShowDirectionDialogCommand extends ViewCommand<BuildingContactsView> {
        public final String direction;
        public final String mapLink;

        ShowDirectionDialogCommand(String direction, String mapLink) {
            // The dialog is shown once. If no view was attached, it waits in the queue, shows on
            // the next attach and is then dropped.
            super("showDirectionDialog", OneExecutionStateStrategy.class);
            this.direction = direction;
            this.mapLink = mapLink;
        }

        @Override
        public void apply(BuildingContactsView view) {
            view.showDirectionDialog(direction, mapLink);
        }
    }

    public class OpenLinkCommand extends ViewCommand<BuildingContactsView> {
        public final String link;

        OpenLinkCommand(String link) {
            // A link such as a tel: number is opened once, so a view that reattaches does not open
            // it again.
            super("openLink", OneExecutionStateStrategy.class);
            this.link = link;
        }

        @Override
        public void apply(BuildingContactsView view) {
            view.openLink(link);
        }
    }
}
