/*
 * Write-back step for a remote delete call. When the resource holds data, only the entity's
 * updated flag is cleared; the realm argument is not used.
 */
package unnamed;

import io.realm.Realm;

import kotlin.jvm.functions.Function3;

import retrofit2.Response;
import kotlin.Unit;

final class ClearUpdatedFlag extends Lambda implements Function3 {
    public static final ClearUpdatedFlag INSTANCE = new ClearUpdatedFlag();

    ClearUpdatedFlag() {
        super(3);
    }

    public final void apply(DeviceRegistrationRealm entity, Resource<Response<DeleteResponse>> resource, Realm realm) {
        // Without data the flag stays true, so the entity still meets the isUpdated condition of
        // UpdatedUncreatedQuery.
        if (resource.getData() != null) {
            entity.setUpdated(false);
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        apply((DeviceRegistrationRealm) obj, (Resource) obj2, (Realm) obj3);
        return Unit.INSTANCE;
    }
}
