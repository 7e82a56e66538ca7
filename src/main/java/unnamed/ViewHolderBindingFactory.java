/*
 * Function that binds the thermostat accessory list-item layout to a holder's itemView;
 * ThermostatAccessoryViewHolder's lazy delegate calls it.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welravia.mainapp.databinding.ListItemThermostatAccessoryBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewHolderBindingFactory extends Lambda implements Function1 {
    public ViewHolderBindingFactory() {
        super(1);
    }

    public final ViewBinding invoke(final RecyclerView.ViewHolder viewHolder) {
        return ListItemThermostatAccessoryBinding.bind(viewHolder.itemView);
    }

    @Override
    public Object invoke(Object viewHolder) {
        // Generic entry point that casts to ViewHolder, so any other argument throws
        // ClassCastException.
        return invoke((RecyclerView.ViewHolder)viewHolder);
    }
}
