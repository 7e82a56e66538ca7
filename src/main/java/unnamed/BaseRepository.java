package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.welravia.mainapp.buildings.model.BLMobileModule;
import com.welravia.mainapp.modules.model.Module;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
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
     * The entities by their local id.
     */
    public final <T extends SyncableEntity2> HashMap<String, T> getLocalMap(Iterable<? extends T> entities) {
        HashMap<String, T> map = new HashMap<>();
        for (T entity : entities) {
            map.put(entity.getLocalId(), entity);
        }
        return map;
    }

    /**
     * Sends the stored entities the query picks to the server, one after another: each goes to
     * remoteCall as an unmanaged copy, and a failed call gives a Resource with no data. The result
     * handler then gets the stored entity (if it is still stored), its Resource and the Realm, in a
     * write transaction. Emits the Resources in the query's order.
     */
    public final <E extends RealmModel, R> Single<List<Resource<R>>> changeRemoteEntity(
            Function1<? super Realm, ? extends RealmQuery<E>> query,
            Function1<? super E, ? extends Single<R>> remoteCall,
            Function3<? super E, ? super Resource<R>, ? super Realm, ?> resultHandler) {
        return Single.using(Realm::getDefaultInstance, realm -> {
            List<E> entities = new ArrayList<>();
            List<E> copies = new ArrayList<>();
            for (E entity : query.invoke(realm).findAll()) {
                entities.add(entity);
                copies.add(realm.copyFromRealm(entity));
            }
            return Flowable.range(0, entities.size())
                    .concatMap(i -> Single.defer(() -> remoteCall.invoke(copies.get(i)))
                            .map(data -> new Resource<R>(data))
                            .onErrorReturn(error -> new Resource<R>(null))
                            .map(resource -> storeResult(entities.get(i), resource, resultHandler))
                            .toFlowable())
                    .toList();
        }, Realm::close);
    }

    private static <E, R> Resource<R> storeResult(E entity, Resource<R> resource,
                                                  Function3<? super E, ? super Resource<R>, ? super Realm, ?> resultHandler) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(transaction -> {
                // An entity deleted while its call was running gets no result.
                if (!(entity instanceof RealmObject) || ((RealmObject) entity).isValid()) {
                    resultHandler.invoke(entity, resource, transaction);
                }
            });
        } finally {
            realm.close();
        }
        return resource;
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

    /**
     * Lets a Kotlin function be passed to Flowable.filter.
     */
    public static final class FilterFunction<T> implements Predicate<T> {
        private final Function1<? super T, Boolean> function;

        public FilterFunction(Function1<? super T, Boolean> function) {
            this.function = function;
        }

        @Override
        public final boolean test(T value) {
            return function.invoke(value);
        }
    }

    /**
     * Lets a Kotlin function be passed to Flowable.map.
     */
    public static final class MapFunction<T, R> implements Function<T, R> {
        private final Function1<? super T, ? extends R> function;

        public MapFunction(Function1<? super T, ? extends R> function) {
            this.function = function;
        }

        @Override
        public final R apply(T value) {
            return function.invoke(value);
        }
    }
}
