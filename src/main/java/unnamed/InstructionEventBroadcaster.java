/*
 * Records and forwards every call on the instruction screen's listener interface, so that views
 * that attach later can be brought up to date. Each interface method wraps its arguments in a
 * matching nested command and hands it to the inherited command queue through beforeApply. It then
 * calls the same method on every currently attached listener and finishes with afterApply. The
 * strategy on each command decides what the queue keeps: AddToEndSingleStrategy keeps only the
 * latest command per tag, so a re-attached view gets the newest title, dates and so on, while
 * OneExecutionStateStrategy drops a command once it has been delivered. When no listener is
 * attached, the method returns before afterApply, so the command stays queued for replay.
 */
package unnamed;

import com.welravia.mainapp.instructions.model.FrontDeskInstruction;

import java.util.Date;
import java.util.Set;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

public class InstructionEventBroadcaster extends MvpViewState<InstructionListener> implements InstructionListener {
    /**
     * Replayable form of a showTitle call. The queue runs apply when it restores state to a view
     * that attaches later; live calls skip it and go straight to each listener.
     */
    public class ShowTitleEvent extends ViewCommand<InstructionListener> {
        public final String title;

        ShowTitleEvent(String title) {
            // The tag "showTitle" with AddToEndSingleStrategy means a newer title replaces any
            // queued older one: showTitle("A") followed by showTitle("B") leaves only B to replay.
            super("showTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(InstructionListener listener) {
            listener.showTitle(title);
        }
    }

    @Override
    public void showTitle(String title) {
        ShowTitleEvent event = new ShowTitleEvent(title);
        // beforeApply has to come before the no-listener check. It records the command under its
        // strategy even when no view is attached, which is how the call survives until a view
        // appears.
        mViewCommands.beforeApply(event);

        Set<InstructionListener> listeners = this.mViews;

        // With no attached listener there is nobody to call. Returning here also skips afterApply,
        // so the command stays in the queue and is replayed through apply on the next attachment.
        if (listeners == null || listeners.isEmpty())
            return;

        for (InstructionListener listener : this.mViews) {
            listener.showTitle(title);
        }

        // afterApply lets the strategy act on a command that has now been delivered; for this tag
        // the queued copy stays, so views attached later still receive the title.
        mViewCommands.afterApply(event);
    }

    /**
     * Replayable form of showInstructionType, following the same single-latest rule as the title,
     * keyed by its own tag.
     */
    public class ShowInstructionTypeEvent extends ViewCommand<InstructionListener> {
        public final String instructionType;

        ShowInstructionTypeEvent(String instructionType) {
            super("showInstructionType", AddToEndSingleStrategy.class);
            this.instructionType = instructionType;
        }

        @Override
        public void apply(InstructionListener listener) {
            listener.showInstructionType(instructionType);
        }
    }

    @Override
    public void showInstructionType(String instructionType) {
        ShowInstructionTypeEvent event = new ShowInstructionTypeEvent(instructionType);
        mViewCommands.beforeApply(event);

        Set<InstructionListener> listeners = this.mViews;

        if (listeners == null || listeners.isEmpty())
            return;

        for (InstructionListener listener : this.mViews) {
            listener.showInstructionType(instructionType);
        }

        mViewCommands.afterApply(event);
    }

    /**
     * Both strings travel in one command, so a replay restores the comments and the staff comments
     * together and never one without the other.
     */
    public class ShowTypeCommentsEvent extends ViewCommand<InstructionListener> {
        public final String comments;

        public final String staffComments;

        ShowTypeCommentsEvent(String comments, String staffComments) {
            // Keyed by "showTypeComments": a second call replaces both queued values at once, even
            // if only one of the strings changed.
            super("showTypeComments", AddToEndSingleStrategy.class);
            this.comments = comments;
            this.staffComments = staffComments;
        }

        @Override
        public void apply(InstructionListener listener) {
            listener.showTypeComments(comments, staffComments);
        }
    }

    @Override
    public void showTypeComments(String comments, String staffComments) {
        ShowTypeCommentsEvent event = new ShowTypeCommentsEvent(comments, staffComments);
        mViewCommands.beforeApply(event);

        Set<InstructionListener> listeners = this.mViews;

        if (listeners == null || listeners.isEmpty())
            return;

        for (InstructionListener listener : this.mViews) {
            listener.showTypeComments(comments, staffComments);
        }

        mViewCommands.afterApply(event);
    }

