/*
 * Registers ServicesActivity's single presenter field with the MVP library. getPresenterFields
 * returns one binding for the field named presenter, of LOCAL type. That binding builds the
 * presenter through the activity's createPresenter and writes it into the activity's public field,
 * which is what getPresenter reads.
 */
package com.welravia.mainapp.servicesandoffers.view.services.viewcontrollers.activities;

import java.util.ArrayList;
import java.util.List;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import unnamed.ServicesPresenter;

public class ServicesActivityDependencies extends PresenterBinder<ServicesActivity> {

    /**
     * providePresenter creates the presenter through the activity's createPresenter.
     * bind then stores it in the public field that getPresenter reads.
     */
    public class PresenterBinding extends PresenterField<ServicesActivity> {
        public PresenterBinding() {
            // The name, type and class given here must agree with the presenter field on
            // ServicesActivity.
            super("presenter", PresenterType.LOCAL, null, ServicesPresenter.class);
        }

        @Override
        public void bind(ServicesActivity activity, MvpPresenter presenter) {
            activity.presenter = (ServicesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ServicesActivity activity) {
            return activity.createPresenter();
        }
    }


    @Override
    public List<PresenterField<ServicesActivity>> getPresenterFields() {
        // A new one-element list is built on each call, holding a fresh PresenterBinding.
        List<PresenterField<ServicesActivity>> b = new ArrayList<>(1);
        b.add(new PresenterBinding());
        return b;
    }
}
