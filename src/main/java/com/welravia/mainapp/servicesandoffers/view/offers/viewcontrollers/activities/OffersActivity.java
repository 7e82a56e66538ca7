/*
 * Hosts the offers screens in one fragment container. On a fresh start it shows either the offers
 * list or a service list of type OFFERS, depending on the stored offers filter preference. The
 * screen title travels as an intent extra: Companion.createIntent writes it, and both onCreate and
 * showList read it back. The hosted fragments call the navigator methods to swap the container
 * content. showOfferDetail brings in a detail fragment for one offer and provider, and showList
 * replaces the container with the offers list.
 */
package com.welravia.mainapp.servicesandoffers.view.offers.viewcontrollers.activities;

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
import unnamed.OfferDetailFragment;
import unnamed.OffersFragment;
import unnamed.OffersNavigator;
import unnamed.ServiceListFragment;
import unnamed.ServiceType;

public final class OffersActivity extends BaseActivity implements OffersNavigator, NavigationHost {
    /**
     * Extra key shared by createIntent, onCreate and showList. All three must use the same string,
     * or the title is silently lost.
     */
    private static final String ARG_OFFERS_TITLE = "arg_offers_title";


    public static final Companion Companion = new Companion(null);



    @Override
    public void showOfferDetail(String offerId, String providerId) {
        Intrinsics.checkNotNullParameter(offerId, "offerId");
        Intrinsics.checkNotNullParameter(providerId, "providerId");
        // The detail fragment is placed with its own tag. The first flag is true here, while
        // showList passes false.
        AppUtilities.replaceFragmentWithAnimation(this, OfferDetailFragment.Companion.newInstance(offerId, providerId), true, true, OfferDetailFragment.Companion.getFragmentTag());
    }

    @Override
    public void showList() {
        Intent intent = getIntent();
        // Unlike onCreate there is no fallback title here. With no intent or no extra, the offers
        // list receives null.
        String stringExtra = intent != null ? intent.getStringExtra(ARG_OFFERS_TITLE) : null;
        AppUtilities.replaceFragmentWithAnimation(this, OffersFragment.Companion.newInstance(stringExtra), false, true, OffersFragment.Companion.getFragmentTag());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String stringExtra;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        // Fragments are placed only on a fresh start. After recreation the fragment manager
        // restores the fragment already in the container, and placing another would duplicate it.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // Falls back to the local-offers title string when there is no intent or the extra is
            // absent or null. That guarantees the non-null check below passes.
            if (intent == null || (stringExtra = intent.getStringExtra(ARG_OFFERS_TITLE)) == null) {
                stringExtra = getString(R.string.lifestyle_local_offers_title);
            }
            Intrinsics.checkNotNull(stringExtra);
            // With the filter enabled the offers list is shown directly; otherwise a service list
            // of type OFFERS is shown. The return keeps exactly one fragment placed.
            if (AppStorageHolder.INSTANCE.getOffersPreferences().isFilterEnabled()) {
                AppUtilities.replaceFragmentWithAnimationDefaults$default(this, OffersFragment.Companion.newInstance(stringExtra), false, false, OffersFragment.Companion.getFragmentTag(), 6, null);
                return;
            }
            AppUtilities.replaceFragmentWithAnimationDefaults$default(this, ServiceListFragment.Companion.newInstance(ServiceType.OFFERS, stringExtra), false, false, ServiceListFragment.Companion.getFragmentTag(), 6, null);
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
            // str may be null. The extra is then stored as null, and onCreate replaces it with the
            // default title.
            Intent intent = new Intent(context, OffersActivity.class).putExtra(OffersActivity.ARG_OFFERS_TITLE, str);
            Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
            return intent;
        }
    }
}
