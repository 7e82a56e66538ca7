/*
 * Tells the moxy framework how to create and inject BuildingContactsFragment's single presenter.
 * getPresenterFields returns one field binding, which asks the fragment's createPresenter for the
 * instance and writes it into the fragment's presenter field.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import java.util.ArrayList;
import java.util.List;

/**
 * The presenter binder moxy-compiler would generate for BuildingContactsFragment: its presenter field,
 * filled from createPresenter.
 */
public class BuildingContactsFragmentPresenterBinder extends PresenterBinder<BuildingContactsFragment> {
    @Override
    public List<PresenterField<BuildingContactsFragment>> getPresenterFields() {
        List<PresenterField<BuildingContactsFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinding());
        return presenters;
    }

    public class PresenterBinding extends PresenterField<BuildingContactsFragment> {
        public PresenterBinding() {
            // The field is tagged "presenter", with LOCAL type and no presenter id, so the
            // presenter belongs to this fragment rather than being shared.
            super("presenter", PresenterType.LOCAL, null, BuildingContactsPresenter.class);
        }

        @Override
        public void bind(BuildingContactsFragment view, MvpPresenter presenter) {
            view.presenter = (BuildingContactsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BuildingContactsFragment view) {
            return view.createPresenter();
        }
    }
}
