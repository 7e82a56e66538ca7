/*
 * Applies a server response for a service request to the local record and its notes. When the
 * resource carries data, the local request loses its created flag and takes every listed field
 * from the server copy. It then updates the owner name if a local owner exists. Finally it marks
 * all notes tied to the request's local id as synced and points them at the new remote id.
 */
package com.welravia.mainapp.servicesandoffers.model;

import io.realm.Realm;

import kotlin.jvm.functions.Function3;

import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.RequestOwner;
import unnamed.Resource;
import unnamed.ServiceNote;
import unnamed.ServiceRequest;
import kotlin.Unit;

final class RequestSyncCopier extends Lambda<Unit> implements Function3<ServiceRequest, Resource<ServiceRequest>, Realm, Unit> {
    public static final RequestSyncCopier INSTANCE = new RequestSyncCopier();

    RequestSyncCopier() {
        super(3);
    }

    /**
     * With no data in the resource nothing changes, not even the notes, so the request stays
     * flagged as created.
     */
    public final void update(ServiceRequest local, Resource<ServiceRequest> resource, Realm realm) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        Intrinsics.checkNotNullParameter(realm, "realm");
        ServiceRequest data = resource.getData();
        if (data != null) {
            // isCreated is cleared, but isUpdated is not touched, so an updated request still
            // matches CreatedOrUpdatedNotesGroup.
            local.setCreated(false);
            local.setRemoteId(data.getRemoteId());
            local.setSubject(data.getSubject());
            local.setBody(data.getBody());
            local.setStatus(data.getStatus());
            local.setCategory(data.getCategory());
            local.setPriority(data.getPriority());
            local.setLocation(data.getLocation());
            local.setAssignee(data.getAssignee());
            local.setDueDate(data.getDueDate());
            local.setClosedAt(data.getClosedAt());
            local.setReopenedAt(data.getReopenedAt());
            local.setResolvedAt(data.getResolvedAt());
            local.setType(data.getType());
            local.setGroup(data.getGroup());
            local.setComment(data.getComment());
            local.setUserId(data.getUserId());
            // Only the name is copied, and only onto an existing local owner; a missing local
            // owner is not created.
            RequestOwner owner = local.getOwner();
            if (owner != null) {
                RequestOwner remoteOwner = data.getOwner();
                // If the server copy has no owner, the local owner's name is set to null rather
                // than kept.
                owner.setName(remoteOwner != null ? remoteOwner.getName() : null);
            }
            // Mark the request's local notes as synced and link them to the remote request
            Iterable findAll = realm.where(ServiceNote.class).equalTo("serviceRequestLocalId", local.getLocalId()).findAll();
            Intrinsics.checkNotNullExpressionValue(findAll, "findAll(...)");
            Iterable<ServiceNote> iterable = findAll;
            // Every matching note is marked synced, including notes that were not part of this
            // server response.
            for (ServiceNote serviceNote : iterable) {
                serviceNote.setCreated(false);
                serviceNote.setUpdated(false);
                // This uses the remote id just received, so notes can be matched to the request by
                // remote id afterwards.
                serviceNote.setServiceRequestRemoteId(data.getRemoteId());
            }
        }
    }

    @Override
    public Unit invoke(ServiceRequest serviceRequest, Resource<ServiceRequest> resource, Realm realm) {
        update(serviceRequest, resource, realm);
        return Unit.INSTANCE;
    }
}
