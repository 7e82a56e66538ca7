/*
 * Shows the board's category types as tappable rows in a vertical list inside a scroll view, built
 * in code rather than from a layout. onCreateView subscribes to the category repository's stream
 * of types. Each emission is delivered on the main thread and rebuilds the list through showTypes.
 * A tap on a row tells the hosting PostingNavigation to open that type's categories. The
 * subscription lives from onCreateView until onDestroyView disposes it.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.koin.java.KoinJavaComponent;

/**
 * The first step of a new posting: the board's category types; a tap opens the type's categories.
 */
public final class BulletinBoardTypesFragment extends BaseMvpFragment<PostingNavigation> {
    public static final Factory Companion = new Factory();

    private LinearLayout list;
    private Disposable subscription;

    public static final class Factory {
        private Factory() {
        }

        public final BulletinBoardTypesFragment newInstance() {
            return new BulletinBoardTypesFragment();
        }
    }

    @Override
    public Class<PostingNavigation> getPresenterClass() {
        return PostingNavigation.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        BulletinBoardCategoryRepository repository = KoinJavaComponent.get(BulletinBoardCategoryRepository.class);
        subscription = repository.observeCategoryTypes().observeOn(AndroidSchedulers.mainThread()).subscribe(this::showTypes, error -> { });
        return scroll;
    }

    private void showTypes(java.util.List<BulletinBoardCategoryType> types) {
        // Clearing first keeps a new emission from appending its rows after the old ones.
        list.removeAllViews();
        for (BulletinBoardCategoryType type : types) {
            ViewExtensionsKt.addTappableRow(list, type.getName(), view -> {
                // The listener is read when the row is tapped, not when the row is built; a null
                // listener makes the tap do nothing.
                PostingNavigation listener = getListener();
                if (listener != null) {
                    listener.openCategoriesFragment(type.getLocalId(), false);
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        subscription.dispose();
        super.onDestroyView();
    }
}
