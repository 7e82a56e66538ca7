/*
 * Hosts the local-business provider screens in one fragment container. On a fresh start it shows
 * either the provider list or a service list of type BUSINESSES, depending on the stored providers
 * filter preference. The title is passed as an intent extra by Companion.createIntent and read
 * back in onCreate and showList. The hosted fragments drive navigation through showProviderDetail
 * and showList, each of which replaces the container content.
 */
package com.welravia.mainapp.servicesandoffers.view.providers.viewcontrollers.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welravia.mainapp.core.view.viewcontrollers.activities.BaseActivity;
import com.welravia.savills.R;

import unnamed.AppStorageHolder;
import unnamed.AppUtilities;
import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;
import unnamed.NavigationHost;
import unnamed.ProviderDetailFragment;
import unnamed.ProviderListFragment;
import unnamed.ProvidersNavigator;
import unnamed.ServiceListFragment;
import unnamed.ServiceType;

public final class ProvidersActivity extends BaseActivity implements ProvidersNavigator, NavigationHost {
    /**
     * Extra key written by createIntent and read by onCreate and showList.
     */
    private static final String ARG_PROVIDER_TITLE = "arg_provider_title";

    public static final Companion Companion = new Companion(null);

    @Override
    public void showProviderDetail(String providerId) {
        // No tag is passed for the detail fragment. The offers and services hosts pass the
        // fragment's tag in their detail navigation.
        AppUtilities.replaceFragmentWithAnimationDefaults$default(this, ProviderDetailFragment.Companion.newInstance(providerId), true, true, null, 8, null);
    }

    @Override
    public void showList() {
        Intent intent = getIntent();
        // No fallback title here: a missing extra gives the provider list a null title, whereas
        // onCreate substitutes the default string.
        String stringExtra = intent != null ? intent.getStringExtra(ARG_PROVIDER_TITLE) : null;
        AppUtilities.replaceFragmentWithAnimationDefaults$default(this, ProviderListFragment.Companion.newInstance(stringExtra), false, true, null, 8, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String stringExtra;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        // Runs only on a fresh start, so a restored activity keeps the fragment the fragment
        // manager brought back instead of adding a second one.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // Without an intent or a non-null extra, the local-businesses string becomes the
            // title, so stringExtra is never null past this point.
            if (intent == null || (stringExtra = intent.getStringExtra(ARG_PROVIDER_TITLE)) == null) {
                stringExtra = getString(R.string.lifestyle_local_businesses);
            }
            Intrinsics.checkNotNull(stringExtra);
            // Filter enabled: the provider list is placed directly, with no tag. Filter disabled:
            // a BUSINESSES service list is placed, using ServiceListFragment's tag.
            if (AppStorageHolder.INSTANCE.getProvidersPreferences().isFilterEnabled()) {
                AppUtilities.replaceFragmentWithAnimationDefaults$default(this, ProviderListFragment.Companion.newInstance(stringExtra), false, false, null, 14, null);
                return;
            }
            AppUtilities.replaceFragmentWithAnimationDefaults$default(this, ServiceListFragment.Companion.newInstance(ServiceType.BUSINESSES, stringExtra), false, false, ServiceListFragment.Companion.getFragmentTag(), 6, null);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Intent createIntent(Context context, String str) {
            Intrinsics.checkNotNullParameter(context, "context");
            // A null str is stored as a null extra, and onCreate then falls back to the default
            // title.
            Intent intent = new Intent(context, ProvidersActivity.class).putExtra(ProvidersActivity.ARG_PROVIDER_TITLE, str);
            Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
            return intent;
        }
    }
}
