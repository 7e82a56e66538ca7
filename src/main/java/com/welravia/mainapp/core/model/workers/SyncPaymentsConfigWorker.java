/*
 * WorkManager job that syncs the payments configuration. It fetches the config through a
 * PaymentsConfigRepository resolved from Koin, wraps it with PaymentsConfigMapper, turns a request
 * error into a result, and has the inner PaymentsConfigSaver write a returned config to Realm. The
 * job applies only when the current session's payment provider is VQA. The Companion builds its
 * network-constrained one-time request.
 */
package com.welravia.mainapp.core.model.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.welravia.authorization.RetrofitException;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;

import unnamed.BaseState;
import unnamed.CloseableKt;
import androidx.work.Constraints;
import unnamed.DefaultConstructorMarker;
import org.koin.core.Koin;
import unnamed.KoinComponent;
import unnamed.KoinScopeComponent;
import unnamed.Lambda;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import unnamed.PaymentProvider;
import unnamed.PaymentsConfigRepository;
import unnamed.PaymentsConfigSyncResult;
import unnamed.Reflection;
import unnamed.Session;
import unnamed.SessionManager;
import io.reactivex.Single;

public final class SyncPaymentsConfigWorker extends BaseSyncResultWorker implements KoinComponent {

    private final PaymentsConfigRepository paymentsConfigRepository;

    public SyncPaymentsConfigWorker(Context context, WorkerParameters params) {
        super(context, params);
        // The repository comes from the component's own scope if it has one, otherwise from the root scope
        paymentsConfigRepository = (PaymentsConfigRepository) ((Object) this instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) this).getScope() : getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(PaymentsConfigRepository.class), null, null);
    }

    /**
     * Static accessor that the inner saver uses to reach the repository this worker resolved.
     */
    public static final PaymentsConfigRepository getRepository(SyncPaymentsConfigWorker worker) {
        return worker.paymentsConfigRepository;
    }

    private static final String TAG = SyncPaymentsConfigWorker.class.getSimpleName();


    public static final int LIMIT = 8;

    @Override
    public String getWorkerTag() {
        return TAG;
    }

    @Override
    public boolean isVendorModuleAvailable() {
        Session session = SessionManager.INSTANCE.getCurrentSession();

        // Without a current session the provider compares as null, so the module counts as
        // unavailable.
        return (session != null ? session.getProvider() : null) == PaymentProvider.VQA;
    }

    @Override
    public Single<BaseState> performSync() {
        return paymentsConfigRepository.getPaymentsConfig()
                .map(PaymentsConfigMapper.INSTANCE::invoke)
                .onErrorReturn(error -> {
                    // The error is cast directly to RetrofitException to read its status code; any
                    // status other than 400, or none, gives an unsuccessful result that holds the
                    // error.
                    Integer statusCode = ((RetrofitException) error).getStatusCode();

                    // A 400 is reported as a successful sync without a config
                    return statusCode != null && statusCode == 400 ? new PaymentsConfigSyncResult(null, true, error, 1, null) : new PaymentsConfigSyncResult(null, false, error, 1, null);
                })
                .map(new PaymentsConfigSaver()::invoke);

    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * Last map step: it writes the config in one Realm transaction only when the result is
     * successful and holds a config, and returns the same result either way; unlike the other sync
     * savers, it sets no failure flag.
     */
    private final class PaymentsConfigSaver extends Lambda<BaseState> implements Function1<PaymentsConfigSyncResult, BaseState> {
        PaymentsConfigSaver() {
            super(1);
        }

        @Override
        public BaseState invoke(PaymentsConfigSyncResult syncResult) {
            if (syncResult.isSuccess() && syncResult.getPaymentsConfig() != null) {
                Realm realm = Realm.getDefaultInstance();
                Throwable failure = null;

                try {
                    realm.executeTransaction(transactionRealm -> getRepository(SyncPaymentsConfigWorker.this).savePaymentsConfig(syncResult.getPaymentsConfig(), transactionRealm));
                } catch (Throwable throwable) {
                    failure = throwable;
                    throw throwable;
                } finally {
                    // Closes the Realm instance whether the transaction committed or threw;
                    // executeTransaction rolls back a failed transaction before the exception is
                    // rethrown.
                    CloseableKt.closeFinally(realm, failure);
                }
            }

            return syncResult;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getTag() {
            return SyncPaymentsConfigWorker.TAG;
        }

        public final OneTimeWorkRequest createRequest() {
            // The request runs once, only while a network connection is available, and carries the
            // tag so the job can be looked up or cancelled by that tag.
            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(SyncPaymentsConfigWorker.class)
                    .setConstraints(new Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build())
                    .addTag(getTag())
                    .build();

            return request;
        }
    }

    public static final Companion Companion = new Companion(null);

}
