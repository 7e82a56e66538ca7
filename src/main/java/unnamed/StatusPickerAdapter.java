/*
 * RecyclerView adapter for choosing a request status. Position 0 shows a header with a fixed
 * string resource, and each later position shows one RequestStatus with a check mark when its
 * value equals selectedStatusId. statusList and selectedStatusId are observable delegates whose
 * callbacks call notifyDataSetChanged. Tapping a status row looks up the status at the holder's
 * current adapter position and passes it to the listener's onStatusSelected.
 */
package unnamed;

import kotlin.properties.ObservableProperty;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welravia.mainapp.databinding.ListItemSectionBinding;
import com.welravia.mainapp.databinding.ListItemTypePickerBinding;
import com.welravia.mainapp.requests.model.RequestStatus;
import com.welravia.savills.R;

import java.util.List;
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import kotlin.Unit;
import kotlin.reflect.KProperty;

public final class StatusPickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PositionFilter.Predicate {

    /**
     * Index 0 is statusList and index 1 is selectedStatusId; each getter and setter passes its
     * matching entry to the delegate.
     */
    static final KProperty<?>[] $$delegatedProperties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(StatusPickerAdapter.class, "statusList", "getStatusList()Ljava/util/List;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(StatusPickerAdapter.class, "selectedStatusId", "getSelectedStatusId()Ljava/lang/Integer;", 0))};

    public static final int $stable = 8;

    /**
     * Receives the status of a tapped row; it is set only in the constructor.
     */
    private final StatusPickerListener listener;

    private final ObservableProperty statusList$delegate;

    private final ObservableProperty selectedStatusId$delegate;

    /**
     * Header row shown at position 0; its binding is resolved from itemView through
     * SectionBindingInitializer.
     */
    public static final class SectionViewHolder extends BaseViewHolder {

        static final KProperty<?>[] $$delegatedProperties = {
                Reflection.property1(new PropertyReference1Impl(SectionViewHolder.class, "binding", "getBinding()Lcom/welravia/mainapp/databinding/ListItemSectionBinding;", 0))};

        public static final int $stable = 8;

        private final ViewBindingProperty binding = new LazyViewBindingProperty(new SectionBindingInitializer());

        public SectionViewHolder(View view) {
            super(view);
        }

        private final ListItemSectionBinding getBinding() {
            return (ListItemSectionBinding) binding.getValue(this, $$delegatedProperties[0]);
        }

        public final void bindText(String str) {
            getBinding().text.setText(str);
        }
    }

    /**
     * Status row; its binding is resolved from itemView through TypePickerBindingInitializer.
     */
    public static final class TypePickerViewHolder extends BaseViewHolder {

        static final KProperty<?>[] $$delegatedProperties = {
                Reflection.property1(new PropertyReference1Impl(TypePickerViewHolder.class, "binding", "getBinding()Lcom/welravia/mainapp/databinding/ListItemTypePickerBinding;", 0))};

        public static final int $stable = 8;

        private final ViewBindingProperty binding = new LazyViewBindingProperty(new TypePickerBindingInitializer());

        public TypePickerViewHolder(View view) {
            super(view);
        }

        private final ListItemTypePickerBinding getBinding() {
            return (ListItemTypePickerBinding) binding.getValue(this, $$delegatedProperties[0]);
        }

        /**
         * The indicator is View.VISIBLE (0) only when num is non-null and equals
         * status.getValue(); otherwise it is View.GONE (8). For example, value 3 with num 3 shows
         * it, and value 3 with num null hides it.
         */
        public final void bind(RequestStatus status, Integer num) {
            ListItemTypePickerBinding binding = getBinding();
            ImageView imageView = binding.checkedIndicator;
            int value = status.getValue();
            imageView.setVisibility(num != null && value == num.intValue() ? 0 : 8);
            binding.typeName.setText(status.toString());
        }
    }

    /**
     * The starting values are an empty list and a null selection, so a new adapter shows only the
     * header with nothing checked.
     */
    public StatusPickerAdapter(StatusPickerListener listener) {
        this.listener = listener;

        final class StatusListCallback extends Lambda implements Function0 {
            StatusListCallback() {
                super(0);
            }

            @Override
            public Object invoke() {
                notifyChanged();
                return Unit.INSTANCE;
            }

            public final void notifyChanged() {
                StatusPickerAdapter.this.notifyDataSetChanged();
            }
        }
        // Each callback rebinds the whole list with notifyDataSetChanged; there is no per-item
        // update.
        statusList$delegate = AppUtilities.observableWithCallback(CollectionsKt.emptyList(), new StatusListCallback());

        final class SelectedStatusCallback extends Lambda implements Function0 {
            SelectedStatusCallback() {
                super(0);
            }

            @Override
            public Object invoke() {
                notifyChanged();
                return Unit.INSTANCE;
            }

            public final void notifyChanged() {
                StatusPickerAdapter.this.notifyDataSetChanged();
            }
        }
        selectedStatusId$delegate = AppUtilities.observableWithCallback(null, new SelectedStatusCallback());
    }

    // Position 0 holds the section header, so statuses start at position 1.
    private final RequestStatus statusForPosition(int i) {
        // For example, position 3 reads index 2. Position 0 must not reach here, because get(-1)
        // would throw.
        return (RequestStatus) getStatusList().get(i - 1);
    }

    private static final void onPickerClicked$lambda$0(StatusPickerAdapter statusPickerAdapter, TypePickerViewHolder typePickerViewHolder, View view) {
        // The position is read when the click happens, so a recycled holder reports the row it
        // currently shows.
        statusPickerAdapter.listener.onStatusSelected(statusPickerAdapter.statusForPosition(typePickerViewHolder.getAdapterPosition()));
    }

    /**
     * Returns false for the header position 0 and for a position equal to statusList's size, and
     * true for every other value.
     */
    @Override
    public boolean isStatusPosition(int i) {
        return (i == 0 || i == getStatusList().size()) ? false : true;
    }

    public final Integer getSelectedStatusId() {
        return (Integer) selectedStatusId$delegate.getValue(this, $$delegatedProperties[1]);
    }

    public final List<RequestStatus> getStatusList() {
        return (List) statusList$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void setSelectedStatusId(Integer num) {
        selectedStatusId$delegate.setValue(this, $$delegatedProperties[1], num);
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty list still gives a count of 1.
        return getStatusList().size() + 1;
    }

    @Override
    public int getItemViewType(int i) {
        // View type 0 is the header and 1 is a status row; onCreateViewHolder branches on these
        // same values.
        return i == 0 ? 0 : 1;
    }

    public final void setStatusList(List<? extends RequestStatus> list) {
        statusList$delegate.setValue(this, $$delegatedProperties[0], list);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Holders are told apart by class. A status holder gets its RequestStatus plus the current
        // selection, and the header gets the choose-status string.
        if (holder instanceof TypePickerViewHolder) {
            ((TypePickerViewHolder) holder).bind(statusForPosition(i), getSelectedStatusId());
        } else if (holder instanceof SectionViewHolder) {
            ((SectionViewHolder) holder).bindText(AppUtilities.getStringRes(R.string.maint_request_choose_status));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Any view type other than 0 builds a status row. Its click listener is attached once here
        // and stays in place when the holder is rebound.
        if (i == 0) {
            return new SectionViewHolder(ViewExtensionsKt.inflate$default(viewGroup, R.layout.list_item_section, false, 2, null));
        }
        final TypePickerViewHolder typePickerViewHolder = new TypePickerViewHolder(ViewExtensionsKt.inflate$default(viewGroup, R.layout.list_item_type_picker, false, 2, null));
        typePickerViewHolder.itemView.setOnClickListener(new View.OnClickListener() {

            private final void onPickerClicked(View view) {
                StatusPickerAdapter.onPickerClicked$lambda$0(StatusPickerAdapter.this, typePickerViewHolder, view);
            }

            @Override
            public void onClick(View view) {
                onPickerClicked(view);
            }
        });

        return typePickerViewHolder;
    }
}
