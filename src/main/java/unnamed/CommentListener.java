package unnamed;

import com.arellomobile.mvp.MvpView;

/**
 * View of the new-comment screen; CommentEventDispatcher is its generated view state.
 */
public interface CommentListener extends MvpView {
    void backToComments();

    void showValidationMessage(String message);

    void showInstruction(String message);
}
