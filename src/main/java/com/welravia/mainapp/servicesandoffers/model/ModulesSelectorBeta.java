/*
 * Copies a server-confirmed service note onto its local record after a sync. When the resource
 * carries data, the local note loses its created flag and takes the remote id, body, author,
 * creation time, parent request remote id and attachment.
 */
package com.welravia.mainapp.servicesandoffers.model;

import io.realm.Realm;

import kotlin.jvm.functions.Function3;

import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.Resource;
import unnamed.ServiceNote;
import kotlin.Unit;

final class ModulesSelectorBeta extends Lambda<Unit> implements Function3<ServiceNote, Resource<ServiceNote>, Realm, Unit> {
    public static final ModulesSelectorBeta INSTANCE = new ModulesSelectorBeta();

    ModulesSelectorBeta() {
        super(3);
    }

    public final void update(ServiceNote local, Resource<ServiceNote> resource, Realm realm) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        Intrinsics.checkNotNullParameter(realm, "<anonymous parameter 2>");
        // With no data the local note keeps isCreated true and remains in CreatedNotesQuery
        // results.
        ServiceNote data = resource.getData();
        if (data != null) {
            local.setRemoteId(data.getRemoteId());
            // Clearing isCreated removes the note from the created-notes query, but isUpdated is
            // left untouched here.
            local.setCreated(false);
            local.setBody(data.getBody());
            local.setAuthor(data.getAuthor());
            local.setCreatedAt(data.getCreatedAt());
            // Links the note to its parent request by remote id, as given by the server.
            local.setServiceRequestRemoteId(data.getServiceRequestRemoteId());
            local.setAttachment(data.getAttachment());
        }
    }

    /**
     * Adapts update to Function3 and returns Unit; the realm argument is checked in update but not
     * used.
     */
    @Override
    public Unit invoke(ServiceNote serviceNote, Resource<ServiceNote> resource, Realm realm) {
        update(serviceNote, resource, realm);
        return Unit.INSTANCE;
    }
}
