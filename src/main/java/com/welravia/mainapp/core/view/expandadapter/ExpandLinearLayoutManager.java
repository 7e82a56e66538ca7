package com.welravia.mainapp.core.view.expandadapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical layout manager for lists whose rows expand in place.
 */
public final class ExpandLinearLayoutManager extends LinearLayoutManager {
    public ExpandLinearLayoutManager(Context context) {
        super(context);
    }
}
