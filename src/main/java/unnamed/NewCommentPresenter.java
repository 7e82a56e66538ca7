package unnamed;

import com.welravia.mainapp.bulletinboard.model.BulletinBoardModel;
import com.welravia.savills.R;

import java.util.Date;

/**
 * Saves a comment on a posting through the model, signed with the user's name and email, and goes back
 * to the comments; an empty comment gets the validation message instead.
 */
public final class NewCommentPresenter extends BasePresenter<CommentListener> {
    private final String postingId;
    private final BulletinBoardModel bulletinBoardModel;
    private final DataService dataService;

    public NewCommentPresenter(String postingId, BulletinBoardModel bulletinBoardModel, DataService dataService) {
        this.postingId = postingId;
        this.bulletinBoardModel = bulletinBoardModel;
        this.dataService = dataService;
    }

    public final void saveComment(String text) {
        if (text == null || StringsKt.isBlank(text)) {
            getViewState().showValidationMessage(AppUtilities.getStringRes(R.string.comment_val_no_text));
            return;
        }
        UserProfile user = dataService.getCurrentUser();
        bulletinBoardModel.addComment(new CommentDraft(postingId, null, text.trim(), user != null ? user.getFullName() : null,
                user != null ? user.getEmailAddress() : null, true, new Date()));
        getViewState().backToComments();
    }
}
