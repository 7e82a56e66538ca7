/*
 * Shows the attachment photos as a RecyclerView list and ends it with one add tile. setPhotos
 * turns a posting's Photo objects into the same attachment items, so a single binding path serves
 * both. The host wires the photo picker onto the add tile. The edit button appears only while
 * deletable is set, and it reports the photo to the host.
 */
package unnamed;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welravia.mainapp.databinding.ListItemRequestAttachmentAddNewBinding;
import com.welravia.mainapp.databinding.ListItemRequestAttachmentBinding;
import com.welravia.mainapp.requests.model.MaintenanceRequestAttachment;

import java.util.ArrayList;
import java.util.List;

/**
 * The repair request form's photos, then the item that adds one (its tap opens the photo picker).
 * A photo's edit button reaches the form while photos may be removed (the posting form removes the photo).
 */
public final class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_PHOTO = 0;
    private static final int TYPE_ADD = 1;

    private final ViewContract host;
    private List<MaintenanceRequestAttachment> attachments = new ArrayList<>();
    private boolean deletable;

    public PhotoAdapter(ViewContract host) {
        this.host = host;
    }

    public final void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }

    public final void setAttachments(List<MaintenanceRequestAttachment> attachments) {
        // Copies the list, so later changes to the caller's list cannot shift positions without a
        // notify.
        this.attachments = new ArrayList<>(attachments);
        notifyDataSetChanged();
    }

    /** A posting's photos, shown the same way. */
    public final void setPhotos(List<com.welravia.mainapp.core.model.Photo> photos) {
        List<MaintenanceRequestAttachment> shown = new ArrayList<>();
        for (com.welravia.mainapp.core.model.Photo photo : photos) {
            // Keeps only the local id and image URL, which is all the binding below reads.
            shown.add(new MaintenanceRequestAttachment(photo.getLocalId(), photo.getImageUrl()));
        }
        setAttachments(shown);
    }

    @Override
    public int getItemCount() {
        // The extra item is the add tile, so an empty list still shows one item.
        return attachments.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 attachments, positions 0 and 1 are photos and position 2 is the add tile.
        return position < attachments.size() ? TYPE_PHOTO : TYPE_ADD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_PHOTO) {
            // ViewHolder is abstract, hence the empty subclass. The binding is recovered later
            // with bind() on the item view.
            return new RecyclerView.ViewHolder(ListItemRequestAttachmentBinding.inflate(inflater, parent, false).getRoot()) {
            };
        }
        return new RecyclerView.ViewHolder(ListItemRequestAttachmentAddNewBinding.inflate(inflater, parent, false).getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // The host wires the picker onto the add tile on every bind.
            host.setupPhotoPicker(holder.itemView);
            return;
        }
        MaintenanceRequestAttachment attachment = attachments.get(position);
        ListItemRequestAttachmentBinding binding = ListItemRequestAttachmentBinding.bind(holder.itemView);
        String image = attachment.getImageUrl();
        // A picked photo is a file here; the server's copies show once loaded elsewhere.
        binding.photo.setImageURI(image != null && !image.startsWith("http") ? Uri.parse(image) : null);
        // 0 is View.VISIBLE and 8 is View.GONE, so the button shows only while deletable is set.
        binding.editPhotoButton.setVisibility(deletable ? 0 : 8);
        // The listener holds the attachment of this bind and is replaced when the holder is bound
        // again.
        binding.editPhotoButton.setOnClickListener(view -> {
            // A FragmentHost receives the whole attachment; any other host receives only its local
            // id.
            if (host instanceof FragmentHost) {
                ((FragmentHost) host).onAttachmentRemoved(attachment);
            } else {
                host.onPhotoRemoved(attachment.getLocalId());
            }
        });
    }
}
