/*
 * Tells the presenter framework that NotificationPreferencesFragment has one presenter field,
 * named presenter, of type NotificationPreferencesPresenter. providePresenter builds the instance
 * through the fragment's createPresenter. bind then writes that instance into the field.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter binder moxy-compiler would generate for NotificationPreferencesFragment: its
 * presenter field, filled from createPresenter.
 */
public class NotificationPreferencesFragmentPresenterBinder extends PresenterBinder<NotificationPreferencesFragment> {
    @Override
    public List<PresenterField<NotificationPreferencesFragment>> getPresenterFields() {
        List<PresenterField<NotificationPreferencesFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinding());
        return presenters;
    }

    public class PresenterBinding extends PresenterField<NotificationPreferencesFragment> {
        public PresenterBinding() {
            super("presenter", PresenterType.LOCAL, null, NotificationPreferencesPresenter.class);
        }

        @Override
        public void bind(NotificationPreferencesFragment view, MvpPresenter presenter) {
            // The cast relies on receiving the instance providePresenter made, which is a
            // NotificationPreferencesPresenter.
            view.presenter = (NotificationPreferencesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NotificationPreferencesFragment view) {
            return view.createPresenter();
        }
    }
}
