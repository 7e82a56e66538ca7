/*
 * Builds a vertical layout in code from two bindings inflated straight into the root. The
 * activity-log comment form is reused for the request details, and a submission block supplies the
 * button. Pressing it trims the details, stores non-empty text in ServicesRepository and asks the
 * host activity to submit the request.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.welravia.mainapp.databinding.FormSubmissionBinding
import com.welravia.mainapp.databinding.FragmentNewActivityLogBinding
import com.welravia.mainapp.servicesandoffers.model.ServicesRepository
import com.welravia.savills.R

/**
 * A new request for the chosen service: its details, sent by the host's presenter; empty details
 * show an error instead.
 */
class NewRequestFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        val form = FragmentNewActivityLogBinding.inflate(inflater, root, true)
        val submission = FormSubmissionBinding.inflate(inflater, root, true)
        form.commentTitle.setText(R.string.services_request_details)
        submission.submitButton.setText(R.string.services_send_request)
        submission.submitButton.setOnClickListener {
            val details = form.commentText.text.toString().trim()
            if (details.isEmpty()) {
                form.commentText.error = getString(R.string.services_request_empty)
            } else {
                // The host activity must implement ServiceRequestHandler; otherwise the cast on
                // the next line throws ClassCastException after the details are already stored.
                ServicesRepository.INSTANCE.setRequestDetails(details)
                (activity as ServiceRequestHandler).submitRequest()
            }
        }
        return root
    }

    companion object {
        /**
         * The tag is the class's full name, so it is the same for every instance.
         */
        fun getFragmentTag(): String = NewRequestFragment::class.java.name

        fun newInstance() = NewRequestFragment()
    }
}
