/*
 * Invisible host that owns a small pool of ItemView children and lends each one to at most one
 * ItemKey at a time, tracked in bindings. A released view goes onto freeViews for reuse. The pool
 * stops growing at poolSize views; after that, nextIndex chooses which bound view to reclaim. The
 * layout reports zero size and positions no children.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class PooledItemLayout extends ViewGroup {

    private final int poolSize;
    private final List<ItemView> views;
    private final List<ItemView> freeViews;
    private int nextIndex;
    private final ViewBindingMap bindings;

    public PooledItemLayout(Context context) {
        super(context);
        this.poolSize = 5;
        this.views = new ArrayList();
        this.freeViews = new ArrayList();
        this.bindings = new ViewBindingMap();
        setClipChildren(false);
        ItemView initialView = new ItemView(context);
        addView(initialView);
        this.views.add(initialView);
        this.freeViews.add(initialView);
        // The initial view at index 0 starts out free, so growth and reclaiming begin at index 1.
        this.nextIndex = 1;
        setTag(ResourceIds.hide_in_inspector_tag, Boolean.TRUE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    protected void onLayout(boolean changed, int l,
                            int t, int r, int b) {
    }

    public final void release(ItemKey itemKey) {
        // Runs even when the key holds no view here, for example after acquire has reclaimed that
        // key's view for another key.
        itemKey.detachView();
        ItemView itemView = this.bindings.getView(itemKey);
        if (itemView != null) {
            itemView.reset();
            this.bindings.remove(itemKey);
            this.freeViews.add(itemView);
        }
    }

    // Returns the bound view, a free one, or takes over the pool's views in turn once the pool is full
    public final ItemView acquire(ItemKey itemKey) {
        ItemView result = this.bindings.getView(itemKey);
        if (result != null) {
            return result;
        }
        ItemView result2 = this.freeViews.isEmpty() ? null : this.freeViews.remove(this.freeViews.size() - 1);
        if (result2 == null) {
            // A nextIndex past the last view means the pool is still growing; views at indices 1
            // to 4 are created this way.
            if (this.nextIndex > CollectionsKt.getLastIndex(this.views)) {
                result2 = new ItemView(getContext());
                addView(result2);
                this.views.add(result2);
            } else {
                result2 = this.views.get(this.nextIndex);
                ItemKey otherKey = this.bindings.getKey(result2);
                if (otherKey != null) {
                    otherKey.detachView();
                    this.bindings.remove(otherKey);
                    result2.reset();
                }
            }
            int index = this.nextIndex;
            // Wrapping after index 4 caps the pool at 5 views. Example: with all five bound and
            // nextIndex at 0, a new key takes views[0], its previous key is detached, and
            // nextIndex becomes 1.
            if (index < this.poolSize - 1) {
                this.nextIndex = index + 1;
            } else {
                this.nextIndex = 0;
            }
        }
        this.bindings.put(itemKey, result2);
        return result2;
    }
}
