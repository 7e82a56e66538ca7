/*
 * Opens the web view for one amenity once the module list shows that an amenity reservations
 * module exists. onCreate requires the amenity id from the intent built by Companion.createIntent,
 * then on a first launch resolves a ModuleRepository, loads the modules on an IO thread and
 * handles the result on the main thread. The first module of kind AMENITY_RESERVATIONS is handed
 * with the amenity id to the web fragment, and with no such module, or on a load error, the
 * activity finishes.
 */
package com.welravia.mainapp.amenity.view.viewcontrollers.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

import com.welravia.mainapp.core.view.viewcontrollers.activities.BaseActivity;
import com.welravia.mainapp.modules.model.Module;
import com.welravia.mainapp.modules.model.ModuleRepository;
import com.welravia.savills.R;

import unnamed.AmenityWebFragment;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AppUtilities;
import io.reactivex.schedulers.Schedulers;
import unnamed.Reflection;
import io.reactivex.disposables.Disposable;
import unnamed.KoinScopeComponent;

/** Activity to hold the [AmenityWebFragment] */
public final class AmenityV2WebViewActivity extends BaseActivity {

    public static final Companion Companion = new Companion();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);

        Bundle extras = getIntent().getExtras();
        String amenityId = extras != null ? extras.getString("amenity_id_extra") : null;

        // Checked on every creation, including recreation from saved state.
        if(amenityId == null) {
            throw new IllegalArgumentException("Amenity id must not be null");
        }

        // On a first launch with no web fragment yet, the repository comes from the activity's own
        // scope when it is a KoinScopeComponent, and from the root scope otherwise.
        if(savedInstanceState == null
                && getSupportFragmentManager().findFragmentByTag("web_fragment_tag") == null) {
            // Load module details
            ModuleRepository moduleRepository = (ModuleRepository) ((Object) this instanceof KoinScopeComponent
                    ? ((KoinScopeComponent) (Object) this).getScope() : getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(ModuleRepository.class), null, null);
            Disposable disposable = ModuleRepository.skippedModulesDefault(moduleRepository, null, 1, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(modules -> {
                    Module reservationModule = null;
                    // Only the first matching module is used and later ones are ignored.
                    for(Module module: (List<Module>) modules) {
                        if(module.getKind() == Module.ModuleKind.AMENITY_RESERVATIONS) {
                            reservationModule = module;
                            break;
                        }
                    }

                    // The fragment is added under "web_fragment_tag", the tag checked before
                    // loading.
                    if(reservationModule != null) {
                        // Mask 6: both flags take their default values
                        AppUtilities.replaceFragmentWithAnimation$default(AmenityV2WebViewActivity.this,
                            AmenityWebFragment.Companion.newInstance(amenityId, reservationModule),
                            false, false, "web_fragment_tag", 6, null);
                    } else {
                        finish();
                    }
                }, throwable -> finish());

            // Handed to addDisposable from BaseActivity instead of being dropped.
            addDisposable(disposable);
        }
    }

    public static final class Companion {
        private Companion() {}

        public final Intent createIntent(Context context, String amenityId) {
            return new Intent(context, AmenityV2WebViewActivity.class)
                .putExtra("amenity_id_extra", amenityId);
        }
    }
}
