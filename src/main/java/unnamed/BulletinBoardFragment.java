/*
 * Shows the bulletin board inside a main-screen tab and carries out what BulletinBoardPresenter
 * asks through BulletinBoardView. That covers the type chips with "All" first, the sub-category
 * chips of the chosen type, the postings list or the empty state, the count, the disclaimer and
 * the offline banner. Taps on chips and on the add button go back to the presenter. The
 * presenter's answers open the posting, comment, link, mail and photo screens. The type list and
 * the chosen index are kept here, so chips, sub-category taps and new postings all read the same
 * choice.
 */
package unnamed;

import com.welravia.mainapp.bulletinboard.view.viewcontrollers.activities.BulletinBoardPostingActivity;
import com.welravia.mainapp.bulletinboard.view.viewcontrollers.activities.BulletinBoardPostingCommentsActivity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welravia.mainapp.bulletinboard.model.BulletinBoardModel;
import com.welravia.mainapp.core.view.adapters.ImageViewerItem;
import com.welravia.savills.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.koin.java.KoinJavaComponent;

/**
 * The main screen's bulletin board: the category types and a type's sub-categories to filter by, the
 * postings (or an empty state), the building's disclaimer, and adding a posting where the user may.
 */
public final class BulletinBoardFragment extends BaseTabFragment<MainScreenView> implements BulletinBoardView {
    public static final Factory Companion = new Factory();
    /**
     * newInstance writes this key and createPresenter reads it.
     */
    private static final String INITIAL_LOCAL_ID_ARG = "initial_local_id_arg";
    public BulletinBoardPresenter presenter;
    /**
     * presenter is still null while this initializer runs, so the adapter gets a lambda that reads
     * the field only when it needs the presenter.
     */
    private final PostingsAdapter adapter = new PostingsAdapter(() -> presenter);
    private List<BulletinBoardCategoryType> categoryTypes = new ArrayList<>();
    /**
     * -1 means no type is chosen, which marks the "All" chip. Any other value is a position in
     * categoryTypes.
     */
    private int selectedCategoryIndex = -1;

    public BulletinBoardFragment() {
        super(R.layout.fragment_bulletin_board);
    }

    /** The category or category type to show first, from the arguments. */
    public final BulletinBoardPresenter createPresenter() {
        // A fragment without arguments gives the presenter a null initial id.
        return new BulletinBoardPresenter(getArguments() != null ? getArguments().getString(INITIAL_LOCAL_ID_ARG) : null,
                KoinJavaComponent.<DataService>get(DataService.class),
                KoinJavaComponent.<BulletinBoardModel>get(BulletinBoardModel.class),
                KoinJavaComponent.<BulletinBoardCategoryRepository>get(BulletinBoardCategoryRepository.class));
    }

    @Override
    public Class<MainScreenView> getPresenterClass() {
        return MainScreenView.class;
    }

    @Override
    public int getTitleResId() {
        return R.string.bulletin_board_title;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setAdapter(adapter);
        view.findViewById(R.id.addPostingButton).setOnClickListener(v -> presenter.checkPostingAccess());
    }

    @Override
    public void showCategoryTypes(List<BulletinBoardCategoryType> categoryTypes) {
        // The chips are rebuilt from both fields. The list and the index may therefore arrive in
        // either order. With 3 types and an index of 5, no chip is marked, not even "All".
        this.categoryTypes = categoryTypes;
        showTypeChips();
    }

    @Override
    public void setSelectedCategoryIndex(int index) {
        this.selectedCategoryIndex = index;
        showTypeChips();
    }

    /** "All" (no type), then each type; the chosen one is marked. */
    private void showTypeChips() {
        LinearLayout row = requireView().findViewById(R.id.categoryTypes);
        // The chips are rebuilt from scratch each time instead of being updated in place.
        row.removeAllViews();
        // "All" is marked for any negative index. A tap on it tells the presenter to clear the
        // type by passing null.
        chip(row, getString(R.string.bulletin_board_all), selectedCategoryIndex < 0, v -> presenter.selectCategory(null));
        for (int i = 0; i < categoryTypes.size(); i++) {
            BulletinBoardCategoryType type = categoryTypes.get(i);
            // type is a new local on each pass, so each chip's lambda captures its own type.
            chip(row, type.getName(), i == selectedCategoryIndex, v -> presenter.selectCategory(type));
        }
    }

    @Override
    public void showSubCategories(boolean visible, List<BulletinBoardCategory> categories, int selectedIndex) {
        requireView().findViewById(R.id.subCategoriesContainer).setVisibility(visible ? View.VISIBLE : View.GONE);
        LinearLayout row = requireView().findViewById(R.id.subCategories);
        row.removeAllViews();
        // The type comes from the index held here, not from the categories passed in. With no
        // valid index, the presenter gets null together with the tapped category.
        BulletinBoardCategoryType type = selectedCategoryIndex >= 0 && selectedCategoryIndex < categoryTypes.size()
                ? categoryTypes.get(selectedCategoryIndex) : null;
        for (int i = 0; i < categories.size(); i++) {
            BulletinBoardCategory category = categories.get(i);
            // The all option has no name of its own, so its chip uses the "All" label.
            // selectedIndex marks a chip by its position in categories.
            chip(row, category.isAllOption() ? getString(R.string.bulletin_board_all) : category.getName(), i == selectedIndex,
                    v -> presenter.onSubCategoryFilterChanged(type, category));
        }
    }

