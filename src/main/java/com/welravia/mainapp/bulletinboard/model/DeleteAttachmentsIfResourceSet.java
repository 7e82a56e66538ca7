/*
 * Removes an attachment from Realm once its delete request reports success, meaning the Resource
 * carries non-null data. With null data the row is kept.
 */
package com.welravia.mainapp.bulletinboard.model;

import io.realm.Realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import unnamed.AttachmentEntity;
import unnamed.Resource;

final class DeleteAttachmentsIfResourceSet extends Lambda implements Function3 {
    public static final DeleteAttachmentsIfResourceSet INSTANCE = new DeleteAttachmentsIfResourceSet();

    DeleteAttachmentsIfResourceSet() {
        super(3);
    }

    public final void invoke(AttachmentEntity attachment, Resource<Unit> resource, Realm realm) {
        if (resource.getData() != null) {
            // deleteFromRealm requires an open write transaction on the object's Realm, so callers
            // must run this inside one; the Realm argument itself is unused.
            attachment.deleteFromRealm();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((AttachmentEntity) o, (Resource) o1, (Realm) o2);
        return Unit.INSTANCE;
    }
}
