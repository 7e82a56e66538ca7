/*
 * Tells Moxy how to fill BulletinBoardFragment's presenter field. getPresenterFields returns one
 * binding. That binding asks the fragment to build its presenter through createPresenter, then
 * writes the presenter back into the fragment's presenter field. The binding is LOCAL with a null
 * tag, so the presenter belongs to this fragment alone.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter binder moxy-compiler would generate for BulletinBoardFragment: its presenter field.
 */
public class BulletinBoardFragmentPresenterBinder extends PresenterBinder<BulletinBoardFragment> {
    @Override
    public List<PresenterField<BulletinBoardFragment>> getPresenterFields() {
        List<PresenterField<BulletinBoardFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinding());
        return presenters;
    }

    public class PresenterBinding extends PresenterField<BulletinBoardFragment> {
        public PresenterBinding() {
            super("presenter", PresenterType.LOCAL, null, BulletinBoardPresenter.class);
        }

        @Override
        public void bind(BulletinBoardFragment view, MvpPresenter presenter) {
            // The cast relies on the presenter being the one providePresenter built, whose class
            // the constructor declares as BulletinBoardPresenter.
            view.presenter = (BulletinBoardPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BulletinBoardFragment view) {
            return view.createPresenter();
        }
    }
}
