/*
 * Koin lambda that builds the single BulletinBoardModel. It resolves most collaborators from the
 * calling scope and takes BuildingRepository.INSTANCE directly. It creates its own BaseRepository
 * and takes the WorkManager from AppUtilities. BulletinBoardModuleDefinition registers INSTANCE as
 * a Singleton, so Koin runs invoke on first request and hands out the cached result afterwards.
 */
package unnamed;

import com.welravia.mainapp.bulletinboard.model.AnnouncementRepository;
import com.welravia.mainapp.bulletinboard.model.BulletinBoardModel;
import com.welravia.mainapp.bulletinboard.model.PostingApi;
import com.welravia.mainapp.buildings.model.BuildingRepository;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class BuildingBulletinFactory extends Lambda<BulletinBoardModel>
        implements Function2<Scope, ParametersHolder, BulletinBoardModel> {
    public static final BuildingBulletinFactory INSTANCE = new BuildingBulletinFactory();

    BuildingBulletinFactory() {
        // Arity 2 matches the Function2 signature of scope plus parameters.
        super(2);
    }

    @Override
    public final BulletinBoardModel invoke(Scope $this$single, ParametersHolder paramParams) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(paramParams, "it");


        // Each get uses no name qualifier and no parameters, and argument order must follow the
        // BulletinBoardModel constructor. PostingApi is registered as a Koin factory, so this call
        // builds a fresh client for the model.
        return new BulletinBoardModel(
                (PostingApi) $this$single.get(Reflection.getOrCreateKotlinClass(PostingApi.class), null, null),
                (FeedbackPromptHelper) $this$single.get(Reflection.getOrCreateKotlinClass(FeedbackPromptHelper.class), null, null),
                (DataService) $this$single.get(Reflection.getOrCreateKotlinClass(DataService.class), null, null),
                BuildingRepository.INSTANCE,
                (AnnouncementRepository) $this$single.get(Reflection.getOrCreateKotlinClass(AnnouncementRepository.class), null, null),
                (BlobRepository) $this$single.get(Reflection.getOrCreateKotlinClass(BlobRepository.class), null, null),
                (BetaRepository) $this$single.get(Reflection.getOrCreateKotlinClass(BetaRepository.class), null, null),
                new BaseRepository(),
                AppUtilities.getWorkManager());
    }
}
