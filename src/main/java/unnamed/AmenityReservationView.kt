/*
 * The calls a presenter makes to drive the amenity reservation form: filling the form, switching
 * its parts on and off, offering dates, start times and durations, showing progress, payment and
 * messages, and reporting the result or leaving. It is a plain interface and does not extend
 * MvpView.
 */
package unnamed

import android.net.Uri
import com.welravia.mainapp.amenity.model.Amenity
import com.welravia.mainapp.amenity.model.AmenityPaymentCategory
import java.util.Date

/** The reservation form, as its presenter drives it. */
interface AmenityReservationView {
    fun showForm(amenityReservationForm: AmenityReservationForm)
    fun setAttachmentEnabled(enabled: Boolean)
    /**
     * The list may be null, and its enabled flag comes in the same call.
     */
    fun showAttachments(attachments: List<AmenityAttachment>?, attachmentsEnabled: Boolean)
    fun setDescriptionEnabled(isEnabled: Boolean)
    fun setProgressVisible(visible: Boolean)
    fun setReserveButton(visible: Boolean, text: String)
    fun setFormEnabled(isEnabled: Boolean)
    fun setReserveEnabled(isEnabled: Boolean)
    fun hideTimeSlots()
    /**
     * Three separate lists: the dates that can be picked, the start times as text and the
     * durations as whole numbers.
     */
    fun showTimeSlots(availableDates: List<Date>, startTimeSlotList: List<String>, durationList: List<Int>)
    fun setReservationDate(reservationDate: Date)
    fun selectDuration(duration: Int)
    fun selectStartTime(startTime: String)
    fun showPaymentCategory(paymentCategory: AmenityPaymentCategory)
    fun showStaffMessage(message: String)
    fun showProgressDialog(show: Boolean)
    fun openUri(uri: Uri)
    fun onReservationFinished(amenity: Amenity, allGood: Boolean)
    fun showMessage(title: String?, message: String)
    fun navigateBack()
}
