/*
 * Presenter for a screen that creates or edits a front-desk instruction. It pushes every displayed
 * value to an InstructionListener view and writes user edits into a mutable working instruction.
 * onStart either builds a fresh instruction from a type (new mode, when the id is null or empty)
 * or loads the stored one. Both paths end in showData, which also snapshots the instruction so
 * updateSaveState can show the save button only while the two differ. Edits to text, dates, photo
 * and type (the type arrives through a broadcast handled in onReceive) recompute dependent values
 * such as the expiration date and refresh the view. submitInstruction validates, may upload the
 * attached photo first, and then either opens the waiver screen or creates or updates the
 * instruction through the repository.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.welravia.mainapp.buildings.model.Building;
import com.welravia.mainapp.core.model.Photo;
import com.welravia.mainapp.instructions.model.FrontDeskInstruction;
import com.welravia.mainapp.instructions.model.FrontDeskInstructionDocument;
import com.welravia.mainapp.instructions.model.FrontDeskInstructionType;
import com.welravia.mainapp.instructions.model.FrontDeskInstructionRepository;
import com.welravia.mainapp.instructions.model.FrontDeskInstructionTypeRepository;
import com.welravia.savills.R;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Public methods are the view's entry points for edits: each writes into the working instruction,
 * then re-renders the affected fields and, where shown, refreshes the save button. Asynchronous
 * work runs on RxJava Singles observed on the Android main thread and registered through
 * addDisposable.
 */
public final class InstructionEditorPresenter extends BasePresenter<InstructionListener> {

    /**
     * A null or empty value selects new mode in resolveTitle, onStart, submitInstruction and
     * showData. Any other value is the id of the stored instruction to observe. setDueDate and
     * setIssueDate test only for null, so an empty id behaves as stored mode there.
     */
    private final String instructionId;
    /**
     * Id of the type a new instruction is built from; only onStart reads it, and only in new mode.
     */
    private final String typeId;

    private final FrontDeskInstructionRepository instructionRepository;
    private final FrontDeskInstructionTypeRepository instructionTypeRepository;
    private final DataService userProfileRepository;

    /**
     * Working instruction that every setter mutates. It stays null until showData runs, which is
     * why each edit method checks for null before writing.
     */
    private FrontDeskInstruction instruction;
    /**
     * Snapshot taken in showData and compared with instruction by equals in updateSaveState to
     * decide whether there are unsaved changes.
     */
    private FrontDeskInstruction originalInstruction;
    /**
     * True when the instruction's type reports isLocked() and the current user is not staff. Set
     * by updateLockState before showData and passed along with every photo the view shows.
     */
    private boolean lockedForStaff;

    /**
     * Action string for the type-picked broadcast; onReceive checks the same string before acting.
     */
    private final IntentFilter intentFilter = new IntentFilter(
            "com.welravia.savills.front_desk_type");

    /**
     * Both ids may be null. Only the three repositories are checked, and a null one throws
     * immediately.
     */
    public InstructionEditorPresenter(String id, String typeID,
            FrontDeskInstructionRepository frontDeskInstructionsRepository,
            FrontDeskInstructionTypeRepository frontDeskInstructionTypesRepository,
            DataService userProfileRepository) {
        Intrinsics.checkNotNullParameter(frontDeskInstructionsRepository, "frontDeskInstructionsRepository");
        Intrinsics.checkNotNullParameter(frontDeskInstructionTypesRepository, "frontDeskInstructionTypesRepository");
        Intrinsics.checkNotNullParameter(userProfileRepository, "userProfileRepository");

        this.instructionId = id;
        this.typeId = typeID;
        this.instructionRepository = frontDeskInstructionsRepository;
        this.instructionTypeRepository = frontDeskInstructionTypesRepository;
        this.userProfileRepository = userProfileRepository;
    }

    /**
     * New mode gives the new-instruction title. With a loaded instruction, a type whose isLocked()
     * is true gives the edit title, while any other type, or no type, gives the view title. Stored
     * mode before showData has set instruction also gets the view title.
     */
    private final String resolveTitle() {
        int idResId;
        if (instructionId == null || instructionId.length() == 0) {
            idResId = R.string.instruction_title_new;
        } else if (instruction != null) {
            FrontDeskInstructionType instructionType = instruction.getType();
            boolean isLocked = instructionType != null ? instructionType.isLocked() : false;
            idResId = isLocked ? R.string.instruction_title_edit
                    : R.string.instruction_view_title;
        } else {
            idResId = R.string.instruction_view_title;
        }
        return AppUtilities.getStringRes(idResId);
    }

