package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Opens a posting's comments, and the posting editor (new or to edit a posting), by their class
 * names, with the extras their activities read.
 */
public final class BulletinBoardScreens {
    private static final String ACTIVITIES = "com.welravia.mainapp.bulletinboard.view.viewcontrollers.activities.";

    private BulletinBoardScreens() {
    }

    public static void openComments(Context context, String postingId) {
        context.startActivity(new Intent().setClassName(context, ACTIVITIES + "BulletinBoardPostingCommentsActivity")
                .putExtra("extra_posting_id", postingId));
    }

    public static void openPosting(Context context, String postingId, String categoryTypeId, boolean isFromQuickAdd) {
        context.startActivity(new Intent().setClassName(context, ACTIVITIES + "BulletinBoardPostingActivity")
                .putExtra("key_posting", postingId).putExtra("key_category_type_id", categoryTypeId)
                .putExtra("is_from_quick_add_screen_extra", isFromQuickAdd));
    }
}
