/*
 * Maps a fetched list of Realm building contacts to a ContactsSyncResult, used as a stateless
 * mapper in the beta contacts sync path.
 */
package com.welravia.mainapp.core.model.workers;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.ContactsSyncResult;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.RealmBuildingContact;

final class ContactsToResult extends Lambda<ContactsSyncResult> implements Function1<List<? extends RealmBuildingContact>, ContactsSyncResult> {

    public static final ContactsToResult INSTANCE = new ContactsToResult();

    @Override
    public ContactsSyncResult invoke(List<? extends RealmBuildingContact> it) {
        // Rejects a null list before the result is built.
        Intrinsics.checkNotNullParameter(it, "it");
        // mask 6: success flag and error take their default values
        return new ContactsSyncResult(it, false, null, 6, null);
    }

    ContactsToResult() {
        // Arity one matches the single-argument invoke.
        super(1);
    }
}
