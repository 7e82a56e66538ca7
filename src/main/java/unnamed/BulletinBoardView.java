package unnamed;

import java.util.List;

/**
 * The bulletin board: the category-type and sub-category pickers, the postings or an empty state, the
 * building's disclaimer, adding a posting, and the screens and apps a posting's actions open.
 */
public interface BulletinBoardView extends BaseView, ImageViewerView {
    void showCategoryTypes(List<BulletinBoardCategoryType> categoryTypes);

    void setSelectedCategoryIndex(int index);

    void showSubCategories(boolean visible, List<BulletinBoardCategory> categories, int selectedIndex);

    void setCanAddPosting(boolean canAddPosting);

    void setTotalPostingsCount(int count);

    void showPostingDisclaimer(String text);

    void hidePostingDisclaimer();

    void showPostings(List<PostingListItem> postings);

    void showEmptyState(String title, String description, int iconId);

    void showError(String message);

    void enableAddPosting();

    void openComments(String postingId);

    void openEditPosting(String postingId);

    void confirmDeletePosting(String postingId);

    void openLink(String link);

    void sendEmail(String email);

    void updateNetworkState(boolean isConnected);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** Bit 2 of the mask leaves the categories out (an empty list), bit 4 the index (0). */
        public static void showSubCategories$default(BulletinBoardView view, boolean visible, List<BulletinBoardCategory> categories,
                                                     int selectedIndex, int mask, Object marker) {
            view.showSubCategories(visible, (mask & 2) != 0 ? CollectionsKt.emptyList() : categories, (mask & 4) != 0 ? 0 : selectedIndex);
        }
    }
}