    private void chip(LinearLayout row, String label, boolean selected, View.OnClickListener onClick) {
        TextView chip = new TextView(requireContext());
        chip.setText(label);
        // setPadding takes raw pixels, so these sizes do not scale with screen density.
        chip.setPadding(24, 16, 24, 16);
        chip.setBackgroundColor(ContextCompat.getColor(requireContext(), selected ? R.color.selector_view_color : R.color.selector_view_unselected));
        chip.setTextColor(ContextCompat.getColor(requireContext(), selected ? R.color.selector_view_selected_text : R.color.selector_view_unselected_text));
        chip.setOnClickListener(onClick);
        row.addView(chip);
    }

    @Override
    public void setCanAddPosting(boolean canAddPosting) {
        requireView().findViewById(R.id.addPostingButton).setVisibility(canAddPosting ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTotalPostingsCount(int count) {
        ((TextView) requireView().findViewById(R.id.postingsCount)).setText(getString(R.string.bulletin_board_postings_count, count));
    }

    @Override
    public void showPostingDisclaimer(String text) {
        TextView disclaimer = requireView().findViewById(R.id.postingDisclaimer);
        disclaimer.setText(text);
        disclaimer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePostingDisclaimer() {
        requireView().findViewById(R.id.postingDisclaimer).setVisibility(View.GONE);
    }

    /** The list and the empty state are exclusive: this shows the list, showEmptyState the empty state. */
    @Override
    public void showPostings(List<PostingListItem> postings) {
        requireView().findViewById(R.id.emptyListContainer).setVisibility(View.GONE);
        requireView().findViewById(R.id.recyclerView).setVisibility(View.VISIBLE);
        adapter.setItems(postings);
    }

    @Override
    public void showEmptyState(String title, String description, int iconId) {
        View empty = requireView().findViewById(R.id.emptyListContainer);
        ((TextView) empty.findViewById(R.id.emptyListTitle)).setText(title);
        ((TextView) empty.findViewById(R.id.emptyListDescription)).setText(description);
        ((ImageView) empty.findViewById(R.id.emptyListImage)).setImageResource(iconId);
        empty.setVisibility(View.VISIBLE);
        requireView().findViewById(R.id.recyclerView).setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        MessageDialog.Companion.newInstance(message, null, null, null).show(getParentFragmentManager(), MessageDialog.Companion.getTag());
    }

    /** A new posting, of the chosen category type when there is one. */
    @Override
    public void enableAddPosting() {
        // This uses the same bounds check as the chips. An index outside the list opens the form
        // with no type.
        BulletinBoardCategoryType type = selectedCategoryIndex >= 0 && selectedCategoryIndex < categoryTypes.size()
                ? categoryTypes.get(selectedCategoryIndex) : null;
        // Unlike openEditPosting, no posting id is passed here, only the chosen type's id.
        startActivity(BulletinBoardPostingActivity.Companion.createIntent(requireContext(), null, type != null ? type.getLocalId() : null, false));
    }

    @Override
    public void openComments(String postingId) {
        startActivity(BulletinBoardPostingCommentsActivity.Companion.createIntent(requireContext(), postingId));
    }

    @Override
    public void openEditPosting(String postingId) {
        startActivity(BulletinBoardPostingActivity.Companion.createIntent(requireContext(), postingId, null, false));
    }

    /** Yes deletes the posting, at the back end and then here; No only closes the question. */
    @Override
    public void confirmDeletePosting(String postingId) {
        // The delete runs on the io scheduler and its result comes back on the main thread.
        // Success does nothing in this fragment; the list changes only when showPostings is called
        // again.
        new AlertDialog.Builder(requireActivity())
                .setMessage(R.string.posting_delete_confirmation)
                .setPositiveButton(R.string.boolean_yes_key, (dialog, which) -> KoinJavaComponent.<BulletinBoardModel>get(BulletinBoardModel.class)
                        .deletePosting(postingId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> { }, error -> {
                            // The answer may come after the resident has left the board.
                            if (isAdded()) {
                                showError(AppUtilities.getString(R.string.error_unknown));
                            }
                        }))
                .setNegativeButton(R.string.boolean_no_key, null)
                .show();
    }

    @Override
    public void openLink(String link) {
        // A null link is ignored. A link that no installed app can open shows an error through
        // startIntent.
        if (link != null) {
            startIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        }
    }

    @Override
    public void sendEmail(String email) {
        // The address goes into the mailto URI exactly as given.
        startIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
    }

    private void startIntent(Intent intent) {
        // Link and mail intents both pass through here, so a device with no app to handle them
        // gets an error dialog instead of a crash.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showError(getString(R.string.error_no_app_found));
        }
    }

    @Override
    public void updateNetworkState(boolean isConnected) {
        // The banner is visible only while there is no connection.
        requireView().findViewById(R.id.noConnection).setVisibility(isConnected ? View.GONE : View.VISIBLE);
    }

    /** The posting's photos, one under another, in a dialog. */
    @Override
    public void showImages(ImageViewerAnchor anchor, List<ImageViewerItem> images) {
        LinearLayout photos = new LinearLayout(requireContext());
        photos.setOrientation(LinearLayout.VERTICAL);
        // The images are added in list order, one per ImageView, and each is loaded from its URL.
        for (ImageViewerItem image : images) {
            ImageView photo = new ImageView(requireContext());
            ViewInflationKt.loadImage(photo, image.getUrl(), false, 0);
            photos.addView(photo);
        }
        new AlertDialog.Builder(requireActivity()).setView(photos).show();
    }

    public static final class Factory {
        private Factory() {
        }

        public final BulletinBoardFragment newInstance(String initialLocalId) {
            BulletinBoardFragment fragment = new BulletinBoardFragment();
            Bundle arguments = new Bundle();
            arguments.putString(INITIAL_LOCAL_ID_ARG, initialLocalId);
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
