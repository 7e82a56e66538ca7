/*
 * View holder for a section row. Its binding is built lazily from the item view through
 * BindingFactory, and bindItem writes the section item's title into the binding's text view.
 */
package unnamed;

import android.view.View;

import com.welravia.mainapp.databinding.ListItemSectionBlackBinding;
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import kotlin.reflect.KProperty;

public final class ListItemSectionViewHolder extends BaseViewHolder {
   /**
    * Property metadata passed to the delegate on each getBinding call. Index 0 describes the
    * binding property.
    */
   static final KProperty[] bindingDelegates = new KProperty[]{Reflection.property1(new PropertyReference1Impl(ListItemSectionViewHolder.class, "binding", "getBinding()Lcom/welravia/mainapp/databinding/ListItemSectionBlackBinding;", 0))};
   public static final int $stable = 8;
   /**
    * LazyViewBindingProperty creates the binding through BindingFactory on first access and
    * returns that same binding on later accesses.
    */
   private final ViewBindingProperty binding$delegate = new LazyViewBindingProperty<>(new BindingFactory());

   public ListItemSectionViewHolder(View view) {
      super(view);
      Intrinsics.checkNotNullParameter(view, "view");
   }

   private final ListItemSectionBlackBinding getBinding() {
      return (ListItemSectionBlackBinding)this.binding$delegate.getValue(this, bindingDelegates[0]);
   }

   public final void bindItem(SectionItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      this.getBinding().text.setText(item.getTitle());
   }
}
