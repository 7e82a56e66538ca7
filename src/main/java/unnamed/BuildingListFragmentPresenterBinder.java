/*
 * Tells the MVP library that BuildingListFragment has one presenter field, "presenter", of type
 * BuildingListPresenter and local to that view. The library gets the instance from
 * providePresenter, which asks the fragment to build it, and then passes it to bind, which stores
 * it in the fragment's field.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import java.util.ArrayList;
import java.util.List;

/**
 * The presenter binder moxy-compiler would generate for BuildingListFragment: its presenter field,
 * filled from providePresenter.
 */
public class BuildingListFragmentPresenterBinder extends PresenterBinder<BuildingListFragment> {
    @Override
    public List<PresenterField<BuildingListFragment>> getPresenterFields() {
        List<PresenterField<BuildingListFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinding());
        return presenters;
    }

    public class PresenterBinding extends PresenterField<BuildingListFragment> {
        public PresenterBinding() {
            // The tag argument is null and the presenter class is given.
            super("presenter", PresenterType.LOCAL, null, BuildingListPresenter.class);
        }

        @Override
        public void bind(BuildingListFragment view, MvpPresenter presenter) {
            // The field was declared with BuildingListPresenter.class, so the instance is cast to
            // that type before it is assigned.
            view.presenter = (BuildingListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BuildingListFragment view) {
            return view.providePresenter();
        }
    }
}
