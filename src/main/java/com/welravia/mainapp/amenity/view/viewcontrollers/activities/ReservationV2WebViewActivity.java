/*
 * Opens the web view for one reservation, but only after the module list shows an amenity
 * reservations module. Companion.createIntent stores the reservation id, which onCreate requires
 * on every creation; on a first launch it loads the modules on an IO thread and handles the result
 * on the main thread. The first AMENITY_RESERVATIONS module goes with the reservation id to the
 * reservation web fragment, and a missing module or a load error finishes the activity.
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AppUtilities;
import io.reactivex.schedulers.Schedulers;
import unnamed.Reflection;
import io.reactivex.disposables.Disposable;
import unnamed.KoinScopeComponent;
import unnamed.ReservationWebFragment;

/**
 * Follows the same load-then-show steps as the amenity web view activity, differing only in the id
 * extra and the fragment it creates.
 */
public final class ReservationV2WebViewActivity extends BaseActivity {

    public static final Companion Companion = new Companion();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);

        Bundle extras = getIntent().getExtras();
        String reservationId = extras != null ? extras.getString("reservation_id_extra") : null;

        // Checked before the saved-state test, so recreation without the extra fails as well.
        if(reservationId == null) {
            throw new IllegalArgumentException("Reservation id must not be null");
        }

        // The repository is taken from the activity's own scope when it is a KoinScopeComponent
        // and from the root scope otherwise.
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
                        // The loop stops at the first match, and a list with no match, including
                        // an empty one, leaves reservationModule null.
                        for(Module module: (List<Module>) modules) {
                            if(module.getKind() == Module.ModuleKind.AMENITY_RESERVATIONS) {
                                reservationModule = module;
                                break;
                            }
                        }

                        if(reservationModule != null) {
                            // Mask 6: both flags take their default values
                            AppUtilities.replaceFragmentWithAnimation$default(ReservationV2WebViewActivity.this,
                                    ReservationWebFragment.Companion.newInstance(reservationId, reservationModule),
                                    false, false, "web_fragment_tag", 6, null);
                        } else {
                            // Without the module there is nothing to show, so the screen closes.
                            finish();
                        }
                    }, throwable -> finish());

            // Handed to addDisposable from BaseActivity instead of being dropped.
            addDisposable(disposable);
        }
    }

    public static final class Companion {
        private Companion() {}

        public final Intent createIntent(Context context, String reservationId) {
            return new Intent(context, ReservationV2WebViewActivity.class)
                    .putExtra("reservation_id_extra", reservationId);
        }
    }
}
