/*
 * Attaches one presenter to AmenityFragment through the MVP library's PresenterBinder.
 * getPresenterFields returns a single field descriptor; the library calls its providePresenter to
 * get an instance from the fragment, then bind writes that instance into the fragment's presenter
 * field.
 */
package unnamed;

import com.welravia.mainapp.amenity.view.viewcontrollers.fragments.AmenityFragment;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class AmenityPresenterProvider extends PresenterBinder<AmenityFragment> {
    @Override
    public List<PresenterField<AmenityFragment>> getPresenterFields() {
        // The list holds exactly one binding, because the fragment has a single presenter field.
        List<PresenterField<AmenityFragment>> presenterBindings = new ArrayList<>(1);
        presenterBindings.add(new PresenterBinding());
        return presenterBindings;
    }

    public class PresenterBinding extends PresenterField<AmenityFragment> {
        public PresenterBinding() {
            // Describes the field named "presenter" as a LOCAL presenter with no tag and
            // AmenityPresenter as its class.
            super("presenter", PresenterType.LOCAL, null, AmenityPresenter.class);
        }

        @Override
        public void bind(AmenityFragment view, MvpPresenter presenter) {
            // The cast assumes providePresenter returned an AmenityPresenter; any other type would
            // throw ClassCastException here.
            view.presenter = (AmenityPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AmenityFragment view) {
            return view.providePresenter();
        }
    }

}
