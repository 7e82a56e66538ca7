/*
 * Shows one local business's details. It looks the business up in the services-and-offers
 * repository by the id passed to newInstance, when the view is created.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.welravia.mainapp.databinding.ProviderDetailsBinding
import com.welravia.mainapp.servicesandoffers.model.ServicesAndOffersRepository

/**
 * One local business: about it, its phone, website and address.
 */
open class ProviderDetailFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ProviderDetailsBinding.inflate(inflater, container, false)
        // When no vendor matches the id, nothing is filled in and the activity title stays as it
        // was.
        ServicesAndOffersRepository.INSTANCE.getPreferredVendor(requireArguments().getString(ARG_PROVIDER_ID))?.let { vendor ->
            requireActivity().title = vendor.name
            binding.aboutCell.text = vendor.description
            binding.callInfo.text = vendor.phone
            binding.websiteInfo.text = vendor.website
            binding.directionsInfo.text = vendor.address
        }
        return binding.root
    }

    companion object {
        private const val ARG_PROVIDER_ID = "arg_provider_id"

        /**
         * The id travels in the arguments Bundle, so it survives the fragment being recreated.
         */
        fun newInstance(providerId: String?) = ProviderDetailFragment().apply { arguments = bundleOf(ARG_PROVIDER_ID to providerId) }
    }
}
