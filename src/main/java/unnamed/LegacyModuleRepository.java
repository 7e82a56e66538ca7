/*
 * Builds a Realm query over active MobileModule rows from three filters: kinds to include, kinds
 * to exclude, and an optional sync-failed flag. The query goes to BaseRepository.getLiveEntities,
 * and every loaded result set is mapped to Module objects. The four public methods differ only in
 * the filter values they pass.
 */
package unnamed;

import com.welravia.mainapp.modules.model.Module;

import io.reactivex.Flowable;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The module lists of users outside the beta, read live from the modules the legacy building data
 * stored (MobileModule rows); the same four lists ModuleRepository serves to beta users, with the
 * same kind filters.
 */
public final class LegacyModuleRepository {
    private final BaseRepository baseRepositoryDelegate;

    public LegacyModuleRepository(BaseRepository baseRepositoryDelegate) {
        this.baseRepositoryDelegate = baseRepositoryDelegate;
    }

    private Flowable<List<Module>> loadModules(String[] kinds, String[] skippedKinds, Boolean syncFailed) {
        return this.baseRepositoryDelegate.getLiveEntities(realm -> query(realm, kinds, skippedKinds, syncFailed));
    }

    private static Flowable<List<Module>> query(Realm realm, String[] kinds, String[] skippedKinds, Boolean syncFailed) {
        RealmQuery<MobileModule> query = realm.where(MobileModule.class).equalTo("isActive", Boolean.TRUE);
        // An empty kinds array adds no kind restriction, so every active kind can pass.
        if (kinds.length > 0) {
            query.in("kind", kinds);
        }
        // Each skipped kind adds its own not-equal condition; with none given, nothing is
        // excluded.
        for (String kind : skippedKinds) {
            query.notEqualTo("kind", kind);
        }
        // Null leaves the flag unfiltered; betaModules passes true, so it returns only rows marked
        // as failed, whatever their kind.
        if (syncFailed != null) {
            query.equalTo("syncFailed", syncFailed);
        }
        // An async query first emits results that are not yet loaded; dropping them keeps an empty
        // list from reaching subscribers before the query finishes.
        return query.findAllAsync().asFlowable().filter(results -> results.isLoaded()).map(results -> {
            List<Module> modules = new ArrayList<>();
            for (MobileModule module : results) {
                // The stored kind string goes in twice: once as is, and once parsed into a
                // ModuleKind.
                modules.add(new Module(module.getKind(), Module.ModuleKind.fromId(module.getKind()), module.getName(), module.getIconUrl(), module.getUrl(), module.getSyncFailed()));
            }
            return modules;
        });
    }

    public final Flowable<List<Module>> allModules() {
        return loadModules(new String[]{Module.ModuleKind.SERVICES.getId(), Module.ModuleKind.LOCAL_OFFERS.getId(), Module.ModuleKind.LOCAL_BUSINESSES.getId()}, new String[0], null);
    }

    public final Flowable<List<Module>> skippedModules(String... skipModuleIds) {
        return loadModules(new String[0], Arrays.copyOf(skipModuleIds, skipModuleIds.length), null);
    }

    public final Flowable<List<Module>> notesModules() {
        return loadModules(new String[]{Module.ModuleKind.FRONT_DESK.getId(), Module.ModuleKind.BULLETIN_BOARD.getId(), Module.ModuleKind.MAINT_REQUEST.getId(), Module.ModuleKind.AMENITY_RESERVATIONS.getId()}, new String[0], null);
    }

    public final Flowable<List<Module>> betaModules() {
        return loadModules(new String[0], new String[0], Boolean.TRUE);
    }
}
