/*
 * Three-argument callback that takes a posting, a Resource<BulletinResult> and a Realm, and marks
 * the posting as not updated when the resource carries data. The generic invoke casts the
 * arguments and returns Unit.
 */
package com.welravia.mainapp.bulletinboard.model;

import io.realm.Realm;

import kotlin.jvm.functions.Function3;

import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.PostingEntity;
import unnamed.BulletinResult;
import unnamed.Resource;
import kotlin.Unit;

final class ClearUpdatedFlag extends Lambda implements Function3 {
    public static final ClearUpdatedFlag INSTANCE = new ClearUpdatedFlag();

    ClearUpdatedFlag() {
        super(3);
    }

    // Clears the posting's updated flag once the edit has returned a result.
    public final void clearUpdatedFlag(PostingEntity $this$where, Resource<BulletinResult> resource, Realm realm) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        // The Realm is only null-checked here; nothing in this method uses it.
        Intrinsics.checkNotNullParameter(realm, "<anonymous parameter 2>");
        // A resource without data leaves the flag untouched, so the posting stays marked as
        // updated.
        if (((BulletinResult) resource.getData()) != null) {
            $this$where.setUpdated(false);
        }
    }

    @Override
    public Object invoke(Object posting, Object resource, Object realm) {
        // The casts fix the argument order as posting, resource, realm; any other order fails with
        // ClassCastException.
        clearUpdatedFlag((PostingEntity) posting, (Resource) resource, (Realm) realm);
        return Unit.INSTANCE;
    }
}
