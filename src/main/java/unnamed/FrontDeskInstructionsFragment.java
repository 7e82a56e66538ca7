/*
 * Lists the user's front-desk instructions as text rows in a scroll view and opens one in the
 * editor when it is tapped or passed in the arguments. onCreateView builds the empty container,
 * and onViewCreated subscribes to the repository and redraws the list on every emission.
 * openInstruction loads one instruction before starting the editor. All subscriptions share one
 * CompositeDisposable, which onDestroyView clears.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.welravia.mainapp.instructions.model.FrontDeskInstruction;
import com.welravia.mainapp.instructions.model.FrontDeskInstructionRepository;
import com.welravia.mainapp.instructions.view.InstructionEditorActivity;
import com.welravia.savills.R;

import org.koin.java.KoinJavaComponent;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The user's front-desk instructions, as the main screen opens them (instruction_id_arg: one to
 * open at once). Opening one reads it through InstructionRepositoryFacade, which marks it viewed, and
 * shows it in the editor.
 */
public final class FrontDeskInstructionsFragment extends Fragment {
    /**
     * It is cleared, not disposed, in onDestroyView, so a recreated view can add to it again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final FrontDeskInstructionRepository repository = KoinJavaComponent.get(FrontDeskInstructionRepository.class);
    private LinearLayout list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Rows are added to this vertical layout in code, and the scroll view around it lets a
        // long list scroll.
        list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(requireContext());
        scroll.addView(list);
        return scroll;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        disposables.add(repository.observeInstructions().observeOn(AndroidSchedulers.mainThread()).subscribe(this::showInstructions));
        String instructionId = getArguments() != null ? getArguments().getString("instruction_id_arg") : null;
        if (instructionId != null) {
            // Removing the key makes the instruction open only once, not again when the view is
            // rebuilt from the same arguments.
            getArguments().remove("instruction_id_arg");
            openInstruction(instructionId);
        }
    }

    private void showInstructions(List<FrontDeskInstruction> instructions) {
        // Each emission rebuilds every row. Without this removal, new rows would pile up below the
        // old ones.
        list.removeAllViews();
        TextView title = new TextView(requireContext());
        title.setText(R.string.home_section_instructions);
        list.addView(title);
        for (FrontDeskInstruction instruction : instructions) {
            TextView row = new TextView(requireContext());
            // A typed instruction reads as type name, colon, text, for example "Parcel: Leave at
            // reception". An untyped one shows only its text.
            row.setText((instruction.getType() != null ? instruction.getType().getName() + ": " : "") + instruction.getText());
            row.setPadding(0, 24, 0, 24);
            row.setOnClickListener(v -> openInstruction(instruction.getLocalId()));
            list.addView(row);
        }
    }

    private void openInstruction(String instructionId) {
        // A failed load shows a generic error dialog instead of opening the editor.
        disposables.add(new InstructionRepositoryFacade(repository).loadInstruction(instructionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(instruction -> startActivity(InstructionEditorActivity.newIntent(requireContext(), instruction.getLocalId(), null)),
                        error -> new AlertDialog.Builder(requireContext()).setMessage(R.string.error_unknown).show()));
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }
}
