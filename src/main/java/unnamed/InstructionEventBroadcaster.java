package unnamed;

import com.welravia.mainapp.instructions.model.FrontDeskInstruction;

import java.util.Date;
import java.util.Set;

/**
 * Fans each InstructionListener call out to every attached listener and also hands it to
 * commandQueue as a Command. Each method keeps the same order: build the command, begin it on the
 * queue, stop if no listener is attached, call each listener, then end the command.
 */
public class InstructionEventBroadcaster extends ListenerSet<InstructionListener> implements InstructionListener {
    /**
     * Command form of showTitle, named "showTitle" and registered with StateStrategy; execute
     * repeats the call on one listener with the stored title.
     */
    public class ShowTitleEvent extends Command<InstructionListener> {
        public final String title;

        ShowTitleEvent(String title) {
            super("showTitle", StateStrategy.class);
            this.title = title;
        }

        @Override
        public void execute(InstructionListener listener) {
            listener.showTitle(title);
        }
    }

    @Override
    public void showTitle(String title) {
        // The command is built and begun before the listener check, so the queue receives it even
        // when no listener is attached.
        ShowTitleEvent event = new ShowTitleEvent(title);
        commandQueue.beginCommand(event);

        // The field is read once into a local so the null and empty test looks at a single value.
        Set<InstructionListener> listeners = this.listeners;

        if (listeners == null || listeners.isEmpty())
            return;

        for (InstructionListener listener : this.listeners) {
            listener.showTitle(title);
        }

        // Reached only after every listener has returned from showTitle.
        commandQueue.endCommand(event);
    }

    /**
     * Command form of showInstructionType, registered with StateStrategy.
     */
    public class ShowInstructionTypeEvent extends Command<InstructionListener> {
        public final String instructionType;

        ShowInstructionTypeEvent(String instructionType) {
            super("showInstructionType", StateStrategy.class);
            this.instructionType = instructionType;
        }

        @Override
        public void execute(InstructionListener listener) {
            listener.showInstructionType(instructionType);
        }
    }

    @Override
    public void showInstructionType(String instructionType) {
        // Same order as showTitle: begin on the queue, stop on no listeners, notify, end.
        ShowInstructionTypeEvent event = new ShowInstructionTypeEvent(instructionType);
        commandQueue.beginCommand(event);

        Set<InstructionListener> listeners = this.listeners;

        if (listeners == null || listeners.isEmpty())
            return;

        for (InstructionListener listener : this.listeners) {
            listener.showInstructionType(instructionType);
        }

        commandQueue.endCommand(event);
    }

    /**
     * Both comment strings travel in one command, so one execute passes them to the listener in a
     * single call.
     */
    public class ShowTypeCommentsEvent extends Command<InstructionListener> {
        public final String comments;

        public final String staffComments;

        ShowTypeCommentsEvent(String comments, String staffComments) {
            super("showTypeComments", StateStrategy.class);
            this.comments = comments;
            this.staffComments = staffComments;
        }

        @Override
        public void execute(InstructionListener listener) {
            listener.showTypeComments(comments, staffComments);
        }
    }

    @Override
    public void showTypeComments(String comments, String staffComments) {
        // Both strings are forwarded unchanged, null included.
        ShowTypeCommentsEvent event = new ShowTypeCommentsEvent(comments, staffComments);
        commandQueue.beginCommand(event);

        Set<InstructionListener> listeners = this.listeners;

        if (listeners == null || listeners.isEmpty())
            return;

        for (InstructionListener listener : this.listeners) {
            listener.showTypeComments(comments, staffComments);
        }

        commandQueue.endCommand(event);
    }

    /**
     * Registered with OneTimeStrategy, unlike the StateStrategy commands for title, type and
     * dates. Holds a CharSequence, so formatted text is passed on as given.
     */
    public class ShowInstructionDescriptionEvent extends Command<InstructionListener> {
        public final CharSequence description;

        ShowInstructionDescriptionEvent(CharSequence description) {
            super("showInstructionDescription", OneTimeStrategy.class);
            this.description = description;
        }

        @Override
        public void execute(InstructionListener listener) {
            listener.showInstructionDescription(description);
        }
    }

