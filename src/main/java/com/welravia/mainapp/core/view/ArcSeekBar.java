/*
 * A final seek bar that adds no behaviour to AppCompatSeekBar and has only the layout-inflation
 * constructor.
 */
package com.welravia.mainapp.core.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * The thermostat's seek bar.
 */
public final class ArcSeekBar extends AppCompatSeekBar {
    public ArcSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
