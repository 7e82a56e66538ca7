/*
 * Shows the form for adding or editing a marketplace posting and relays each edit to a
 * PostingPresenter, which answers through the view setters below to fill fields, show errors and
 * toggle groups. Factory.newInstance stores the post id, category id and quick-add flag as
 * arguments; createPresenter and onViewCreated read them back. onViewCreated wires each input to a
 * presenter function reference and to its header label. All setters go through getBinding, so they
 * only work while the view exists. getPresenter throws until the presenter field is assigned.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welravia.mainapp.bulletinboard.model.BulletinBoardModel;
import com.welravia.mainapp.core.model.Photo;
import com.welravia.mainapp.databinding.FragmentPostingDetailsBinding;
import com.welravia.savills.R;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import org.koin.core.Koin;
import unnamed.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

/**
 * A fragment for creating a new posting or editing an existing one.
 */
public final class PostingDetailsFragment
        extends MediaPickerFragment<PostingBasePresenter>
        implements PostingDetailsView, ViewContract, KoinComponent {

    /**
     * Single-entry property metadata; getBinding passes element 0 as the property being read from
     * the delegate.
     */
    static final KProperty<?>[] propertyDelegates = {Reflection.property1(new PropertyReference1Impl(PostingDetailsFragment.class, "binding", "getBinding()Lcom/welravia/mainapp/databinding/FragmentPostingDetailsBinding;", 0))};

    public static final Factory FACTORY = new Factory(null);

    public static final int STABILITY = 8;

    /**
     * Must be assigned before onViewCreated runs, because that method and most handlers go through
     * getPresenter, which throws on null.
     */
    public PostingPresenter presenter;

    /**
     * Kept as a field so setPostedByText can detach and reattach this same watcher instance.
     */
    private final TextWatcherAdapter postedByWatcher;

    /**
     * Yields the binding through FragmentBinder, which requires the fragment's view.
     */
    private final ViewBindingProperty bindingProperty;

    public static final class Factory {
        /**
         * A null postId makes onViewCreated choose the add title instead of the edit title.
         */
        public final PostingDetailsFragment newInstance(String postId, String categoryId, boolean isFromQuickAdd) {
            PostingDetailsFragment fragment = new PostingDetailsFragment();
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("key_posting", postId),
                    TuplesKt.to("key_category_id", categoryId),
                    TuplesKt.to("is_from_quick_add_screen_extra", isFromQuickAdd)));
            return fragment;
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Factory() {
        }
    }

    // Forwards text changes of the posted-by field to the presenter.
    private static final class PresenterTextWatcherCallback extends Lambda implements Function1 {
        /**
         * Used for each text change of the posted-by field.
         */
        final PostingDetailsFragment fragment;

        PresenterTextWatcherCallback(PostingDetailsFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        public final void onTextChanged(CharSequence text) {
            // String.valueOf turns a null text into the string "null" before the presenter sees
            // it.
            this.fragment.getPresenter().onPostedByTextChanged(String.valueOf(text));
        }

        @Override
        public Object invoke(Object value) {
            onTextChanged((CharSequence) value);
            return Unit.INSTANCE;
        }
    }

    public PostingDetailsFragment() {
        // The watcher and binding delegate are created here, before any view exists; only their
        // use needs the view.
        super(R.layout.fragment_posting_details);
        postedByWatcher = new TextWatcherAdapter(new PresenterTextWatcherCallback(this));
        Function1 onViewDestroyed = UtilsKt.emptyVbCallback();
        bindingProperty = FragmentViewBindings.viewBindingFragmentWithCallbacks(this, new FragmentBinder(), onViewDestroyed);
    }

    public static final void callOpenCamera(PostingDetailsFragment fragment) {
        // Called by OpenCameraRef with its receiver.
        fragment.openCamera();
    }

    public static final void callOpenPhotoLibrary(PostingDetailsFragment fragment) {
        // Called by OpenLibraryRef with its receiver.
        fragment.openPhotoLibrary();
    }

    /**
     * Each call adds another watcher, so binding one field twice would report every change twice.
     * The callback may be null, in which case focus only recolours the header.
     */
    private final void bindTextField(EditText textField, TextView header, Function1<? super String, Unit> onTextChanged, Function1<? super Boolean, Unit> callback) {
        textField.addTextChangedListener(new TextWatcherAdapter(new TextWatcherFunction(onTextChanged)));
        bindFocusHeader(textField, header, callback);
    }

    /**
     * Uses the selector colour while focused and the form title colour otherwise. Only the
     * duration and posted-by fields pass a non-null callback.
     */
    private static final void onFieldFocusChanged(TextView header, Function1 callback, View view, boolean isFocused) {
        Intrinsics.checkNotNullParameter(header, "$label");
        header.setTextColor(AppUtilities.getColorRes(isFocused ? R.color.selector_view_color : R.color.form_title_color)
        );
        if (callback != null) {
            callback.invoke(isFocused);
        }
    }

    private final FragmentPostingDetailsBinding getBinding() {
        return (FragmentPostingDetailsBinding) this.bindingProperty.getValue(this, propertyDelegates[0]);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the save item never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_save, menu);
    }

    /** Save hands the form to the presenter, which checks and stores it. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.menu_item_save) {
            // Items other than save go to the superclass.
            return super.onOptionsItemSelected(item);
        }
        // Returning true marks the save item as handled.
        getPresenter().onSaveClicked();
        return true;
    }

    @Override
    public void onPhotoRemoved(String localId) {
        getPresenter().removePhoto(localId);
    }

    @Override
    public void setupPhotoPicker(View anchorView) {
        Intrinsics.checkNotNullParameter(anchorView, "anchorView");
        // The library and camera actions are bound references to this fragment.
        ViewExtensionsKt.attachPhotoPicker$default(anchorView, new OpenLibraryRef(this), new OpenCameraRef(this), false, null, 12, null);
    }

    @Override
    public void setDescription(String description) {
        // x is the description field that onViewCreated wires to SubjectDescriptionRef; setText
        // fires that watcher, so the presenter receives the value back.
        getBinding().x.setText(description);
    }

    public final PostingPresenter getPresenter() {
        PostingPresenter current = this.presenter;
        if (current != null) {
            return current;
        }

        // Throws UninitializedPropertyAccessException, so the following return null is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void onRefresh() {
        // Unlike getPresenter, getListener may be null, so a refresh before it exists is
        // ignored.
        PostingBasePresenter listener = this.getListener();
        if (listener != null) {
            listener.onRefresh();
        }
    }

    @Override
    public void setCategoryName(String categoryName) {
        getBinding().b.setText(categoryName);
    }

    public final PostingPresenter createPresenter() {
        // Both reads use the same arguments bundle; with no bundle the post and category ids are
        // null.
        BaseBundle postingArguments = this.getArguments();
        BaseBundle categoryArguments = this.getArguments();
        // Dependencies come from this fragment's own scope when it is a KoinScopeComponent,
        // otherwise from the root scope of getKoin.
        boolean isScopeComponent = (Object) this instanceof KoinScopeComponent;
        // Each dependency is resolved by class alone, with no qualifier or parameters.
        PostingPresenter created = new PostingPresenter(
                postingArguments != null ? postingArguments.getString("key_posting") : null,
                categoryArguments != null ? categoryArguments.getString("key_category_id") : null,
                (DataService) (isScopeComponent ? ((KoinScopeComponent) (Object) this).getScope() : this.getKoin().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(DataService.class), null, null),
                (BulletinBoardModel) (isScopeComponent ? ((KoinScopeComponent) (Object) this).getScope() : this.getKoin().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(BulletinBoardModel.class), null, null),
                (BulletinBoardCategoryRepository) (isScopeComponent ? ((KoinScopeComponent) (Object) this).getScope() : this.getKoin().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(BulletinBoardCategoryRepository.class), null, null),
                (LocationRepository) (isScopeComponent ? ((KoinScopeComponent) (Object) this).getScope() : this.getKoin().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(LocationRepository.class), null, null));
        return created;
    }

    @Override
    public void setInstructions(String header, String instructions) {
        FragmentPostingDetailsBinding binding = this.getBinding();
        binding.q.setText(header);
        binding.p.setText(instructions);
        View instructionsWrapper = binding.r;
        // Exactly one of the wrapper and the divider is visible: for example, instructions of only
        // spaces are blank, so the wrapper is GONE (8) and the divider VISIBLE (0).
        instructionsWrapper.setVisibility(instructions != null && !StringsKt.isBlank(instructions) ? 0 : 8);
        View categoryDivider = binding.c;
        Intrinsics.checkNotNullExpressionValue(categoryDivider, "categoryDivider");
        categoryDivider.setVisibility(instructions != null && !StringsKt.isBlank(instructions) ? 8 : 0);
    }

    @Override
    public void setTitleText(String title) {
        // D is the title field, so this also fires SubjectTitleRef.
        this.getBinding().D.setText(title);
    }

    @Override
    public void setPriceGroup(boolean visible, String price) {
        View priceGroup = this.getBinding().G;
        Intrinsics.checkNotNullExpressionValue(priceGroup, "priceGroup");
        // The group is hidden with GONE, so it takes no layout space; the price text is set either
        // way.
        priceGroup.setVisibility(visible ? 0 : 8);
        // A is the price field, so this also fires SubjectPriceRef.
        this.getBinding().A.setText(price);
    }

    @Override
    public void showErrorMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        TextView errorText = this.getBinding().K;
        errorText.setText(message);
        errorText = this.getBinding().K;
        // The text is set before the view is made visible.
        errorText.setVisibility(0);
    }

    @Override
    public void setVisible(boolean isVisible) {
        // Hides or shows this fragment's option items, including save.
        this.setMenuVisibility(isVisible);
    }

    @Override
    public void showMessageDialog(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        FragmentManager manager = this.getFragmentManager();
        // With no fragment manager the message is not shown.
        if (manager != null) {
            MessageDialog.Companion companion = MessageDialog.Companion;
            companion.newInstance(message, null, null, null).show(manager, companion.getTag());
        }
    }

    @Override
    public void setRelatedLink(String text) {
        // s is the related-link field, so this also fires RelatedLinkRef.
        this.getBinding().s.setText(text);
    }

    @Override
    public void setDurationText(String text) {
        // Uses the same resource as DurationTextUpdater's unfocused case, but formats the caller's
        // text rather than the presenter's duration value.
        this.getBinding().j.setText(this.getString(R.string.marketplace_post_duration_text, text));
    }

    @Override
    public Koin getKoin() {
        // Uses the KoinComponent default implementation.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public void setNotifyMeState(boolean show, boolean checked) {
        FragmentPostingDetailsBinding binding = this.getBinding();

        View notifyMeCheckbox = binding.e;
        Intrinsics.checkNotNullExpressionValue(notifyMeCheckbox, "notifyMeCheckbox");
        notifyMeCheckbox.setVisibility(show ? 0 : 8);
        View showUnitDivider = binding.J;
        Intrinsics.checkNotNullExpressionValue(showUnitDivider, "showUnitDivider");
        // The checkbox and its divider always share one visibility.
        showUnitDivider.setVisibility(show ? 0 : 8);

        // The checked state is set even when hidden; setChecked calls the listener from
        // onViewCreated when the state changes, so the presenter receives onNotifyMeChanged.
        binding.e.setChecked(checked);
    }

    @Override
    public void setDurationTitle(String text) {
        this.getBinding().l.setText(this.getString(R.string.marketplace_post_duration_title, text));
    }

    @Override
    public void setReplyEmail(String text) {
        // v is the reply-email field, so this also fires ReplyEmailRef.
        this.getBinding().v.setText(text);
    }

    @Override
    public void addPhoto(Photo photo) {
        Intrinsics.checkNotNullParameter(photo, "photo");
        this.getPresenter().addPhoto(photo);
    }

    @Override
    public void disableFields() {
        // Headers lose clickability and inputs lose focusability, in the same header and field
        // pairs that onViewCreated binds. The posted-by field, the photo list and both checkboxes
        // are left unchanged.
        FragmentPostingDetailsBinding binding = this.getBinding();

        View view = binding.F;
        view.setClickable(false);

        view = binding.D;
        view.setFocusable(false);

        view = binding.C;
        view.setClickable(false);

        view = binding.A;
        view.setFocusable(false);

        view = binding.z;
        view.setClickable(false);

        view = binding.x;
        view.setFocusable(false);

        view = binding.u;
        view.setClickable(false);

        view = binding.s;
        view.setFocusable(false);

        view = binding.w;
        view.setClickable(false);

        view = binding.v;
        view.setFocusable(false);

        view = binding.l;
        view.setClickable(false);

        view = binding.j;
        view.setFocusable(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        BaseBundle arguments = this.getArguments();
        // A post id in the arguments means editing; its absence, including a missing bundle, means
        // adding.
        if ((arguments != null ? arguments.getString("key_posting") : null) != null) {
            Activity activity = this.getActivity();
            if (activity != null) {
                activity.setTitle(this.getString(R.string.marketplace_edit_posting));
            }
        } else {
            Activity activity = this.getActivity();
            if (activity != null) {
                activity.setTitle(this.getString(R.string.marketplace_add_posting));
            }
        }

        FragmentPostingDetailsBinding binding = this.getBinding();
        // Horizontal, non-reversed list; setPhotos later fills the PhotoAdapter created here.
        binding.g.setLayoutManager(new LinearLayoutManager(this.getContext(), 0, false));
        binding.g.setAdapter(new PhotoAdapter(this));
        binding.F.setText(this.getString(R.string.marketplace_item_title_prompt));

        EditText field = binding.D;
        Intrinsics.checkNotNullExpressionValue(field, "postingTitle");
        TextView header = binding.F;
        Intrinsics.checkNotNullExpressionValue(header, "postingTitleHeader");
        // Each field is paired with its header and with a reference that forwards its text to one
        // presenter setter.
        this.bindTextField(field, header, new SubjectTitleRef(this.getPresenter()), null);

        field = binding.A;
        Intrinsics.checkNotNullExpressionValue(field, "postingSubjectPrice");
        header = binding.C;
        Intrinsics.checkNotNullExpressionValue(header, "postingSubjectPriceHeader");
        this.bindTextField(field, header, new SubjectPriceRef(this.getPresenter()), null);

        field = binding.x;
        Intrinsics.checkNotNullExpressionValue(field, "postingSubjectDescription");
        header = binding.z;
        Intrinsics.checkNotNullExpressionValue(header, "postingSubjectDescriptionHeader");
        this.bindTextField(field, header, new SubjectDescriptionRef(this.getPresenter()), null);

        field = binding.s;
        Intrinsics.checkNotNullExpressionValue(field, "postingRelatedLink");
        header = binding.u;
        Intrinsics.checkNotNullExpressionValue(header, "postingRelatedLinkHeader");
        this.bindTextField(field, header, new RelatedLinkRef(this.getPresenter()), null);

        field = binding.v;
        Intrinsics.checkNotNullExpressionValue(field, "postingReplyEmail");
        header = binding.w;
        Intrinsics.checkNotNullExpressionValue(header, "postingReplyEmailHeader");
        this.bindTextField(field, header, new ReplyEmailRef(this.getPresenter()), null);

        field = binding.j;
        Intrinsics.checkNotNullExpressionValue(field, "postDuration");
        header = binding.l;
        Intrinsics.checkNotNullExpressionValue(header, "postDurationHeader");
        // Only the duration field also gets a focus callback, which rewrites its text after the
        // header colour changes.
        this.bindTextField(field, header, new ExpireDateRef(this.getPresenter()), new DurationTextUpdater(binding, this));

        // The posted-by field skips bindTextField so that its watcher is the stored one, which
        // setPostedByText can detach.
        binding.m.addTextChangedListener(this.postedByWatcher);
        field = binding.m;
        Intrinsics.checkNotNullExpressionValue(field, "postedBy");
        header = binding.o;
        Intrinsics.checkNotNullExpressionValue(header, "postedByHeader");
        this.bindFocusHeader(field, header, new PostedByFocusRef(this.getPresenter()));
        // Show-unit toggles also report whether the posted-by field currently has focus.
        binding.I.setOnCheckedChangeListener((checkedButton, isSelected) ->
                onShowUnitChanged(this, binding, checkedButton, isSelected));
        binding.e.setOnCheckedChangeListener((checkedButton, isSelected) ->
                onNotifyMeChanged(this, checkedButton, isSelected));
    }

    /**
     * setOnFocusChangeListener replaces any earlier listener, so each field keeps only the latest
     * focus callback.
     */
    private final void bindFocusHeader(EditText textField, TextView header, Function1<? super Boolean, Unit> callback) {
        textField.setOnFocusChangeListener( (view, isFocused) ->
                onFieldFocusChanged(header, callback, view, isFocused));
        ViewExtensionsKt.linkLabel(header, textField);

    }

    private static final void onShowUnitChanged(PostingDetailsFragment $this, FragmentPostingDetailsBinding $this_apply, CompoundButton buttonView,
                                                boolean isChecked) {
        Intrinsics.checkNotNullParameter($this, "this$0");
        Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
        $this.getPresenter().onShowUnitToggled(isChecked, $this_apply.m.isFocused());
    }

    private static final void onNotifyMeChanged(PostingDetailsFragment $this, CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNullParameter($this, "this$0");
        $this.getPresenter().onNotifyMeChanged(isChecked);
    }

    @Override
    public void prepareFromQuickAdd() {
        View rootView = this.getView();
        if (rootView != null) {
            // The keyboard is hidden only if the view exists.
            ViewExtensionsKt.hideKeyboard(rootView);
        }

        PostingPresenter currentPresenter = this.getPresenter();
        BaseBundle arguments = this.getArguments();
        // A missing arguments bundle counts as not coming from quick add.
        currentPresenter.setFromQuickAdd(arguments != null ? arguments.getBoolean("is_from_quick_add_screen_extra") : false);
    }

    @Override
    public void setPostedByText(String postedByDescription) {
        FragmentPostingDetailsBinding binding = this.getBinding();
        // The watcher is detached during setText so that text set by the presenter does not come
        // back as onPostedByTextChanged.
        binding.m.removeTextChangedListener(postedByWatcher);
        binding.m.setText(postedByDescription);
        binding.m.addTextChangedListener(postedByWatcher);
    }

    @Override
    public void setPhotos(boolean visible, List<Photo> photos, boolean enableEdit) {
        Intrinsics.checkNotNullParameter(photos, "photos");
        FragmentPostingDetailsBinding binding = this.getBinding();

        View photosGroup = binding.i;
        Intrinsics.checkNotNullExpressionValue(photosGroup, "photosGroup");
        photosGroup.setVisibility(visible ? 0 : 8);

        // When hidden, the adapter is left untouched and keeps its earlier photos.
        if (visible) {
            RecyclerView.Adapter adapter = binding.g.getAdapter();
            PhotoAdapter photoAdapter = adapter instanceof PhotoAdapter ? (PhotoAdapter) adapter : null;

            // If the list has no PhotoAdapter, nothing is updated.
            if (photoAdapter != null) {
                photoAdapter.setDeletable(enableEdit);
                photoAdapter.setPhotos(photos);
            }
        }

    }

    @Override
    public void setShowUnit(boolean showUnit) {
        // Like setNotifyMeState, this fires the listener on a change, which calls
        // onShowUnitToggled.
        getBinding().I.setChecked(showUnit);
    }

    @Override
    protected void onMediaPicked(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Picked media and picked documents both reach the presenter through onUriPicked.
        getPresenter().onUriPicked(uri);
    }

    @Override
    protected void onDocumentPicked(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        getPresenter().onUriPicked(uri);
    }

    @Override
    public Class<PostingBasePresenter> getPresenterClass() {
        // Reports the base presenter class, although getPresenter returns the PostingPresenter
        // field.
        return PostingBasePresenter.class;
    }
}
