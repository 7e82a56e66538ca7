/*
 * Shows the instruction editor fragment in the single-fragment layout. newIntent puts the
 * instruction id and the type id in the extras. onCreate hands the whole extras bundle to the
 * fragment as its arguments, so the fragment reads both ids under the same keys.
 */
package com.welravia.mainapp.instructions.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welravia.mainapp.core.view.viewcontrollers.activities.BaseActivity;
import com.welravia.savills.R;

import unnamed.AppUtilities;

/**
 * Hosts the instruction editor: a stored instruction by its local id, or a new one of the type
 * given.
 */
public final class InstructionEditorActivity extends BaseActivity {
    public static Intent newIntent(Context context, String instructionId, String typeId) {
        return new Intent(context, InstructionEditorActivity.class)
                .putExtra("instruction_id_extra", instructionId)
                .putExtra("type_id_extra", typeId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // editor it already holds, with its state.
        if (savedInstanceState == null) {
            InstructionEditorFragment fragment = new InstructionEditorFragment();
            fragment.setArguments(getIntent().getExtras());
            AppUtilities.replaceFragmentWithAnimation(this, fragment, false, false, "instruction_editor");
        }
    }
}
