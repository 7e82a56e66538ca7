/*
 * Builds a plain vertical list in code: a heading, then one text row per activity log entry of a
 * reservation that is looked up locally by its id. The id comes from the arguments that
 * newInstance sets. The local record is loaded first, and its remote id is then used to ask the
 * repository for the log. Loading runs on the io scheduler and rows are added on the main thread.
 * The subscription lives in a CompositeDisposable that onDestroyView clears.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.welravia.savills.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.java.KoinJavaComponent

/**
 * A stored reservation's activity log, oldest first: when (building time) and what happened.
 */
class ReservationActivityLogFragment : Fragment() {
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val content = view as LinearLayout
        content.addView(TextView(content.context).apply { setText(R.string.amenity_reservation_activity_log) })
        val repository = KoinJavaComponent.get<AmenityReservationRepository>(AmenityReservationRepository::class.java)
        // flatMap chains the two calls because the log request needs the stored reservation's
        // remoteId. If that id is null, the !! throws inside the mapper and the error handler
        // shows the unknown-error row. Each row is the date with 'T' replaced by a space
        // (yyyy-MM-ddTHH:mm:ss becomes yyyy-MM-dd HH:mm:ss), two spaces, then the text; a null
        // date shows as empty.
        disposables.add(
            repository.fetchLocalReservation(requireArguments().getString(ARG_RESERVATION_ID)!!)
                .flatMap { repository.getActivityLog(it.remoteId!!) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ entries ->
                    entries.forEach { entry ->
                        content.addView(TextView(content.context).apply { text = entry.date.orEmpty().replace('T', ' ') + "  " + entry.text })
                    }
                }, { content.addView(TextView(content.context).apply { setText(R.string.error_unknown) }) })
        )
    }

    /**
     * Clearing here disposes a load still in flight, so its callback cannot add rows to a view
     * that is gone. clear, unlike dispose, leaves the container usable if the view is created
     * again.
     */
    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        private const val ARG_RESERVATION_ID = "arg_reservation_id"

        fun newInstance(reservationId: String): ReservationActivityLogFragment =
            ReservationActivityLogFragment().apply { arguments = bundleOf(ARG_RESERVATION_ID to reservationId) }
    }
}
