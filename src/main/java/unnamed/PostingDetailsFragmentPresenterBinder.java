/*
 * Tells Moxy about the fragment's one presenter field. Moxy calls providePresenter when no
 * presenter is kept for the view, then bind stores it in the fragment's presenter field.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/** The presenter binder moxy-compiler generates for PostingDetailsFragment's presenter field. */
public class PostingDetailsFragmentPresenterBinder extends PresenterBinder<PostingDetailsFragment> {
    @Override
    public List<PresenterField<PostingDetailsFragment>> getPresenterFields() {
        List<PresenterField<PostingDetailsFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinding());
        return presenters;
    }

    public class PresenterBinding extends PresenterField<PostingDetailsFragment> {
        public PresenterBinding() {
            // A LOCAL presenter kept under the field name with no extra tag, so each fragment has
            // its own PostingPresenter.
            super("presenter", PresenterType.LOCAL, null, PostingPresenter.class);
        }

        @Override
        public void bind(PostingDetailsFragment view, MvpPresenter presenter) {
            view.presenter = (PostingPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PostingDetailsFragment view) {
            return view.createPresenter();
        }
    }
}
