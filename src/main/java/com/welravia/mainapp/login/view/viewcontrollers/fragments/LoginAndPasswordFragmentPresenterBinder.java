/*
 * Binds LoginAndPasswordFragment's presenter field for Moxy. The delegate reads the one
 * PresenterField from getPresenterFields. When nothing is kept under that field's tag, it asks
 * providePresenter for a new presenter. It then calls bind to write the presenter into the
 * fragment's presenter field.
 */
package com.welravia.mainapp.login.view.viewcontrollers.fragments;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.welravia.mainapp.login.presenter.LoginAndPasswordPresenter;
import java.util.ArrayList;
import java.util.List;

/**
 * The presenter binder moxy-compiler would generate for LoginAndPasswordFragment: its presenter
 * field, filled from providePresenter.
 */
public class LoginAndPasswordFragmentPresenterBinder extends PresenterBinder<LoginAndPasswordFragment> {
    @Override
    public List<PresenterField<LoginAndPasswordFragment>> getPresenterFields() {
        List<PresenterField<LoginAndPasswordFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinding());
        return presenters;
    }

    public class PresenterBinding extends PresenterField<LoginAndPasswordFragment> {
        public PresenterBinding() {
            // Tag "presenter" and LOCAL type with no presenter id, so the presenter is kept per
            // fragment rather than shared by id.
            super("presenter", PresenterType.LOCAL, null, LoginAndPasswordPresenter.class);
        }

        @Override
        public void bind(LoginAndPasswordFragment view, MvpPresenter presenter) {
            view.presenter = (LoginAndPasswordPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(LoginAndPasswordFragment view) {
            return view.providePresenter();
        }
    }
}