    @Override
    public void showInstructionDescription(CharSequence html) {
        // The parameter is named html but stored as description; listeners receive the same
        // object.
        ShowInstructionDescriptionEvent event = new ShowInstructionDescriptionEvent(html);
        commandQueue.beginCommand(event);

        Set<InstructionListener> listeners = this.listeners;

        if (listeners == null || listeners.isEmpty())
            return;

        for (InstructionListener listener : this.listeners) {
            listener.showInstructionDescription(html);
        }

        commandQueue.endCommand(event);
    }

    /**
     * photoUrl and photoChanged are kept together in one StateStrategy command.
     */
    public class ShowInstructionPhotoEvent extends Command<InstructionListener> {
        public final String photoUrl;

        public final boolean photoChanged;

        ShowInstructionPhotoEvent(String photoUrl, boolean photoChanged) {
            super("showInstructionPhoto", StateStrategy.class);
            this.photoUrl = photoUrl;
            this.photoChanged = photoChanged;
        }

        @Override
        public void execute(InstructionListener listener) {
            listener.showInstructionPhoto(photoUrl, photoChanged);
        }
    }

    @Override
    public void showInstructionPhoto(String photoUrl, boolean photoChanged) {
        // photoChanged is forwarded as given; nothing here compares URLs.
        ShowInstructionPhotoEvent event = new ShowInstructionPhotoEvent(photoUrl, photoChanged);
        commandQueue.beginCommand(event);

        Set<InstructionListener> listeners = this.listeners;

        if (listeners == null || listeners.isEmpty())
            return;

        for (InstructionListener listener : this.listeners) {
            listener.showInstructionPhoto(photoUrl, photoChanged);
        }

        commandQueue.endCommand(event);
    }

    /**
     * Dates arrive here as Strings, unlike the picker commands below, which carry Date values.
     */
    public class ShowInstructionStartDateEvent extends Command<InstructionListener> {
        public final String startDate;

        ShowInstructionStartDateEvent(String startDate) {
            super("showInstructionStartDate", StateStrategy.class);
            this.startDate = startDate;
        }

        @Override
        public void execute(InstructionListener listener) {
            listener.showInstructionStartDate(startDate);
        }
    }

    @Override
    public void showInstructionStartDate(String startDate) {
        // The string is forwarded without parsing or checking.
        ShowInstructionStartDateEvent event = new ShowInstructionStartDateEvent(startDate);
        commandQueue.beginCommand(event);

        Set<InstructionListener> listeners = this.listeners;

        if (listeners == null || listeners.isEmpty())
            return;

        for (InstructionListener listener : this.listeners) {
            listener.showInstructionStartDate(startDate);
        }

        commandQueue.endCommand(event);
    }

    /**
     * Same shape as the start-date command, under its own name "showInstructionExpirationDate".
     */
    public class ShowInstructionExpirationDateEvent extends Command<InstructionListener> {
        public final String expirationDate;

        ShowInstructionExpirationDateEvent(String expirationDate) {
            super("showInstructionExpirationDate", StateStrategy.class);
            this.expirationDate = expirationDate;
        }

        @Override
        public void execute(InstructionListener listener) {
            listener.showInstructionExpirationDate(expirationDate);
        }
    }

    @Override
    public void showInstructionExpirationDate(String expirationDate) {
        ShowInstructionExpirationDateEvent event = new ShowInstructionExpirationDateEvent(expirationDate);
        commandQueue.beginCommand(event);

        Set<InstructionListener> listeners = this.listeners;

        if (listeners == null || listeners.isEmpty())
            return;

        for (InstructionListener listener : this.listeners) {
            listener.showInstructionExpirationDate(expirationDate);
        }

        commandQueue.endCommand(event);
    }

    /**
     * Registered with OneTimeStrategy, while the staff message below uses StateStrategy.
     */
    public class ShowValidationMessageEvent extends Command<InstructionListener> {
        public final String message;

        ShowValidationMessageEvent(String message) {
            super("showValidationMessage", OneTimeStrategy.class);
            this.message = message;
        }

        @Override
        public void execute(InstructionListener listener) {
            listener.showValidationMessage(message);
        }
    }

