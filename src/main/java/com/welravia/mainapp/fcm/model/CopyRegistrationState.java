/*
 * Writes the server's reply to a create request back onto the stored registration row; syncCreated
 * passes it to changeRemoteEntity after CreatedRegistrationsQuery and CreateRemoteRegistration.
 * The Realm argument is checked for null but not otherwise used.
 */
package com.welravia.mainapp.fcm.model;

import io.realm.Realm;

import kotlin.jvm.functions.Function3;

import unnamed.RealmDeviceRegistration;
import unnamed.Resource;
import kotlin.Unit;
import unnamed.Intrinsics;
import unnamed.Lambda;

final class CopyRegistrationState extends Lambda implements Function3 {
    public static final CopyRegistrationState INSTANCE = new CopyRegistrationState();

    CopyRegistrationState() {
        super(3);
    }

    /**
     * Clearing the created and updated flags takes the row out of the rows that
     * CreatedRegistrationsQuery and PendingUpdatesQuery select, so later syncs skip it. A Resource
     * whose data is null leaves the row untouched, flags included.
     */
    public final void copyState(RealmDeviceRegistration registration, Resource<RealmDeviceRegistration> resource, Realm realm) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        Intrinsics.checkNotNullParameter(realm, "<anonymous parameter 2>");
        RealmDeviceRegistration remote = resource.getData();
        if (remote != null) {
            registration.setCreated(false);
            registration.setUpdated(false);
            registration.setDeviceName(remote.getDeviceName());
            registration.setOsVersion(remote.getOsVersion());
            registration.setDeviceToken(remote.getDeviceToken());
            registration.setDeviceType(remote.getDeviceType());
            registration.setRegistrationId(remote.getRegistrationId());
            registration.setAppVersion(remote.getAppVersion());
            registration.setPlatform(remote.getPlatform());
            registration.setUserId(remote.getUserId());
            registration.setNotificationsEnabled(remote.getNotificationsEnabled());
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        copyState((RealmDeviceRegistration) o, (Resource) o1, (Realm) o2);
        return Unit.INSTANCE;
    }
}
