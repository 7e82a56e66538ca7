/*
 * Shows guest access detail rows. It accepts only GuestAccessItem entries, inflates
 * list_item_guest_access_details for each holder, and connects the row's controls to one shared
 * GuestAccessListener. Button, toggle and picker listeners are attached once per holder in
 * createViewHolder, and bindViewHolder only hands the item to the holder. Each toggle notifies the
 * listener and then shows or hides its matching view group. The days picker reports through
 * AccessDaysChangeListener. For diffing, every old and new pair counts as the same item but never
 * as having the same contents.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;

import com.welravia.mainapp.databinding.ListItemGuestAccessDetailsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GuestAccessAdapter extends BaseDiffAdapter<GuestAccessItem, GuestAccessViewHolder> {

    /**
     * The click, toggle and picker handlers set up in createViewHolder all call this one object,
     * not the bound item.
     */
    private final GuestAccessListener listener;

    public GuestAccessAdapter(GuestAccessListener listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;

    }

    /**
     * The four button handlers ignore the clicked View and each calls the matching listener
     * action.
     */
    private static final void onFirstButtonClick(GuestAccessAdapter this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.listener.onFirstAction();
    }

    private static final void onSecondButtonClick(GuestAccessAdapter this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.listener.onSecondAction();
    }

    private static final void onThirdButtonClick(GuestAccessAdapter this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.listener.onThirdAction();
    }

    private static final void onFourthButtonClick(GuestAccessAdapter this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.listener.onFourthAction();
    }

    /**
     * Always false, so no old and new pair is ever reported as having equal contents.
     */
    @Override
    public boolean areContentsTheSame(GuestAccessItem oldItem, GuestAccessItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return false;
    }

    public final GuestAccessListener getListener() {
        return this.listener;
    }

    /**
     * Only GuestAccessItem entries belong to this adapter; any other AdapterItem type is reported
     * as incompatible.
     */
    @Override
    public boolean isCompatibleItem(AdapterItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return item instanceof GuestAccessItem;
    }

    /**
     * Always true: any old item counts as the same entry as any new item, whatever their data.
     */
    @Override
    public boolean areItemsTheSame(GuestAccessItem oldItem, GuestAccessItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return true;
    }

    /**
     * Listeners are not set again here because createViewHolder attached them once when the holder
     * was made.
     */
    @Override
    public void bindViewHolder(GuestAccessItem item, GuestAccessViewHolder holder) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(item);
    }

    @Override
    public GuestAccessViewHolder createViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Mask 2 leaves attachToRoot at its default value
        GuestAccessViewHolder holder = new GuestAccessViewHolder(ViewExtensionsKt.inflate$default(parent, com.welravia.savills.R.layout.list_item_guest_access_details, false, 2, null));
        // The binding is captured as final so the local toggle classes below can reach the groups
        // they show and hide.
        final ListItemGuestAccessDetailsBinding binding = holder.getBinding();
        binding.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GuestAccessAdapter.onFirstButtonClick(GuestAccessAdapter.this, v);
            }
        });
        binding.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GuestAccessAdapter.onSecondButtonClick(GuestAccessAdapter.this, v);
            }
        });
        // The time toggle calls the listener first and then updates the view. For example,
        // switching it off calls onAccessTimeToggled(false) and then hides accessTimeGroup.
        final class AccessTimeToggleListener extends Lambda<Unit> implements Function1<Boolean, Unit> {
            AccessTimeToggleListener() {
                super(1);
            }

            /**
             * Function1 calls this boxed version, which unboxes the value, runs the primitive
             * overload and returns Unit.
             */
            @Override
            public Unit invoke(Boolean bool) {
                invoke(bool.booleanValue());
                return Unit.INSTANCE;
            }

            public final void invoke(boolean it) {
                GuestAccessAdapter.this.getListener().onAccessTimeToggled(it);
                // The early return stops the hide branch from running after show.
                if (it) {
                    Group group = binding.accessTimeGroup;
                    Intrinsics.checkNotNullExpressionValue(group, "accessTimeGroup");
                    ViewExtensionsKt.show(group);
                    return;
                }
                Group group2 = binding.accessTimeGroup;
                Intrinsics.checkNotNullExpressionValue(group2, "accessTimeGroup");
                ViewExtensionsKt.hide(group2);
            }
        }
        binding.accessTimeToggle.setOnToggledListener(new AccessTimeToggleListener());
        // The third and fourth buttons forward clicks in the same way as the first two.
        binding.thirdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GuestAccessAdapter.onThirdButtonClick(GuestAccessAdapter.this, v);
            }
        });
        binding.fourthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GuestAccessAdapter.onFourthButtonClick(GuestAccessAdapter.this, v);
            }
        });
        // Uses the same pattern as the time toggle, applied to onAccessDaysToggled and
        // accessDaysGroup.
        final class AccessDaysToggleListener extends Lambda<Unit> implements Function1<Boolean, Unit> {
            AccessDaysToggleListener() {
                super(1);
            }

            @Override
            public Unit invoke(Boolean bool) {
                invoke(bool.booleanValue());
                return Unit.INSTANCE;
            }

            public final void invoke(boolean it) {
                GuestAccessAdapter.this.getListener().onAccessDaysToggled(it);
                if (it) {
                    Group group = binding.accessDaysGroup;
                    Intrinsics.checkNotNullExpressionValue(group, "accessDaysGroup");
                    ViewExtensionsKt.show(group);
                    return;
                }
                Group group2 = binding.accessDaysGroup;
                Intrinsics.checkNotNullExpressionValue(group2, "accessDaysGroup");
                ViewExtensionsKt.hide(group2);
            }
        }
        binding.accessDaysToggle.setOnToggledListener(new AccessDaysToggleListener());
        // Picker changes reach the listener's onAccessDaysChanged through the function-reference
        // wrapper. This line reads the field directly and the toggles call getListener, but both
        // give the same object.
        binding.accessDaysPicker.setOnDaysSelectionChanged(new AccessDaysChangeListener(this.listener));
        return holder;
    }
}