    /**
     * Holds the description as a CharSequence as given, without converting it to a String, so
     * apply on replay passes back the same object the presenter supplied.
     */
    public class ShowInstructionDescriptionEvent extends ViewCommand<InstructionListener> {
        public final CharSequence description;

        ShowInstructionDescriptionEvent(CharSequence description) {
            // OneExecutionStateStrategy: unlike the plain text fields, the description is not kept
            // after delivery, so a view that attaches after a delivered call does not receive it
            // again.
            super("showInstructionDescription", OneExecutionStateStrategy.class);
            this.description = description;
        }

        @Override
        public void apply(InstructionListener listener) {
            listener.showInstructionDescription(description);
        }
    }

    @Override
    public void showInstructionDescription(CharSequence html) {
        ShowInstructionDescriptionEvent event = new ShowInstructionDescriptionEvent(html);
        mViewCommands.beforeApply(event);

        Set<InstructionListener> listeners = this.mViews;

        if (listeners == null || listeners.isEmpty())
            return;

        for (InstructionListener listener : this.mViews) {
            listener.showInstructionDescription(html);
        }

        // For this one-execution command, afterApply removes it from the queue. That removal
        // happens only when at least one listener received the call.
        mViewCommands.afterApply(event);
    }

    /**
     * Carries the photo URL together with the photoChanged flag. A replay reuses the flag exactly
     * as recorded, so a re-attached view sees the same changed value as the first delivery.
     */
    public class ShowInstructionPhotoEvent extends ViewCommand<InstructionListener> {
        public final String photoUrl;

        public final boolean photoChanged;

        ShowInstructionPhotoEvent(String photoUrl, boolean photoChanged) {
            super("showInstructionPhoto", AddToEndSingleStrategy.class);
            this.photoUrl = photoUrl;
            this.photoChanged = photoChanged;
        }

        @Override
        public void apply(InstructionListener listener) {
            listener.showInstructionPhoto(photoUrl, photoChanged);
        }
    }

    @Override
    public void showInstructionPhoto(String photoUrl, boolean photoChanged) {
        ShowInstructionPhotoEvent event = new ShowInstructionPhotoEvent(photoUrl, photoChanged);
        mViewCommands.beforeApply(event);

        Set<InstructionListener> listeners = this.mViews;

        if (listeners == null || listeners.isEmpty())
            return;

        for (InstructionListener listener : this.mViews) {
            listener.showInstructionPhoto(photoUrl, photoChanged);
        }

        mViewCommands.afterApply(event);
    }

    /**
     * The start date arrives already formatted as a string. The queue keeps only the latest one
     * for replay.
     */
    public class ShowInstructionStartDateEvent extends ViewCommand<InstructionListener> {
        public final String startDate;

        ShowInstructionStartDateEvent(String startDate) {
            super("showInstructionStartDate", AddToEndSingleStrategy.class);
            this.startDate = startDate;
        }

        @Override
        public void apply(InstructionListener listener) {
            listener.showInstructionStartDate(startDate);
        }
    }

    @Override
    public void showInstructionStartDate(String startDate) {
        ShowInstructionStartDateEvent event = new ShowInstructionStartDateEvent(startDate);
        mViewCommands.beforeApply(event);

        Set<InstructionListener> listeners = this.mViews;

        if (listeners == null || listeners.isEmpty())
            return;

        for (InstructionListener listener : this.mViews) {
            listener.showInstructionStartDate(startDate);
        }

        mViewCommands.afterApply(event);
    }

    /**
     * Same pattern as the start date: a string value, with the last call winning on replay.
     */
    public class ShowInstructionExpirationDateEvent extends ViewCommand<InstructionListener> {
        public final String expirationDate;

        ShowInstructionExpirationDateEvent(String expirationDate) {
            super("showInstructionExpirationDate", AddToEndSingleStrategy.class);
            this.expirationDate = expirationDate;
        }

        @Override
        public void apply(InstructionListener listener) {
            listener.showInstructionExpirationDate(expirationDate);
        }
    }

    @Override
    public void showInstructionExpirationDate(String expirationDate) {
        ShowInstructionExpirationDateEvent event = new ShowInstructionExpirationDateEvent(expirationDate);
        mViewCommands.beforeApply(event);

        Set<InstructionListener> listeners = this.mViews;

        if (listeners == null || listeners.isEmpty())
            return;

        for (InstructionListener listener : this.mViews) {
            listener.showInstructionExpirationDate(expirationDate);
        }

        mViewCommands.afterApply(event);
    }