    /**
     * Shows the type name, a header made by formatting maint_request_instructions with that name,
     * and the type description. With no instruction or no type, all three are null and no header
     * is formatted.
     */
    private final void refreshTypeInfo() {
        String header = null;
        InstructionListener instructionEditorView = getView();
        String typeName = instruction != null && instruction.getType() != null
                ? instruction.getType().getName()
                : null;
        instructionEditorView.showInstructionType(typeName);

        String maintRequestInstructions = instruction != null && instruction.getType() != null
                ? instruction.getType().getName()
                : null;
        if (maintRequestInstructions != null) {
            header = AppUtilities.getFormattedString(
                    R.string.maint_request_instructions,
                    maintRequestInstructions);
        }
        InstructionListener instructionEditorView1 = getView();
        String typeDescription = instruction != null && instruction.getType() != null
                ? instruction.getType().getDescription()
                : null;
        instructionEditorView1.showTypeComments(header, typeDescription);
    }

    /**
     * Shows the button exactly while the working instruction differs from the snapshot by equals.
     * Before any data loads both fields are null, compare equal, and the button is hidden. Every
     * edit method calls this after writing.
     */
    private final void updateSaveState() {
        getView().showSaveButton(!Intrinsics.areEqual(originalInstruction, instruction));
    }

    /**
     * Builds one message line per failed rule, each ending in a newline; submitInstruction treats
     * an empty result as valid. The rules are: blank text, missing type, and, for REQUIRED_LIMITED
     * types only, an expiration date later than the limit.
     */
    private final String buildValidationMessage() {
        StringBuilder builder = new StringBuilder();
        FrontDeskInstruction current = instruction;
        String instructionText = current != null ? current.getText() : null;
        // Blank includes whitespace-only text, so "   " fails exactly like null.
        if (instructionText == null || StringsKt.isBlank(instructionText)) {
            builder.append(AppUtilities.getStringRes(R.string.instruction_val_no_text));
            builder.append("\n");
        }

        FrontDeskInstruction instructionForType = instruction;
        FrontDeskInstructionType type =
                instructionForType != null
                        ? instructionForType.getType()
                        : null;
        if (type == null) {
            builder.append(AppUtilities.getStringRes(R.string.instruction_val_no_type));
            builder.append("\n");
        }

        FrontDeskInstruction instructionForLimited = instruction;
        FrontDeskInstructionType limitedType =
                instructionForLimited != null ? instructionForLimited.getType() : null;
        FrontDeskInstructionType.RequirementLevel requirementLevel =
                limitedType != null ? limitedType.getRequirementLevel() : null;

        // Only REQUIRED_LIMITED types cap the expiration date; every other level skips the limit
        // check.
        if (requirementLevel == FrontDeskInstructionType.RequirementLevel.REQUIRED_LIMITED) {
            FrontDeskInstruction current2 = instruction;
            Date expirationDate = current2 != null ? current2.getExpirationDate() : null;

            DateUnit expirationUnit = null;

            FrontDeskInstruction expirationLimitInstruction = instruction;
            FrontDeskInstructionType expirationLimitType =
                    expirationLimitInstruction != null
                            ? expirationLimitInstruction.getType()
                            : null;
            Integer expirationLimitAmount =
                    expirationLimitType != null
                            ? expirationLimitType.getExpirationAmount()
                            : null;
            // The unit is resolved the same way as in updateDateRange, so the picker's max date
            // and this check agree. A limit amount with no expiration unit means YEARS; otherwise
            // the expiration unit is used, then the default unit, then DAYS.
            if (expirationLimitAmount != null) {
                FrontDeskInstruction instructionForUnit = instruction;
                FrontDeskInstructionType instructionTypeForUnit =
                        instructionForUnit != null
                                ? instructionForUnit.getType()
                                : null;
                DateUnit explicitUnit =
                        instructionTypeForUnit != null
                                ? instructionTypeForUnit.getExpirationUnit()
                                : null;
                if (explicitUnit == null) {
                    // A limit amount without its own unit counts in years
                    expirationUnit = DateUnit.YEARS;
                }
            }
            // Reached when the limit amount is null or the type has its own expiration unit. For
            // example, amount 6 with unit MONTHS resolves to MONTHS here.
            if (expirationUnit == null) {
                FrontDeskInstruction instructionForTypeUnit = instruction;
                FrontDeskInstructionType typeForUnit =
                        instructionForTypeUnit != null
                                ? instructionForTypeUnit.getType()
                                : null;
                expirationUnit =
                        typeForUnit != null
                                ? typeForUnit.getExpirationUnit()
                                : null;
                if (expirationUnit == null) {
                    FrontDeskInstruction instructionForDefaultUnit = instruction;
                    FrontDeskInstructionType defaultUnitType =
                            instructionForDefaultUnit != null
                                    ? instructionForDefaultUnit.getType()
                                    : null;
                    expirationUnit =
                            defaultUnitType != null
                                    ? defaultUnitType.getDefaultUnit()
                                    : null;
                }
            }

            // DAYS is the last resort, used only when the type has neither an expiration unit nor
            // a default unit and the YEARS case did not apply.
            DateUnit safeUnit =
                    expirationUnit != null
                            ? expirationUnit
                            : DateUnit.DAYS;
            FrontDeskInstruction instructionForIssue = instruction;
            Date issueDate =
                    instructionForIssue != null
                            ? instructionForIssue.getIssueDate()
                            : null;

            FrontDeskInstruction instructionForLimitDate = instruction;
            FrontDeskInstructionType limitDateType =
                    instructionForLimitDate != null
                            ? instructionForLimitDate.getType()
                            : null;
            Integer limitAmount =
                    limitDateType != null
                            ? limitDateType.getExpirationAmount()
                            : null;
            // The limit is the issue date plus the type's expiration amount in safeUnit. For
            // example, issued on 1 March with amount 2 and no expiration unit, the limit is two
            // years after 1 March. A null limit from addToDate skips the comparison below.
            Date limitDate =
                    DateCalculator.addToDate(
                            issueDate,
                            limitAmount,
                            safeUnit);

            // The comparison is strictly later, so an expiration falling exactly on the limit
            // passes.
            if (expirationDate != null
                    && limitDate != null
                    && expirationDate.getTime() > limitDate.getTime()) {
                FrontDeskInstruction instructionForMaxMessage = instruction;
                FrontDeskInstructionType maxMessageType =
                        instructionForMaxMessage != null
                                ? instructionForMaxMessage.getType()
                                : null;
                Integer maxAmount =
                        maxMessageType != null
                                ? maxMessageType.getExpirationAmount()
                                : null;
                FrontDeskInstruction instructionForMaxUnit = instruction;
                FrontDeskInstructionType maxUnitType =
                        instructionForMaxUnit != null
                                ? instructionForMaxUnit.getType()
                                : null;
                DateUnit maxUnitValue =
                        maxUnitType != null
                                ? maxUnitType.getExpirationUnit()
                                : null;
                String maxValue = "";
                // The detail is added only when the type has both an amount and its own expiration
                // unit. In the YEARS-fallback case maxUnitValue is null, so the line is the
                // generic message, a space, and nothing more.
                if (maxAmount != null && maxUnitValue != null) {
                    maxValue =
                            AppUtilities.getFormattedString(
                                    R.string.instruction_val_expiration_date_over_limit_max,
                                    maxAmount,
                                    maxUnitValue.toString());
                }

                builder.append(
                        AppUtilities.getStringRes(
                                R.string.instruction_val_expiration_date_over_limit));
                builder.append(" ");
                builder.append(maxValue);
                builder.append("\n");
            }
        }

        String validationMessage = builder.toString();
        Intrinsics.checkNotNullExpressionValue(validationMessage, "toString(...)");
        return validationMessage;
    }

