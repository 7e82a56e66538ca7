/*
 * Shows the comments of one posting, whose id travels in the fragment's arguments, and redraws
 * them whenever the model's live posting changes. The list is built in code in onCreateView and
 * fed by a subscription that lasts until onDestroyView. The options menu adds an add item that
 * hands the posting id to the host activity.
 */
package unnamed;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import com.welravia.mainapp.bulletinboard.model.BulletinBoardModel;
import com.welravia.mainapp.databinding.ListItemActivityLogBinding;
import com.welravia.savills.R;

import org.koin.java.KoinJavaComponent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * A posting's comments as the model stores them, live; its add item opens the new-comment screen.
 */
public final class PostingCommentsFragment extends Fragment {
    public static final Factory Companion = new Factory();

    private Disposable subscription;

    public static final class Factory {
        private Factory() {
        }

        /**
         * Puts the posting id in the arguments, where postingId reads it back.
         */
        public final PostingCommentsFragment newInstance(String postingId) {
            PostingCommentsFragment fragment = new PostingCommentsFragment();
            Bundle arguments = new Bundle();
            arguments.putString("posting_id", postingId);
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    private String postingId() {
        // requireArguments throws when the fragment has no arguments, so the fragment must come
        // from newInstance or otherwise carry a "posting_id" argument.
        return requireArguments().getString("posting_id");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu is not called and the add item never
        // appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        requireActivity().setTitle(R.string.posting_comments_title);
        BulletinBoardModel model = KoinJavaComponent.get(BulletinBoardModel.class);
        // Each emission carries the whole posting, so the rows are rebuilt from scratch on the
        // main thread. The subscription is kept so that onDestroyView can end it.
        subscription = model.getPostingLiveById(postingId()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(posting -> {
                    list.removeAllViews();
                    for (BLPostingComment comment : posting.getComments()) {
                        ListItemActivityLogBinding item = ListItemActivityLogBinding.inflate(inflater, list, false);
                        item.actionTitle.setText(comment.getTitle());
                        item.actionText.setText(comment.getText());
                        // Uses the device locale's medium date, or an empty string when the
                        // comment has no date. A poster name is joined with " · ", so a dateless
                        // comment reads " · " followed by the name.
                        String date = comment.getDate() != null ? DateFormat.getMediumDateFormat(requireContext()).format(comment.getDate()) : "";
                        item.postedTime.setText(comment.getPosterName() != null ? date + " · " + comment.getPosterName() : date);
                        // The reused row layout carries an unsynced notice, which comment rows
                        // never show.
                        item.unsyncedMessage.setVisibility(View.GONE);
                        list.addView(item.getRoot());
                    }
                });
        return scroll;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the live query so later emissions cannot touch the list of a destroyed view; the
        // next onCreateView subscribes again.
        subscription.dispose();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_add, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only a host that implements PostingCommentsView can open the new-comment screen. Any
        // other host, or any other item, goes to the default handling.
        if (item.getItemId() == R.id.menu_item_add && requireActivity() instanceof PostingCommentsView) {
            ((PostingCommentsView) requireActivity()).openNewComment(postingId());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
