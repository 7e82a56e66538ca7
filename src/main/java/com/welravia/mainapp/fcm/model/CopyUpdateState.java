/*
 * Writes the server's reply to an update request back onto the stored row; syncUpdated passes it
 * to changeRemoteEntity after PendingUpdatesQuery and UpdateRemoteRegistration.
 */
package com.welravia.mainapp.fcm.model;

import io.realm.Realm;

import kotlin.jvm.functions.Function3;

import unnamed.RealmDeviceRegistration;
import unnamed.Resource;
import kotlin.Unit;
import unnamed.Intrinsics;
import unnamed.Lambda;

final class CopyUpdateState extends Lambda implements Function3 {
    public static final CopyUpdateState INSTANCE = new CopyUpdateState();

    CopyUpdateState() {
        super(3);
    }

    /**
     * Only the updated flag and the notification switch are taken from the reply, unlike the
     * create path, which copies every field. When the data is null, the row keeps its updated flag
     * and PendingUpdatesQuery still matches it on the next sync.
     */
    public final void copyState(RealmDeviceRegistration registration, Resource<RealmDeviceRegistration> resource, Realm realm) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        Intrinsics.checkNotNullParameter(realm, "<anonymous parameter 2>");
        RealmDeviceRegistration remote = resource.getData();
        if (remote != null) {
            registration.setUpdated(false);
            registration.setNotificationsEnabled(remote.getNotificationsEnabled());
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        copyState((RealmDeviceRegistration) o, (Resource) o1, (Realm) o2);
        return Unit.INSTANCE;
    }
}
