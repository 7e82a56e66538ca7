/*
 * Lists the local businesses from the repository's stream, sorted by category and then by name,
 * and adds a menu item that turns the providers filter off. onCreateView sets the activity title,
 * adds the menu and subscribes to the stream, and each emission replaces the adapter with a new
 * one. Tapping a business passes its localId to the host activity's showProviderDetail.
 * onDestroyView disposes the subscription.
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
import com.welravia.mainapp.databinding.FragmentListBinding
import com.welravia.mainapp.servicesandoffers.model.ServicesAndOffersRepository
import com.welravia.savills.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * The local businesses with the filter on: grouped by category, each category's businesses by
 * name. Closing the filter turns it off and shows the plain list, as the offers' list does.
 */
class ProviderListFragment : Fragment(), MenuProvider {
    /**
     * Held only so onDestroyView can dispose it; it is set again each time the view is created.
     */
    private var subscription: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentListBinding.inflate(inflater, container, false)
        requireActivity().title = requireArguments().getString(ARG_TITLE)
        // Tied to the view's lifecycle: the item is added only while the view is resumed and is
        // removed when the view is destroyed.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // A null category or name sorts as an empty string, so businesses without a category come
        // first. For example, categories null, "Cafe" and "Bakery" come out in the order null,
        // "Bakery", "Cafe".
        subscription = ServicesAndOffersRepository.INSTANCE.observePreferredVendors()
            .map { vendors -> vendors.sortedWith(compareBy<Item> { it.category.orEmpty() }.thenBy { it.name.orEmpty() }) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { vendors ->
                binding.emptyListContainer.root.isVisible = vendors.isEmpty()
                // The host activity must implement ProvidersNavigator, or this cast throws when a
                // row is tapped.
                binding.recyclerView.adapter = ProvidersAdapter(vendors) { vendor -> (activity as ProvidersNavigator).showProviderDetail(vendor.localId) }
            }
        return binding.root
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menu.add(Menu.NONE, Menu.FIRST, Menu.NONE, R.string.services_filter_close)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Returning false leaves other items to other menu providers.
        if (menuItem.itemId != Menu.FIRST) return false
        // The filter preference is turned off before the plain list replaces this screen, and the
        // plain list keeps the same title.
        AppStorageHolder.INSTANCE.providersPreferences.setFilterEnabled(false)
        AppUtilities.replaceFragmentWithAnimation(requireActivity(), ServiceListFragment.newInstance(ServiceType.BUSINESSES, requireArguments().getString(ARG_TITLE)), false, true, ServiceListFragment.getFragmentTag())
        return true
    }

    override fun onDestroyView() {
        // Without this, emissions that arrive after the view is gone would keep setting an adapter
        // on a destroyed binding.
        subscription?.dispose()
        super.onDestroyView()
    }

    companion object {
        private const val ARG_TITLE = "arg_title"

        fun newInstance(title: String?) = ProviderListFragment().apply { arguments = bundleOf(ARG_TITLE to title) }
    }
}
