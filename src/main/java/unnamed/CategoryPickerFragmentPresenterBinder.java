/*
 * Lets Moxy create and inject CategoryPickerFragment's presenter. The binder lists one field,
 * whose binding asks the fragment to build the presenter and writes the result into the fragment's
 * public presenter field.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/** The presenter binder moxy-compiler generates for CategoryPickerFragment's presenter field. */
public class CategoryPickerFragmentPresenterBinder extends PresenterBinder<CategoryPickerFragment> {
    @Override
    public List<PresenterField<CategoryPickerFragment>> getPresenterFields() {
        List<PresenterField<CategoryPickerFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinding());
        return presenters;
    }

    public class PresenterBinding extends PresenterField<CategoryPickerFragment> {
        public PresenterBinding() {
            // "presenter" names the target field, and LOCAL makes Moxy keep a separate presenter
            // for each fragment instance, not one shared copy.
            super("presenter", PresenterType.LOCAL, null, RepairCategoryPresenter.class);
        }

        @Override
        public void bind(CategoryPickerFragment view, MvpPresenter presenter) {
            // The cast holds because providePresenter below supplies only RepairCategoryPresenter
            // instances.
            view.presenter = (RepairCategoryPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CategoryPickerFragment view) {
            return view.providePresenter();
        }
    }
}
