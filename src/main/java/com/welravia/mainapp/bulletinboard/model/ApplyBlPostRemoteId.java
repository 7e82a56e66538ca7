/*
 * Marks a bulletin post as synced once its create request returns an id. With non-null data, the
 * post's created and updated flags are cleared and the returned value becomes its remote id. Null
 * data leaves the post untouched.
 */
package com.welravia.mainapp.bulletinboard.model;

import io.realm.Realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import unnamed.PostingEntity;
import unnamed.Resource;

final class ApplyBlPostRemoteId extends Lambda implements Function3 {
    public static final ApplyBlPostRemoteId INSTANCE = new ApplyBlPostRemoteId();

    ApplyBlPostRemoteId() {
        super(3);
    }

    /**
     * The Realm argument is not used; the post is changed directly.
     */
    public final void invoke(PostingEntity blPost, Resource<String> resource, Realm realm) {
        String remoteId = resource.getData();
        if (remoteId != null) {
            blPost.setCreated(false);
            blPost.setUpdated(false);
            blPost.setRemoteId(remoteId);
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((PostingEntity) o, (Resource) o1, (Realm) o2);
        return Unit.INSTANCE;
    }
}
