/*
 * Moxy MVP fragment that lists repair request categories as tappable rows and reports the choice
 * to its host. Factory stores the parent flag and ids in the arguments. providePresenter reads
 * them to build RepairCategoryPresenter with the maintenance request repository. The presenter
 * then calls back setTitle and showCategories to fill the screen. On a tap it calls
 * openSubcategories or selectCategory, and those forward to the host listener when there is one.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentActivity;

import com.welravia.mainapp.requests.model.MaintenanceRequestCategory;

import java.util.List;

import org.koin.java.KoinJavaComponent;

/**
 * A repair request category picker: the top-level categories, or the sub-categories of a parent
 * (with its "no subcategory" entry). Its host learns what was picked.
 */
public final class CategoryPickerFragment extends BaseMvpFragment<SubcategoryPickerListener> implements RepairCategoryView {
    /**
     * A static instance standing in for a Kotlin companion object, so callers write
     * CategoryPickerFragment.Companion.newInstance(...).
     */
    public static final Factory Companion = new Factory();
    private static final String ARG_HAS_PARENT = "has_parent";
    private static final String ARG_PARENT_ID = "parent_category_id";
    private static final String ARG_GRANDPARENT_ID = "grandparent_category_id";

    public RepairCategoryPresenter presenter;
    private LinearLayout list;

    public static final class Factory {
        private Factory() {
        }

        /** parentCategoryId null: the top-level categories. */
        public final CategoryPickerFragment newInstance(boolean hasParent, String parentCategoryId, String grandparentCategoryId) {
            // The three values go into the argument Bundle, so they survive the fragment being
            // recreated.
            CategoryPickerFragment fragment = new CategoryPickerFragment();
            Bundle arguments = new Bundle();
            arguments.putBoolean(ARG_HAS_PARENT, hasParent);
            arguments.putString(ARG_PARENT_ID, parentCategoryId);
            arguments.putString(ARG_GRANDPARENT_ID, grandparentCategoryId);
            fragment.setArguments(arguments);
            return fragment;
        }

        /**
         * Only mask bit 4 is read: when set, the grandparent id becomes null even if one was
         * passed. Mask 4 with grandparent "x" gives null; mask 0 keeps "x".
         */
        public static CategoryPickerFragment newInstance$default(Factory factory, boolean hasParent, String parentCategoryId,
                                                                 String grandparentCategoryId, int mask, Object marker) {
            return factory.newInstance(hasParent, parentCategoryId, (mask & 4) != 0 ? null : grandparentCategoryId);
        }
    }

    public final RepairCategoryPresenter providePresenter() {
        // The parent id counts only when has_parent is true; otherwise the presenter gets null, as
        // for the top level, even if an id was stored.
        String parent = requireArguments().getBoolean(ARG_HAS_PARENT) ? requireArguments().getString(ARG_PARENT_ID) : null;
        // The repository comes from the Koin container, not from the arguments.
        return new RepairCategoryPresenter(parent, KoinJavaComponent.get(MaintenanceRequestSyncRepository.class));
    }

    @Override
    public Class<SubcategoryPickerListener> getPresenterClass() {
        // Returns the same type given as BaseMvpFragment's type parameter.
        return SubcategoryPickerListener.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built in code, with no layout: a vertical list inside a ScrollView, so a
        // long category list scrolls.
        ScrollView scroll = new ScrollView(inflater.getContext());
        list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        return scroll;
    }

    @Override
    public void setTitle(String title) {
        // getActivity is null while detached, and the title is then skipped instead of throwing.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.setTitle(title);
        }
    }

    @Override
    public void showCategories(List<MaintenanceRequestCategory> categories) {
        // Clearing first means a repeated call replaces the rows instead of adding duplicates.
        list.removeAllViews();
        for (MaintenanceRequestCategory category : categories) {
            // A tap returns the category to the presenter, which chooses between openSubcategories
            // and selectCategory.
            ViewExtensionsKt.addTappableRow(list, category.getName(), view -> presenter.onCategorySelected(category));
        }
    }

    @Override
    public void openSubcategories(String categoryLocalId) {
        SubcategoryPickerListener listener = getListener();
        if (listener != null) {
            // Passes true, the picked category as the new parent, and this picker's own parent id
            // as the grandparent, in the same order as newInstance takes them.
            listener.onSubcategoryPicked(true, categoryLocalId, requireArguments().getString(ARG_PARENT_ID));
        }
    }

    @Override
    public void selectCategory(String categoryLocalId) {
        SubcategoryPickerListener listener = getListener();
        if (listener != null) {
            // With no listener attached, both this and openSubcategories do nothing.
            listener.onPickerDismissed(categoryLocalId, true);
        }
    }
}
