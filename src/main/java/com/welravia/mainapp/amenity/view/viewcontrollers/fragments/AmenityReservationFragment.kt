/*
 * Runs the amenity reservation screen as a passive view: user input from the description field,
 * day picker, date-range picker, start-time and duration chips, attachment picker and reserve
 * button goes to the abstract presenter. The presenter drives the screen back through the
 * AmenityReservationView overrides, such as showForm, showTimeSlots, showAttachments and
 * showPaymentCategory. showForm chooses between a multi-day layout, which uses a Material
 * date-range picker, and a single-day layout, whose day picker reports through DatePickedHandler.
 * Chip rows are rebuilt from lists, and each chip's checked state comes from the presenter's
 * current selection. Results and navigation are passed up to the listener, which may be null.
 */
package com.welravia.mainapp.amenity.view.viewcontrollers.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateUtils
import android.view.View
import android.webkit.MimeTypeMap

import androidx.core.util.Pair
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.welravia.mainapp.amenity.model.Amenity
import com.welravia.mainapp.amenity.model.AmenityPaymentCategory
import com.welravia.mainapp.databinding.FragmentAmenityReservationBinding
import com.welravia.mainapp.databinding.ListItemAmenityAttachmentBinding
import com.welravia.savills.R
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker

import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import unnamed.KoinComponent

import unnamed.AmenityAttachment
import unnamed.AmenityReservationForm
import unnamed.AmenityReservationListener
import unnamed.AmenityReservationPresenter
import unnamed.AmenityReservationView
import unnamed.BaseTabFragment
import unnamed.ImageFileExtensions
import unnamed.MediaPicker
import unnamed.MediaPickerResult
import unnamed.MessageDialog
import unnamed.ProgressDialogFragment
import unnamed.appContext
import unnamed.formatCurrency
import unnamed.formatDuration
import unnamed.formatTime
import unnamed.hide
import unnamed.integerResource
import unnamed.parseDate
import unnamed.scrollToCheckedChip
import unnamed.setChildrenEnabled
import unnamed.show

/**
 * Holds no reservation state of its own beyond its views; every selection is read from or written
 * to the presenter that subclasses supply.
 */