    /**
     * Replaces the instruction's document with one describing the local image. It uses the last
     * path segment as the name, the on-disk length as the size and image/jpeg as the content type.
     * The path is kept, which sends submitInstruction into its upload branch.
     */
    private final void attachPhoto(String localPath) {
        Uri uri = Uri.parse(localPath);
        FrontDeskInstruction instruction2 = instruction;
        if (instruction2 != null) {
            String lastSegment = uri.getLastPathSegment();
            // File.length() returns 0 when nothing exists at the path, so a missing file gives a
            // size of 0 rather than an error.
            File file = new File(localPath);

            instruction2.setDocument(new FrontDeskInstructionDocument(
                    null,
                    true,
                    null,
                    lastSegment,
                    Long.valueOf(file.length()),
                    "image/jpeg",
                    null,
                    null,
                    localPath,
                    197,
                    null));
        }
        // The save state and photo view are refreshed even when no instruction is loaded.
        updateSaveState();
        getView().showInstructionPhoto(localPath, lockedForStaff);
    }

    /**
     * Default expiry for a type. A default amount of exactly 0 gives the issue date plus one day.
     * Any other value, including null, is added in the type's default unit, or in DAYS when it has
     * none. Example: amount 3 with no unit gives three days after issue; amount 0 gives one day
     * after.
     */
    private final Date computeExpiryDate(Date issueDate,
            FrontDeskInstructionType type) {
        Date resultDate;
        if (type.getDefaultAmount() == null || type.getDefaultAmount() != 0) {
            Integer amount = type.getDefaultAmount();
            DateUnit unit = type.getDefaultUnit();
            DateUnit dateUnit = unit != null ? unit : DateUnit.DAYS;
            resultDate = DateCalculator.addToDate(
                    issueDate,
                    amount,
                    dateUnit);
        } else {
            resultDate = DateCalculator.addToDate(issueDate, 1, DateUnit.DAYS);
        }
        return resultDate;
    }

    /**
     * Text is stored as given; blank text is only rejected later by buildValidationMessage at
     * submit.
     */
    public final void setInstructionText(String text) {
        if (instruction != null) {
            instruction.setText(text);
        }
        updateSaveState();
    }

