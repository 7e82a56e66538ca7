/*
 * Tells the presenter framework that NewCommentFragment has one presenter field, named presenter,
 * of type NewCommentPresenter. providePresenter builds the instance by calling the fragment's
 * createPresenter. bind then writes that instance into the field.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter binder moxy-compiler would generate for NewCommentFragment: its presenter field,
 * filled from createPresenter.
 */
public class NewCommentFragmentPresenterBinder extends PresenterBinder<NewCommentFragment> {
    @Override
    public List<PresenterField<NewCommentFragment>> getPresenterFields() {
        List<PresenterField<NewCommentFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinding());
        return presenters;
    }

    public class PresenterBinding extends PresenterField<NewCommentFragment> {
        public PresenterBinding() {
            // The name must match the fragment's field; LOCAL with a null tag keeps the presenter
            // to this fragment instead of sharing it under a tag.
            super("presenter", PresenterType.LOCAL, null, NewCommentPresenter.class);
        }

        @Override
        public void bind(NewCommentFragment view, MvpPresenter presenter) {
            view.presenter = (NewCommentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NewCommentFragment view) {
            return view.createPresenter();
        }
    }
}
