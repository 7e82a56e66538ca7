/*
 * Hosts the services flow in one fragment container: the services list, service detail, provider
 * detail and the new-request form. The hosted fragments call the navigator methods, which swap the
 * container content. Request submission and note updates are forwarded to a ServicesPresenter.
 * ServicesActivityDependencies creates that presenter through createPresenter, with a DataService
 * resolved from Koin, and stores it in the public presenter field. After a successful request,
 * showRequestConfirmation steps back and shows a snackbar on the container view, which is reached
 * through a lazily bound view binding.
 */
package com.welravia.mainapp.servicesandoffers.view.services.viewcontrollers.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.welravia.mainapp.core.view.viewcontrollers.activities.BaseActivity;
import com.welravia.mainapp.databinding.ActivityFragmentBinding;
import com.welravia.savills.R;

import by.kirich1409.viewbindingdelegate.ActivityViewBindings;
import unnamed.AppUtilities;
import unnamed.DataService;
import unnamed.DefaultConstructorMarker;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import unnamed.Intrinsics;
import kotlin.reflect.KProperty;
import unnamed.KoinComponent;
import unnamed.KoinScopeComponent;
import unnamed.NewRequestFragment;
import unnamed.NewRequestNavigator;
import unnamed.PropertyReference1Impl;
import unnamed.Reflection;
import unnamed.ServiceDetailFragment;
import unnamed.ServiceProviderFragment;
import unnamed.ServiceRequestHandler;
import unnamed.ServicesFragment;
import unnamed.ServicesNavigator;
import unnamed.ServicesPresenter;
import unnamed.ServicesView;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import unnamed.ViewExtensionsKt;

public final class ServicesActivity extends BaseActivity implements ServicesNavigator, ServiceRequestHandler, ServicesView, NewRequestNavigator, KoinComponent {
    private static final String ARG_SERVICES_TITLE = "arg_services_title";

    /**
     * Property descriptor used only as the key argument when getBinding reads the binding
     * delegate.
     */
    static final KProperty<?>[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(ServicesActivity.class, "binding", "getBinding()Lcom/welravia/mainapp/databinding/ActivityFragmentBinding;", 0))};

    public static final int LIMIT = 8;


    public static final Companion Companion = new Companion(null);

    /**
     * The binding is produced by ServicesActivityBinder from the view with id fragment, so it can
     * only be read once that layout is on screen.
     */
    private final ViewBindingProperty binding = ActivityViewBindings.viewBindingActivityWithCallbacks(this, UtilsKt.emptyVbCallback(), new ServicesActivityBinder(R.id.fragment));
    public ServicesPresenter presenter;

    public ServicesActivity() {
        // The layout id goes to the base constructor, which is why onCreate here does not call
        // setContentView as the other hosts do.
        super(R.layout.activity_fragment);
    }

    private ActivityFragmentBinding getBinding() {
        return (ActivityFragmentBinding) this.binding.getValue(this, delegatedProperties[0]);
    }

    @Override
    public void openProviderDetail(String providerId, String serviceId) {
        AppUtilities.replaceFragmentWithAnimation(this, ServiceProviderFragment.Companion.newInstance(providerId, serviceId), true, true, ServiceProviderFragment.Companion.getFragmentTag());
    }

    @Override
    public void submitRequest() {
        // Goes through getPresenter, so calling this before the presenter has been bound throws
        // instead of doing nothing.
        getPresenter().submitRequest();
    }

    @Override
    public void updateRequest(String serviceRequestId, String note) {
        getPresenter().updateRequest(serviceRequestId, note);
    }

    @Override
    public void openServiceDetail(String serviceId, String providerId) {
        AppUtilities.replaceFragmentWithAnimation(this, ServiceDetailFragment.Companion.newInstance(serviceId, providerId), true, true, ServiceDetailFragment.Companion.getFragmentTag());
    }

    @Override
    public void showRequestConfirmation() {
        // The current fragment is popped first. The snackbar is then attached to the container
        // view, which outlives the popped fragment.
        onBackPressed();
        FrameLayout frameLayout = getBinding().fragment;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "fragment");
        ViewExtensionsKt.showSnackbar$default(frameLayout, R.string.confirmation_message_service, 0, 2, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // The title extra is passed through as is and may be null; there is no default string,
            // unlike the offers and providers hosts.
            AppUtilities.replaceFragmentWithAnimationDefaults$default(this, ServicesFragment.Companion.newInstance(intent != null ? intent.getStringExtra(ARG_SERVICES_TITLE) : null), false, false, ServicesFragment.Companion.getFragmentTag(), 6, null);
        }
    }

    /**
     * Returns the presenter once ServicesActivityDependencies has stored it. Before that it raises
     * an uninitialized-property error through Intrinsics, so the final return is never reached
     * with a real result.
     */
    public final ServicesPresenter getPresenter() {
        ServicesPresenter servicesPresenter = this.presenter;
        if (servicesPresenter != null) {
            return servicesPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void openNewRequest() {
        AppUtilities.replaceFragmentWithAnimation(this, NewRequestFragment.Companion.newInstance(), true, true, NewRequestFragment.Companion.getFragmentTag());
    }

    protected final ServicesPresenter createPresenter() {
        // Resolves DataService from the activity's own Koin scope if it is a KoinScopeComponent,
        // and otherwise from the root scope. Each call builds a new presenter around that service.
        return new ServicesPresenter((DataService) ((Object) this instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) this).getScope() : getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(DataService.class), null, null));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Intent createIntent(Context context, String str) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, ServicesActivity.class).putExtra(ServicesActivity.ARG_SERVICES_TITLE, str);
            Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
            return intent;
        }
    }
}
