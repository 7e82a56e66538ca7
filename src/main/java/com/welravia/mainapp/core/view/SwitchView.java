package com.welravia.mainapp.core.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.switchmaterial.SwitchMaterial;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's on/off switch row.
 */
public final class SwitchView extends SwitchMaterial {
    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The listener hears each change of the switch a person makes, with the new state.
     */
    public void setOnToggledListener(Function1<Boolean, Unit> listener) {
        setOnClickListener(v -> listener.invoke(isChecked()));
    }
}
