/*
 * Tells Moxy how to fill EventLogListFragment's presenter field. There is one PresenterField,
 * local to the fragment and with no tag. Its presenter comes from the fragment's createPresenter
 * and is then assigned straight to the field, so that field must stay reachable from this package.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import java.util.ArrayList;
import java.util.List;

/**
 * The presenter binder moxy-compiler would generate for EventLogListFragment: its presenter field,
 * filled from createPresenter.
 */
public class EventLogListFragmentPresenterBinder extends PresenterBinder<EventLogListFragment> {
    @Override
    public List<PresenterField<EventLogListFragment>> getPresenterFields() {
        List<PresenterField<EventLogListFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinding());
        return presenters;
    }

    public class PresenterBinding extends PresenterField<EventLogListFragment> {
        public PresenterBinding() {
            super("presenter", PresenterType.LOCAL, null, EventLogListPresenter.class);
        }

        @Override
        public void bind(EventLogListFragment view, MvpPresenter presenter) {
            view.presenter = (EventLogListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(EventLogListFragment view) {
            return view.createPresenter();
        }
    }
}
