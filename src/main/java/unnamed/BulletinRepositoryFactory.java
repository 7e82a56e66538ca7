/*
 * Koin singleton lambda that builds the LocationRepository. It resolves a PostingApi, the
 * AnnouncementRepository and a BetaRepository from the calling scope and adds a new
 * BaseRepository. Because PostingApi is registered as a factory, this repository gets a client of
 * its own.
 */
package unnamed;

import com.welravia.mainapp.bulletinboard.model.AnnouncementRepository;
import com.welravia.mainapp.bulletinboard.model.PostingApi;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class BulletinRepositoryFactory extends Lambda<LocationRepository>
        implements Function2<Scope, ParametersHolder, LocationRepository> {
    public static final BulletinRepositoryFactory INSTANCE = new BulletinRepositoryFactory();

    BulletinRepositoryFactory() {
        super(2);
    }

    @Override
    public final LocationRepository invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");

        // Koin throws if no definition for a requested type is loaded, so all three types must be
        // declared in some loaded module.
        Object postingApi = $this$single.get(Reflection.getOrCreateKotlinClass(PostingApi.class), null, null);
        Object announcementRepository = $this$single.get(Reflection.getOrCreateKotlinClass(AnnouncementRepository.class), null, null);
        Object settingsRepository = $this$single.get(Reflection.getOrCreateKotlinClass(BetaRepository.class), null, null);

        // Argument order must match the constructor. Each repository gets its own fresh
        // BaseRepository.
        return new LocationRepository((PostingApi) postingApi,
                (AnnouncementRepository) announcementRepository,
                (BetaRepository) settingsRepository,
                new BaseRepository());
    }
}
