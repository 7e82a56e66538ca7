package com.welravia.mainapp.core.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A list row that acts as a button and carries a hint.
 */
public final class ListItemButtonWithHint extends AppCompatButton {
    public ListItemButtonWithHint(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
