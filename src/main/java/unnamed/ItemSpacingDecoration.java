/*
 * Gives every row but the adapter's first an 8dp gap above it, converted to pixels by screen
 * density.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves 8dp between consecutive rows.
 */
public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    private static final int SPACING_DP = 8;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // At density 2.75, 8 × 2.75 = 22 pixels.
        int spacing = Math.round(SPACING_DP * view.getResources().getDisplayMetrics().density);
        outRect.set(0, position > 0 ? spacing : 0, 0, 0);
    }
}
