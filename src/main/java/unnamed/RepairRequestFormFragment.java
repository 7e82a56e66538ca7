/*
 * Repair request form screen that serves as the view for RepairRequestPresenter. onViewCreated
 * wires text watchers, selectors, focus and click listeners that forward user input to the
 * presenter, and the save menu item and picked photos go there as well. The RepairRequestView
 * setters write state into the view binding, while screen changes (waiver, status picker, category
 * picker, cancel, attachment) go to the listener from getListener and are dropped when it is null.
 * newInstance stores the request id, category id and quick-add flag as arguments, which
 * providePresenter and applyQuickAddFlag read back. Every presenter call goes through
 * getPresenter, so the presenter field must be set first.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welravia.mainapp.databinding.FragmentRepairRequestFormBinding;
import com.welravia.mainapp.requests.model.MaintenanceRequest;
import com.welravia.mainapp.requests.model.MaintenanceRequestAttachment;
import com.welravia.mainapp.requests.model.MaintenanceRequestRepository;
import com.welravia.mainapp.requests.model.PteOption;
import com.welravia.mainapp.requests.model.Urgency;
import com.welravia.savills.R;

import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.core.os.BundleKt;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import org.koin.core.Koin;

public final class RepairRequestFormFragment extends MediaPickerFragment<RepairRequestListener> implements RepairRequestView, FragmentHost, KoinComponent {
    /**
     * Property metadata for the binding delegate; getBinding passes element 0 to getValue.
     */
    static final KProperty<?>[] bindingProperties = {Reflection.property1(new PropertyReference1Impl(RepairRequestFormFragment.class, "binding", "getBinding()Lcom/welravia/mainapp/databinding/FragmentRepairRequestFormBinding;", 0))};
    public static final Factory Companion = new Factory(null);
    public static final int $stable = 8;
    /**
     * Created in the constructor, but it binds lazily through requireView, so getBinding may only
     * be called while the view exists.
     */
    private final ViewBindingProperty bindingDelegate;
    /**
     * Not assigned anywhere in this class; getPresenter throws while it is null.
     */
    public RepairRequestPresenter presenter;

    public static final class Factory {
        private Factory() {
        }

        /**
         * Public constructor that takes the marker and is used for the Companion field; it only
         * delegates to the private one.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The three argument keys must match those read in providePresenter and applyQuickAddFlag.
         * Null ids are stored as they are and read back as null.
         */
        public final RepairRequestFormFragment newInstance(String requestId, String categoryId, boolean z) {
            RepairRequestFormFragment repairRequestFormFragment = new RepairRequestFormFragment();
            repairRequestFormFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("request_id", requestId), TuplesKt.to("category_id", categoryId), TuplesKt.to("is_from_quick_add_screen_extra", Boolean.valueOf(z))));
            return repairRequestFormFragment;
        }
    }

    /**
     * Passes the form layout to MediaPickerFragment and builds the binding delegate with the
     * factory from viewBinding$3 and an empty callback.
     */
    public RepairRequestFormFragment() {
        super(R.layout.fragment_repair_request_form);
        Function1 callback = UtilsKt.emptyVbCallback();
        this.bindingDelegate = FragmentViewBindings.viewBindingFragmentWithCallbacks(this, new RepairRequestFormFragment$special$$inlined$viewBinding$3(), callback);
    }

    // Accessors used by the photo option callbacks
    public static final void access$openCamera(RepairRequestFormFragment fragment) {
        fragment.openCamera();
    }

    public static final void access$openPhotoLibrary(RepairRequestFormFragment fragment) {
        fragment.openPhotoLibrary();
    }

    private final FragmentRepairRequestFormBinding getBinding() {
        return (FragmentRepairRequestFormBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    /**
     * Visibility 0 is VISIBLE and 8 is GONE, and both groups follow z together. The selector index
     * is set from the enum ordinal only when the groups are shown and pteOption is neither null
     * nor Hidden. PteOptionSelectedListener maps the index back with PteOption.values()[i], so
     * selector order must follow enum order: ordinal 2 selects item 2, and item 2 reports
     * values()[2].
     */
    @Override
    public void setEntryOptions(boolean z, PteOption pteOption) {
        FragmentRepairRequestFormBinding binding = getBinding();
        View pteGroup = binding.pteGroup;
        Intrinsics.checkNotNullExpressionValue(pteGroup, "pteGroup");
        pteGroup.setVisibility(z ? 0 : 8);
        View entryInstructionsGroup = binding.entryInstructionsGroup;
        Intrinsics.checkNotNullExpressionValue(entryInstructionsGroup, "entryInstructionsGroup");
        entryInstructionsGroup.setVisibility(z ? 0 : 8);
        if (!z || pteOption == PteOption.Hidden || pteOption == null) {
            return;
        }
        binding.pteSelector.setSelectedIndex(pteOption.ordinal());
    }

    @Override
    public void setEntryInstructions(String str) {
        // TextView.setText treats null as empty, so a null value clears the field. Setting text
        // this way also notifies the watchers added in onViewCreated, which are wired to the
        // presenter; the same holds for the phone, email and description setters.
        getBinding().entryInstructionsInput.setText(str);
    }

    @Override
    public void setPhone(String str) {
        getBinding().phoneInput.setText(str);
    }

    @Override
    public void setEmail(String str) {
        getBinding().emailInput.setText(str);
    }

    /**
     * Shows staffMessageView with the message. No method in this class hides it again, so it stays
     * visible for the life of the view.
     */
    @Override
    public void showError(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        FragmentRepairRequestFormBinding binding = getBinding();
        binding.staffMessageView.setText(str);
        binding.staffMessageView.setVisibility(0);
    }

    /**
     * Forwards to the listener's showWaiver; when getListener returns null, the request is dropped
     * silently.
     */
    @Override
    public void showRequest(MaintenanceRequest maintenanceRequest, boolean z) {
        Intrinsics.checkNotNullParameter(maintenanceRequest, "request");
        RepairRequestListener listener = getListener();
        if (listener != null) {
            listener.showWaiver(maintenanceRequest, z);
        }
    }

    /**
     * The text is set even when z hides statusGroup, so it is already current if the group is
     * shown later.
     */
    @Override
    public void showStatus(boolean z, String str) {
        Intrinsics.checkNotNullParameter(str, "status");
        getBinding().statusText.setText(str);
        View statusGroup = getBinding().statusGroup;
        Intrinsics.checkNotNullExpressionValue(statusGroup, "statusGroup");
        statusGroup.setVisibility(z ? 0 : 8);
    }

    /**
     * Hands the attachment to the presenter instead of adding it to the photo list; in this class
     * the list changes only through setPhotos.
     */
    @Override
    public void addAttachment(MaintenanceRequestAttachment maintenanceRequestAttachment) {
        Intrinsics.checkNotNullParameter(maintenanceRequestAttachment, "attachment");
        getPresenter().addAttachment(maintenanceRequestAttachment);
    }

    @Override
    public void setDescription(String str) {
        // This setText also notifies the description watcher added in onViewCreated.
        getBinding().requestDescriptionInput.setText(str);
    }

    @Override
    public void setCategory(String str) {
        getBinding().categoryText.setText(str);
    }

    /**
     * Fragment.setMenuVisibility hides or shows this fragment's option items, here the save item
     * from menu_save.
     */
    @Override
    public void setMenuVisible(boolean z) {
        setMenuVisibility(z);
    }

    @Override
    public void setCategoryInstructions(String str, String str2) {
        FragmentRepairRequestFormBinding binding = getBinding();
        // With no instruction text (null, or StringsKt.isBlank holds), the divider is shown, the instruction
        // box is hidden and the title argument is ignored.
        if (str2 == null || StringsKt.isBlank(str2)) {
            View categoryDivider = binding.categoryDivider;
            Intrinsics.checkNotNullExpressionValue(categoryDivider, "categoryDivider");
            ViewExtensionsKt.show(categoryDivider);
            LinearLayout maintRequestInstructionWrapper = binding.maintRequestInstructionWrapper;
            Intrinsics.checkNotNullExpressionValue(maintRequestInstructionWrapper, "maintRequestInstructionWrapper");
            ViewExtensionsKt.hide(maintRequestInstructionWrapper);
            return;
        }
        // With instruction text, the divider is hidden and the box is shown, with str as its label
        // and str2 rendered from HTML, so the divider and the box are never visible together.
        // ("Plumbing", "<b>Shut off</b>") shows the box, while ("Plumbing", "  ") shows the
        // divider.
        View categoryDivider2 = binding.categoryDivider;
        Intrinsics.checkNotNullExpressionValue(categoryDivider2, "categoryDivider");
        ViewExtensionsKt.hide(categoryDivider2);
        LinearLayout maintRequestInstructionWrapper2 = binding.maintRequestInstructionWrapper;
        Intrinsics.checkNotNullExpressionValue(maintRequestInstructionWrapper2, "maintRequestInstructionWrapper");
        ViewExtensionsKt.show(maintRequestInstructionWrapper2);
        binding.maintReqInstructionsLabel.setText(str);
        binding.maintReqInstructionsText.setText(AppUtilities.htmlToCharSequence(str2));
    }

    /**
     * Bundle.getBoolean returns false for a missing key, so the flag is false unless newInstance
     * stored true, including when there are no arguments.
     */
    @Override
    public void applyQuickAddFlag() {
        RepairRequestPresenter presenter = getPresenter();
        Bundle arguments = getArguments();
        boolean z = false;
        if (arguments != null) {
            z = arguments.getBoolean("is_from_quick_add_screen_extra");
        }
        presenter.setFromQuickAdd(z);
    }

    /**
     * Skipped silently when getFragmentManager returns null, as it does while the fragment is not
     * attached.
     */
    @Override
    public void showMessageDialog(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            MessageDialog.Companion companion = MessageDialog.Companion;
            companion.newInstance(str, null, null, null).show(fragmentManager, companion.getTag());
        }
    }

    /**
     * num is passed through unchanged, null included, to the listener's showStatusPicker.
     */
    @Override
    public void onOptionSelected(Integer num) {
        RepairRequestListener listener = getListener();
        if (listener != null) {
            listener.showStatusPicker(num);
        }
    }

    /**
     * Both values go unchanged to the listener's showCategoryPicker; the call is dropped when
     * there is no listener.
     */
    @Override
    public void onDraftSaved(boolean z, String str) {
        RepairRequestListener listener = getListener();
        if (listener != null) {
            listener.showCategoryPicker(z, str);
        }
    }

    /**
     * Index 0 stands for Urgency.High, and every other value selects index 1;
     * UrgencySelectedListener reads the index back through Urgency.values()[i]. A null urgency
     * only toggles urgencyGroup and keeps the current selection.
     */
    @Override
    public void setUrgency(boolean z, Urgency urgency) {
        View urgencyGroup = getBinding().urgencyGroup;
        Intrinsics.checkNotNullExpressionValue(urgencyGroup, "urgencyGroup");
        urgencyGroup.setVisibility(z ? 0 : 8);
        if (urgency != null) {
            getBinding().urgencySelector.setSelectedIndex(urgency == Urgency.High ? 0 : 1);
        }
    }

    /**
     * copy$default with mask 3 takes both copy arguments from the attachment itself, so
     * onAttachmentSelected receives an equal new instance rather than the same object.
     */
    @Override
    public void onAttachmentRemoved(MaintenanceRequestAttachment maintenanceRequestAttachment) {
        Intrinsics.checkNotNullParameter(maintenanceRequestAttachment, "attachment");
        RepairRequestListener listener = getListener();
        if (listener != null) {
            listener.onAttachmentSelected(MaintenanceRequestAttachment.copy$default(maintenanceRequestAttachment, null, null, 3, null));
        }
    }

    /**
     * When z is false, only the group is hidden and the adapter keeps its old list. When the group
     * is shown, the adapter is updated only if it is the PhotoAdapter installed in onViewCreated,
     * and deletable is set before the list is handed over.
     */
    @Override
    public void setPhotos(boolean z, List<MaintenanceRequestAttachment> list, boolean deletable) {
        PhotoAdapter photoAdapter;
        Intrinsics.checkNotNullParameter(list, "attachments");
        FragmentRepairRequestFormBinding binding = getBinding();
        View photoGroup = binding.photoGroup;
        Intrinsics.checkNotNullExpressionValue(photoGroup, "photoGroup");
        photoGroup.setVisibility(z ? 0 : 8);
        if (z) {
            RecyclerView.Adapter adapter = binding.photoRecyclerView.getAdapter();
            if (adapter instanceof PhotoAdapter) {
                photoAdapter = (PhotoAdapter) adapter;
            } else {
                photoAdapter = null;
            }
            if (photoAdapter != null) {
                photoAdapter.setDeletable(deletable);
                photoAdapter.setAttachments(list);
            }
        }
    }

    /**
     * The status row and its title make the same presenter call, onAddPhotoClicked (the status
     * picker, where the building lets residents change the status).
     */
    private static final void onCameraButtonClick(RepairRequestFormFragment repairRequestFormFragment, View view) {
        Intrinsics.checkNotNullParameter(repairRequestFormFragment, "this$0");
        repairRequestFormFragment.getPresenter().onAddPhotoClicked();
    }

    private static final void onPhotoLibraryButtonClick(RepairRequestFormFragment repairRequestFormFragment, View view) {
        Intrinsics.checkNotNullParameter(repairRequestFormFragment, "this$0");
        repairRequestFormFragment.getPresenter().onAddPhotoClicked();
    }

    /**
     * The category row and its title make the same presenter call, onFormAction (the category
     * picker, for a new request); the save item sends the form on.
     */
    private static final void onSubmitClick(RepairRequestFormFragment repairRequestFormFragment, View view) {
        Intrinsics.checkNotNullParameter(repairRequestFormFragment, "this$0");
        repairRequestFormFragment.getPresenter().onFormAction();
    }

    private static final void onCancelClick(RepairRequestFormFragment repairRequestFormFragment, View view) {
        Intrinsics.checkNotNullParameter(repairRequestFormFragment, "this$0");
        repairRequestFormFragment.getPresenter().onFormAction();
    }

    /**
     * The four focus handlers share this rule: the title takes selector_view_color while its input
     * has focus and form_title_color otherwise. They receive the binding captured in
     * onViewCreated.
     */
    private static final void onDescriptionFocusChanged(FragmentRepairRequestFormBinding fragmentRepairRequestFormBinding, View view, boolean z) {
        Intrinsics.checkNotNullParameter(fragmentRepairRequestFormBinding, "$this_with");
        fragmentRepairRequestFormBinding.requestDescriptionTitle.setTextColor(AppUtilities.getColorRes(z ? R.color.selector_view_color : R.color.form_title_color));
    }

    private static final void onPhoneFocusChanged(FragmentRepairRequestFormBinding fragmentRepairRequestFormBinding, View view, boolean z) {
        Intrinsics.checkNotNullParameter(fragmentRepairRequestFormBinding, "$this_with");
        fragmentRepairRequestFormBinding.phoneTitle.setTextColor(AppUtilities.getColorRes(z ? R.color.selector_view_color : R.color.form_title_color));
    }

    private static final void onEmailFocusChanged(FragmentRepairRequestFormBinding fragmentRepairRequestFormBinding, View view, boolean z) {
        Intrinsics.checkNotNullParameter(fragmentRepairRequestFormBinding, "$this_with");
        fragmentRepairRequestFormBinding.emailTitle.setTextColor(AppUtilities.getColorRes(z ? R.color.selector_view_color : R.color.form_title_color));
    }

    private static final void onEntryInstructionsFocusChanged(FragmentRepairRequestFormBinding fragmentRepairRequestFormBinding, View view, boolean z) {
        Intrinsics.checkNotNullParameter(fragmentRepairRequestFormBinding, "$this_with");
        fragmentRepairRequestFormBinding.entryInstructionsTitle.setTextColor(AppUtilities.getColorRes(z ? R.color.selector_view_color : R.color.form_title_color));
    }

    /**
     * presenter must be assigned before any view callback runs. While it is still null, this calls
     * Intrinsics.throwUninitializedPropertyAccessException("presenter") and returns null.
     */
    public final RepairRequestPresenter getPresenter() {
        RepairRequestPresenter repairRequestPresenter = this.presenter;
        if (repairRequestPresenter != null) {
            return repairRequestPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    // Builds the presenter from the fragment arguments and Koin-provided dependencies
    public final RepairRequestPresenter providePresenter() {
        Bundle arguments = getArguments();
        // With no arguments, or no key, Bundle.getString gives null, so each id reaches the
        // presenter as null.
        String requestId = arguments != null ? arguments.getString("request_id") : null;
        Bundle arguments2 = getArguments();
        String categoryId = arguments2 != null ? arguments2.getString("category_id") : null;
        // A fragment of type KoinScopeComponent resolves each repository from its own scope; any other fragment
        // uses getKoin(). The check is repeated for every lookup.
        boolean hasScope = ((Object) this) instanceof KoinScopeComponent;
        // The lookup is unqualified, so a MaintenanceRequestRepository definition must be visible
        // in the chosen scope, or Koin fails the lookup.
        MaintenanceRequestRepository requestsRepository = (MaintenanceRequestRepository) (hasScope ? ((KoinScopeComponent) (Object) this).getScope() : getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(MaintenanceRequestRepository.class), null, null);
        // Returns a new presenter on every call; this method does not store it in the presenter
        // field.
        return new RepairRequestPresenter(requestId, categoryId, requestsRepository);
    }

    /**
     * Returns the listener interface class, the same type that MediaPickerFragment is
     * parameterised with here.
     */
    @Override
    public Class<RepairRequestListener> getPresenterClass() {
        return RepairRequestListener.class;
    }

    /**
     * Sets the activity title; nothing happens while the fragment has no activity.
     */
    @Override
    public void setActionBarTitle(String str) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.setTitle(str);
        }
    }

    /**
     * A retry click is reported to the listener as onCancel.
     */
    @Override
    public void onRetryClicked() {
        RepairRequestListener listener = getListener();
        if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * Makes the form read-only: title and selector views stop taking clicks and inputs stop taking
     * focus, so they cannot be edited. The listeners stay attached, and nothing in this class
     * turns these back on.
     */
    @Override
    public void disableInputs() {
        FragmentRepairRequestFormBinding binding = getBinding();
        binding.statusTitle.setClickable(false);
        binding.statusText.setClickable(false);
        binding.categoryTitle.setClickable(false);
        binding.categoryText.setClickable(false);
        binding.requestDescriptionTitle.setClickable(false);
        binding.requestDescriptionInput.setFocusable(false);
        binding.urgencySelector.setClickable(false);
        binding.phoneTitle.setClickable(false);
        binding.phoneInput.setFocusable(false);
        binding.emailTitle.setClickable(false);
        binding.emailInput.setFocusable(false);
        binding.pteSelector.setClickable(false);
        binding.entryInstructionsTitle.setClickable(false);
        binding.entryInstructionsInput.setFocusable(false);
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * setHasOptionsMenu(true) makes the framework call onCreateOptionsMenu and
     * onOptionsItemSelected for this fragment.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_save, menu);
    }

    /**
     * Only the save item is consumed: it asks the presenter to save and returns true, while any
     * other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.menu_item_save) {
            return super.onOptionsItemSelected(item);
        }
        getPresenter().onSaveClicked();
        return true;
    }

    /**
     * getBinding runs before super.onViewCreated. This works because the view passed in is already
     * the fragment's view, which requireView in the binding factory returns.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        final FragmentRepairRequestFormBinding binding = getBinding();
        super.onViewCreated(view, bundle);
        // Orientation 0 is horizontal, not reversed. The PhotoAdapter set next is what setPhotos
        // later looks for, and any other adapter would make setPhotos skip the update.
        binding.photoRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        binding.photoRecyclerView.setAdapter(new PhotoAdapter(this));
        // statusText and statusTitle both end in onAddPhotoClicked, while categoryText and
        // categoryTitle both end in onFormAction.
        binding.statusText.setOnClickListener(view2 -> onCameraButtonClick(this, view2));
        binding.statusTitle.setOnClickListener(view2 -> onPhotoLibraryButtonClick(this, view2));
        binding.categoryText.setOnClickListener(view2 -> onSubmitClick(this, view2));
        binding.categoryTitle.setOnClickListener(view2 -> onCancelClick(this, view2));
        // Maps a selected index straight to Urgency.values()[i]: index 0 gives the first constant,
        // and an index past the last constant throws ArrayIndexOutOfBoundsException.
        final class UrgencySelectedListener extends Lambda implements Function1 {
            UrgencySelectedListener() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke(((Number) obj).intValue());
                // The bridge unboxes the Number the selector passes and returns Unit.
                return Unit.INSTANCE;
            }

            public final void invoke(int i) {
                RepairRequestFormFragment.this.getPresenter().onUrgencyChanged(Urgency.values()[i]);
            }
        }
        binding.urgencySelector.setOnItemSelectedListener(new UrgencySelectedListener());
        // Same index mapping over PteOption.values(), the reverse of the ordinal used in
        // setEntryOptions.
        final class PteOptionSelectedListener extends Lambda implements Function1 {
            PteOptionSelectedListener() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke(((Number) obj).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(int i) {
                RepairRequestFormFragment.this.getPresenter().onPteOptionChanged(PteOption.values()[i]);
            }
        }
        binding.pteSelector.setOnItemSelectedListener(new PteOptionSelectedListener());
        // Each text change the TextWatcherAdapter reports reaches the presenter as a String, or as
        // null when null is passed. The phone, email and entry instruction watchers below follow
        // the same pattern.
        final class DescriptionChangedListener extends Lambda implements Function1 {
            DescriptionChangedListener() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onTextChanged((CharSequence) obj);
                return Unit.INSTANCE;
            }

            public final void onTextChanged(CharSequence charSequence) {
                RepairRequestFormFragment.this.getPresenter().onDescriptionChanged(charSequence != null ? charSequence.toString() : null);
            }
        }
        binding.requestDescriptionInput.addTextChangedListener(new TextWatcherAdapter(new DescriptionChangedListener()));
        final class PhoneChangedListener extends Lambda implements Function1 {
            PhoneChangedListener() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onTextChanged((CharSequence) obj);
                return Unit.INSTANCE;
            }

            public final void onTextChanged(CharSequence charSequence) {
                RepairRequestFormFragment.this.getPresenter().onPhoneChanged(charSequence != null ? charSequence.toString() : null);
            }
        }
        binding.phoneInput.addTextChangedListener(new TextWatcherAdapter(new PhoneChangedListener()));
        final class EmailChangedListener extends Lambda implements Function1 {
            EmailChangedListener() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onTextChanged((CharSequence) obj);
                return Unit.INSTANCE;
            }

            public final void onTextChanged(CharSequence charSequence) {
                RepairRequestFormFragment.this.getPresenter().onEmailChanged(charSequence != null ? charSequence.toString() : null);
            }
        }
        binding.emailInput.addTextChangedListener(new TextWatcherAdapter(new EmailChangedListener()));
        final class EntryInstructionsChangedListener extends Lambda implements Function1 {
            EntryInstructionsChangedListener() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onTextChanged((CharSequence) obj);
                return Unit.INSTANCE;
            }

            public final void onTextChanged(CharSequence charSequence) {
                RepairRequestFormFragment.this.getPresenter().onEntryInstructionsChanged(charSequence != null ? charSequence.toString() : null);
            }
        }
        binding.entryInstructionsInput.addTextChangedListener(new TextWatcherAdapter(new EntryInstructionsChangedListener()));
        // The focus listeners recolor each title, and the lambdas capture this call's binding
        // rather than calling getBinding again.
        binding.requestDescriptionInput.setOnFocusChangeListener((view2, hasFocus) -> onDescriptionFocusChanged(binding, view2, hasFocus));
        binding.phoneInput.setOnFocusChangeListener((view2, hasFocus) -> onPhoneFocusChanged(binding, view2, hasFocus));
        binding.emailInput.setOnFocusChangeListener((view2, hasFocus) -> onEmailFocusChanged(binding, view2, hasFocus));
        binding.entryInstructionsInput.setOnFocusChangeListener((view2, hasFocus) -> onEntryInstructionsFocusChanged(binding, view2, hasFocus));
        TextView requestDescriptionTitle = binding.requestDescriptionTitle;
        Intrinsics.checkNotNullExpressionValue(requestDescriptionTitle, "requestDescriptionTitle");
        EditText requestDescription = binding.requestDescriptionInput;
        Intrinsics.checkNotNullExpressionValue(requestDescription, "requestDescription");
        ViewExtensionsKt.linkLabel(requestDescriptionTitle, requestDescription);
        TextView phoneTitle = binding.phoneTitle;
        Intrinsics.checkNotNullExpressionValue(phoneTitle, "phoneTitle");
        EditText phone = binding.phoneInput;
        Intrinsics.checkNotNullExpressionValue(phone, "phone");
        ViewExtensionsKt.linkLabel(phoneTitle, phone);
        TextView emailTitle = binding.emailTitle;
        Intrinsics.checkNotNullExpressionValue(emailTitle, "emailTitle");
        EditText email = binding.emailInput;
        Intrinsics.checkNotNullExpressionValue(email, "email");
        ViewExtensionsKt.linkLabel(emailTitle, email);
        TextView entryInstructionsTitle = binding.entryInstructionsTitle;
        Intrinsics.checkNotNullExpressionValue(entryInstructionsTitle, "entryInstructionsTitle");
        EditText entryInstructions = binding.entryInstructionsInput;
        Intrinsics.checkNotNullExpressionValue(entryInstructions, "entryInstructions");
        ViewExtensionsKt.linkLabel(entryInstructionsTitle, entryInstructions);
    }

    /**
     * Logs Photo_Added_Camera before handing the uri to addPhoto. onDocumentPicked differs only in
     * its event name, so both paths add photos the same way. With mask 2, logEvent$default leaves
     * the second argument to its default.
     */
    @Override
    protected void onMediaPicked(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        AppUtilities.logEvent$default(AppUtilities.getAnalytics(), "Photo_Added_Camera", null, 2, null);
        getPresenter().addPhoto(uri);
    }

    @Override
    protected void onDocumentPicked(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        AppUtilities.logEvent$default(AppUtilities.getAnalytics(), "Photo_Added_Photo_Library", null, 2, null);
        getPresenter().addPhoto(uri);
    }

    /**
     * Attaches the picker to the given view with the photo library function first and the camera
     * function second. Mask 12 (4 + 8) leaves the last two arguments, false and null, to their
     * defaults.
     */
    @Override
    public void setupPhotoPicker(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewExtensionsKt.attachPhotoPicker$default(view, new RepairRequestFormFragment$setupPhotoPicker$1(this), new RepairRequestFormFragment$setupPhotoPicker$2(this), false, null, 12, null);
    }
}
