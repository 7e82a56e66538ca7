/*
 * Delegate adapter for the PushNotificationItem entries of a mixed ListItem list. It claims items
 * by type, inflates the push-notification row layout for new holders, and binds each item with the
 * single onCheckChanged callback supplied at construction. For diffing, items with matching ids
 * are the same, and contents always compare equal.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welravia.savills.R;

import kotlin.jvm.functions.Function1;
import io.realm.Realm;
import kotlin.Unit;

public final class PushNotificationAdapter extends ListDelegateAdapter<PushNotificationItem, ListItem, PushNotificationViewHolder> {
    private final Function1<Boolean, Unit> onCheckChanged;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        int layoutId = R.layout.list_item_profile_push_notifications;


        return new PushNotificationViewHolder(ViewExtensionsKt.inflate$default(parent, layoutId, false, 2, null));
    }

    @Override
    public boolean areItemsTheSame(PushNotificationItem oldItem, PushNotificationItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Identity for diffing rests on getId alone.
        return oldItem.getId () == newItem.getId ();
    }

    @Override
    public boolean isForViewType(ListItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return item instanceof PushNotificationItem;
    }

    @Override
    public boolean areContentsTheSame(PushNotificationItem oldItem, PushNotificationItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Returning true for every pair means only a change of id marks an item as different.
        return true;
    }

    @Override
    public void onBindViewHolder(PushNotificationItem item, PushNotificationViewHolder holder) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Every holder gets this same callback, which receives only a Boolean and no reference to
        // the item.
        holder.bind(item, onCheckChanged);
    }


    public PushNotificationAdapter(Function1<? super Boolean, Unit> onCheckChanged) {
        super();
        Intrinsics.checkNotNullParameter(onCheckChanged, "onCheckChanged");
        // The cast is unchecked but holds, because a function accepting any supertype of Boolean
        // accepts Booleans.
        this.onCheckChanged = (Function1<Boolean, Unit>) onCheckChanged;
    }

}
