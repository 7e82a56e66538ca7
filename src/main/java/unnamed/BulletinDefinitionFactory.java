/*
 * Koin singleton lambda for AnnouncementRepository that returns the existing
 * AnnouncementRepository.INSTANCE instead of building one. The scope and parameters are only
 * checked for null, and every get through Koin yields that same object.
 */
package unnamed;

import com.welravia.mainapp.bulletinboard.model.AnnouncementRepository;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class BulletinDefinitionFactory extends Lambda<AnnouncementRepository>
        implements Function2<Scope, ParametersHolder, AnnouncementRepository> {
    public static final BulletinDefinitionFactory INSTANCE = new BulletinDefinitionFactory();

    BulletinDefinitionFactory() {
        super(2);
    }

    @Override
    public final AnnouncementRepository invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");

        return AnnouncementRepository.INSTANCE;
    }
}
