package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Base of list adapters that show whether more items are loading and can ask their list to scroll to a
 * position.
 */
public abstract class LoadingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Function1<? super Integer, Unit> scrollListener;
    private boolean loading;

    public final Function1<? super Integer, Unit> getScrollListener() {
        return this.scrollListener;
    }

    public final void setScrollListener(Function1<? super Integer, Unit> scrollListener) {
        this.scrollListener = scrollListener;
    }

    public final boolean isLoading() {
        return this.loading;
    }

    /**
     * Every row is rebound.
     */
    public final void setLoading(boolean loading) {
        this.loading = loading;
        notifyDataSetChanged();
    }
}
