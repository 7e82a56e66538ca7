package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * The provider of a service, shown as its local business.
 */
class ServiceProviderFragment : ProviderDetailFragment() {
    companion object {
        fun getFragmentTag(): String = ServiceProviderFragment::class.java.name

        fun newInstance(providerId: String?, serviceId: String?) =
            ServiceProviderFragment().apply { arguments = bundleOf("arg_provider_id" to providerId, "arg_service_id" to serviceId) }
    }
}
