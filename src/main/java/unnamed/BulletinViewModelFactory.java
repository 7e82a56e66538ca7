/*
 * Koin singleton lambda that builds the BulletinBoardCategoryRepository. It uses a new PostingApi,
 * the shared LocationRepository, the AnnouncementRepository, a BetaRepository and a fresh
 * BaseRepository.
 */
package unnamed;

import com.welravia.mainapp.bulletinboard.model.AnnouncementRepository;
import com.welravia.mainapp.bulletinboard.model.PostingApi;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class BulletinViewModelFactory extends Lambda<BulletinBoardCategoryRepository>
        implements Function2<Scope, ParametersHolder, BulletinBoardCategoryRepository> {
    public static final BulletinViewModelFactory INSTANCE = new BulletinViewModelFactory();

    BulletinViewModelFactory() {
        super(2);
    }

    @Override
    public final BulletinBoardCategoryRepository invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");

        Object postingApi = $this$single.get(Reflection.getOrCreateKotlinClass(PostingApi.class), null, null);
        // If LocationRepository does not exist yet, asking for it here makes Koin create it
        // through BulletinRepositoryFactory first, so both repositories share that single
        // instance.
        Object locationRepository = $this$single.get(Reflection.getOrCreateKotlinClass(LocationRepository.class), null, null);
        Object announcementRepository = $this$single.get(Reflection.getOrCreateKotlinClass(AnnouncementRepository.class), null, null);
        Object betaRepository = $this$single.get(Reflection.getOrCreateKotlinClass(BetaRepository.class), null, null);

        // Argument order must follow the BulletinBoardCategoryRepository constructor; a cast fails
        // with ClassCastException if a definition yields another type.
        return new BulletinBoardCategoryRepository((PostingApi) postingApi, (LocationRepository) locationRepository,
                (AnnouncementRepository) announcementRepository, (BetaRepository) betaRepository,
                new BaseRepository());
    }
}