abstract class AmenityReservationFragment : BaseTabFragment<AmenityReservationListener>(
    R.layout.fragment_amenity_reservation
), AmenityReservationView, KoinComponent {

    override fun getTitleResId(): Int = R.string.amenity_reservations_tab_reserve

    /**
     * Abstract and used by the text, click and chip callbacks and by DatePickedHandler, so it must
     * be usable as soon as the view exists.
     */
    abstract val presenter: AmenityReservationPresenter

    /**
     * Assigned in onCreate. Calling pickAttachment before onCreate would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var mediaPicker: MediaPicker

    /**
     * Binds to the layout already inflated through the BaseTabFragment constructor, so it is only
     * usable while the fragment has a view.
     */
    private val viewBinding by viewBinding({ fragment: Fragment ->
        FragmentAmenityReservationBinding.bind(fragment.requireView())
    })

    override fun getPresenterClass(): Class<AmenityReservationListener> =
        AmenityReservationListener::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mediaPicker = MediaPicker(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding
        // Sends the whole current text on every change. The setText call at the end of showForm
        // also triggers this, so the form's description is echoed back to the presenter.
        binding.descriptionEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.onDescriptionChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.reserveAmenityButton.setOnClickListener(::onSubmitClicked)
        binding.addAttachmentButtonContainer.setOnClickListener(::onAddAttachmentClicked)
    }

    private fun onSubmitClicked(view: View) {
        presenter.onReserveClicked()
    }

    private fun onAddAttachmentClicked(view: View) {
        pickAttachment()
    }

    /**
     * Builds the picker's MIME filter from the known image extensions. Extensions that the
     * platform MimeTypeMap cannot map are dropped by mapNotNull, and two extensions that map to
     * the same type leave two equal entries.
     */
    private fun pickAttachment() {
        val extraImageFiles = listOf(
            *ImageFileExtensions.standard(),
            *ImageFileExtensions.extended(),
            *ImageFileExtensions.additional()
        )

        val extraImageMimeTypes = extraImageFiles.mapNotNull { fileExtension ->
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
        }

        // image/bmp is appended outside the extension lookup, so it is always part of the filter.
        val mimeTypes = extraImageMimeTypes
            .let { it + "image/bmp" }
            .toList()

        mediaPicker.launch(MediaPicker.Request.Files(mimeTypes)) { result ->
            when (result) {
                is MediaPickerResult.Success -> {
                    val uris = result.uri
                    val contentResolver = appContext().contentResolver
                    // A persistable read grant lets the URI stay readable after this picker
                    // session ends. The platform throws SecurityException when the provider
                    // offered no persistable grant.
                    contentResolver?.takePersistableUriPermission(uris, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    presenter.addAttachment(uris)
                }

                is MediaPickerResult.Error -> showMessage(null, result.message)

                else -> Unit
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showForm(amenityReservationForm: AmenityReservationForm) {
        val binding = viewBinding
        binding.amenityName.text = amenityReservationForm.name

        // A null or blank URL hides the image view. Otherwise Glide loads the image center-cropped
        // with rounded corners, and the radius comes from an integer resource.
        amenityReservationForm.imageUrl
            ?.takeUnless { it.isNullOrBlank() }
            ?.let { imageUrl ->
                binding.amenityImage.isVisible = true
                Glide.with(binding.amenityImage)
                    .load(imageUrl)
                    .transform(
                        CenterCrop(),
                        RoundedCorners(integerResource(R.integer.image_corner_radius))
                    )
                    .into(binding.amenityImage)
            } ?: run { binding.amenityImage.isVisible = false }

        // The instructions title and text are made visible only when the form has non-blank
        // instructions; this branch never hides them.
        amenityReservationForm.instructions
            ?.takeUnless { it.isNullOrBlank() }
            ?.let { description ->
                binding.instructionsTitle.isVisible = true
                binding.instructionsDescription.isVisible = true
                binding.instructionsDescription.text = amenityReservationForm.instructions
            }

        // Multi-day forms hide the single-day day picker and time slots and show the check-in and
        // check-out details. Single-day forms do the reverse.
        if (amenityReservationForm.isMultiDay) {
            binding.multidayReservationDetails.show()
            binding.reservationDateTitle.hide()
            binding.dayPickerView.hide()
            binding.timeSlotsGroup.hide()
            hideTimeSlots()
            binding.checkInOutDateTitle.show()
            // The run block yields Unit, so the "select dates" prompt is shown only when dateRange
            // itself is null. Each non-null end is formatted in the short date format of the
            // device's time zone.
            amenityReservationForm.dateRange?.run {
                val startDate = first
                    ?.let { DateFormat.getDateInstance(DateFormat.SHORT).format(Date(it)) }
                val endDate = second
                    ?.let { DateFormat.getDateInstance(DateFormat.SHORT).format(Date(it)) }

                binding.reservationDateText.text = "$startDate - $endDate"
            } ?: binding.reservationDateText.setText(R.string.amenity_reservations_reservation_select_dates)

            // The listener is replaced on every showForm call, and maxNights becomes the
            // validator's day limit in the range picker.
            binding.reservationDateText.setOnClickListener { showDateRangePicker(amenityReservationForm.maxNights) }
            binding.checkInTimeText.text = amenityReservationForm.checkInTime
            binding.checkOutTimeText.text = amenityReservationForm.checkOutTime
        } else {
            binding.multidayReservationDetails.hide()
            binding.checkInOutDateTitle.hide()
            binding.reservationDateTitle.show()
            binding.dayPickerView.show()
            // The day picker reports selections through DatePickedHandler, which writes the date
            // label and then calls presenter.onDateSelected.
            binding.dayPickerView.setStartDay(amenityReservationForm.startDay)
            binding.dayPickerView.setOnDaySelectedListener(
                DatePickedHandler(binding, this)
            )
        }
        binding.descriptionEditText.setText(amenityReservationForm.description)
    }


    /**
     * Opens a Material range picker whose end dates are limited to a maximum number of days after
     * the chosen start. The confirmed range goes to the presenter, and the date label is
     * rewritten.
     */
    @SuppressLint("SetTextI18n")
    private fun showDateRangePicker(maxDate: Int?) {
        // todayInUtcMilliseconds gives the start of today in UTC, so the calendar opens on today's
        // month.
        var initialSelection = MaterialDatePicker.todayInUtcMilliseconds()
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.timeInMillis = initialSelection
        initialSelection = calendar.timeInMillis

        // Declared before it is built so that the validator closure can read the picker's live
        // selection. Until the assignment below completes, the reference is null and only the
        // "today or later" rule applies.
        var dateRangePicker: MaterialDatePicker<Pair<Long, Long>>? = null
        dateRangePicker = MaterialDatePicker.Builder.dateRangePicker()
            .setTheme(R.style.MaterialCalendarTheme)
            .setCalendarConstraints(
                CalendarConstraints.Builder()
                    .setValidator(
                        object : CalendarConstraints.DateValidator {
                            // Once a start date is picked, end dates are limited to maxDate days after it
                            override fun isValid(date: Long): Boolean {
                                // Example: if maxDate is 3 and start S is picked, a date is valid
                                // when it is on or after today and on or before S plus 3 days. S+1
                                // to S+3 pass, but S+4 fails. A null or zero maxDate removes the
                                // upper bound.
                                val startDate = dateRangePicker?.selection?.first
                                return startDate?.let { start ->
                                    val validEndDate = maxDate?.takeIf { it != 0 }
                                        ?.let { start + it * DateUtils.DAY_IN_MILLIS }
                                        ?: return DateValidatorPointForward.now().isValid(date)

                                    return DateValidatorPointForward.now().isValid(date) &&
                                            DateValidatorPointBackward.before(validEndDate).isValid(date)

                                } ?: DateValidatorPointForward.now().isValid(date)
                            }

                            override fun describeContents(): Int {
                                return 0
                            }

                            override fun writeToParcel(dest: Parcel, flags: Int) {
                            }
                        }
                    )
                    .setOpenAt(initialSelection)
                    .build()
            )
            .build()
        // The presenter receives the raw UTC millis. The label is rebuilt here, and a null side is
        // shown as empty.
        dateRangePicker?.addOnPositiveButtonClickListener { dates ->
            val startDate = dates.first
            val endDate = dates.second
            presenter.onDateRangeSelected(startDate, endDate)
            val start =
                startDate?.let { DateFormat.getDateInstance(DateFormat.SHORT).format(Date(it)) } ?: ""
            val end =
                endDate?.let { DateFormat.getDateInstance(DateFormat.SHORT).format(Date(it)) } ?: ""
            viewBinding.reservationDateText.text = "$start - $end"
        }
        dateRangePicker?.show(childFragmentManager, "DateRangePicker")
    }

    /**
     * Shows or hides the add button rather than disabling it.
     */
    override fun setAttachmentEnabled(enabled: Boolean) {
        viewBinding.addAttachmentButtonContainer.isVisible = enabled
    }

    /**
     * Rebuilds every attachment row on each call. A null or empty list only hides the container.
     * Each row's open and delete callbacks capture that attachment's id, and the delete icon shows
     * only when attachmentsEnabled is true.
     */
    override fun showAttachments(attachments: List<AmenityAttachment>?, attachmentsEnabled: Boolean) {
        if (!attachments.isNullOrEmpty()) {
            viewBinding.attachmentsList.isVisible = true
            viewBinding.attachmentsList.removeAllViews()
            attachments.forEach { attachment ->
                val attachmentBinding = ListItemAmenityAttachmentBinding.bind(
                    layoutInflater.inflate(R.layout.list_item_amenity_attachment, viewBinding.attachmentsList, false)
                )
                // Gives every inflated row a distinct id, because rows inflated from the same
                // layout would otherwise share one.
                attachmentBinding.root.id = View.generateViewId()
                attachmentBinding.root.setOnClickListener {
                    presenter.openAttachment(attachment.id)
                }
                attachmentBinding.attachmentIcon.setImageResource(attachment.iconRes)
                attachmentBinding.attachmentName.text = attachment.fileName ?: ""
                attachmentBinding.attachmentSize.text = attachment.fileSize ?: ""
                attachmentBinding.attachmentDelete.isVisible = attachmentsEnabled
                attachmentBinding.attachmentDelete.setOnClickListener {
                    presenter.deleteAttachment(attachment.id)
                }
                viewBinding.attachmentsList.addView(attachmentBinding.root)
            }
        } else {
            viewBinding.attachmentsList.isVisible = false
        }
    }

    override fun setDescriptionEnabled(isEnabled: Boolean) {
        viewBinding.descriptionEditText.isEnabled = isEnabled
    }

    override fun setProgressVisible(visible: Boolean) {
        viewBinding.progressCircular.isVisible = visible
    }

    override fun setReserveButton(visible: Boolean, text: String) {
        viewBinding.reserveAmenityButton.isVisible = visible
        viewBinding.reserveAmenityButton.text = text
    }

    /**
     * Locks or unlocks the day picker, both chip groups, the description, the reserve button and
     * the add-attachment button. The date-range text's click listener is not changed here.
     */
    override fun setFormEnabled(isEnabled: Boolean) {
        viewBinding.dayPickerView.setSelectable(isEnabled)
        viewBinding.startTimeGroup.setChildrenEnabled(isEnabled)
        viewBinding.durationGroup.setChildrenEnabled(isEnabled)
        viewBinding.descriptionEditText.isEnabled = isEnabled
        viewBinding.reserveAmenityButton.isEnabled = isEnabled
        setAttachmentEnabled(isEnabled)
    }

    override fun setReserveEnabled(isEnabled: Boolean) {
        viewBinding.reserveAmenityButton.isEnabled = isEnabled
    }

    override fun hideTimeSlots() {
        viewBinding.timeSlotsGroup.isVisible = false
    }

    /**
     * Marks the available days first, then rebuilds both chip rows from the given lists.
     */
    override fun showTimeSlots(
        availableDates: List<Date>,
        startTimeSlotList: List<String>,
        durationList: List<Int>
    ) {
        viewBinding.timeSlotsGroup.isVisible = true
        viewBinding.dayPickerView.setAvailableDays(availableDates)
        populateStartTimes(startTimeSlotList)
        populateDurations(durationList)
    }

    override fun setReservationDate(reservationDate: Date) {
        viewBinding.dayPickerView.selectDay(reservationDate)
    }

    /**
     * Each raw slot such as "14:30:00" is parsed as HH:mm:ss and shown through formatTime. A chip
     * starts checked when the raw string equals presenter.selectedStartTime.
     */
    private fun populateStartTimes(startTimes: List<String>) {
        viewBinding.reservationStartTimeTitle.isVisible = startTimes.isNotEmpty()
        viewBinding.startTimeGroup.removeAllViews()
        startTimes.forEach { startTime ->
            val isPrimitiveCharButton = layoutInflater.inflate(R.layout.chip_amenity_time, viewBinding.startTimeGroup, false) as Chip
            isPrimitiveCharButton.id = View.generateViewId()
            isPrimitiveCharButton.text = startTime
                .run { parseDate("HH:mm:ss", this) }
                ?.run { formatTime() }
            // isChecked is set before the chip's listener is attached, so restoring the selection
            // does not call the presenter again.
            isPrimitiveCharButton.isChecked = presenter.selectedStartTime == startTime
            isPrimitiveCharButton.setOnCheckedChangeListener { _, checked -> onStartTimeChecked(startTime, checked) }
            viewBinding.startTimeGroup.addView(isPrimitiveCharButton)
            // Reassigned for every chip with the same handler, so the last assignment is the one
            // that stays. An empty list leaves the previous group listener in place.
            viewBinding.startTimeGroup.setOnCheckedChangeListener { _, checkedId -> onStartTimeGroupChanged(checkedId) }
        }
        // Runs after every chip is added, so that the checked chip exists when the view scrolls to
        // it.
        viewBinding.startTimeScrollView.scrollToCheckedChip(viewBinding.startTimeGroup)
    }

    /**
     * Matches chips by their displayed text, so the first duration whose formatDuration text
     * matches wins. Checking it fires onDurationChecked, which tells the presenter.
     */
    override fun selectDuration(duration: Int) {
        viewBinding.durationGroup.children.filterIsInstance<Chip>()
            .firstOrNull { isPrimitiveCharButton -> isPrimitiveCharButton.text == duration.formatDuration() }
            ?.isChecked = true
    }

    private fun populateDurations(durations: List<Int>) {
        viewBinding.durationTitle.isVisible = durations.isNotEmpty()
        viewBinding.durationGroup.removeAllViews()
        // Mirrors populateStartTimes: a chip starts checked when its value equals
        // presenter.selectedDuration, and it is checked before its listener exists.
        durations.forEach { duration ->
            val isPrimitiveCharButton = layoutInflater.inflate(R.layout.chip_amenity_time, viewBinding.durationGroup, false) as Chip
            isPrimitiveCharButton.id = View.generateViewId()
            isPrimitiveCharButton.text = duration.formatDuration()
            isPrimitiveCharButton.isChecked = presenter.selectedDuration == duration

            isPrimitiveCharButton.setOnCheckedChangeListener { _, checked -> onDurationChecked(duration, checked) }
            viewBinding.durationGroup.addView(isPrimitiveCharButton)
            viewBinding.durationGroup.setOnCheckedChangeListener { _, checkedId -> onDurationGroupChanged(checkedId) }
        }
        viewBinding.durationScrollView.scrollToCheckedChip(viewBinding.durationGroup)
    }

    /**
     * Compares display text, so the raw HH:mm:ss value is parsed and formatted the same way as in
     * populateStartTimes. An unparsable value yields null and matches no chip.
     */
    override fun selectStartTime(startTime: String) {
        viewBinding.startTimeGroup.children.filterIsInstance<Chip>()
            .firstOrNull { isPrimitiveCharButton ->
                val apiDate = parseDate("HH:mm:ss", startTime)?.run { formatTime() }
                isPrimitiveCharButton.text == apiDate
            }
            ?.isChecked = true
    }

    /**
     * The group reports NO_ID when no chip is left checked, and that clears the presenter's start
     * time. Switching to another chip is reported by that chip's own listener instead.
     */
    private fun onStartTimeGroupChanged(checkedId: Int) {
        if (checkedId == ChipGroup.NO_ID) {
            presenter.onStartTimeSelected(null)
        }
    }

    /**
     * Unchecked events are ignored here; a cleared selection arrives through
     * onStartTimeGroupChanged.
     */
    private fun onStartTimeChecked(startTime: String, checked: Boolean) {
        if (checked) presenter.onStartTimeSelected(startTime)
    }

    /**
     * Same rule as for start times: NO_ID sends null to the presenter.
     */
    private fun onDurationGroupChanged(checkedId: Int) {
        if (checkedId == ChipGroup.NO_ID) {
            presenter.onDurationSelected(null)
        }
    }

    private fun onDurationChecked(duration: Int, checked: Boolean) {
        if (checked) presenter.onDurationSelected(duration)
    }

    /**
     * A null amount sets null text, which leaves that line empty while the section stays visible.
     */
    override fun showPaymentCategory(paymentCategory: AmenityPaymentCategory) {
        viewBinding.amountDueSection.isVisible = true
        viewBinding.priceText.text = paymentCategory.price?.formatCurrency()
        viewBinding.cleaningFeeText.text = paymentCategory.cleaningFee?.formatCurrency()
        viewBinding.taxText.text = paymentCategory.tax?.formatCurrency()
        viewBinding.totalText.text = paymentCategory.total?.formatCurrency()
    }

    /**
     * The staff message takes the reserve button's place; this method does not show the button
     * again.
     */
    override fun showStaffMessage(message: String) {
        viewBinding.reserveAmenityButton.isVisible = false
        viewBinding.staffMessageView.isVisible = true
        viewBinding.staffMessageView.text = message
    }

    /**
     * Looks up the dialog by tag so that repeated show calls do not stack dialogs. The dialog
     * cannot be cancelled, so it stays until a call with false dismisses it.
     */
    override fun showProgressDialog(show: Boolean) {
        val fragmentByTag = childFragmentManager.findFragmentByTag("ProgressDialogFragment") as? DialogFragment

        if (show) {
            fragmentByTag?.run { return }

            ProgressDialogFragment.newInstance(R.string.login_progress_dialog_message).apply {
                isCancelable = false
            }.show(childFragmentManager, "ProgressDialogFragment")
        } else fragmentByTag?.dismiss()
    }

    /**
     * These calls are dropped when no listener is attached.
     */
    override fun openUri(uri: Uri) {
        listener?.openUri(uri)
    }

    override fun onReservationFinished(amenity: Amenity, allGood: Boolean) {
        listener?.onReservationFinished(amenity, allGood)
    }

    /**
     * The title may be null, and the message is always passed.
     */
    override fun showMessage(title: String?, message: String) {
        MessageDialog.newInstance(message, title)
            .show(childFragmentManager, MessageDialog.tag)
    }

    override fun navigateBack() {
        listener?.navigateBack()
    }
}