    /**
     * Stores the picked expiration (null clears it) and shows it formatted in the configured time
     * zone, or null when cleared.
     */
    public final void setDueDate(Date dueDate) {
        if (instruction != null) {
            instruction.setExpirationDate(dueDate);
        }

        // Only a non-null id refreshes the button here. In new mode with a null id the button
        // keeps whatever showData set.
        if (instructionId != null) {
            updateSaveState();
        }

        String expirationDateText = null;
        InstructionListener instructionEditorView = getView();
        if (dueDate != null) {
            expirationDateText =
                    AppUtilities.formatShortDate$default(
                            dueDate,
                            DateTimeUtils.INSTANCE.getTimeZone(),
                            null,
                            2,
                            null);
        }
        instructionEditorView.showInstructionExpirationDate(expirationDateText);
    }

    /**
     * Opens the expiration picker starting at the issue date, or now if none is set, with the
     * current expiration preselected. REQUIRED_LIMITED types also get a max date; other levels
     * pass a null max. Does nothing without an instruction or a type.
     */
    public final void updateDateRange() {
        if (instruction != null) {
            FrontDeskInstructionType instructionType = instruction.getType();
            if (instructionType != null) {
                Date issueDate =
                        instruction != null
                                ? instruction.getIssueDate()
                                : null;
                Date newIssueDate =
                        issueDate != null
                                ? issueDate
                                : DateTimeUtils.INSTANCE.getCalendar().getTime();
                FrontDeskInstructionType.RequirementLevel requirementLevel =
                        instructionType.getRequirementLevel();
                DateUnit expirationUnit = null;
                Date maxDate = null;

                if (requirementLevel == FrontDeskInstructionType.RequirementLevel.REQUIRED_LIMITED) {
                    // This is the negation of "amount set and no expiration unit", so only that
                    // case falls through to YEARS, matching buildValidationMessage.
                    if (instructionType.getExpirationAmount() == null
                            || instructionType.getExpirationUnit() != null) {
                        expirationUnit = instructionType.getExpirationUnit();
                        if (expirationUnit == null) {
                            expirationUnit = instructionType.getDefaultUnit();
                        }
                    } else {
                        expirationUnit = DateUnit.YEARS;
                    }
                    DateUnit finalUnit =
                            expirationUnit != null
                                    ? expirationUnit
                                    : DateUnit.DAYS;

                    // Same formula as the validation limit, so a date the picker allows never
                    // fails the over-limit check for the same issue date.
                    maxDate =
                            DateCalculator.addToDate(
                                    newIssueDate,
                                    instructionType.getExpirationAmount(),
                                    finalUnit);
                }

                InstructionListener instructionEditorView =
                        getView();
                boolean hasExpiry =
                        instructionType.hasExpiry();
                Date endDate =
                        instruction != null
                                ? instruction.getExpirationDate()
                                : null;
                instructionEditorView.openExpirationDatePicker(
                        hasExpiry,
                        newIssueDate,
                        endDate,
                        maxDate);
            }
        }
    }

