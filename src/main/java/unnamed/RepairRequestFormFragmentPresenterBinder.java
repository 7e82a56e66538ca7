/*
 * Tells Moxy that RepairRequestFormFragment has one presenter field. Moxy asks the fragment to
 * create the presenter through providePresenter, then writes it into that field through bind.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/** The presenter binder moxy-compiler generates for RepairRequestFormFragment's presenter field. */
public class RepairRequestFormFragmentPresenterBinder extends PresenterBinder<RepairRequestFormFragment> {
    @Override
    public List<PresenterField<RepairRequestFormFragment>> getPresenterFields() {
        List<PresenterField<RepairRequestFormFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinding());
        return presenters;
    }

    public class PresenterBinding extends PresenterField<RepairRequestFormFragment> {
        public PresenterBinding() {
            // Registers the field under the tag "presenter", with LOCAL type and no presenter id.
            // The class argument tells Moxy which presenter type it creates and stores.
            super("presenter", PresenterType.LOCAL, null, RepairRequestPresenter.class);
        }

        @Override
        public void bind(RepairRequestFormFragment view, MvpPresenter presenter) {
            // Assigns the fragment's field directly. That field must stay non-private and hold a
            // RepairRequestPresenter, or the cast fails.
            view.presenter = (RepairRequestPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RepairRequestFormFragment view) {
            return view.providePresenter();
        }
    }
}
