/*
 * Runs a WorkManager job that downloads front desk instruction types and instructions in parallel
 * and stores both lists locally. Companion.createWorkRequest builds a one-time request that waits
 * for a network connection and carries the class tag. performSync zips the two fetches through
 * TypesAndInstructionsCombiner and turns any fetch failure into an error result rather than a
 * failed stream. The local SaveSyncResult class then writes the lists to the two repositories that
 * the constructor resolved from Koin.
 */
package com.welravia.mainapp.core.model.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.welravia.mainapp.buildings.model.Building;
import com.welravia.mainapp.buildings.model.BuildingRepository;
import com.welravia.mainapp.instructions.model.FrontDeskInstructionRepository;
import com.welravia.mainapp.instructions.model.FrontDeskInstructionTypeRepository;
import com.welravia.mainapp.modules.model.Module;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.BaseState;
import androidx.work.Constraints;
import unnamed.DefaultConstructorMarker;
import com.welravia.mainapp.instructions.model.FrontDeskInstruction;
import com.welravia.mainapp.instructions.model.FrontDeskInstructionType;
import unnamed.FrontDeskSyncResult;
import unnamed.Intrinsics;
import org.koin.core.Koin;
import unnamed.KoinComponent;
import unnamed.KoinScopeComponent;
import unnamed.Lambda;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import unnamed.Reflection;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;

