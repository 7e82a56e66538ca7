/*
 * Reserves a strip under each row as tall as the theme's list divider and paints the divider
 * there. The line runs from startInset past the left padding to the right padding. The drawable is
 * read from the theme once and reused by both the offset and draw passes.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the theme's list divider under every row but the last, starting startInset pixels from the
 * list's left edge.
 */
public final class ListDividerDecoration extends RecyclerView.ItemDecoration {
    private final int startInset;
    private Drawable divider;

    public ListDividerDecoration(int startInset) {
        this.startInset = startInset;
    }

    /**
     * Mask bit 1 defaults startInset to 0.
     */
    public ListDividerDecoration(int startInset, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : startInset);
    }

    /**
     * If the theme gives no divider, the field stays null and the lookup is repeated on each call.
     */
    private Drawable divider(RecyclerView parent) {
        if (divider == null) {
            TypedArray attributes = parent.getContext().obtainStyledAttributes(new int[]{android.R.attr.listDivider});
            divider = attributes.getDrawable(0);
            attributes.recycle();
        }
        return divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Drawable drawable = divider(parent);
        // The space is reserved under every row, the last included; with no divider it is zero.
        outRect.set(0, 0, 0, drawable != null ? drawable.getIntrinsicHeight() : 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        Drawable drawable = divider(parent);
        if (drawable == null) {
            return;
        }
        int left = parent.getPaddingLeft() + startInset;
        int right = parent.getWidth() - parent.getPaddingRight();
        // Counts laid-out child views, not adapter items, so the last child view gets no line even
        // when more rows follow off screen.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            // A child ending at 300 with an 8px bottom margin and a 2px divider gets bounds from
            // 308 to 310.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            drawable.setBounds(left, top, right, top + drawable.getIntrinsicHeight());
            drawable.draw(canvas);
        }
    }
}
