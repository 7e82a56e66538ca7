/*
 * Tells the MVP library how to fill SollarixListEmptyFragment's presenter field. Its one
 * PresenterBinding names that field and marks it LOCAL, so the presenter belongs to that fragment
 * alone. It gets a new presenter from the fragment's createPresenter and writes it back into the
 * field.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter binder moxy-compiler would generate for SollarixListEmptyFragment: its presenter field.
 */
public class SollarixListEmptyFragmentPresenterBinder extends PresenterBinder<SollarixListEmptyFragment> {
    @Override
    public List<PresenterField<SollarixListEmptyFragment>> getPresenterFields() {
        List<PresenterField<SollarixListEmptyFragment>> presenters = new ArrayList<>(1);
        // The list's one entry matches the fragment's single presenter field.
        presenters.add(new PresenterBinding());
        return presenters;
    }

    public class PresenterBinding extends PresenterField<SollarixListEmptyFragment> {
        public PresenterBinding() {
            super("presenter", PresenterType.LOCAL, null, SollarixRoutinePresenter.class);
        }

        @Override
        public void bind(SollarixListEmptyFragment view, MvpPresenter presenter) {
            // The cast throws if a presenter of another type arrives, and the field must be
            // reachable from this package.
            view.presenter = (SollarixRoutinePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SollarixListEmptyFragment view) {
            // The library calls this only when it needs a new presenter for the view.
            return view.createPresenter();
        }
    }
}
