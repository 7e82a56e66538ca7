/*
 * Builds the service detail screen in code: a vertical LinearLayout holding the request-info
 * header above the submission button. The screen is filled from the service that
 * ServicesRepository returns for the id in the arguments. Tapping the provider name hands both
 * argument ids to the host activity. The button first marks the service as selected in the
 * repository and then asks the host to open a new request.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.welravia.mainapp.databinding.FormSubmissionBinding
import com.welravia.mainapp.databinding.FragmentRequestInfoHeaderBinding
import com.welravia.mainapp.servicesandoffers.model.ServicesRepository
import com.welravia.savills.R

/**
 * One service: what it is and who provides it (a tap opens the provider); its button starts a
 * request for it.
 */
class ServiceDetailFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        // With attachToParent set to true, each binding's view is added to root in call order,
        // which puts the header above the button.
        val header = FragmentRequestInfoHeaderBinding.inflate(inflater, root, true)
        val submission = FormSubmissionBinding.inflate(inflater, root, true)
        val serviceId = requireArguments().getString(ARG_SERVICE_ID)
        val providerId = requireArguments().getString(ARG_PROVIDER_ID)
        // The service is nullable, and the safe calls below leave the activity title and header
        // texts empty when it is null.
        val service = ServicesRepository.INSTANCE.getService(serviceId)
        requireActivity().title = service?.name
        header.requestNameText.text = service?.description
        header.serviceProviderName.text = service?.providerName
        header.serviceProviderWebsite.text = service?.website
        // The host activity must implement ServicesNavigator here and NewRequestNavigator for the
        // button; otherwise the cast throws ClassCastException on tap.
        header.serviceProviderName.setOnClickListener { (activity as ServicesNavigator).openProviderDetail(providerId, serviceId) }
        submission.submitButton.setText(R.string.services_request)
        submission.submitButton.setOnClickListener {
            ServicesRepository.INSTANCE.selectService(service)
            (activity as NewRequestNavigator).openNewRequest()
        }
        return root
    }

    /**
     * Creating through newInstance is required, since onCreateView reads both ids with
     * requireArguments.
     */
    companion object {
        private const val ARG_SERVICE_ID = "arg_service_id"
        private const val ARG_PROVIDER_ID = "arg_provider_id"

        fun getFragmentTag(): String = ServiceDetailFragment::class.java.name

        fun newInstance(serviceId: String?, providerId: String?) =
            ServiceDetailFragment().apply { arguments = bundleOf(ARG_SERVICE_ID to serviceId, ARG_PROVIDER_ID to providerId) }
    }
}
