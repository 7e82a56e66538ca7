/*
 * Background job that downloads the application version control record for the current building,
 * saves it to Realm, and then rejects builds whose required minimum version code is too high. Any
 * error from the fetch, the save or that check goes to a ResultCallback resolved lazily from Koin,
 * and the work still reports success. The version repository is resolved in the constructor. The
 * companion builds a one-time request that needs a connected network.
 */
package com.welravia.mainapp.core.model.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.welravia.mainapp.buildings.model.Building;
import com.welravia.mainapp.buildings.model.BuildingRepository;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;

import unnamed.ApplicationVersion;
import unnamed.CloseableKt;
import androidx.work.Constraints;
import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;
import unnamed.KoinComponent;
import org.koin.core.Koin;
import unnamed.KoinPlatformTools;
import unnamed.KoinScopeComponent;
import unnamed.Lambda;
import unnamed.Lazy;
import unnamed.LazyKt;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import unnamed.Reflection;
import unnamed.ResultCallback;
import io.reactivex.Single;
import unnamed.StringsKt;
import unnamed.VersionRepository;

public final class SyncApplicationVersionControlWorker extends RequiredSyncWorker implements KoinComponent {
    public static final Companion Companion = new Companion(null);

    private static final String workerName;

    private final VersionRepository versionRepository;

    /**
     * Holds the ResultCallback. ErrorReporterProvider runs only on the first getErrorReporter
     * call, so the callback is looked up only when an error first occurs.
     */
    private final Lazy errorReporterLazy;

    public SyncApplicationVersionControlWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams, null);
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");
        KoinComponent koinComponent = this;
        this.errorReporterLazy = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(),
                new ErrorReporterProvider(koinComponent, null, null));
        this.versionRepository = (VersionRepository) ((Object) this instanceof KoinScopeComponent
                ? ((KoinScopeComponent) (Object) this).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(VersionRepository.class), null, null);
    }

    public static final VersionRepository getVersionRepository(SyncApplicationVersionControlWorker worker) {
        return worker.versionRepository;
    }

    private final ResultCallback getErrorReporter() {
        return (ResultCallback) this.errorReporterLazy.getValue();
    }

    @Override
    public Single<ListenableWorker.Result> createWork() {
        Building building = BuildingRepository.INSTANCE.getBuilding();
        // A missing building and a building without a remote id both fall back to the empty
        // string, so the fetch is always made.
        String remoteId = building != null ? building.getRemoteId() : null;
        if (remoteId == null) {
            remoteId = "";
        }

        Single versionControlFetch = this.versionRepository.fetchApplicationVersionControl(remoteId);
        final class SaveVersionControl extends Lambda<ListenableWorker.Result> implements Function1<ApplicationVersion, ListenableWorker.Result> {
            SaveVersionControl() {
                super(1);
            }

            @Override
            public final ListenableWorker.Result invoke(final ApplicationVersion applicationVersionControl) {
                Intrinsics.checkNotNullParameter(applicationVersionControl, "applicationVersionControl");
                Realm realm = Realm.getDefaultInstance();
                Throwable th = null;
                try {
                    // The record is saved before its minimum version is checked, so a record that
                    // rejects this build is still stored.
                    realm.executeTransaction(transactionRealm -> SyncApplicationVersionControlWorker
                            .getVersionRepository(SyncApplicationVersionControlWorker.this)
                            .saveApplicationVersionControl(applicationVersionControl, transactionRealm));
                } catch (Throwable target) {
                    th = target;
                    throw target;
                } finally {
                    CloseableKt.closeFinally(realm, th);
                }

                String str = applicationVersionControl.getMinimumVersionCode();
                // toIntOrNull gives null for a missing or non-numeric code, and then no check is
                // made. For example, "800" parses to 800 and fails the check, while "abc" passes
                // it.
                Integer num = str != null ? StringsKt.toIntOrNull(str) : null;
                // A required version above 799 means this build is too old.
                if (num != null && num.intValue() > 799) {
                    // Thrown inside map, the exception becomes the Single's error and reaches
                    // onErrorReturn below, which reports it without failing the work.
                    throw sneakyThrow(new Exception("This app version is no longer supported."));
                }
                return ListenableWorker.Result.success();
            }

            // Throws a checked exception without declaring it.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The cast to T is erased, so the original exception is thrown unchanged. The
                // RuntimeException return type only lets the caller write throw; no value is ever
                // returned.
                throw (T) thrown;
            }
        }
        Function1 saveVersionControl = new SaveVersionControl();
        // Errors are reported and the work still succeeds.
        return versionControlFetch.map(o -> saveVersionControl.invoke(o)).onErrorReturn(error -> {
            Intrinsics.checkNotNullParameter(error, "error");
            // Every error is reported here, including the unsupported version one, and the
            // callback is created on first use.
            getErrorReporter().onFailure((Throwable) error);
            return ListenableWorker.Result.success();
        });
    }

    static {
        maxConcurrentJobs = 8;
        workerName = SyncApplicationVersionControlWorker.class.getSimpleName();
    }

    @Override
    public Koin getKoin() {
        Koin container = KoinComponent.DefaultImpls.getKoin(this);
        return container;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * The request runs only on a connected network and is tagged with the simple class name
         * that getWorkerTag returns.
         */
        public final OneTimeWorkRequest createRequest() {
            OneTimeWorkRequest.Builder builderWork = new OneTimeWorkRequest.Builder(SyncApplicationVersionControlWorker.class).setConstraints(
                    new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).addTag(getWorkerTag());

            OneTimeWorkRequest result = builderWork.build();
            return result;
        }

        public final String getWorkerTag() {
            return workerName;
        }

    }
    public static final int maxConcurrentJobs;
}
