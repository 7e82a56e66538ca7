/*
 * Maps a service note to the Single that saves it through the sync repository obtained from
 * RealmProvider, for use in a flatMap over pending notes.
 */
package com.welravia.mainapp.servicesandoffers.model;

import kotlin.jvm.functions.Function1;

import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.RealmProvider;
import unnamed.ServiceNote;
import unnamed.SyncRepository;
import io.reactivex.Single;

final class SaveNoteMapper extends Lambda<Single<ServiceNote>> implements Function1<ServiceNote, Single<ServiceNote>> {
    public static final SaveNoteMapper INSTANCE = new SaveNoteMapper();

    SaveNoteMapper() {
        super(1);
    }

    @Override
    public final Single<ServiceNote> invoke(ServiceNote note) {
        // A repository is looked up anew on every call.
        SyncRepository repository = RealmProvider.INSTANCE.getRealm();
        // A null note stops the call here, before any save is attempted.
        Intrinsics.checkNotNull(note);
        return SyncRepository.DefaultImpls.saveNote(repository, note, null, 2, null);
    }
}
