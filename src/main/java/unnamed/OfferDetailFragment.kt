/*
 * Shows one stored offer, looked up by the id passed in its arguments. It sets the activity title
 * and fills each text view of the layout from the offer.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.welravia.mainapp.databinding.FragmentLocalOfferDetailsBinding
import com.welravia.mainapp.servicesandoffers.model.ServicesAndOffersRepository

/**
 * One local offer: what it is, who offers it, its promo code, when it runs and how to reach the
 * business.
 */
class OfferDetailFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLocalOfferDetailsBinding.inflate(inflater, container, false)
        // requireArguments throws when the fragment was created without arguments, so create it
        // through newInstance. When no stored offer has this id, the block is skipped, and the
        // layout stays unfilled and the title unchanged.
        ServicesAndOffersRepository.INSTANCE.getOffer(requireArguments().getString(ARG_OFFER_ID))?.let { offer ->
            requireActivity().title = offer.name
            binding.offerName.text = offer.name
            binding.providerName.text = offer.providerName
            binding.offerDescription.text = offer.description
            binding.promoCode.text = offer.promoCode
            binding.startDate.text = offer.startDate
            binding.expirationDate.text = offer.expirationDate
            binding.offerUrl.text = offer.url
            binding.offerContactInfo.text = offer.contactInfo
        }
        return binding.root
    }

    companion object {
        private const val ARG_OFFER_ID = "arg_offer_id"
        private const val ARG_PROVIDER_ID = "arg_provider_id"

        /**
         * The class name serves as the tag, so the screen can be found again by that tag.
         */
        fun getFragmentTag(): String = OfferDetailFragment::class.java.name

        /**
         * Both ids go into the arguments bundle under the keys above, and onCreateView later reads
         * the offer id back from there.
         */
        fun newInstance(offerId: String, providerId: String) =
            OfferDetailFragment().apply { arguments = bundleOf(ARG_OFFER_ID to offerId, ARG_PROVIDER_ID to providerId) }
    }
}