public final class SyncFrontDeskInstructionsWorker extends BaseSyncResultWorker
    implements KoinComponent {

  public static final Companion Companion = new Companion(null);

  private static final String TAG = SyncFrontDeskInstructionsWorker.class.getSimpleName();
  public static final int STABILITY = 8;

  private final FrontDeskInstructionTypeRepository typeRepository;
  private final FrontDeskInstructionRepository instructionRepository;

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {}

    public final String getTag() {
      return SyncFrontDeskInstructionsWorker.TAG;
    }

    /**
     * The request runs only while a network connection is available. Its tag is the same string
     * that getWorkerTag returns, so WorkManager can find or cancel this work by that tag.
     */
    public final OneTimeWorkRequest createWorkRequest() {
      return new OneTimeWorkRequest.Builder(SyncFrontDeskInstructionsWorker.class)
          .setConstraints(
              new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
          .addTag(getTag())
          .build();
    }
  }

  public SyncFrontDeskInstructionsWorker(Context context, WorkerParameters params) {
    super(context, params);
    Intrinsics.checkNotNullParameter(context, "appContext");
    Intrinsics.checkNotNullParameter(params, "workerParams");
    // Dependencies come from the component's own scope when it has one, else from the root scope.
    boolean isScopeComponent = (Object) this instanceof KoinScopeComponent;
    // Both lookups pass no qualifier and no parameters, so each one takes the default binding for
    // its type. getKoin must already work here, before the constructor returns.
    this.typeRepository =
        (FrontDeskInstructionTypeRepository) (isScopeComponent
            ? ((KoinScopeComponent) (Object) this).getScope()
            : getKoin().getScopeRegistry().getRootScope()).get(
            Reflection.getOrCreateKotlinClass(FrontDeskInstructionTypeRepository.class),
            null,
            null);
    this.instructionRepository =
        (FrontDeskInstructionRepository) (isScopeComponent
            ? ((KoinScopeComponent) (Object) this).getScope()
            : getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(
            FrontDeskInstructionRepository.class), null, null);
  }

  /**
   * Static accessor so the local save step inside performSync() can reach the private repository through
   * the outer instance.
   */
  public static final FrontDeskInstructionTypeRepository getTypeRepository(
      SyncFrontDeskInstructionsWorker worker) {
    return worker.typeRepository;
  }

  /**
   * Plays the same role as getTypeRepository, for the instruction repository that SaveSyncResult
   * writes to.
   */
  public static final FrontDeskInstructionRepository getInstructionRepository(
      SyncFrontDeskInstructionsWorker worker) {
    return worker.instructionRepository;
  }

  @Override
  public String getWorkerTag() {
    return TAG;
  }

  @Override
  public boolean isVendorModuleAvailable() {
    // Reads the building that BuildingRepository currently holds. With no building the check
    // returns false; otherwise the result depends on whether that building offers the FRONT_DESK
    // module.
    Building building = BuildingRepository.INSTANCE.getBuilding();
    return building != null
        && building.isModuleAvailable(Module.ModuleKind.FRONT_DESK);
  }

  @Override
  public Single<BaseState> performSync() {
    // Both fetches subscribe on the io scheduler, so zip can run them at the same time rather than
    // one after the other.
    Single types = typeRepository.fetchTypes().subscribeOn(Schedulers.io());
    Single instructions =
        instructionRepository.fetchInstructions().subscribeOn(Schedulers.io());
    TypesAndInstructionsCombiner transform = TypesAndInstructionsCombiner.INSTANCE;
    // zip waits for both values. If either fetch fails, onErrorReturn replaces the failure with a
    // FrontDeskSyncResult that has null lists and holds the Throwable, so the Single emits a
    // result instead of an error.
    Single processed = Single.zip(types, instructions,
        (s1, s2) -> combineLatest(transform, s1, s2)).onErrorReturn(e -> toErrorResult((Throwable) e));
    // Writes a result that carries data back to storage and then passes the same result on, so
    // downstream code sees the original value whether or not anything was saved.
    final class SaveSyncResult extends Lambda<BaseState>
        implements Function1<FrontDeskSyncResult, BaseState> {
      SaveSyncResult() {
        super(1);
      }

      @Override
      public final BaseState invoke(FrontDeskSyncResult syncResult) {
        Intrinsics.checkNotNullParameter(syncResult, "syncResult");
        // Results that report no data skip both writes. Each list is replaced on its own, so a
        // null list leaves its repository untouched while the other list is still stored.
        if (syncResult.hasResult()) {
          List<FrontDeskInstructionType> types2 = syncResult.getTypes();
          if (types2 != null) {
            SyncFrontDeskInstructionsWorker
                .getTypeRepository(SyncFrontDeskInstructionsWorker.this)
                .replaceTypes(types2);
          }
          List<FrontDeskInstruction> instructions2 = syncResult.getInstructions();
          if (instructions2 != null) {
            SyncFrontDeskInstructionsWorker
                .getInstructionRepository(SyncFrontDeskInstructionsWorker.this)
                .replaceInstructions(instructions2);
          }
        }
        return syncResult;
      }
    }
    Function1<FrontDeskSyncResult, BaseState> transform2 = new SaveSyncResult();
    // Saving runs inside map, after onErrorReturn. An exception thrown by replaceTypes or
    // replaceInstructions would therefore fail the returned Single rather than become an error
    // result.
    Single processAndSave = processed.map(s1 -> mapResult(transform2, s1));
    Intrinsics.checkNotNullExpressionValue(processAndSave, "map(...)");
    return processAndSave;
  }

  @Override
  public Koin getKoin() {
    // Supplies the container that the constructor uses for its root-scope lookups, through
    // KoinComponent's default implementation.
    return KoinComponent.DefaultImpls.getKoin(this);
  }

  /**
   * Bridges the zip callback to the Function2 combiner. The cast holds because
   * TypesAndInstructionsCombiner returns a FrontDeskSyncResult.
   */
  private static final FrontDeskSyncResult combineLatest(Function2 tmp0, Object p0, Object p1) {
    Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
    Intrinsics.checkNotNullParameter(p0, "p0");
    Intrinsics.checkNotNullParameter(p1, "p1");
    return (FrontDeskSyncResult) tmp0.invoke(p0, p1);
  }

  /**
   * Builds the result emitted when either fetch fails: no types, no instructions, a false flag and
   * the caught Throwable.
   */
  private static final FrontDeskSyncResult toErrorResult(Throwable it) {
    Intrinsics.checkNotNullParameter(it, "it");
    return new FrontDeskSyncResult(null, null, false, it, 3, null);
  }

  /**
   * Runs the save function and returns its output as a BaseState; that output is the same object
   * the function received.
   */
  private static final BaseState mapResult(Function1 tmp0, Object p0) {
    Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
    Intrinsics.checkNotNullParameter(p0, "p0");
    return (BaseState) tmp0.invoke(p0);
  }
}
