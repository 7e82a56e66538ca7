package unnamed;

/**
 * Forwards each CommentListener call to every registered listener and records it as a command in
 * commandQueue.
 */
public class CommentEventDispatcher extends ListenerSet<CommentListener> implements CommentListener {

    @Override
    public void backToComments() {
        BackToCommentsCommand command = new BackToCommentsCommand();
        // beforeApply always runs. afterApply runs only when at least one listener received the
        // call, so with no listeners the command stays only at the before stage.
        commandQueue.beforeApply(command);
        if (listeners != null && !listeners.isEmpty()) {
            for (CommentListener dispatcher : listeners) {
                dispatcher.backToComments();
            }
            commandQueue.afterApply(command);
        }
    }

    @Override
    public void showValidationMessage(String message) {
        ShowValidationMessageCommand command = new ShowValidationMessageCommand(message);
        commandQueue.beforeApply(command);
        if (listeners != null && !listeners.isEmpty()) {
            for (CommentListener dispatcher : listeners) {
                dispatcher.showValidationMessage(message);
            }
            commandQueue.afterApply(command);
        }
    }

    @Override
    public void showInstruction(String message) {
        ShowInstructionCommand command = new ShowInstructionCommand(message);
        commandQueue.beforeApply(command);
        if (listeners != null && !listeners.isEmpty()) {
            for (CommentListener dispatcher : listeners) {
                dispatcher.showInstruction(message);
            }
            commandQueue.afterApply(command);
        }
    }


    public class ShowInstructionCommand extends Command<CommentListener> {
        public final String instruction;

        ShowInstructionCommand(String str) {
            // Only this command uses InstructionStrategy. The validation-message and
            // back-to-comments commands share FeedbackStrategy.
            super("showInstruction", InstructionStrategy.class);
            this.instruction = str;
        }

        @Override
        public void apply(CommentListener viewCommands) {
            viewCommands.showInstruction(this.instruction);
        }
    }

    public class ShowValidationMessageCommand extends Command<CommentListener> {
        public final String message;

        ShowValidationMessageCommand(String str) {
            super("showValidationMessage", FeedbackStrategy.class);
            this.message = str;
        }

        @Override
        public void apply(CommentListener viewCommands) {
            viewCommands.showValidationMessage(this.message);
        }
    }

    public class BackToCommentsCommand extends Command<CommentListener> {
        BackToCommentsCommand() {
            super("backToComments", FeedbackStrategy.class);
        }

        @Override
        public void apply(CommentListener viewCommands) {
            viewCommands.backToComments();
        }
    }
}
