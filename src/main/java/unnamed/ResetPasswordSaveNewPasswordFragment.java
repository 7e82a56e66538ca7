package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.welravia.mainapp.databinding.FragmentResetPasswordSaveNewPasswordBinding;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.functions.Function1;
import androidx.core.os.BundleKt;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import kotlin.Unit;
import kotlin.reflect.KProperty;

/**
 * Fragment for saving the new password.
 */
public final class ResetPasswordSaveNewPasswordFragment extends BaseMvpFragment<ResetPasswordHostView>
        implements ResetPasswordSaveNewPasswordView {
    private static String TAG;
    /**
     * Binding delegate; FragmentBindingFunction binds the already inflated root view, so
     * getBinding works only once the view exists.
     */
    private final ViewBindingProperty binding$delegate = FragmentViewBindings.viewBindingFragmentWithCallbacks(this, new FragmentBindingFunction(), UtilsKt.emptyVbCallback());
    public ResetPasswordSaveNewPasswordPresenter presenter;
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Property metadata handed to the delegate's getValue; entry 0 describes the binding property.
     */
    static final KProperty<?>[] $$delegatedProperties = {Reflection.property1(
            new PropertyReference1Impl(ResetPasswordSaveNewPasswordFragment.class,
            "binding",
            "getBinding()Lcom/welravia/mainapp/databinding/FragmentResetPasswordSaveNewPasswordBinding;", 0))};

    static {
        // TAG holds the simple class name, which getTagName returns.
        String simpleName = ResetPasswordSaveNewPasswordFragment.class.getSimpleName();
        TAG = simpleName;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String getTagName() {
            return ResetPasswordSaveNewPasswordFragment.getTAG();
        }

        public final ResetPasswordSaveNewPasswordFragment newInstance(String token) {
            ResetPasswordSaveNewPasswordFragment resetPasswordSaveNewPasswordFragment = new ResetPasswordSaveNewPasswordFragment();
            // The token is stored under "token_arg", the same key createPresenter reads back.
            resetPasswordSaveNewPasswordFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("token_arg", token)));
            return resetPasswordSaveNewPasswordFragment;
        }
    }

    public ResetPasswordSaveNewPasswordFragment() {
        super(com.welravia.savills.R.layout.fragment_reset_password_save_new_password);
    }

    public static final String getTAG() {
        return TAG;
    }

    private final void bindPasswordField(EditText editText, TextView textView, Function1<? super String, Unit> function1) {
        // Text changes reach the callback as Strings through CharSequenceCallback, and focus
        // changes recolour the label.
        editText.addTextChangedListener(new TextWatcherAdapter(new CharSequenceCallback(function1)));
        editText.setOnFocusChangeListener((view, z) -> updateLabelColor(textView, view, z));
        ViewExtensionsKt.linkLabel(textView, editText);
    }

    private static final void updateLabelColor(TextView textView, View view, boolean z) {
        // z is the new focus state: a focused field's label uses selector_view_color and an
        // unfocused one uses form_title_color.
        textView.setTextColor(AppUtilities.getColorRes(z ? com.welravia.savills.R.color.selector_view_color : com.welravia.savills.R.color.form_title_color));
    }

    private final FragmentResetPasswordSaveNewPasswordBinding getBinding() {
        return (FragmentResetPasswordSaveNewPasswordBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0]);
    }

    private static final void submitOnClick(ResetPasswordSaveNewPasswordFragment resetPasswordSaveNewPasswordFragment, View view) {
        resetPasswordSaveNewPasswordFragment.getPresenter().onSaveNewPasswordClicked();
    }

    public final ResetPasswordSaveNewPasswordPresenter createPresenter() {
        Bundle arguments = getArguments();
        // Without arguments the presenter gets a null token, for example when the fragment was
        // built with the no-argument constructor rather than newInstance.
        return new ResetPasswordSaveNewPasswordPresenter(arguments != null ? arguments.getString("token_arg") : null);
    }

    public final ResetPasswordSaveNewPasswordPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public void setSubmitEnabled(boolean z) {
        getBinding().saveNewPassword.setEnabled(z);
    }

    @Override
    public void showResult(boolean z, String str, String str2) {
        ResetPasswordHostView hostView;
        // The result is dropped when getListener returns null.
        if ((hostView = getListener()) != null) {
            hostView.onSaveNewPasswordResult(z, str, str2);
        }
    }

    @Override
    public void showValidationError() {
        final FragmentResetPasswordSaveNewPasswordBinding binding = getBinding();
        // Runs only while no error is shown, so repeated validation failures don't restart the
        // animation or reset the padding.
        if (binding.confirmNewPasswordLayout.getError() == null) {
            final class PaddingUpdate extends Lambda implements Function1 {
                @Override
                public Object invoke(Object obj) {
                    invoke(((Number) obj).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(int paddingBottom) {
                    // Skips padding updates once the fragment is no longer added, so late
                    // animation values don't touch a detached view.
                    if (ResetPasswordSaveNewPasswordFragment.this.isAdded()) {
                        binding.confirmNewPasswordLayout.setPadding(0, 0, 0, paddingBottom);
                    }
                }

                PaddingUpdate() {
                    super(1);
                }
            }
            // The padding animates from 0 to padding_x2 over 200 ms, and ShowValidationErrorAction
            // sets the error text. The int cast truncates a fractional pixel dimension, so 16.5
            // becomes 16.
            int dimension = (int) AppUtilities.getDimension2(com.welravia.savills.R.dimen.padding_x2);
            ViewExtensionsKt.animateInt$default(0, dimension, 200L, new PaddingUpdate(), null, null, null, null, new ShowValidationErrorAction(binding, this), 240, null);
        }
    }

    @Override
    public void showProgress(boolean z) {
        DialogFragment dialogFragment;
        // A DialogFragment found under this tag marks a visible progress dialog; anything else
        // under the tag counts as no dialog.
        Fragment fragment = getChildFragmentManager().findFragmentByTag("ProgressDialogFragment");
        if (fragment instanceof DialogFragment) {
            dialogFragment = (DialogFragment) fragment;
        } else {
            dialogFragment = null;
        }
        if (z) {
            // Showing a dialog only when none exists prevents duplicate dialogs on repeated
            // showProgress(true) calls. The dialog is made non-cancelable, so back presses or
            // outside touches don't close it.
            if (dialogFragment == null) {
                DialogFragment progressDialog = ProgressDialogFragment.Companion.newInstance(com.welravia.savills.R.string.login_progress_dialog_message, null);
                progressDialog.setCancelable(false);
                progressDialog.show(getChildFragmentManager(), "ProgressDialogFragment");
                return;
            }
            return;
        }
        // showProgress(false) does nothing when no dialog is present.
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }

    @Override
    public void showContent() {
        ConstraintLayout constraintLayout = getBinding().rootLayout;
        ViewExtensionsKt.show(constraintLayout);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The binding is read before super.onViewCreated. This works because the view already
        // exists when onViewCreated is called.
        final FragmentResetPasswordSaveNewPasswordBinding binding = getBinding();
        super.onViewCreated(view, savedInstanceState);
        EditText editText = binding.newPasswordEditText;
        TextView textView = binding.newPasswordTitle;
        // New-password edits go straight to the presenter through a bound method reference.
        bindPasswordField(editText, textView, new PasswordChangedReference(getPresenter()));
        TextInputEditText textInputEditText = binding.confirmNewPasswordEditText;
        TextView textView2 = binding.confirmNewPasswordTitle;
        final class ConfirmPasswordChangeListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                invoke((String) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(String text) {
                // The presenter always receives the text first. If an error is showing, the
                // padding then animates from its current value back to 0 over 200 ms, with
                // ClearErrorAction passed along to remove the error.
                ResetPasswordSaveNewPasswordFragment.this.getPresenter().onConfirmPasswordChanged(text);
                if (binding.confirmNewPasswordLayout.getError() != null) {
                    FragmentResetPasswordSaveNewPasswordBinding fragmentResetPasswordSaveNewPasswordBinding = binding;
                    PaddingAnimationListener paddingAnimationListener = new PaddingAnimationListener(ResetPasswordSaveNewPasswordFragment.this, binding);
                    ClearErrorAction clearErrorAction = new ClearErrorAction(binding);
                    ViewExtensionsKt.animateInt$default(fragmentResetPasswordSaveNewPasswordBinding.confirmNewPasswordLayout.getPaddingBottom(), 0, 200L, paddingAnimationListener, null, null, null, null, clearErrorAction, 240, null);
                }
            }

            ConfirmPasswordChangeListener() {
                super(1);
            }
        }
        bindPasswordField(textInputEditText, textView2, new ConfirmPasswordChangeListener());
        // Save clicks call onSaveNewPasswordClicked on the presenter.
        binding.saveNewPassword.setOnClickListener(view2 -> submitOnClick(this, view2));
    }

    @Override
    public Class<ResetPasswordHostView> getPresenterClass() {
        return ResetPasswordHostView.class;
    }

    @Override
    public void showError(String errorMessage) {
        MessageDialog.Companion companion = MessageDialog.Companion;
        // Each call shows a new MessageDialog under the companion tag, with only the message
        // argument set.
        companion.newInstance(errorMessage, null, null, null).show(getChildFragmentManager(), companion.getTag());
    }
}