    /**
     * Validation messages run once. A message delivered to a view is dropped afterwards, so
     * re-attaching does not show it again. If no view was attached, it waits in the queue instead.
     */
    public class ShowValidationMessageEvent extends ViewCommand<InstructionListener> {
        public final String message;

        ShowValidationMessageEvent(String message) {
            super("showValidationMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(InstructionListener listener) {
            listener.showValidationMessage(message);
        }
    }

    @Override
    public void showValidationMessage(String message) {
        ShowValidationMessageEvent event = new ShowValidationMessageEvent(message);
        mViewCommands.beforeApply(event);

        Set<InstructionListener> listeners = this.mViews;

        if (listeners == null || listeners.isEmpty())
            return;

        for (InstructionListener listener : this.mViews) {
            listener.showValidationMessage(message);
        }

        mViewCommands.afterApply(event);
    }

    /**
     * Unlike validation messages, the staff message is kept as state and delivered again to each
     * newly attached view.
     */
    public class ShowStaffMessageEvent extends ViewCommand<InstructionListener> {
        public final String message;

        ShowStaffMessageEvent(String message) {
            super("showStaffMessage", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(InstructionListener listener) {
            listener.showStaffMessage(message);
        }
    }

    @Override
    public void showStaffMessage(String message) {
        ShowStaffMessageEvent event = new ShowStaffMessageEvent(message);
        mViewCommands.beforeApply(event);

        Set<InstructionListener> listeners = this.mViews;

        if (listeners == null || listeners.isEmpty())
            return;

        for (InstructionListener listener : this.mViews) {
            listener.showStaffMessage(message);
        }

        mViewCommands.afterApply(event);
    }

    /**
     * Carries no data. Because one copy is kept per tag, repeated calls leave a single queued
     * command. This broadcaster has no command that undoes it, so every view attached later starts
     * with editing disabled.
     */
    public class DisableEditingEvent extends ViewCommand<InstructionListener> {
        DisableEditingEvent() {
            super("disableEditing", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(InstructionListener listener) {
            listener.disableEditing();
        }
    }

    @Override
    public void disableEditing() {
        DisableEditingEvent event = new DisableEditingEvent();
        mViewCommands.beforeApply(event);

        Set<InstructionListener> listeners = this.mViews;

        if (listeners == null || listeners.isEmpty())
            return;

        for (InstructionListener listener : this.mViews) {
            listener.disableEditing();
        }

        mViewCommands.afterApply(event);
    }

    /**
     * The visible flag is state: whichever value, true or false, was passed last is what a
     * re-attached view receives.
     */
    public class ShowSaveButtonEvent extends ViewCommand<InstructionListener> {
        public final boolean visible;

        ShowSaveButtonEvent(boolean visible) {
            super("showSaveButton", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(InstructionListener listener) {
            listener.showSaveButton(visible);
        }
    }

    @Override
    public void showSaveButton(boolean visible) {
        ShowSaveButtonEvent event = new ShowSaveButtonEvent(visible);
        mViewCommands.beforeApply(event);

        Set<InstructionListener> listeners = this.mViews;

        if (listeners == null || listeners.isEmpty())
            return;

        for (InstructionListener listener : this.mViews) {
            listener.showSaveButton(visible);
        }

        mViewCommands.afterApply(event);
    }

    /**
     * A save is reported as an event, not state, so it uses one-execution and savedTitle reaches a
     * view once per delivered call.
     */
    public class OnInstructionSavedEvent extends ViewCommand<InstructionListener> {
        public final String savedTitle;

        OnInstructionSavedEvent(String savedTitle) {
            super("onInstructionSaved", OneExecutionStateStrategy.class);
            this.savedTitle = savedTitle;
        }

        @Override
        public void apply(InstructionListener listener) {
            listener.onInstructionSaved(savedTitle);
        }
    }

    @Override
    public void onInstructionSaved(String savedTitle) {
        OnInstructionSavedEvent event = new OnInstructionSavedEvent(savedTitle);
        mViewCommands.beforeApply(event);

        Set<InstructionListener> listeners = this.mViews;

        if (listeners == null || listeners.isEmpty())
            return;

        for (InstructionListener listener : this.mViews) {
            listener.onInstructionSaved(savedTitle);
        }

        mViewCommands.afterApply(event);
    }

    /**
     * Opening a picker is one-shot. Once a view has received the command, the strategy removes it,
     * so re-attaching does not reopen a picker that has already been handled.
     */
    public class OpenTypePickerEvent extends ViewCommand<InstructionListener> {
        public final String title;

        OpenTypePickerEvent(String title) {
            super("openTypePicker", OneExecutionStateStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(InstructionListener listener) {
            listener.openTypePicker(title);
        }
    }

    @Override
    public void openTypePicker(String title) {
        OpenTypePickerEvent event = new OpenTypePickerEvent(title);
        mViewCommands.beforeApply(event);

        Set<InstructionListener> listeners = this.mViews;

        if (listeners == null || listeners.isEmpty())
            return;

        for (InstructionListener listener : this.mViews) {
            listener.openTypePicker(title);
        }

        mViewCommands.afterApply(event);
    }

    /**
     * Carries the two bounds the start-date picker opens with. The Date references are stored as
     * passed in.
     */
    public class OpenStartDatePickerEvent extends ViewCommand<InstructionListener> {
        public final Date startDate;

        public final Date endDate;

        OpenStartDatePickerEvent(Date startDate, Date endDate) {
            super("openStartDatePicker", OneExecutionStateStrategy.class);
            this.startDate = startDate;
            this.endDate = endDate;
        }

        @Override
        public void apply(InstructionListener listener) {
            listener.openStartDatePicker(startDate, endDate);
        }
    }

    @Override
    public void openStartDatePicker(Date startDate, Date endDate) {
        OpenStartDatePickerEvent event = new OpenStartDatePickerEvent(startDate, endDate);
        mViewCommands.beforeApply(event);

        Set<InstructionListener> listeners = this.mViews;

        if (listeners == null || listeners.isEmpty())
            return;

        for (InstructionListener listener : this.mViews) {
            listener.openStartDatePicker(startDate, endDate);
        }

        mViewCommands.afterApply(event);
    }

    /**
     * Four values travel together, the enabled flag and three dates, and apply passes them back in
     * the order the interface method takes them.
     */
    public class OpenExpirationDatePickerEvent extends ViewCommand<InstructionListener> {
        public final boolean enabled;

        public final Date startDate;

        public final Date endDate;

        public final Date expirationDate;

        OpenExpirationDatePickerEvent(boolean enabled, Date startDate, Date endDate, Date expirationDate) {
            super("openExpirationDatePicker", OneExecutionStateStrategy.class);
            this.enabled = enabled;
            this.startDate = startDate;
            this.endDate = endDate;
            this.expirationDate = expirationDate;
        }

        @Override
        public void apply(InstructionListener listener) {
            listener.openExpirationDatePicker(enabled, startDate, endDate, expirationDate);
        }
    }

    @Override
    public void openExpirationDatePicker(boolean enabled, Date startDate, Date endDate, Date expirationDate) {
        OpenExpirationDatePickerEvent event = new OpenExpirationDatePickerEvent(enabled, startDate, endDate, expirationDate);
        mViewCommands.beforeApply(event);

        Set<InstructionListener> listeners = this.mViews;

        if (listeners == null || listeners.isEmpty())
            return;

        for (InstructionListener listener : this.mViews) {
            listener.openExpirationDatePicker(enabled, startDate, endDate, expirationDate);
        }

        mViewCommands.afterApply(event);
    }

    /**
     * Holds the instruction object and the showWaiver flag. As a one-execution command, the screen
     * is opened once per delivered call, or once on the next attachment if no view was present.
     */
    public class OpenWaiverScreenEvent extends ViewCommand<InstructionListener> {
        public final FrontDeskInstruction instruction;

        public final boolean showWaiver;

        OpenWaiverScreenEvent(FrontDeskInstruction instruction, boolean showWaiver) {
            super("openWaiverScreen", OneExecutionStateStrategy.class);
            this.instruction = instruction;
            this.showWaiver = showWaiver;
        }

        @Override
        public void apply(InstructionListener listener) {
            listener.openWaiverScreen(instruction, showWaiver);
        }
    }

    @Override
    public void openWaiverScreen(FrontDeskInstruction instruction, boolean showWaiver) {
        OpenWaiverScreenEvent event = new OpenWaiverScreenEvent(instruction, showWaiver);
        mViewCommands.beforeApply(event);

        Set<InstructionListener> listeners = this.mViews;

        if (listeners == null || listeners.isEmpty())
            return;

        for (InstructionListener listener : this.mViews) {
            listener.openWaiverScreen(instruction, showWaiver);
        }

        mViewCommands.afterApply(event);
    }
}