    @Override
    public void showValidationMessage(String message) {
        // Every call builds a new command, even when the message repeats the previous one.
        ShowValidationMessageEvent event = new ShowValidationMessageEvent(message);
        commandQueue.beginCommand(event);

        Set<InstructionListener> listeners = this.listeners;

        if (listeners == null || listeners.isEmpty())
            return;

        for (InstructionListener listener : this.listeners) {
            listener.showValidationMessage(message);
        }

        commandQueue.endCommand(event);
    }

    /**
     * Registered with StateStrategy, unlike the validation message above.
     */
    public class ShowStaffMessageEvent extends Command<InstructionListener> {
        public final String message;

        ShowStaffMessageEvent(String message) {
            super("showStaffMessage", StateStrategy.class);
            this.message = message;
        }

        @Override
        public void execute(InstructionListener listener) {
            listener.showStaffMessage(message);
        }
    }

    @Override
    public void showStaffMessage(String message) {
        ShowStaffMessageEvent event = new ShowStaffMessageEvent(message);
        commandQueue.beginCommand(event);

        Set<InstructionListener> listeners = this.listeners;

        if (listeners == null || listeners.isEmpty())
            return;

        for (InstructionListener listener : this.listeners) {
            listener.showStaffMessage(message);
        }

        commandQueue.endCommand(event);
    }

    /**
     * Has no fields; execute only calls disableEditing on the listener.
     */
    public class DisableEditingEvent extends Command<InstructionListener> {
        DisableEditingEvent() {
            super("disableEditing", StateStrategy.class);
        }

        @Override
        public void execute(InstructionListener listener) {
            listener.disableEditing();
        }
    }

    @Override
    public void disableEditing() {
        // Takes no arguments, so every call produces an identical command.
        DisableEditingEvent event = new DisableEditingEvent();
        commandQueue.beginCommand(event);

        Set<InstructionListener> listeners = this.listeners;

        if (listeners == null || listeners.isEmpty())
            return;

        for (InstructionListener listener : this.listeners) {
            listener.disableEditing();
        }

        commandQueue.endCommand(event);
    }

    /**
     * The flag is passed as is, so one command type covers both showing and hiding the button.
     */
    public class ShowSaveButtonEvent extends Command<InstructionListener> {
        public final boolean visible;

