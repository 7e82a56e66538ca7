/*
 * Tells Moxy how to fill ProfileFragment's single presenter field. getPresenterFields returns one
 * binding. Its providePresenter asks the fragment's createPresenter for a new ProfilePresenter,
 * and its bind stores that presenter in the fragment's presenter field.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter binder moxy-compiler would generate for ProfileFragment: its presenter field,
 * filled from createPresenter.
 */
public class ProfileFragmentPresenterBinder extends PresenterBinder<ProfileFragment> {
    @Override
    public List<PresenterField<ProfileFragment>> getPresenterFields() {
        List<PresenterField<ProfileFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinding());
        return presenters;
    }

    public class PresenterBinding extends PresenterField<ProfileFragment> {
        public PresenterBinding() {
            // The field name, the LOCAL type and ProfilePresenter as the presenter class describe
            // the field this binding fills.
            super("presenter", PresenterType.LOCAL, null, ProfilePresenter.class);
        }

        @Override
        public void bind(ProfileFragment view, MvpPresenter presenter) {
            // The cast holds because providePresenter below only ever returns the fragment's
            // ProfilePresenter.
            view.presenter = (ProfilePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProfileFragment view) {
            return view.createPresenter();
        }
    }
}
