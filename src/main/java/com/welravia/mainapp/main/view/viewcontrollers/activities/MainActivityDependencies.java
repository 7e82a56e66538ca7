/*
 * Gives Moxy the activity's two presenter fields. For each field, when nothing is kept under its
 * tag, the delegate calls providePresenter, which goes to the activity's create method. bind then
 * writes the presenter into the matching public field.
 */
package com.welravia.mainapp.main.view.viewcontrollers.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import unnamed.MainScreenPresenter;
import unnamed.ModulePresenter;

/**
 * The presenter binder of MainActivity: its main-screen presenter and its module presenter, both
 * LOCAL to the activity and made by its create methods.
 */
public class MainActivityDependencies extends PresenterBinder<MainActivity> {
    public class PresenterBinding extends PresenterField<MainActivity> {
        public PresenterBinding() {
            // Distinct tags keep the two presenters apart, and LOCAL keeps each one per activity
            // rather than shared by id.
            super("presenter", PresenterType.LOCAL, null, MainScreenPresenter.class);
        }

        @Override
        public void bind(MainActivity activity, MvpPresenter presenter) {
            activity.presenter = (MainScreenPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MainActivity activity) {
            return activity.createPresenter();
        }
    }

    public class ModulePresenterBinding extends PresenterField<MainActivity> {
        public ModulePresenterBinding() {
            super("modulePresenter", PresenterType.LOCAL, null, ModulePresenter.class);
        }

        @Override
        public void bind(MainActivity activity, MvpPresenter presenter) {
            // The cast holds since this field declares ModulePresenter.class and
            // createModulePresenter returns one.
            activity.modulePresenter = (ModulePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MainActivity activity) {
            return activity.createModulePresenter();
        }
    }

    @Override
    public List<PresenterField<MainActivity>> getPresenterFields() {
        List<PresenterField<MainActivity>> fields = new ArrayList<>(2);
        fields.add(new PresenterBinding());
        fields.add(new ModulePresenterBinding());
        return fields;
    }
}
