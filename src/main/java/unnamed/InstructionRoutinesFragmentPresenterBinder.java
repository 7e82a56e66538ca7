package unnamed;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter binder moxy-compiler would generate for InstructionRoutinesFragment: its presenter field.
 */
public class InstructionRoutinesFragmentPresenterBinder extends PresenterBinder<InstructionRoutinesFragment> {
    @Override
    public List<PresenterField<InstructionRoutinesFragment>> getPresenterFields() {
        List<PresenterField<InstructionRoutinesFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinding());
        return presenters;
    }

    public class PresenterBinding extends PresenterField<InstructionRoutinesFragment> {
        public PresenterBinding() {
            super("presenter", PresenterType.LOCAL, null, RoutinesPresenter.class);
        }

        @Override
        public void bind(InstructionRoutinesFragment view, MvpPresenter presenter) {
            view.presenter = (RoutinesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(InstructionRoutinesFragment view) {
            return new RoutinesPresenter();
        }
    }
}
