/*
 * Applies a remote registration response to a stored registration entity. When the response
 * carries data, the created and updated flags are cleared and the remote id, device id and enabled
 * state are copied from it.
 */
package unnamed;

import io.realm.Realm;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Stateless; its single INSTANCE is the write-back step that
 * DeviceRegistrationManager.updateRemoteRegistration passes to changeRemoteEntity.
 */
final class ApplyRegistrationUpdate extends Lambda implements Function3 {
    public static final ApplyRegistrationUpdate INSTANCE = new ApplyRegistrationUpdate();

    ApplyRegistrationUpdate() {
        super(3);
    }

    public final void apply(DeviceRegistrationRealm entity, Resource<DeviceRegistrationResponse> resource, Realm realm) {
        DeviceRegistrationResponse data = resource.getData();
        // A resource without data leaves the entity and its flags exactly as they were.
        if (data != null) {
            entity.setCreated(false);
            entity.setUpdated(false);
            entity.setRemoteId(data.getRemoteId());
            entity.setDeviceId(data.getDeviceId());
            entity.setEnabled(data.isEnabled());
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        apply((DeviceRegistrationRealm) obj, (Resource) obj2, (Realm) obj3);
        return Unit.INSTANCE;
    }
}
