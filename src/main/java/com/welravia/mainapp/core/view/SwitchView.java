package com.welravia.mainapp.core.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * The app's on/off switch row.
 */
public final class SwitchView extends SwitchMaterial {
    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
