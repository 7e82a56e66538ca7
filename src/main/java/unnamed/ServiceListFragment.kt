/*
 * Shows the local offers or the local businesses, chosen by the ServiceType in the arguments, by
 * subscribing to the matching repository stream. Each emission runs on the main thread, toggles
 * the empty view and installs a new adapter whose taps go to the host activity. The subscription
 * lives from onCreateView to onDestroyView. The menu provider is tied to the view lifecycle, so
 * the Filter action exists only while the view does.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welravia.mainapp.databinding.FragmentListBinding
import com.welravia.mainapp.databinding.ListItemLocalOfferBinding
import com.welravia.mainapp.databinding.ListItemProviderBinding
import com.welravia.mainapp.servicesandoffers.model.ServicesAndOffersRepository
import com.welravia.savills.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * The plain list of the local offers (OFFERS) or the local businesses (BUSINESSES), shown while
 * the list's filter is off; its Filter action turns the filter on and shows the filtered list.
 */
class ServiceListFragment : Fragment(), MenuProvider {
    /**
     * Kept so onDestroyView can dispose the stream; otherwise emissions would keep writing into
     * the binding of a destroyed view.
     */
    private var subscription: Disposable? = null
    /**
     * Read from the arguments on each access, so it throws unless the fragment was created with
     * arguments such as those newInstance sets.
     */
    private val type get() = requireArguments().getSerializable(ARG_TYPE) as ServiceType

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentListBinding.inflate(inflater, container, false)
        requireActivity().title = requireArguments().getString(ARG_TITLE)
        // Bound to the view lifecycle and shown only while RESUMED, so the Filter item is removed
        // with the view and not added twice when the view is re-created.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val repository = ServicesAndOffersRepository.INSTANCE
        // Each emission replaces the whole adapter rather than updating it, and toggles the empty
        // container: an empty list shows it, and one or more items hide it.
        subscription = if (type == ServiceType.OFFERS) {
            repository.observeOffers().observeOn(AndroidSchedulers.mainThread()).subscribe { offers ->
                binding.emptyListContainer.root.isVisible = offers.isEmpty()
                // An offer with a null providerId passes an empty string to showOfferDetail.
                binding.recyclerView.adapter = OffersAdapter(offers) { offer ->
                    (activity as OffersNavigator).showOfferDetail(offer.localId, offer.providerId.orEmpty())
                }
            }
        } else {
            repository.observePreferredVendors().observeOn(AndroidSchedulers.mainThread()).subscribe { vendors ->
                binding.emptyListContainer.root.isVisible = vendors.isEmpty()
                binding.recyclerView.adapter = ProvidersAdapter(vendors) { vendor -> (activity as ProvidersNavigator).showProviderDetail(vendor.localId) }
            }
        }
        return binding.root
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // The item id Menu.FIRST is what onMenuItemSelected checks for.
        menu.add(Menu.NONE, Menu.FIRST, Menu.NONE, R.string.services_filter)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Other items return false so that other handlers can take them. Filter stores the filter
        // as enabled in the preferences of this list's type, then asks the host to show the list
        // again.
        if (menuItem.itemId != Menu.FIRST) return false
        (if (type == ServiceType.OFFERS) AppStorageHolder.INSTANCE.offersPreferences else AppStorageHolder.INSTANCE.providersPreferences).setFilterEnabled(true)
        (activity as NavigationHost).showList()
        return true
    }

    override fun onDestroyView() {
        // Disposed before super so no emission reaches a view that is being torn down.
        subscription?.dispose()
        super.onDestroyView()
    }

    companion object {
        private const val ARG_TYPE = "arg_service_type"
        private const val ARG_TITLE = "arg_title"

        fun getFragmentTag(): String = ServiceListFragment::class.java.name

        /**
         * ServiceType goes into the bundle as a Serializable, and type reads it back with a cast.
         */
        fun newInstance(type: ServiceType, title: String?) = ServiceListFragment().apply { arguments = bundleOf(ARG_TYPE to type, ARG_TITLE to title) }
    }
}

/** The offers as list rows: name, provider, description and end date; a tap opens one. */
internal class OffersAdapter(private val offers: List<Offer>, private val onClick: (Offer) -> Unit) : RecyclerView.Adapter<RowHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RowHolder(parent.inflate(R.layout.list_item_local_offer))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val offer = offers[position]
        val binding = ListItemLocalOfferBinding.bind(holder.itemView)
        binding.offerName.text = offer.name
        binding.offerProviderName.text = offer.providerName
        binding.offerSubtitle.text = offer.description
        // Without an expiration date the text is set to null, which clears a date left over from a
        // recycled row.
        binding.offerExpires.text = offer.expirationDate?.let { holder.itemView.context.getString(R.string.offers_expires, it) }
        holder.itemView.setOnClickListener { onClick(offer) }
    }

    override fun getItemCount() = offers.size
}

/** The local businesses as list rows; a tap opens one. */
internal class ProvidersAdapter(private val vendors: List<Item>, private val onClick: (Item) -> Unit) : RecyclerView.Adapter<RowHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RowHolder(parent.inflate(R.layout.list_item_provider))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        ListItemProviderBinding.bind(holder.itemView).providerName.text = vendors[position].name
        // The click reads vendors[position] with the position captured at bind time; this
        // adapter's list is never changed, so it resolves to the bound vendor.
        holder.itemView.setOnClickListener { onClick(vendors[position]) }
    }

    override fun getItemCount() = vendors.size
}

/** A row of the services and offers lists. */
internal class RowHolder(view: View) : BaseViewHolder(view)
