package com.welravia.mainapp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A row of options, one selected at a time. The options are the child views declared in the layout;
 * tapping one selects it and reports its index to the listener.
 */
public final class SelectorView extends LinearLayout {
    private Function1<? super Integer, Unit> onItemSelectedListener;
    private int selectedIndex = -1;

    public SelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(this::onOptionClicked);
    }

    private void onOptionClicked(View option) {
        if (!isClickable()) {
            return;
        }
        int index = indexOfChild(option);
        setSelectedIndex(index);
        if (onItemSelectedListener != null) {
            onItemSelectedListener.invoke(index);
        }
    }

    /**
     * Marks the option at the index selected and the others not; the listener is not called.
     */
    public final void setSelectedIndex(int index) {
        selectedIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
    }

    public final void setOnItemSelectedListener(Function1<? super Integer, Unit> listener) {
        this.onItemSelectedListener = listener;
    }
}
