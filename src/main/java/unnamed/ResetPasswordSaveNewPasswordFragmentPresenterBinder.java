/*
 * Connects ResetPasswordSaveNewPasswordFragment's presenter field to the MVP library.
 * getPresenterFields returns a single PresenterBinding; its providePresenter gets the presenter
 * from the fragment's createPresenter, and its bind stores the presenter in view.presenter. The
 * fragment therefore has to keep a non-private presenter field of type
 * ResetPasswordSaveNewPasswordPresenter and a createPresenter method, since both are reached by
 * name from here.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import java.util.ArrayList;
import java.util.List;

/**
 * The presenter binder moxy-compiler would generate for ResetPasswordSaveNewPasswordFragment: its
 * presenter field, filled from createPresenter.
 */
public class ResetPasswordSaveNewPasswordFragmentPresenterBinder extends PresenterBinder<ResetPasswordSaveNewPasswordFragment> {
    @Override
    public List<PresenterField<ResetPasswordSaveNewPasswordFragment>> getPresenterFields() {
        List<PresenterField<ResetPasswordSaveNewPasswordFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinding());
        return presenters;
    }

    public class PresenterBinding extends PresenterField<ResetPasswordSaveNewPasswordFragment> {
        public PresenterBinding() {
            // Names the field and presenter class, with LOCAL tying the presenter to this fragment
            // instance.
            super("presenter", PresenterType.LOCAL, null, ResetPasswordSaveNewPasswordPresenter.class);
        }

        @Override
        public void bind(ResetPasswordSaveNewPasswordFragment view, MvpPresenter presenter) {
            view.presenter = (ResetPasswordSaveNewPasswordPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ResetPasswordSaveNewPasswordFragment view) {
            // Delegating to the fragment lets it supply what the presenter's constructor needs,
            // including the reset token.
            return view.createPresenter();
        }
    }
}
