/*
 * Shows a list whose first row is a section header titled from a string resource, followed by one
 * row per FrontDeskInstructionType. Each type row shows a check indicator when that type's local
 * id equals the selected id. The types list and the selected id are observable properties, and
 * setting either one calls notifyDataSetChanged through its callback, so every row rebinds. View
 * type 0 makes a SectionViewHolder and any other value makes a TypePickerViewHolder, each of which
 * builds its view binding lazily through a binding factory. A click on a type row reports that
 * row's type to the listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welravia.mainapp.databinding.ListItemSectionBinding;
import com.welravia.mainapp.databinding.ListItemTypePickerBinding;
import com.welravia.mainapp.instructions.model.FrontDeskInstructionType;
import com.welravia.savills.R;

import java.util.List;

import kotlin.jvm.functions.Function1;
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import kotlin.Unit;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class FrontDeskInstructionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ListSelection.Predicate {
   /**
    * Keys handed to the observable delegates: index 0 is types and index 1 is selectedTypeId,
    * matching the order built in the static block below.
    */
   static final KProperty<Object>[] PROPERTIES;
   public static final int STABLE;
   private final FrontDeskInstructionTypeListener listener;
   /**
    * Starts as null; every write rebinds all rows through SelectedTypeCallback.
    */
   private final ObservableProperty selectedTypeId;
   /**
    * Starts as an empty list, so the adapter first shows only the header row.
    */
   private final ObservableProperty types;

   static {
      KProperty[] properties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(FrontDeskInstructionAdapter.class, "types", "getTypes()Ljava/util/List;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(FrontDeskInstructionAdapter.class, "selectedTypeId", "getSelectedTypeId()Ljava/lang/String;", 0))};
      PROPERTIES = properties;
      STABLE = 8;
   }

   public FrontDeskInstructionAdapter(FrontDeskInstructionTypeListener listener) {
      super();
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.listener = listener;

      // Runs after each write to types and redraws the whole list instead of diffing the old and
      // new lists.
      final class TypesCallback extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            this.notifyChanged();
            return Unit.INSTANCE;
         }

         public final void notifyChanged() {
            FrontDeskInstructionAdapter.this.notifyDataSetChanged();
         }

         TypesCallback() {
            super(0);
         }
      }

      List initialTypes = CollectionsKt.emptyList();
      this.types = AppUtilities.observableWithCallback(initialTypes, new TypesCallback());

      // The same full refresh for selectedTypeId, so changing only the selection also rebinds the
      // header row.
      final class SelectedTypeCallback extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            this.notifyChanged();
            return Unit.INSTANCE;
         }

         public final void notifyChanged() {
            FrontDeskInstructionAdapter.this.notifyDataSetChanged();
         }

         SelectedTypeCallback() {
            super(0);
         }
      }

      String initialSelection = null;
      this.selectedTypeId = AppUtilities.observableWithCallback(initialSelection, new SelectedTypeCallback());
   }

   // Position 0 holds the section header, so type positions are shifted by one
   private final FrontDeskInstructionType getType(int position) {
      // Callers must pass a position of at least 1; position 0 would read index -1 and throw.
      return (FrontDeskInstructionType) this.getTypes().get(position - 1);
   }

   private static final void onItemClick(FrontDeskInstructionAdapter adapter, TypePickerViewHolder holder, View view) {
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      Intrinsics.checkNotNullParameter(holder, "$this_apply");
      // Reads the holder's adapter position at click time, so the reported type follows the row's
      // current place in the list rather than the place it had when it was bound.
      adapter.listener.onTypeSelected(adapter.getType(holder.getAdapterPosition()));
   }

   @Override
   public boolean isSelectable(int position) {
      boolean selectable;
      // With n types there are n + 1 rows, numbered 0 to n. This returns false for the header at 0
      // and for the final row at n, so with 3 types only rows 1 and 2 are selectable.
      if (position != 0 && position != this.getTypes().size()) {
         selectable = true;
      } else {
         selectable = false;
      }

      return selectable;
   }

   public final String getSelectedTypeId() {
      return (String) this.selectedTypeId.getValue(this, PROPERTIES[1]);
   }

   public final List<FrontDeskInstructionType> getTypes() {
      return (List) this.types.getValue(this, PROPERTIES[0]);
   }

   @Override
   public int getItemCount() {
      // One extra row for the header, so an empty type list still gives a count of 1.
      return this.getTypes().size() + 1;
   }

   @Override
   public int getItemViewType(int position) {
      int viewType;
      // Only position 0 is the header (0); every other position is a type row (1), matching the
      // branches in onCreateViewHolder.
      if (position == 0) {
         viewType = 0;
      } else {
         viewType = 1;
      }

      return viewType;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // Dispatches on the holder's class, not on the view type; a type row receives the type at
      // position - 1 and the current selected id.
      if (holder instanceof TypePickerViewHolder) {
         ((TypePickerViewHolder) holder).bind(this.getType(position), this.getSelectedTypeId());
      } else if (holder instanceof SectionViewHolder) {
         // The header title is read from resources on every bind.
         String title = AppUtilities.getStringRes(R.string.instruction_choose_type);
         ((SectionViewHolder) holder).bindTitle(title);
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      RecyclerView.ViewHolder holder;
      // The click listener is attached once, when the holder is created and not on each bind, so a
      // recycled holder keeps the same listener.
      if (viewType == 0) {
         holder = new SectionViewHolder(ViewExtensionsKt.inflate$default(parent, R.layout.list_item_section, false, 2, null));
      } else {
         TypePickerViewHolder typeHolder = new TypePickerViewHolder(ViewExtensionsKt.inflate$default(parent, R.layout.list_item_type_picker, false, 2, null));
         holder = typeHolder;
         View itemView = typeHolder.itemView;
         FrontDeskInstructionAdapter adapter = this;
         itemView.setOnClickListener(view -> onItemClick(adapter, typeHolder, view));
      }

      return holder;
   }

   /**
    * Setting the id, null included, triggers a full notifyDataSetChanged.
    */
   public final void setSelectedTypeId(String selectedTypeId) {
      this.selectedTypeId.setValue(this, PROPERTIES[1], selectedTypeId);
   }

   public final void setTypes(List<FrontDeskInstructionType> types) {
      // types must be non-null; replacing the list refreshes every row.
      Intrinsics.checkNotNullParameter(types, "<set-?>");
      this.types.setValue(this, PROPERTIES[0], types);
   }

   public static final class SectionViewHolder extends BaseViewHolder {
      static final KProperty<Object>[] PROPERTIES;
      public static final int STABLE;
      private final ViewBindingProperty binding;

      static {
         KProperty[] properties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(FrontDeskInstructionAdapter.SectionViewHolder.class, "binding", "getBinding()Lcom/welravia/mainapp/databinding/ListItemSectionBinding;", 0))};
         PROPERTIES = properties;
         STABLE = 8;
      }

      public SectionViewHolder(View view) {
         super(view);
         Intrinsics.checkNotNullParameter(view, "view");
         Function1 bindingFactory = new SectionBindingFactory();
         // The binding is built by SectionBindingFactory from the holder's itemView when
         // getBinding is first called.
         this.binding = new LazyViewBindingProperty(bindingFactory);
      }

      private final ListItemSectionBinding getBinding() {
         return (ListItemSectionBinding) this.binding.getValue(this, PROPERTIES[0]);
      }

      public final void bindTitle(String title) {
         Intrinsics.checkNotNullParameter(title, "title");
         this.getBinding().text.setText(title);
      }
   }

   public static final class TypePickerViewHolder extends BaseViewHolder {
      static final KProperty<Object>[] PROPERTIES;
      public static final int STABLE;
      private final ViewBindingProperty binding;

      static {
         KProperty[] properties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(FrontDeskInstructionAdapter.TypePickerViewHolder.class, "binding", "getBinding()Lcom/welravia/mainapp/databinding/ListItemTypePickerBinding;", 0))};
         PROPERTIES = properties;
         STABLE = 8;
      }

      public TypePickerViewHolder(View view) {
         super(view);
         Intrinsics.checkNotNullParameter(view, "view");
         Function1 bindingFactory = new TypePickerBindingFactory();
         this.binding = new LazyViewBindingProperty(bindingFactory);
      }

      private final ListItemTypePickerBinding getBinding() {
         return (ListItemTypePickerBinding) this.binding.getValue(this, PROPERTIES[0]);
      }

      public final void bind(FrontDeskInstructionType type, String selectedTypeId) {
         Intrinsics.checkNotNullParameter(type, "type");
         ListItemTypePickerBinding itemBinding = this.getBinding();
         int visibility;
         // The indicator is VISIBLE (0) only when the type's local id equals selectedTypeId, and
         // GONE (8) otherwise, which takes it out of the layout; areEqual compares null values
         // without throwing.
         if (Intrinsics.areEqual(type.getLocalId(), selectedTypeId)) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         itemBinding.checkedIndicator.setVisibility(visibility);
         itemBinding.typeName.setText(type.getName());
      }
   }
}
