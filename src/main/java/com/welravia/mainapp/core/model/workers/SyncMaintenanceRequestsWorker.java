/*
 * Runs a WorkManager job that downloads maintenance requests and their categories and replaces the
 * stored copies. The job counts as available only when the current building offers MAINT_REQUEST
 * and the settings repository reports the feature enabled. performSync first reads one value from
 * the feature flag. When that value is true, it zips the two fetches through
 * RequestsAndCategoriesCombiner, converts failures into an error result and saves through
 * SyncResultCategoriesHandler. When it is false, it emits a result with no data and a true flag
 * argument. The three repositories are resolved from Koin in the constructor.
 */
package com.welravia.mainapp.core.model.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.welravia.mainapp.buildings.model.Building;
import com.welravia.mainapp.buildings.model.BuildingRepository;
import com.welravia.mainapp.modules.model.Module;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.BaseState;
import androidx.work.Constraints;
import unnamed.DefaultConstructorMarker;
import unnamed.FeatureFlagRepository;
import unnamed.Intrinsics;
import org.koin.core.Koin;
import unnamed.KoinComponent;
import unnamed.KoinScopeComponent;
import unnamed.Lambda;
import unnamed.MaintenanceRequestSettingsRepository;
import unnamed.MaintenanceRequestSyncRepository;
import unnamed.MaintenanceRequestsSyncResult;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import unnamed.Reflection;
import io.reactivex.SingleSource;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;

