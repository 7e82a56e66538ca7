package com.welravia.mainapp.servicesandoffers.view.services.viewcontrollers.activities;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityDependencies;
import unnamed.DependencyBinding;
import unnamed.DependencyScope;
import unnamed.PresenterDependency;
import unnamed.ServicesPresenter;

/**
 * Registers the single presenter dependency for ServicesActivity.
 */
public class ServicesActivityDependencies extends ActivityDependencies<ServicesActivity> {

    /**
     * resolvePresenter creates the presenter through the activity's createPresenter.
     * injectPresenter then stores it in the public field that getPresenter reads.
     */
    public class PresenterBinding extends DependencyBinding<ServicesActivity> {
        public PresenterBinding() {
            super("presenter", DependencyScope.LOCAL, null, ServicesPresenter.class);
        }

        @Override
        public void injectPresenter(ServicesActivity activity, PresenterDependency presenter) {
            activity.presenter = (ServicesPresenter) presenter;
        }

        @Override
        public PresenterDependency<?> resolvePresenter(ServicesActivity activity) {
            return activity.createPresenter();
        }
    }


    @Override
    public List<DependencyBinding<ServicesActivity>> createBindings() {
        List<DependencyBinding<ServicesActivity>> b = new ArrayList<>(1);
        b.add(new PresenterBinding());
        return b;
    }
}
