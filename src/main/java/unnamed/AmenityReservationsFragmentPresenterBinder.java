/*
 * Tells the MVP library that AmenityReservationsFragment has one presenter field. It also says how
 * to create a MyReservationsPresenter for that fragment and how to write it into the fragment's
 * presenter field. The binder's single PresenterBinding does both jobs.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter binder moxy-compiler would generate for AmenityReservationsFragment: its presenter field.
 */
public class AmenityReservationsFragmentPresenterBinder extends PresenterBinder<AmenityReservationsFragment> {
    @Override
    public List<PresenterField<AmenityReservationsFragment>> getPresenterFields() {
        List<PresenterField<AmenityReservationsFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinding());
        return presenters;
    }

    public class PresenterBinding extends PresenterField<AmenityReservationsFragment> {
        public PresenterBinding() {
            // The tag is "presenter", the type is LOCAL so the presenter belongs to this fragment
            // instance, and there is no presenter id.
            super("presenter", PresenterType.LOCAL, null, MyReservationsPresenter.class);
        }

        @Override
        public void bind(AmenityReservationsFragment view, MvpPresenter presenter) {
            // The field must be reachable from this package, and the cast holds because
            // providePresenter returns the fragment's own presenter.
            view.presenter = (MyReservationsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AmenityReservationsFragment view) {
            return view.createPresenter();
        }
    }
}
