/*
 * Binds one push-notifications switch row and passes the user's toggles to a callback.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welravia.mainapp.databinding.ListItemProfilePushNotificationsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The row of the push notifications switch; a change by the user goes to the callback.
 */
public final class PushNotificationViewHolder extends RecyclerView.ViewHolder {
    private final ListItemProfilePushNotificationsBinding binding;

    public PushNotificationViewHolder(View view) {
        super(view);
        // The binding is made once per holder and reused across every bind call.
        this.binding = ListItemProfilePushNotificationsBinding.bind(view);
    }

    public final void bind(PushNotificationItem item, Function1<Boolean, Unit> onCheckChanged) {
        // The listener is removed before setChecked, so setting the state of a recycled row does
        // not fire the previous item's callback. It is attached again afterwards.
        binding.pushNotificationsSwitch.setOnCheckedChangeListener(null);
        binding.pushNotificationsSwitch.setChecked(item.isEnabled());
        binding.pushNotificationsSwitch.setOnCheckedChangeListener((button, checked) -> onCheckChanged.invoke(checked));
    }
}
