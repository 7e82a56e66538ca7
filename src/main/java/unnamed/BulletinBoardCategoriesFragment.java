/*
 * Builds a scrolling vertical list in code and asks the category repository for the category type
 * whose id came in the arguments. On the main thread it sets the activity title to the type's name
 * and adds one tappable row per category. Tapping a row hands that category's local id to the
 * PostingNavigation listener. The subscription lives from onCreateView to onDestroyView.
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
 * The second step of a new posting: the categories of the type picked; a tap opens the posting
 * form in that category.
 */
public final class BulletinBoardCategoriesFragment extends BaseMvpFragment<PostingNavigation> {
    public static final Factory Companion = new Factory();
    /**
     * newInstance writes the type id under this key, and onCreateView reads it back.
     */
    private static final String ARG_TYPE_ID = "key_category_type_id";

    private LinearLayout list;
    private Disposable subscription;

    public static final class Factory {
        private Factory() {
        }

        public final BulletinBoardCategoriesFragment newInstance(String typeId) {
            BulletinBoardCategoriesFragment fragment = new BulletinBoardCategoriesFragment();
            Bundle arguments = new Bundle();
            arguments.putString(ARG_TYPE_ID, typeId);
            fragment.setArguments(arguments);
            return fragment;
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
        // requireArguments throws if the fragment has no arguments, so it must be created through
        // newInstance. If the lookup fails, the list stays empty and the title is unchanged.
        subscription = repository.getCategoryTypeById(requireArguments().getString(ARG_TYPE_ID))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this::showCategories, error -> { });
        return scroll;
    }

    private void showCategories(BulletinBoardCategoryType type) {
        requireActivity().setTitle(type.getName());
        // Old rows are removed first, so a later emission replaces the list instead of adding to
        // it.
        list.removeAllViews();
        for (BulletinBoardCategory category : type.getCategories()) {
            ViewExtensionsKt.addTappableRow(list, category.getName(), view -> {
                PostingNavigation listener = getListener();
                // With no listener, the tap does nothing.
                if (listener != null) {
                    listener.openNewPosting(category.getLocalId());
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        // Disposing here stops a late result from filling the list of a view that no longer
        // exists.
        subscription.dispose();
        super.onDestroyView();
    }
}
