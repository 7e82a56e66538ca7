/*
 * A screen that takes the text of a comment on a posting and passes it to NewCommentPresenter when
 * Save is chosen. NewCommentFragmentPresenterBinder fills the presenter from createPresenter. That
 * method reads the posting id that Factory put in the arguments and gets the model and DataService
 * from Koin. The presenter answers through CommentListener with a validation dialog, an
 * instruction line, or backToComments, which asks the RefreshableScreen listener to refresh.
 */
package unnamed;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.welravia.mainapp.bulletinboard.model.BulletinBoardModel;
import com.welravia.mainapp.databinding.FragmentNewCommentBinding;
import com.welravia.savills.R;

import org.koin.java.KoinJavaComponent;

/**
 * A new comment on a posting, saved from the menu by NewCommentPresenter; the hosting screen is told once
 * it is saved.
 */
public final class NewCommentFragment extends BaseMvpFragment<RefreshableScreen> implements CommentListener {
    public static final Factory Companion = new Factory();

    /**
     * Public and non-final so the presenter binder can assign it directly.
     */
    public NewCommentPresenter presenter;

    public static final class Factory {
        private Factory() {
        }

        public final NewCommentFragment newInstance(String postingId) {
            NewCommentFragment fragment = new NewCommentFragment();
            Bundle arguments = new Bundle();
            arguments.putString("posting_id", postingId);
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    public NewCommentFragment() {
        super(R.layout.fragment_new_comment);
    }

    @Override
    public Class<RefreshableScreen> getPresenterClass() {
        return RefreshableScreen.class;
    }

    public NewCommentPresenter createPresenter() {
        // Reads "posting_id", the key Factory wrote; Koin must already have BulletinBoardModel and
        // DataService defined or these lookups throw.
        return new NewCommentPresenter(requireArguments().getString("posting_id"), KoinJavaComponent.get(BulletinBoardModel.class),
                KoinJavaComponent.get(DataService.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentNewCommentBinding binding = FragmentNewCommentBinding.bind(view);
        binding.commentTitle.setText(R.string.new_comment_title);
        // The instruction group starts hidden and appears only once showInstruction supplies a
        // message.
        binding.instructionGroup.setVisibility(View.GONE);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_save, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.menu_item_save) {
            return super.onOptionsItemSelected(item);
        }
        // The raw, untrimmed text goes to the presenter, which does its own blank check and
        // trimming.
        presenter.saveComment(FragmentNewCommentBinding.bind(requireView()).commentText.getText().toString());
        return true;
    }

    @Override
    public void backToComments() {
        RefreshableScreen listener = getListener();
        // With no listener attached, a saved comment triggers no refresh.
        if (listener != null) {
            listener.onDataRefreshed();
        }
    }

    @Override
    public void showValidationMessage(String message) {
        // A null click listener on OK only dismisses the dialog.
        new AlertDialog.Builder(requireContext()).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    @Override
    public void showInstruction(String message) {
        FragmentNewCommentBinding binding = FragmentNewCommentBinding.bind(requireView());
        binding.instructionText.setText(message);
        binding.instructionGroup.setVisibility(View.VISIBLE);
    }
}
