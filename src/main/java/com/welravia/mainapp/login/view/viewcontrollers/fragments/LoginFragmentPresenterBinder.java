/*
 * Binds LoginFragment's presenter field for Moxy. The one PresenterField it lists creates a
 * LoginPresenter through the fragment's providePresenter when none is kept under the "presenter"
 * tag, and bind assigns it to the fragment.
 */
package com.welravia.mainapp.login.view.viewcontrollers.fragments;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.welravia.mainapp.login.presenter.LoginPresenter;
import java.util.ArrayList;
import java.util.List;

/**
 * The presenter binder moxy-compiler would generate for LoginFragment: its presenter field, filled
 * from providePresenter.
 */
public class LoginFragmentPresenterBinder extends PresenterBinder<LoginFragment> {
    @Override
    public List<PresenterField<LoginFragment>> getPresenterFields() {
        List<PresenterField<LoginFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinding());
        return presenters;
    }

    public class PresenterBinding extends PresenterField<LoginFragment> {
        public PresenterBinding() {
            // LOCAL, so the presenter is kept for this fragment and not shared by id.
            super("presenter", PresenterType.LOCAL, null, LoginPresenter.class);
        }

        @Override
        public void bind(LoginFragment view, MvpPresenter presenter) {
            // The cast holds because the field declares LoginPresenter.class and providePresenter
            // returns a LoginPresenter.
            view.presenter = (LoginPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(LoginFragment view) {
            return view.providePresenter();
        }
    }
}
