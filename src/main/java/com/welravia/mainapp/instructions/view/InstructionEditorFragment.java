/*
 * Builds the instruction form in code and acts as the InstructionListener view of
 * InstructionEditorPresenter. Taps on the type, dates, photo buttons and Save, and each text
 * change, become presenter calls. The presenter answers through the show and open callbacks, which
 * fill the views or open date pickers and dialogs. The presenter is built from the fragment
 * arguments that InstructionEditorActivity copies from its intent, plus repositories from Koin. A
 * photo chosen through the activity-result launcher goes to the presenter as a uri. A reported
 * save closes the host activity.
 */
package com.welravia.mainapp.instructions.view;

import android.app.DatePickerDialog;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;

import com.welravia.mainapp.instructions.model.FrontDeskInstruction;
import com.welravia.mainapp.instructions.model.FrontDeskInstructionRepository;
import com.welravia.mainapp.instructions.model.FrontDeskInstructionTypeRepository;
import com.welravia.savills.R;

import org.koin.java.KoinJavaComponent;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.functions.Function1;
import unnamed.BaseMvpFragment;
import unnamed.DataService;
import unnamed.DateTimeUtils;
import unnamed.InstructionEditorPresenter;
import unnamed.InstructionListener;

/**
 * The front-desk instruction editor that InstructionEditorPresenter drives: type, text, start and
 * expiration dates and a photo, saved by its Save button.
 */
public final class InstructionEditorFragment extends BaseMvpFragment<InstructionEditorActivity> implements InstructionListener {
    /**
     * Every click listener, the text watcher, the photo callback and the date callbacks call this,
     * so it must be set before the user can act on the form.
     */
    public InstructionEditorPresenter presenter;

    private TextView type;
    private TextView typeComments;
    private TextView staffMessage;
    private EditText text;
    private TextView startDate;
    private TextView expirationDate;
    private TextView photo;
    private Button addPhoto;
    private Button removePhoto;
    private Button save;

