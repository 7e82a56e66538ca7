package unnamed;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.welravia.mainapp.instructions.view.InstructionEditorFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter binder moxy-compiler would generate for InstructionEditorFragment: its presenter field,
 * filled from createPresenter.
 */
public class InstructionEditorFragmentPresenterBinder extends PresenterBinder<InstructionEditorFragment> {
    @Override
    public List<PresenterField<InstructionEditorFragment>> getPresenterFields() {
        List<PresenterField<InstructionEditorFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinding());
        return presenters;
    }

    public class PresenterBinding extends PresenterField<InstructionEditorFragment> {
        public PresenterBinding() {
            super("presenter", PresenterType.LOCAL, null, InstructionEditorPresenter.class);
        }

        @Override
        public void bind(InstructionEditorFragment view, MvpPresenter presenter) {
            view.presenter = (InstructionEditorPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(InstructionEditorFragment view) {
            return view.createPresenter();
        }
    }
}
