/*
 * Moxy view-state proxy for CommentListener. Each call becomes a ViewCommand, which is recorded in
 * mViewCommands and then forwarded to every attached view. beforeApply stores the command
 * according to its strategy. afterApply runs only when at least one view received the command, so
 * a command issued while no view is attached stays queued for the next view to attach. The nested
 * command classes hold the argument and replay the call through apply.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class CommentEventDispatcher extends MvpViewState<CommentListener> implements CommentListener {

    @Override
    public void backToComments() {
        BackToCommentsCommand command = new BackToCommentsCommand();
        // Recording has to come before forwarding. afterApply is skipped when there are no views,
        // so a one-shot command is not discarded before anyone has received it.
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (CommentListener dispatcher : mViews) {
                dispatcher.backToComments();
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showValidationMessage(String message) {
        ShowValidationMessageCommand command = new ShowValidationMessageCommand(message);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (CommentListener dispatcher : mViews) {
                dispatcher.showValidationMessage(message);
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showInstruction(String message) {
        ShowInstructionCommand command = new ShowInstructionCommand(message);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (CommentListener dispatcher : mViews) {
                dispatcher.showInstruction(message);
            }
            mViewCommands.afterApply(command);
        }
    }


    public class ShowInstructionCommand extends ViewCommand<CommentListener> {
        public final String instruction;

        ShowInstructionCommand(String str) {
            // AddToEndSingleStrategy keeps only the newest showInstruction in the history, so a
            // view that reattaches sees just the last instruction.
            super("showInstruction", AddToEndSingleStrategy.class);
            this.instruction = str;
        }

        @Override
        public void apply(CommentListener viewCommands) {
            viewCommands.showInstruction(this.instruction);
        }
    }

    public class ShowValidationMessageCommand extends ViewCommand<CommentListener> {
        public final String message;

        ShowValidationMessageCommand(String str) {
            // OneExecutionStateStrategy drops the message once it has been delivered, so a view
            // that reattaches does not receive it again.
            super("showValidationMessage", OneExecutionStateStrategy.class);
            this.message = str;
        }

        @Override
        public void apply(CommentListener viewCommands) {
            viewCommands.showValidationMessage(this.message);
        }
    }

    public class BackToCommentsCommand extends ViewCommand<CommentListener> {
        BackToCommentsCommand() {
            super("backToComments", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CommentListener viewCommands) {
            viewCommands.backToComments();
        }
    }
}