    /**
     * The launcher is registered in a field initializer, while the fragment is being constructed,
     * as the result API requires. GetContent returns a null uri when the user backs out, so only a
     * chosen picture reaches the presenter.
     */
    private final ActivityResultLauncher<String> photoPicker = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
        if (uri != null) {
            presenter.loadPhotoFromUri(uri);
        }
    });

    @Override
    public Class<InstructionEditorActivity> getPresenterClass() {
        return InstructionEditorActivity.class;
    }

    public InstructionEditorPresenter createPresenter() {
        // The ids come from the arguments under the keys InstructionEditorActivity.newIntent uses.
        // The instruction id is null for a new instruction, as InstructionTypePickerActivity
        // passes it.
        return new InstructionEditorPresenter(getArguments().getString("instruction_id_extra"), getArguments().getString("type_id_extra"),
                KoinJavaComponent.get(FrontDeskInstructionRepository.class), KoinJavaComponent.get(FrontDeskInstructionTypeRepository.class),
                KoinJavaComponent.get(DataService.class));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A ScrollView takes one child, so all rows go into one vertical LinearLayout that scrolls
        // as a whole.
        LinearLayout form = new LinearLayout(requireContext());
        form.setOrientation(LinearLayout.VERTICAL);
        type = add(form, new TextView(requireContext()));
        type.setOnClickListener(v -> presenter.showTypeLocalId());
        typeComments = add(form, new TextView(requireContext()));
        staffMessage = add(form, new TextView(requireContext()));
        text = add(form, new EditText(requireContext()));
        text.setHint(R.string.instruction_text_hint);
        startDate = add(form, new TextView(requireContext()));
        startDate.setOnClickListener(v -> presenter.showDateRange());
        expirationDate = add(form, new TextView(requireContext()));
        expirationDate.setOnClickListener(v -> presenter.updateDateRange());
        photo = add(form, new TextView(requireContext()));
        addPhoto = add(form, new Button(requireContext()));
        addPhoto.setText(R.string.instruction_add_photo);
        addPhoto.setOnClickListener(v -> photoPicker.launch("image/*"));
        removePhoto = add(form, new Button(requireContext()));
        removePhoto.setText(R.string.instruction_remove_photo);
        removePhoto.setOnClickListener(v -> presenter.clearPhoto());
        save = add(form, new Button(requireContext()));
        save.setText(R.string.instruction_save);
        // Save starts hidden and appears only when the presenter calls showSaveButton(true).
        save.setVisibility(View.GONE);
        save.setOnClickListener(v -> presenter.submitInstruction(false));
        ScrollView scroll = new ScrollView(requireContext());
        scroll.addView(form);
        return scroll;
    }

    private static <V extends View> V add(LinearLayout form, V view) {
        // Padding is in pixels, not dp: 32 px on the sides and 24 px above and below each row.
        view.setPadding(32, 24, 32, 24);
        form.addView(view);
        return view;
    }

    @Override
    public void showTitle(String title) {
        requireActivity().setTitle(title);
    }

    @Override
    public void showInstructionType(String instructionType) {
        // A null type shows the prompt to choose one.
        type.setText(instructionType != null ? instructionType : getString(R.string.instruction_choose_type));
    }

    @Override
    public void showTypeComments(String comments, String staffComments) {
        // Without comments the row is cleared, even if staff comments exist. With comments "A" and
        // no staff comments, the row shows "A" and an empty second line.
        typeComments.setText(comments != null ? comments + "\n" + (staffComments != null ? staffComments : "") : null);
    }

    /** The text is shown once; the presenter hears each change after that. */
    @Override
    public void showInstructionDescription(CharSequence html) {
        text.setText(html);
        // The watcher is added after setText, so filling the field does not send the first text
        // back to the presenter. Each call of this method adds another watcher.
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                presenter.setInstructionText(s.toString());
            }
        });
    }

    @Override
    public void showInstructionPhoto(String photoUrl, boolean photoChanged) {
        // Only the last path segment is shown: a URL ending in /photos/abc.jpg shows abc.jpg. The
        // remove button is visible only while there is a photo.
        photo.setText(photoUrl != null ? getString(R.string.instruction_photo, Uri.parse(photoUrl).getLastPathSegment()) : getString(R.string.instruction_no_photo));
        removePhoto.setVisibility(photoUrl != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showInstructionStartDate(String date) {
        startDate.setText(getString(R.string.instruction_start_date, date));
    }

    @Override
    public void showInstructionExpirationDate(String date) {
        // With no expiration date the label shows a dash.
        expirationDate.setText(getString(R.string.instruction_expiration_date, date != null ? date : "–"));
    }

    @Override
    public void showValidationMessage(String message) {
        // Surrounding whitespace and line breaks are trimmed before the dialog shows the message.
        new AlertDialog.Builder(requireContext()).setMessage(message.trim()).setPositiveButton(android.R.string.ok, null).show();
    }

    @Override
    public void showStaffMessage(String message) {
        staffMessage.setText(message);
    }

    @Override
    public void disableEditing() {
        // Save is left out of this list, so its visibility stays under showSaveButton after
        // editing is disabled.
        for (View view : new View[]{type, text, startDate, expirationDate, addPhoto, removePhoto}) {
            view.setEnabled(false);
        }
    }

    @Override
    public void showSaveButton(boolean visible) {
        save.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onInstructionSaved(String savedTitle) {
        // Closing the host returns to the screen that opened the editor.
        requireActivity().finish();
    }

    @Override
    public void openTypePicker(String typeId) {
        // Passing isNew false makes the picker send the chosen type back as a broadcast instead of
        // opening another editor.
        startActivity(InstructionTypePickerActivity.newIntent(requireContext(), typeId, false));
    }

    @Override
    public void openStartDatePicker(Date startDate, Date endDate) {
        // The dialog opens on the start date.
        DatePickerDialog dialog = datePicker(startDate, date -> {
            presenter.setIssueDate(date);
            return kotlin.Unit.INSTANCE;
        });
        // endDate must be non-null here. The start date cannot be picked later than the end date.
        dialog.getDatePicker().setMaxDate(endDate.getTime());
        dialog.show();
    }

    @Override
    public void openExpirationDatePicker(boolean enabled, Date startDate, Date endDate, Date expirationDate) {
        // When the presenter says expiration is not editable, a tap does nothing.
        if (!enabled) {
            return;
        }
        // The dialog opens on the current end date or, if there is none, the start date. Its
        // minimum is the start date, so expiration cannot come before the start. Its maximum
        // applies only when an expiration limit is given.
        DatePickerDialog dialog = datePicker(endDate != null ? endDate : startDate, date -> {
            presenter.setDueDate(date);
            return kotlin.Unit.INSTANCE;
        });
        dialog.getDatePicker().setMinDate(startDate.getTime());
        if (expirationDate != null) {
            dialog.getDatePicker().setMaxDate(expirationDate.getTime());
        }
        dialog.show();
    }

    /** A date picker in the app's time zone, starting on the given day; a picked day keeps the time of that one. */
    private DatePickerDialog datePicker(Date shown, Function1<Date, kotlin.Unit> onPicked) {
        // Using the app's time zone rather than the device's keeps the shown and picked day the
        // same as the day the presenter's dates fall on.
        Calendar calendar = Calendar.getInstance(DateTimeUtils.INSTANCE.getTimeZone());
        calendar.setTime(shown);
        return new DatePickerDialog(requireContext(), (picker, year, month, day) -> {
            // Month is zero-based in both the picker and Calendar, so it passes straight through.
            // Only the date changes: a shown 14 March 09:30 with day 20 picked gives 20 March
            // 09:30.
            calendar.set(year, month, day);
            onPicked.invoke(calendar.getTime());
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    /** Not written: the waiver that types with a text or yes/no field (FieldType) ask for before saving. */
    @Override
    public void openWaiverScreen(FrontDeskInstruction instruction, boolean showWaiver) {
    }
}