    /**
     * Entry point for saving. A validation failure shows the messages and re-shows the save
     * button. Otherwise, a document with a local path is uploaded first and the remaining steps
     * run in the success callback; without one they run at once. STRING and BOOLEAN field types go
     * to the waiver screen; any other type is created or updated through removeInstruction,
     * logging an analytics event when isEditing is true.
     */
    public final void submitInstruction(boolean isEditing) {
        FrontDeskInstruction instruction2 = instruction;
        if (instruction2 == null) {
            return;
        }

        String errorMessage = buildValidationMessage();
        if (errorMessage.length() > 0) {
            getView().showValidationMessage(errorMessage);
            // Keeps the button visible so the user can correct the input and submit again.
            getView().showSaveButton(true);
        } else {
            FrontDeskInstructionDocument document = instruction.getDocument();
            String photoPath = document != null ? document.getPath() : null;
            if (photoPath != null) {
                // The request is subscribed on the IO scheduler and delivered on the main thread,
                // so both callbacks may touch the view.
                Single request =
                        instructionRepository.prepareUpload(3)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());

                // Writes the returned url and file id into the document before branching, so both
                // the waiver screen and the repository receive the uploaded references.
                Function1<PhotoResult, Unit> onDocumentUploaded = photo -> {
                    FrontDeskInstructionDocument document2 = instruction2.getDocument();
                    if (document2 != null) {
                        document2.setUrl(photo.getUrl());
                    }
                    FrontDeskInstructionDocument document3 = instruction2.getDocument();
                    if (document3 != null) {
                        document3.setFileId(photo.getFileId());
                    }

                    FrontDeskInstructionType type = instruction2.getType();
                    if (type != null) {
                        Integer fieldTypeId = type.getFieldTypeId();
                        int stringFieldId = FieldType.STRING.getId();
                        if (fieldTypeId != null
                                && fieldTypeId == stringFieldId) {
                            InstructionListener instructionEditorView = getView();
                            // The second argument tells the waiver screen whether this is a new
                            // instruction, using the same null-or-empty test as the rest of the
                            // class.
                            boolean z = instructionId == null || instructionId.length() == 0;
                            instructionEditorView.openWaiverScreen(instruction2, z);
                            return Unit.INSTANCE;
                        }
                    }

                    FrontDeskInstructionType type2 = instruction2.getType();
                    if (type2 != null) {
                        Integer fieldTypeId2 = type2.getFieldTypeId();
                        int booleanFieldId = FieldType.BOOLEAN.getId();
                        if (fieldTypeId2 != null
                                && fieldTypeId2 == booleanFieldId) {
                            InstructionListener instructionEditorView2 = getView();
                            boolean z2 = instructionId == null || instructionId.length() == 0;
                            instructionEditorView2.openWaiverScreen(instruction2, z2);
                            return Unit.INSTANCE;
                        }
                    }

                    // The analytics event is logged only when the caller passes isEditing as true.
                    if (isEditing) {
                        AppUtilities.logEvent$default(
                                AppUtilities.getAnalytics(),
                                "Quick_Add_Instruction",
                                null,
                                2,
                                null);
                    }

                    removeInstruction();
                    return Unit.INSTANCE;
                };
                // An upload error leaves the instruction unsaved and tells the user, who may save again.
                Function1<Throwable, Unit> onUploadFailed = error -> {
                    getView().showValidationMessage(AppUtilities.getStringRes(R.string.error_unknown));
                    return Unit.INSTANCE;
                };
                // Each callback forwards to a static adapter that invokes the function object with
                // the emitted value.
                Disposable disposable =
                        request.subscribe(
                                photo -> applyDocumentUpload(onDocumentUploaded, photo),
                                error -> applyDocumentError(
                                        onUploadFailed,
                                        error));
                addDisposable(disposable);
            } else {
                // Same routing as the upload callback, without the upload: the waiver screen for
                // STRING or BOOLEAN field types, otherwise persistence.
                FrontDeskInstructionType type = instruction2.getType();
                boolean savedByView = false;
                if (type != null) {
                    Integer fieldTypeId = type.getFieldTypeId();
                    int stringFieldId = FieldType.STRING.getId();
                    if (fieldTypeId != null
                            && fieldTypeId == stringFieldId) {
                        savedByView = true;
                    }
                }

                if (!savedByView) {
                    FrontDeskInstructionType type2 = instruction2.getType();
                    if (type2 != null) {
                        Integer fieldTypeId2 = type2.getFieldTypeId();
                        int booleanFieldId = FieldType.BOOLEAN.getId();
                        if (fieldTypeId2 != null
                                && fieldTypeId2 == booleanFieldId) {
                            savedByView = true;
                        }
                    }
                }

                // On this branch the instruction is handed to the view and removeInstruction is
                // not called.
                if (savedByView) {
                    getView().openWaiverScreen(instruction2, instructionId == null || instructionId.length() == 0);
                } else {
                    if (isEditing) {
                        AppUtilities.logEvent$default(
                                AppUtilities.getAnalytics(),
                                "Quick_Add_Instruction",
                                null,
                                2,
                                null);
                    }
                    removeInstruction();
                }
            }
        }
    }

    /**
     * Sets the issue date (a null date throws) and, when the instruction has a type, recomputes
     * the expiration. The expiration is cleared when the type has no expiry and it is optional;
     * otherwise computeExpiryDate is applied to the new issue date. Either way, any expiration
     * picked earlier is overwritten.
     */
    public final void setIssueDate(Date issueDate) {
        Intrinsics.checkNotNullParameter(issueDate, "date");
        if (instruction != null) {
            instruction.setIssueDate(issueDate);
        }

        FrontDeskInstruction instruction2 = instruction;
        if (instruction2 != null) {
            FrontDeskInstructionType type = instruction2.getType();
            if (type != null
                    && instruction != null) {
                Date expiryDate;
                // Example: hasExpiry false with isExpiryOptional true gives null, while hasExpiry
                // false with the expiry not optional still computes a date. This is the same
                // condition, negated, that onStart uses.
                if (!type.hasExpiry()
                        && type.isExpiryOptional()) {
                    expiryDate = null;
                } else {
                    FrontDeskInstruction currentInstruction = instruction;
                    Date currentIssueDate =
                            currentInstruction != null
                                    ? currentInstruction.getIssueDate()
                                    : null;
                    expiryDate = computeExpiryDate(currentIssueDate, type);
                }
                instruction.setExpirationDate(expiryDate);
                InstructionListener instructionEditorView = getView();
                String expirationText = null;
                FrontDeskInstruction currentInstruction = instruction;
                Date currentExpiry =
                        currentInstruction != null
                                ? currentInstruction.getExpirationDate()
                                : null;
                if (currentExpiry != null) {
                    expirationText =
                            AppUtilities.formatShortDate$default(
                                    currentExpiry,
                                    DateTimeUtils.INSTANCE.getTimeZone(),
                                    null,
                                    2,
                                    null);
                }
                instructionEditorView.showInstructionExpirationDate(expirationText);
            }
        }

        // As in setDueDate, only a non-null id refreshes the save button.
        if (instructionId != null) {
            updateSaveState();
        }

        // The start-date label is updated even when no instruction is loaded.
        getView().showInstructionStartDate(
                AppUtilities.formatShortDate$default(
                        issueDate,
                        DateTimeUtils.INSTANCE.getTimeZone(),
                        null,
                        2,
                        null));
    }

    /**
     * Opens the start picker at the issue date, or now if none is set, and passes the current time
     * as the second bound.
     */
    public final void showDateRange() {
        Date startDate = null;
        if (instruction != null) {
            startDate = instruction.getIssueDate();
        }
        Date resolvedStart = startDate != null ? startDate : DateTimeUtils.INSTANCE.getCalendar().getTime();
        InstructionListener instructionEditorView = getView();
        Date endDate = DateTimeUtils.INSTANCE.getCalendar().getTime();
        Intrinsics.checkNotNullExpressionValue(endDate, "getTime(...)");
        instructionEditorView.openStartDatePicker(resolvedStart, endDate);
    }

    /**
     * Preselects the current type's local id in the picker; the id is null when there is no
     * instruction or no type.
     */
    public final void showTypeLocalId() {
        String typeId = null;
        if (instruction != null) {
            FrontDeskInstructionType type = instruction.getType();
            typeId = type != null ? type.getLocalId() : null;
        }
        getView().openTypePicker(typeId);
    }

    /**
     * A null or empty id builds a new instruction from the type given by typeId; otherwise the
     * stored instruction is observed. Either way lockedForStaff is set before showData, because
     * showData passes it to showInstructionPhoto.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Single stream;
        if (instructionId == null || instructionId.length() == 0) {
            Single lookup =
                    instructionTypeRepository.observeTypeById(typeId);
            // Builds the new instruction once the type arrives, before delivery moves to the main
            // thread. It gets a random UUID, the current user's name, id and building name, the
            // creation time, today as the issue date, and a due date when the type has expiry or
            // does not allow it to be optional.
            Function1<FrontDeskInstructionType, FrontDeskInstruction> mapper = type -> {
                Intrinsics.checkNotNullParameter(type, "type");
                updateLockState(type);
                String instructionId2 = UUID.randomUUID().toString();
                String userName = null;
                String departmentName = null;

                // Each profile field comes from its own getCurrentUser call; a null profile leaves
                // that field null.
                UserProfile profile = userProfileRepository.getCurrentUser();
                if (profile != null) {
                    userName = profile.getFullName();
                }

                String userId2 = null;
                UserProfile profile2 = userProfileRepository.getCurrentUser();
                if (profile2 != null) {
                    userId2 = profile2.getUserId();
                }

                UserProfile profile3 = userProfileRepository.getCurrentUser();
                if (profile3 != null) {
                    Building building = profile3.getBuilding();
                    if (building != null) {
                        departmentName = building.getName();
                    }
                }

                DateTimeUtils config = DateTimeUtils.INSTANCE;
                // The creation time comes from a Calendar in the configured time zone, while the
                // issue date comes from the DateTimeUtils calendar.
                Calendar calendar = Calendar.getInstance(
                        config.getTimeZone());
                Date timeNow = calendar.getTime();
                Date issueDate = config.getCalendar().getTime();

                Date dueDate;
                // Example: hasExpiry false with the expiry not optional still gets a computed due
                // date; only optional with no expiry gives null.
                if (type.hasExpiry()
                        || !type.isExpiryOptional()) {
                    dueDate = computeExpiryDate(issueDate, type);
                } else {
                    dueDate = null;
                }

                return new FrontDeskInstruction(
                        false,
                        null,
                        instructionId2,
                        timeNow,
                        userName,
                        userId2,
                        dueDate,
                        departmentName,
                        null,
                        null,
                        issueDate,
                        null,
                        type,
                        null,
                        null,
                        27395,
                        null);
            };
            stream = lookup.map(type -> mapTypeToInstruction(mapper, type));
        } else {
            Single lookup =
                    instructionRepository.observeById(instructionId);
            // Stored mode only refreshes lockedForStaff from the loaded type; the instruction
            // itself passes through unchanged.
            Function1<FrontDeskInstruction, Unit> mapper = instructionItem -> {
                updateLockState(instructionItem.getType());
                return Unit.INSTANCE;
            };
            stream =
                    lookup.doOnSuccess(instructionItem -> applyTypeSelection(mapper, instructionItem));
        }

        // showData calls the view, so the result is delivered on the main thread.
        Single observeOnMain = stream.observeOn(AndroidSchedulers.mainThread());
        Disposable disposable =
                observeOnMain.subscribe(
                        item -> applyInstructionLoaded(item2 -> {
                            showData((FrontDeskInstruction) item2);
                            return Unit.INSTANCE;
                        }, item));
        addDisposable(disposable);
    }

    /**
     * Without a current user the flag keeps its previous value, which is false initially. Example:
     * a locked type opened by a staff user gives false.
     */
    private final void updateLockState(FrontDeskInstructionType type) {
        UserProfile profile = userProfileRepository.getCurrentUser();
        if (profile != null) {
            lockedForStaff = (type != null ? type.isLocked() : false) && !profile.isStaff();
        }
    }

    // Creates the instruction when it is new, otherwise updates it; then hands its local id to the view
    private final void removeInstruction() {
        // With no instruction loaded, nothing is persisted and the view gets no callback.
        FrontDeskInstruction current = instruction;
        if (current == null) {
            return;
        }
        if (instructionId == null || instructionId.length() == 0) {
            instructionRepository.createInstruction(
                    current,
                    () -> {
                        // Uses the captured local, so the reported id is that of the instance
                        // passed to the repository even if instruction is replaced before the
                        // callback runs.
                        getView().onInstructionSaved(current.getLocalId());
                        return Unit.INSTANCE;
                    });
        } else {
            instructionRepository.updateInstruction(
                    current,
                    () -> {
                        getView().onInstructionSaved(current.getLocalId());
                        return Unit.INSTANCE;
                    });
        }
    }

    /**
     * Installs the instruction (a null argument throws), snapshots it for updateSaveState, renders
     * every field, and then decides editing permissions.
     */
    public final void showData(FrontDeskInstruction instructionItem) {
        Intrinsics.checkNotNullParameter(instructionItem, "instruction");
        instruction = instructionItem;
        // Snapshot made with FrontDeskInstruction.copy and no overridden fields. Taking it here
        // means any later edit shows up as a difference in updateSaveState.
        originalInstruction =
                FrontDeskInstruction.copy(
                        instructionItem,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        32767,
                        null);
        getView().showTitle(resolveTitle());
        getView().showInstructionDescription(AppUtilities.htmlToCharSequence(instructionItem.getText()));
        InstructionListener instructionEditorView = getView();
        String photoPath = null;
        // Photo source priority is the photo's image url, then the document path, then the
        // document name; the value is null when none exists.
        Photo photo = instructionItem.getPhoto();
        if (photo != null) {
            photoPath = photo.getImageUrl();
        }
        if (photoPath == null) {
            FrontDeskInstructionDocument document = instructionItem.getDocument();
            if (document != null) {
                photoPath = document.getPath();
            }
            if (photoPath == null) {
                FrontDeskInstructionDocument document2 = instructionItem.getDocument();
                if (document2 != null) {
                    photoPath = document2.getName();
                }
            }
        }
        instructionEditorView.showInstructionPhoto(
                photoPath,
                lockedForStaff);

        refreshTypeInfo();
        // A missing issue date is displayed as now but is not written into the instruction.
        Date issueDate = instructionItem.getIssueDate() != null
                ? instructionItem.getIssueDate()
                : DateTimeUtils.INSTANCE.getCalendar().getTime();

        DateTimeUtils defaultConfig = DateTimeUtils.INSTANCE;
        getView().showInstructionStartDate(
                AppUtilities.formatShortDate$default(
                        issueDate,
                        defaultConfig.getTimeZone(),
                        null,
                        2,
                        null));

        String expirationDate = null;
        Date expiration = instructionItem.getExpirationDate();
        if (expiration != null) {
            expirationDate = AppUtilities.formatShortDate$default(
                    expiration,
                    defaultConfig.getTimeZone(),
                    null,
                    2,
                    null);
        }
        getView().showInstructionExpirationDate(expirationDate);

        // Staff users get a disabled editor and a message, the read-only variant when isReadOnly()
        // is true. The return skips the save-button logic below.
        UserProfile profile = userProfileRepository.getCurrentUser();
        if (profile != null && profile.isStaff()) {
            getView().disableEditing();
            getView().showStaffMessage(
                    !profile.isReadOnly()
                            ? AppUtilities.getStringRes(R.string.error_message_staff_access)
                            : AppUtilities.getStringRes(R.string.error_message_read_only_access));
            return;
        }

        // For other users, a type whose isLocked() is true stays editable and, in new mode, shows
        // the save button immediately. No type, or any other type, disables editing.
        FrontDeskInstructionType instructionType = instructionItem.getType();
        if (instructionType != null
                && instructionType.isLocked()) {
            if (instructionId == null || instructionId.length() == 0) {
                getView().showSaveButton(true);
            }
        } else {
            getView().disableEditing();
        }
    }

    /**
     * Returns the filter for the type-picked action; onReceive checks the same action again.
     */
    @Override
    public IntentFilter getIntentFilter() {
        return intentFilter;
    }

    /**
     * Handles a type pick by looking up the type from the broadcast's id, then setting it,
     * recomputing the expiration and refreshing the view. A null intent or any other action is
     * ignored.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if (action != null
                && action.equals("com.welravia.savills.front_desk_type")) {
            // This local typeId shadows the field; the picked id comes from the
            // key_front_desk_type extra.
            String typeId = intent.getStringExtra("key_front_desk_type");
            Function1<FrontDeskInstructionType, Unit> onTypeChanged = type2 -> {
                if (instruction != null) {
                    instruction.setType(type2);
                }

                Date expirationDate = null;
                // The expiration is computed only when the default amount is positive or the type
                // has expiry; otherwise it is cleared. Example: default amount 0 with hasExpiry
                // false sets null. This test does not consult isExpiryOptional, unlike onStart and
                // setIssueDate.
                boolean hasDefaultAmount =
                        (type2.getDefaultAmount() != null
                                && type2.getDefaultAmount() > 0)
                                || type2.hasExpiry();
                if (instruction != null
                        && hasDefaultAmount) {
                    FrontDeskInstruction currentInstruction = instruction;
                    Date currentIssueDate =
                            currentInstruction != null
                                    ? currentInstruction.getIssueDate()
                                    : null;
                    expirationDate =
                            computeExpiryDate(currentIssueDate, type2);
                }
                if (instruction != null) {
                    instruction.setExpirationDate(expirationDate);
                }

                updateSaveState();
                refreshTypeInfo();

                String expirationText = null;
                if (instruction != null) {
                    Date currentExpiry = instruction.getExpirationDate();
                    if (currentExpiry != null) {
                        expirationText = AppUtilities.formatShortDate$default(
                                currentExpiry,
                                DateTimeUtils.INSTANCE.getTimeZone(),
                                null,
                                2,
                                null);
                    }
                }
                getView().showInstructionExpirationDate(expirationText);
                return Unit.INSTANCE;
            };
            // Lookup errors go to IgnoreTypeErrorHandler, which does nothing, so a failed lookup
            // leaves the instruction and view unchanged.
            Disposable disposable =
                    instructionTypeRepository.observeTypeById(typeId)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    type -> applyTypeChanged(onTypeChanged, type),
                                    error -> applyTypeError(
                                            IgnoreTypeErrorHandler.INSTANCE,
                                            error));
            Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
            addDisposable(disposable);
        }
    }

    /**
     * Clears both photo and document, so showData's fallbacks and submitInstruction's upload
     * branch find nothing, and the view shows no photo.
     */
    public final void clearPhoto() {
        FrontDeskInstruction current = instruction;
        if (current != null) {
            current.setPhoto(
                    null);
        }
        FrontDeskInstruction updated = instruction;
        if (updated != null) {
            updated.setDocument(
                    null);
        }
        updateSaveState();
        InstructionListener instructionEditorView = getView();
        boolean lock = lockedForStaff;
        instructionEditorView.showInstructionPhoto(
                null,
                lock);
    }

    /**
     * Reads the image on the IO scheduler and attaches the emitted local path on the main thread;
     * the emission is cast to String. Failures go to IgnoreUriErrorHandler, which drops them and
     * leaves the current photo in place. A null uri throws.
     */
    public final void loadPhotoFromUri(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Disposable disposable =
                ImageStore.readImage(uri)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                path -> applyUriResult(photoPath -> {
                                    attachPhoto((String) photoPath);
                                    return Unit.INSTANCE;
                                }, path),
                                error -> applyUriError(
                                        IgnoreUriErrorHandler.INSTANCE,
                                        error));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Adapter used inside map: invokes the function and casts its result to FrontDeskInstruction,
     * throwing if the function is null.
     */
    private static final FrontDeskInstruction mapTypeToInstruction(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        return (FrontDeskInstruction) tmp0.invoke(p0);
    }

    /**
     * Same adapter shape without a result; used by doOnSuccess in onStart's stored-mode path.
     */
    private static final void applyTypeSelection(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    /**
     * Adapter for onStart's success consumer, which passes the loaded instruction to showData.
     */
    private static final void applyInstructionLoaded(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    /**
     * Adapter for onReceive's success consumer; also used for its error path through
     * applyTypeError below.
     */
    private static final void applyTypeChanged(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void applyTypeError(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    /**
     * Adapters for the upload callbacks in submitInstruction; the error variant runs the handler
     * that shows the unknown-error message.
     */
    private static final void applyDocumentUpload(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void applyDocumentError(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    /**
     * Adapters for loadPhotoFromUri: the result variant attaches the path and the error variant
     * hands the error to IgnoreUriErrorHandler.
     */
    private static final void applyUriResult(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void applyUriError(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }
}