        ShowSaveButtonEvent(boolean visible) {
            super("showSaveButton", StateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void execute(InstructionListener listener) {
            listener.showSaveButton(visible);
        }
    }

    @Override
    public void showSaveButton(boolean visible) {
        ShowSaveButtonEvent event = new ShowSaveButtonEvent(visible);
        commandQueue.beginCommand(event);

        Set<InstructionListener> listeners = this.listeners;

        if (listeners == null || listeners.isEmpty())
            return;

        for (InstructionListener listener : this.listeners) {
            listener.showSaveButton(visible);
        }

        commandQueue.endCommand(event);
    }

    /**
     * Registered with OneTimeStrategy and carries the title handed to onInstructionSaved.
     */
    public class OnInstructionSavedEvent extends Command<InstructionListener> {
        public final String savedTitle;

        OnInstructionSavedEvent(String savedTitle) {
            super("onInstructionSaved", OneTimeStrategy.class);
            this.savedTitle = savedTitle;
        }

        @Override
        public void execute(InstructionListener listener) {
            listener.onInstructionSaved(savedTitle);
        }
    }

    @Override
    public void onInstructionSaved(String savedTitle) {
        OnInstructionSavedEvent event = new OnInstructionSavedEvent(savedTitle);
        commandQueue.beginCommand(event);

        Set<InstructionListener> listeners = this.listeners;

        if (listeners == null || listeners.isEmpty())
            return;

        for (InstructionListener listener : this.listeners) {
            listener.onInstructionSaved(savedTitle);
        }

        commandQueue.endCommand(event);
    }

    /**
     * This command and the picker commands after it use OneTimeStrategy.
     */
    public class OpenTypePickerEvent extends Command<InstructionListener> {
        public final String title;

        OpenTypePickerEvent(String title) {
            super("openTypePicker", OneTimeStrategy.class);
            this.title = title;
        }

        @Override
        public void execute(InstructionListener listener) {
            listener.openTypePicker(title);
        }
    }

    @Override
    public void openTypePicker(String title) {
        OpenTypePickerEvent event = new OpenTypePickerEvent(title);
        commandQueue.beginCommand(event);

        Set<InstructionListener> listeners = this.listeners;

        if (listeners == null || listeners.isEmpty())
            return;

        for (InstructionListener listener : this.listeners) {
            listener.openTypePicker(title);
        }

        commandQueue.endCommand(event);
    }

    /**
     * The Date references are stored as passed; nothing here checks their order or null.
     */
    public class OpenStartDatePickerEvent extends Command<InstructionListener> {
        public final Date startDate;

        public final Date endDate;

        OpenStartDatePickerEvent(Date startDate, Date endDate) {
            super("openStartDatePicker", OneTimeStrategy.class);
            this.startDate = startDate;
            this.endDate = endDate;
        }

        @Override
        public void execute(InstructionListener listener) {
            listener.openStartDatePicker(startDate, endDate);
        }
    }

    @Override
    public void openStartDatePicker(Date startDate, Date endDate) {
        // startDate and endDate reach the listener in the same order as they are given.
        OpenStartDatePickerEvent event = new OpenStartDatePickerEvent(startDate, endDate);
        commandQueue.beginCommand(event);

        Set<InstructionListener> listeners = this.listeners;

        if (listeners == null || listeners.isEmpty())
            return;

        for (InstructionListener listener : this.listeners) {
            listener.openStartDatePicker(startDate, endDate);
        }

        commandQueue.endCommand(event);
    }

    /**
     * enabled is forwarded with the three dates; the listener gets them in constructor order.
     */
    public class OpenExpirationDatePickerEvent extends Command<InstructionListener> {
        public final boolean enabled;

        public final Date startDate;

        public final Date endDate;

        public final Date expirationDate;

        OpenExpirationDatePickerEvent(boolean enabled, Date startDate, Date endDate, Date expirationDate) {
            super("openExpirationDatePicker", OneTimeStrategy.class);
            this.enabled = enabled;
            this.startDate = startDate;
            this.endDate = endDate;
            this.expirationDate = expirationDate;
        }

        @Override
        public void execute(InstructionListener listener) {
            listener.openExpirationDatePicker(enabled, startDate, endDate, expirationDate);
        }
    }

    @Override
    public void openExpirationDatePicker(boolean enabled, Date startDate, Date endDate, Date expirationDate) {
        // Four values are captured here, so a listener's execute gets the same arguments as the
        // direct call.
        OpenExpirationDatePickerEvent event = new OpenExpirationDatePickerEvent(enabled, startDate, endDate, expirationDate);
        commandQueue.beginCommand(event);

        Set<InstructionListener> listeners = this.listeners;

        if (listeners == null || listeners.isEmpty())
            return;

        for (InstructionListener listener : this.listeners) {
            listener.openExpirationDatePicker(enabled, startDate, endDate, expirationDate);
        }

        commandQueue.endCommand(event);
    }

    /**
     * Holds the FrontDeskInstruction reference itself, so listeners see the same object the caller
     * passed.
     */
    public class OpenWaiverScreenEvent extends Command<InstructionListener> {
        public final FrontDeskInstruction instruction;

        public final boolean showWaiver;

        OpenWaiverScreenEvent(FrontDeskInstruction instruction, boolean showWaiver) {
            super("openWaiverScreen", OneTimeStrategy.class);
            this.instruction = instruction;
            this.showWaiver = showWaiver;
        }

        @Override
        public void execute(InstructionListener listener) {
            listener.openWaiverScreen(instruction, showWaiver);
        }
    }

    @Override
    public void openWaiverScreen(FrontDeskInstruction instruction, boolean showWaiver) {
        // showWaiver is forwarded unchanged next to the instruction.
        OpenWaiverScreenEvent event = new OpenWaiverScreenEvent(instruction, showWaiver);
        commandQueue.beginCommand(event);

        Set<InstructionListener> listeners = this.listeners;

        if (listeners == null || listeners.isEmpty())
            return;

        for (InstructionListener listener : this.listeners) {
            listener.openWaiverScreen(instruction, showWaiver);
        }

        commandQueue.endCommand(event);
    }
}
