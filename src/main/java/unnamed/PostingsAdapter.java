/*
 * Shows a list of PostingListItem rows and routes their taps to the board's presenter. setItems
 * replaces the whole list. Each bind fills the texts, shows or hides each button, and sets fresh
 * click listeners. A row's expanded flag lives on its PostingListItem, so it survives rebinding
 * and recycling. Tapping a row flips that flag and rebinds only that row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welravia.savills.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * The board's rows: a posting's title, sub-category, price and poster; a tap expands its description.
 * Its buttons (comments, photos, related link, email, and for the user's own postings edit and delete)
 * call the board's presenter.
 */
public final class PostingsAdapter extends RecyclerView.Adapter<PostingsAdapter.PostingViewHolder> {
    /**
     * The supplier is called when a button is tapped, not when the adapter is built, so the
     * presenter is looked up at that moment.
     */
    private final Supplier<BulletinBoardPresenter> presenter;
    /**
     * The adapter keeps its own copy: setItems copies the given postings in, so later changes to
     * the caller's list are not seen until the next setItems.
     */
    private final List<PostingListItem> items = new ArrayList<>();

    public PostingsAdapter(Supplier<BulletinBoardPresenter> presenter) {
        this.presenter = presenter;
    }

    public final void setItems(List<PostingListItem> postings) {
        items.clear();
        items.addAll(postings);
        // With no diffing, every visible row is rebound, and any expanded flags come from the new
        // items.
        notifyDataSetChanged();
    }

    @Override
    public PostingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PostingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_posting, parent, false));
    }

    @Override
    public void onBindViewHolder(PostingViewHolder holder, int position) {
        PostingListItem item = items.get(position);
        BulletinPosting posting = item.getPosting();
        View row = holder.itemView;
        text(row, R.id.postingTitle, posting.getTitle());
        text(row, R.id.postingCategory, posting.getSubCategory() != null ? posting.getSubCategory().getName() : null);
        text(row, R.id.postingPrice, posting.getPrice());
        // Passing null when collapsed lets text() hide the description view entirely.
        text(row, R.id.postingDescription, item.isExpanded() ? posting.getDescription() : null);
        text(row, R.id.postingContact, posting.getContactName());
        // Expanding a row notifies the presenter; collapsing it does not.
        row.setOnClickListener(v -> {
            item.setExpanded(!item.isExpanded());
            if (item.isExpanded()) {
                presenter.get().onPostingExpanded(posting);
            }
            // The holder's current position is read at tap time rather than the bound position,
            // since the row may have moved since it was bound.
            notifyItemChanged(holder.getBindingAdapterPosition());
        });
        // The comments button needs getCanInteract; the email button below also needs a contact
        // email.
        button(row, R.id.postingComments, item.getCanInteract(), v -> presenter.get().viewComments(posting));
        // A null photo list and an empty one both hide the photos button.
        button(row, R.id.postingPhotos, posting.getPhotos() != null && !posting.getPhotos().isEmpty(),
                v -> presenter.get().showPostingImages(v, posting));
        button(row, R.id.postingLink, posting.getRelatedLink() != null, v -> presenter.get().openRelatedLink(posting));
        button(row, R.id.postingEmail, item.getCanInteract() && posting.getContactEmail() != null,
                v -> presenter.get().sendPostingEmail(posting));
        button(row, R.id.postingEdit, posting.isEditable(), v -> presenter.get().onEditPosting(posting));
        button(row, R.id.postingDelete, posting.isEditable(), v -> presenter.get().onDeletePosting(posting));
    }

    /** Hidden when there is no text. */
    private static void text(View row, int id, String text) {
        TextView view = row.findViewById(id);
        view.setText(text);
        // The text is set before hiding, so a null or empty value also clears what a recycled view
        // showed.
        view.setVisibility(text != null && !text.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private static void button(View row, int id, boolean visible, View.OnClickListener onClick) {
        View button = row.findViewById(id);
        button.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The listener is set even on hidden buttons, so a recycled row never keeps the previous
        // posting's listener.
        button.setOnClickListener(onClick);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class PostingViewHolder extends RecyclerView.ViewHolder {
        PostingViewHolder(View itemView) {
            super(itemView);
        }
    }
}
