/*
 * Finishes the upload of a new request. When the server returns an id string, the request stores
 * it as its remote id and loses its created and updated flags, each attachment in its list is
 * marked as no longer created and given that id, and every action linked by local id receives it
 * as its request id. syncCreatedRequests pairs it with CreatedRequestsQuery and
 * RequestImageUploadFunction.
 */
package com.welravia.mainapp.requests.model;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import kotlin.jvm.functions.Function3;

import unnamed.Lambda;
import unnamed.RealmMaintenanceRequest;
import unnamed.RealmMaintenanceRequestAction;
import unnamed.RealmMaintenanceRequestAttachment;
import unnamed.Resource;
import kotlin.Unit;

final class CreatedRequestResultHandler extends Lambda implements Function3 {
    public static final CreatedRequestResultHandler INSTANCE = new CreatedRequestResultHandler();

    CreatedRequestResultHandler() {
        super(3);
    }

    public final void applyCreatedResult(final RealmMaintenanceRequest realmMaintenanceRequest, final Resource<String> resource, final Realm realm) {
        final String s = resource.getData();
        // A null reply changes nothing, so the request stays created and is sent again by a later
        // sync.
        if (s != null) {
            realmMaintenanceRequest.setCreated(false);
            realmMaintenanceRequest.setUpdated(false);
            realmMaintenanceRequest.setRemoteId(s);
            final RealmList<RealmMaintenanceRequestAttachment> attachments = realmMaintenanceRequest.getAttachments();
            if (attachments != null) {
                for (final RealmMaintenanceRequestAttachment realmMaintenanceRequestAttachment : attachments) {
                    // These attachments were sent inside the request body, so clearing the flag
                    // keeps CreatedAttachmentsQuery from uploading them a second time.
                    realmMaintenanceRequestAttachment.setCreated(false);
                    realmMaintenanceRequestAttachment.setRequestId(s);
                }
            }
            // Actions added before the upload copied the request's remote id as it stood then, so
            // they are found through requestLocalId and given the new id here.
            final RealmResults<RealmMaintenanceRequestAction> actions = realm.where(RealmMaintenanceRequestAction.class).equalTo("requestLocalId", realmMaintenanceRequest.getLocalId()).findAll();
            for (final RealmMaintenanceRequestAction realmMaintenanceRequestAction : actions) {
                realmMaintenanceRequestAction.setRequestId(s);
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        applyCreatedResult((RealmMaintenanceRequest) o, (Resource) o1, (Realm) o2);
        return Unit.INSTANCE;
    }
}