public final class SyncMaintenanceRequestsWorker
    extends BaseSyncResultWorker
    implements KoinComponent {

  public static final Companion Companion = new Companion(null);

  private static final String TAG = SyncMaintenanceRequestsWorker.class.getSimpleName();
  public static final int STABILITY = 8;

  private final MaintenanceRequestSyncRepository requestsRepository;
  private final MaintenanceRequestSettingsRepository requestSettingsRepository;
  private final FeatureFlagRepository featureFlags;

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {}

    public final String getTag() {
      return SyncMaintenanceRequestsWorker.TAG;
    }

    /**
     * Uses the same connected-network constraint as the other sync workers, and its tag equals the
     * one getWorkerTag returns.
     */
    public final OneTimeWorkRequest createWorkRequest() {
      return new OneTimeWorkRequest.Builder(SyncMaintenanceRequestsWorker.class)
          .setConstraints(
              new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
          .addTag(getTag())
          .build();
    }
  }

  public SyncMaintenanceRequestsWorker(Context context, WorkerParameters params) {
    super(context, params);
    Intrinsics.checkNotNullParameter(context, "appContext");
    Intrinsics.checkNotNullParameter(params, "workerParams");
    // Dependencies come from the component's own scope when it has one, else from the root scope.
    boolean isScopeComponent = (Object) this instanceof KoinScopeComponent;
    // Each lookup passes no qualifier or parameters and takes the default binding.
    // requestsRepository is later reached from SyncResultCategoriesHandler through
    // getRequestsRepository.
    this.requestsRepository = (MaintenanceRequestSyncRepository) (isScopeComponent
        ? ((KoinScopeComponent) (Object) this).getScope()
        : getKoin().getScopeRegistry().getRootScope()).get(
        Reflection.getOrCreateKotlinClass(MaintenanceRequestSyncRepository.class), null, null);
    this.requestSettingsRepository = (MaintenanceRequestSettingsRepository) (isScopeComponent
        ? ((KoinScopeComponent) (Object) this).getScope()
        : getKoin().getScopeRegistry().getRootScope()).get(
        Reflection.getOrCreateKotlinClass(MaintenanceRequestSettingsRepository.class), null, null);
    this.featureFlags = (FeatureFlagRepository) (isScopeComponent
        ? ((KoinScopeComponent) (Object) this).getScope()
        : getKoin().getScopeRegistry().getRootScope()).get(
        Reflection.getOrCreateKotlinClass(FeatureFlagRepository.class), null, null);
  }

  /**
   * Hands the private repository to SyncResultCategoriesHandler, which holds only a reference to
   * the worker.
   */
  public static final MaintenanceRequestSyncRepository getRequestsRepository(
      SyncMaintenanceRequestsWorker worker) {
    return worker.requestsRepository;
  }

  @Override
  public String getWorkerTag() {
    return TAG;
  }

  @Override
  public boolean isVendorModuleAvailable() {
    // For example, a building that has MAINT_REQUEST while isEnabled() is true gives true. If
    // isEnabled() is false, the module is missing, or there is no building, the result is false.
    Building building = BuildingRepository.INSTANCE.getBuilding();
    if (building != null) {
      boolean z = true;
      if (building.isModuleAvailable(Module.ModuleKind.MAINT_REQUEST)) {
        if (!requestSettingsRepository.isEnabled()) {
          z = false;
        }
        return z;
      }
    }
    return false;
  }

  @Override
  public Single<BaseState> performSync() {
    // first(FALSE) takes only the first flag value, or FALSE if the stream completes without
    // emitting one, so later flag changes do not affect this run.
    Single fetchRequests = featureFlags.observeEnabled().first(Boolean.FALSE);
    // Syncs requests and categories only when the beta flag is on; otherwise reports the feature as disabled.
    final class BetaSyncFunction extends Lambda<SingleSource<? extends BaseState>>
        implements Function1<Boolean, SingleSource<? extends BaseState>> {
      @Override
      public final SingleSource<? extends BaseState> invoke(Boolean isBeta) {
        Single observable;
        Intrinsics.checkNotNullParameter(isBeta, "isBeta");
        if (isBeta.booleanValue()) {
          // In the beta branch both fetches subscribe on the io scheduler, so zip can run them
          // together.
          Single requests = requestsRepository.fetchRequestList()
              .subscribeOn(Schedulers.io());
          Single categories = requestsRepository.fetchCategories()
              .subscribeOn(Schedulers.io());
          RequestsAndCategoriesCombiner transform =
              RequestsAndCategoriesCombiner.INSTANCE;
          // A failure of either fetch becomes a result with null lists and the Throwable.
          // onErrorReturn sits before the save map, so errors thrown while saving are not
          // converted.
          Single processed =
              Single.zip(requests, categories,
                  (r1, r2) -> combineRequestsAndCategories(transform, r1, r2))
                  .onErrorReturn(e -> toErrorResult((Throwable) e));
          Function1<MaintenanceRequestsSyncResult, MaintenanceRequestsSyncResult> transform2 =
              new SyncResultCategoriesHandler(SyncMaintenanceRequestsWorker.this);
          observable = processed.map(
              r3 -> mapResult(transform2, r3));
        }
        else {
          // With the flag off, nothing is fetched or saved. The emitted result carries no lists, a
          // true flag and no error.
          observable = Single.just(new MaintenanceRequestsSyncResult(
              null, null, true, null, 11, null));
        }
        return observable;
      }

      BetaSyncFunction() {
        super(1);
      }

      /**
       * Adapts the zip callback to the combiner and casts its output to the sync result type.
       */
      private static final MaintenanceRequestsSyncResult combineRequestsAndCategories(
          Function2 tmp0, Object p0, Object p1) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        return (MaintenanceRequestsSyncResult) tmp0.invoke(p0, p1);
      }

      /**
       * Builds the failure result: requests and categories are null, the flag is false, and the
       * Throwable is kept.
       */
      private static final MaintenanceRequestsSyncResult toErrorResult(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new MaintenanceRequestsSyncResult(null, null, false, it, 3, null);
      }

      /**
       * Runs SyncResultCategoriesHandler, which returns the same result after saving it.
       */
      private static final MaintenanceRequestsSyncResult mapResult(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (MaintenanceRequestsSyncResult) tmp0.invoke(p0);
      }
    }
    // Each flag value selects either the beta sync stream or the disabled result, and the stream
    // built from it is what performSync() returns.
    Function1<Boolean, SingleSource<? extends BaseState>> transform = new BetaSyncFunction();
    Single processAndSave = fetchRequests.flatMap(
        s -> mapBetaResult(transform, s));
    Intrinsics.checkNotNullExpressionValue(processAndSave, "flatMap(...)");
    return processAndSave;
  }

  @Override
  public Koin getKoin() {
    return KoinComponent.DefaultImpls.getKoin(this);
  }

  /**
   * Casts the function's output to SingleSource for flatMap; both branches of BetaSyncFunction
   * produce a Single, which is a SingleSource.
   */
  private static final SingleSource mapBetaResult(Function1 tmp0, Object p0) {
    Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
    Intrinsics.checkNotNullParameter(p0, "p0");
    return (SingleSource) tmp0.invoke(p0);
  }
}
