/*
 * Tells Moxy how to fill ProfilePickerFragment's presenter field. The single binding builds a
 * SelectionListPresenter through the fragment's createPresenter and stores it in the fragment's
 * presenter field.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter binder moxy-compiler would generate for ProfilePickerFragment: its presenter field,
 * filled from createPresenter.
 */
public class ProfilePickerFragmentPresenterBinder extends PresenterBinder<ProfilePickerFragment> {
    @Override
    public List<PresenterField<ProfilePickerFragment>> getPresenterFields() {
        List<PresenterField<ProfilePickerFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinding());
        return presenters;
    }

    public class PresenterBinding extends PresenterField<ProfilePickerFragment> {
        public PresenterBinding() {
            // The presenter class named here, SelectionListPresenter, must match the cast in bind
            // and what createPresenter returns.
            super("presenter", PresenterType.LOCAL, null, SelectionListPresenter.class);
        }

        @Override
        public void bind(ProfilePickerFragment view, MvpPresenter presenter) {
            // The cast holds because providePresenter returns whatever the fragment's
            // createPresenter builds.
            view.presenter = (SelectionListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProfilePickerFragment view) {
            return view.createPresenter();
        }
    }
}
