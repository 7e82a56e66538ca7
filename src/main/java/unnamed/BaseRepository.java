package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.welravia.mainapp.buildings.model.BLMobileModule;
import com.welravia.mainapp.modules.model.Module;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.SingleTransformer;
import io.realm.Realm;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/**
 * What the repositories share: live queries on their own Realm instance, and the reading of OData
 * answers.
 */
public class BaseRepository {
    /**
     * Runs the query on a Realm instance opened for this stream and closed when the stream ends.
     */
    public final <T> Flowable<T> getLiveEntities(Function1<? super Realm, ? extends Flowable<T>> query) {
        return Flowable.using(Realm::getDefaultInstance, realm -> query.invoke(realm), Realm::close);
    }

    /**
     * Turns an OData answer into the list of its "value" entries, read as the given type.
     */
    public final <T> SingleTransformer<JsonObject, List<T>> getODataTransformer(KClass<T> type) {
        Class<T> elementType = JvmClassMappingKt.getJavaObjectType(type);
        return upstream -> upstream.map(answer -> {
            List<T> values = new ArrayList<>();
            for (JsonElement element : answer.getAsJsonArray("value")) {
                values.add(JsonConverters.Companion.getGson().fromJson(element, elementType));
            }
            return values;
        });
    }

    /**
     * The entities by the identifier the server knows them by; of two with the same identifier the
     * later one is kept.
     */
    public final <T extends SyncableEntity2> HashMap<String, T> getRemoteMap(Iterable<? extends T> entities) {
        HashMap<String, T> map = new HashMap<>();
        for (T entity : entities) {
            map.put(entity.getRemoteEntityIdentifier(), entity);
        }
        return map;
    }

    /**
     * Records whether the last sync of a module failed, on the stored modules of that kind.
     */
    public final void storeSyncFailedStatus(boolean syncFailed, Module.ModuleKind kind) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(transaction -> {
                for (BLMobileModule module : transaction.where(BLMobileModule.class).equalTo("remoteId", kind.getId()).findAll()) {
                    module.setSyncFailed(syncFailed);
                }
            });
        } finally {
            realm.close();
        }
    }
}
