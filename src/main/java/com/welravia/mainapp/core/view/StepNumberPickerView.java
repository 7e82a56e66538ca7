package com.welravia.mainapp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A number picked with minus and plus steps.
 */
public final class StepNumberPickerView extends LinearLayout {
    public StepNumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
