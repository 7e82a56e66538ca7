/*
 * Tells the MVP library how to fill ResetPasswordFragment's presenter field. getPresenterFields
 * returns one PresenterBinding; its providePresenter asks the fragment for a new presenter, and
 * its bind writes that presenter into the field. Because bind assigns view.presenter directly,
 * that field has to stay non-private and keep its name and type.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import java.util.ArrayList;
import java.util.List;

/**
 * The presenter binder moxy-compiler would generate for ResetPasswordFragment: its presenter
 * field, filled from providePresenter.
 */
public class ResetPasswordFragmentPresenterBinder extends PresenterBinder<ResetPasswordFragment> {
    @Override
    public List<PresenterField<ResetPasswordFragment>> getPresenterFields() {
        List<PresenterField<ResetPasswordFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinding());
        return presenters;
    }

    public class PresenterBinding extends PresenterField<ResetPasswordFragment> {
        public PresenterBinding() {
            // Passes the field name and presenter class to the library, with LOCAL tying the
            // presenter to this fragment.
            super("presenter", PresenterType.LOCAL, null, ResetPasswordPresenter.class);
        }

        @Override
        public void bind(ResetPasswordFragment view, MvpPresenter presenter) {
            view.presenter = (ResetPasswordPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ResetPasswordFragment view) {
            return view.providePresenter();
        }
    }
}
