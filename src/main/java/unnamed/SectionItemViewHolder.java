/*
 * View holder for a section row that lazily creates its ListItemSectionBlackBinding through
 * BindingFactory and writes the item's title into the binding's text view.
 */
package unnamed;

import android.view.View;

import com.welravia.mainapp.databinding.ListItemSectionBlackBinding;
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import kotlin.reflect.KProperty;

public final class SectionItemViewHolder extends BaseViewHolder {
    /**
     * Property metadata for the binding, read by getBinding as delegates[0] when asking the
     * delegate for its value.
     */
    static final KProperty<Object>[] delegates = new KProperty[]{Reflection.property1(new PropertyReference1Impl(SectionItemViewHolder.class, "binding", "getBinding()Lcom/welravia/mainapp/databinding/ListItemSectionBlackBinding;", 0))};
    public static final int stability = 8;
    /**
     * LazyViewBindingProperty builds the binding on the first getValue call and returns that same
     * binding afterwards.
     */
    private final ViewBindingProperty bindingProperty = new LazyViewBindingProperty<>(new BindingFactory());

    public SectionItemViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    private final ListItemSectionBlackBinding getBinding() {
        return (ListItemSectionBlackBinding) this.bindingProperty.getValue(this, delegates[0]);
    }

    public final void bind(SectionItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        ListItemSectionBlackBinding binding = getBinding();
        // setAllCaps(false) runs on every bind, so the title keeps its own letter case whatever
        // the view's style sets.
        binding.text.setAllCaps(false);
        binding.text.setText(item.getTitle());
    }
}
