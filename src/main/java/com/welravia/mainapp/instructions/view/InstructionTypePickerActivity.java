/*
 * Lists the building's instruction types in a RecyclerView and marks the type whose id arrived in
 * the intent. Types come from a Koin-provided repository subscription, and each list it emits is
 * handed to the adapter. The adapter reports a tap through onTypeSelected, with this activity as
 * its listener. The is_new_extra flag chooses between starting the editor and broadcasting the
 * pick, and the activity then finishes. The subscription is held in a CompositeDisposable that
 * onDestroy clears.
 */
package com.welravia.mainapp.instructions.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welravia.mainapp.core.view.viewcontrollers.activities.BaseActivity;
import com.welravia.mainapp.instructions.model.FrontDeskInstructionType;
import com.welravia.mainapp.instructions.model.FrontDeskInstructionTypeRepository;

import org.koin.java.KoinJavaComponent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.FrontDeskInstructionAdapter;
import unnamed.FrontDeskInstructionTypeListener;

/**
 * The building's instruction types. For a new instruction the picked type opens the editor; from the
 * editor it is sent back as the front_desk_type broadcast its presenter hears.
 */
public final class InstructionTypePickerActivity extends BaseActivity implements FrontDeskInstructionTypeListener {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static Intent newIntent(Context context, String selectedTypeId, boolean isNew) {
        return new Intent(context, InstructionTypePickerActivity.class)
                .putExtra("selected_type_id_extra", selectedTypeId)
                .putExtra("is_new_extra", isNew);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        FrontDeskInstructionAdapter adapter = new FrontDeskInstructionAdapter(this);
        adapter.setSelectedTypeId(getIntent().getStringExtra("selected_type_id_extra"));
        list.setAdapter(adapter);
        setContentView(list);
        FrontDeskInstructionTypeRepository repository = KoinJavaComponent.get(FrontDeskInstructionTypeRepository.class);
        // Each list the repository emits replaces the adapter's types on the main thread, so later
        // changes show while the picker is open.
        disposables.add(repository.observeTypes().observeOn(AndroidSchedulers.mainThread()).subscribe(adapter::setTypes));
    }

    @Override
    public void onTypeSelected(FrontDeskInstructionType type) {
        // A missing flag counts as false, which takes the broadcast path.
        if (getIntent().getBooleanExtra("is_new_extra", false)) {
            startActivity(InstructionEditorActivity.newIntent(this, null, type.getLocalId()));
        } else {
            // LocalBroadcastManager delivers only inside this app's process, to receivers
            // registered for this action.
            LocalBroadcastManager.getInstance(this).sendBroadcast(
                    new Intent("com.welravia.savills.front_desk_type").putExtra("key_front_desk_type", type.getLocalId()));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes the subscription, so the repository no longer calls into the adapter
        // of a destroyed activity.
        disposables.clear();
        super.onDestroy();
    }
}
