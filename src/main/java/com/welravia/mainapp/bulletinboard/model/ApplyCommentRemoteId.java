/*
 * Applies a create response to a comment. Non-null data clears the comment's created flag and
 * stores the value as its remote id, while null data leaves the comment unchanged.
 */
package com.welravia.mainapp.bulletinboard.model;

import io.realm.Realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import unnamed.BLPostingComment;
import unnamed.Resource;

final class ApplyCommentRemoteId extends Lambda implements Function3 {
    public static final ApplyCommentRemoteId INSTANCE = new ApplyCommentRemoteId();

    ApplyCommentRemoteId() {
        super(3);
    }

    /**
     * Unlike the post variant, no updated flag is touched here, and the Realm argument is unused.
     */
    public final void invoke(BLPostingComment comment, Resource<String> resource, Realm realm) {
        String remoteId = resource.getData();
        if (remoteId != null) {
            comment.setCreated(false);
            comment.setRemoteId(remoteId);
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((BLPostingComment) o, (Resource) o1, (Realm) o2);
        return Unit.INSTANCE;
    }
}
