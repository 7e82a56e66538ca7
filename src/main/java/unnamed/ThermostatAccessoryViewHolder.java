/*
 * List-item holder whose layout binding is created from the item view on the first getBinding
 * call, through ViewHolderBindingFactory, and reused after that.
 */
package unnamed;

import android.view.View;

import com.welravia.mainapp.databinding.ListItemThermostatAccessoryBinding;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

public final class ThermostatAccessoryViewHolder extends BaseViewHolder {
    /**
     * Property metadata passed to the delegate on each access; entry 0 describes getBinding.
     */
    static final KProperty<?>[] bindingProperties = {Reflection.property1(new PropertyReference1Impl(ThermostatAccessoryViewHolder.class, "binding", "getBinding()Lcom/welravia/mainapp/databinding/ListItemThermostatAccessoryBinding;", 0))};
    public static final int itemSpan = 8;

    /**
     * Lazy delegate: the factory runs once and the resulting binding is cached for the holder's
     * lifetime.
     */
    private final ViewBindingProperty bindingDelegate = new LazyViewBindingProperty(new ViewHolderBindingFactory());

    public final ListItemThermostatAccessoryBinding getBinding() {
        return (ListItemThermostatAccessoryBinding)this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    public ThermostatAccessoryViewHolder(final View view) {
        super(view);
    }
}
