/*
 * start loads the amenity, returning to the previous screen if it is absent, and loads any
 * reservation being changed, then fills the form from them. onDateSelected fetches that day's
 * availability and keeps a chosen start time only if it is still offered. onReserveClicked checks
 * the choices, converts the attachments and sends the reservation, closing the form on success.
 * All asynchronous work sits in disposables, which stop clears, and every result is handled on the
 * main thread.
 */
package unnamed

import android.net.Uri
import android.util.Base64
import com.welravia.authorization.RetrofitException
import com.welravia.mainapp.amenity.model.Amenity
import com.welravia.mainapp.amenity.model.AmenityPaymentCategory
import com.welravia.savills.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date

/**
 * The reservation form of one amenity: a new reservation, or the change of a stored one. The
 * resident picks a day, one of the start times still free on it and a duration; reserving sends
 * them and stores the answer, or shows why it was refused.
 */
class AmenityReservationPresenter(
    private val view: AmenityReservationView,
    private val amenityId: String,
    private val reservationId: String?,
    private val amenityRepository: AmenityRepository,
    private val reservationRepository: AmenityReservationRepository
) {
    /**
     * A time of day in the "HH:mm:ss" form used by the availability start times. The view may read
     * it, but only this presenter sets it.
     */
    var selectedStartTime: String? = null
        private set
    var selectedDuration: Int? = null
        private set
    private var selectedDate: Date? = null
    private var description: String? = null
    private var amenity: Amenity? = null
    private var reservation: AmenityReservation? = null
    private val attachments = mutableListOf<AmenityAttachment>()
    private val disposables = CompositeDisposable()
    private var availabilityRequest: Disposable? = null

    fun start() {
        // navigateBack returns Unit, so this line both leaves the screen and exits start when no
        // amenity is stored.
        val amenity = amenityRepository.getAmenity(amenityId) ?: return view.navigateBack()
        this.amenity = amenity
        // Blocks the calling thread until the stored reservation is read. A null reservationId
        // means a new reservation and skips the read.
        val reservation = reservationId?.let { reservationRepository.fetchLocalReservation(it).blockingGet() }
        this.reservation = reservation
        // The stored start uses API_TIME. Only its time part is kept as the selected start time,
        // for example 14:30:00.
        val start = reservation?.startDate?.let { parseDate(API_TIME, it) }
        selectedStartTime = start?.formatDate("HH:mm:ss")
        selectedDuration = reservation?.duration
        description = reservation?.description
        view.hideTimeSlots()
        // The form is always shown as single-day, with no range or night limit, and starts from
        // the current day.
        view.showForm(
            AmenityReservationForm(amenity.name, amenity.imageUrl, amenity.instructions, false, null, null, null, null,
                DateTimeUtils.INSTANCE.calendar.time, description)
        )
        // The same button reads "reserve" for a new reservation and "save" for a change.
        view.setReserveButton(true, appContext().getString(if (reservation == null) R.string.amenity_reservations_tab_reserve else R.string.amenity_reservations_save))
        amenity.price?.let { view.showPaymentCategory(AmenityPaymentCategory(it, null, null, it)) }
        view.setAttachmentEnabled(true)
        // A stored attachment is keyed by its file URL, so toSend later sends only that address. A
        // null URL becomes an empty id.
        reservation?.attachments?.forEach { attachments += AmenityAttachment(it.fileUrl.orEmpty(), R.drawable.ic_add, it.fileName, null) }
        if (attachments.isNotEmpty()) view.showAttachments(attachments, true)
        // Only the view is given the date. selectedDate stays null until onDateSelected runs, and
        // reserving needs it.
        start?.let { view.setReservationDate(it) }
    }

    fun stop() = disposables.clear()

    /** Loads the start times still free on the day; a cleared day hides them. */
    fun onDateSelected(date: Date?) {
        // Removing the previous request from the composite also disposes it, so an answer for an
        // earlier day cannot overwrite the slots of a later one.
        availabilityRequest?.let { disposables.remove(it) }
        selectedDate = date
        if (date == null) {
            view.hideTimeSlots()
            return
        }
        disposables.add(
            amenityRepository.getAvailability(amenityId, date.formatDate("yyyy-MM-dd"), reservation?.remoteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ availability ->
                    if (selectedStartTime !in availability.startTimes) selectedStartTime = null
                    // A lone offered duration is picked automatically; for example, durations [60]
                    // selects 60. A duration already chosen is kept even if it is no longer
                    // offered.
                    if (selectedDuration == null && availability.durations.size == 1) selectedDuration = availability.durations[0]
                    // Available dates that fail to parse are dropped by mapNotNull.
                    view.showTimeSlots(availability.availableDates.mapNotNull { parseDate("yyyy-MM-dd", it) },
                        availability.startTimes, availability.durations)
                }, { error -> showError(error) })
                .also { availabilityRequest = it }
        )
    }

    /**
     * Only the start is used. The end of the range is ignored.
     */
    fun onDateRangeSelected(start: Long?, end: Long?) {
        onDateSelected(start?.let { Date(it) })
    }

    fun onStartTimeSelected(startTime: String?) {
        selectedStartTime = startTime
    }

    fun onDurationSelected(duration: Int?) {
        selectedDuration = duration
    }

    fun onDescriptionChanged(text: String) {
        description = text
    }

    /**
     * A picked file is keyed by its URI string, and its last path segment serves as the file name.
     */
    fun addAttachment(uri: Uri) {
        attachments += AmenityAttachment(uri.toString(), R.drawable.ic_add, uri.lastPathSegment, null)
        view.showAttachments(attachments, true)
    }

    fun openAttachment(id: String) = view.openUri(Uri.parse(id))

    fun deleteAttachment(id: String) {
        // Removes every entry with this id, so a URI added twice disappears entirely with one
        // delete.
        attachments.removeAll { it.id == id }
        view.showAttachments(attachments, true)
    }

    /** A day and a start time must be chosen, and a duration; the service may still refuse the time. */
    fun onReserveClicked() {
        val date = selectedDate
        val startTime = selectedStartTime
        val duration = selectedDuration
        // No amenity means start has not completed, and the tap is ignored.
        val amenity = amenity ?: return
        // The day and start time are checked before the duration, so at most one message shows per
        // tap.
        if (date == null || startTime == null) {
            return view.showMessage(null, appContext().getString(R.string.amenity_reservations_error_no_time))
        }
        if (duration == null) {
            return view.showMessage(null, appContext().getString(R.string.amenity_reservations_error_no_duration))
        }
        // For example, the chosen day followed by "T" and 14:30:00 gives the same shape as
        // API_TIME.
        val startDate = date.formatDate("yyyy-MM-dd") + "T" + startTime
        view.showProgressDialog(true)
        // subscribeOn places the attachment conversion, including file reads, on the io thread.
        // Null local and remote ids make this a new reservation.
        disposables.add(
            Single.fromCallable { attachments.map { toSend(it) } }
                .flatMap { sent -> reservationRepository.reserve(reservation?.localId, reservation?.remoteId,
                    ReservationRequest(amenityId, startDate, duration, description, sent)) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.showProgressDialog(false)
                    // A success closes the form through onReservationFinished with allGood set to
                    // true.
                    view.onReservationFinished(amenity, true)
                }, { error ->
                    view.showProgressDialog(false)
                    // The progress dialog is hidden on both paths, before any message appears.
                    showError(error)
                })
        )
    }

    /** An attachment the service keeps is named by its address; a picked file is sent with its content. */
    private fun toSend(attachment: AmenityAttachment): BlReservationAttachment {
        // An http or https id is an address the service already holds, so it is sent without
        // content.
        val uri = Uri.parse(attachment.id)
        if (uri.scheme == "http" || uri.scheme == "https") {
            return BlReservationAttachment(attachment.fileName, null, attachment.id)
        }
        // A null stream throws here, which fails the whole Single and ends in showError.
        val data = appContext().contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        // NO_WRAP keeps the Base64 text on a single line, with no line breaks.
        return BlReservationAttachment(attachment.fileName, Base64.encodeToString(data, Base64.NO_WRAP), null)
    }

    private fun showError(error: Throwable) {
        // The service's own message is shown when the error is a RetrofitException with a non-null
        // errorMessage; any other error shows the generic text.
        view.showMessage(null, (error as? RetrofitException)?.errorMessage ?: appContext().getString(R.string.error_unknown))
    }

    private companion object {
        /**
         * The format of both the stored start and the startDate built in onReserveClicked.
         */
        const val API_TIME = "yyyy-MM-dd'T'HH:mm:ss"
    }
}
