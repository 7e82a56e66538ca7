/*
 * Lists the stored offers under three spinners: category, distance and sort order. Each spinner
 * selection calls showOffers, which reads all three positions and swaps in a new filtered
 * subscription. A separate subscription to every offer keeps the category spinner's choices up to
 * date. The close button turns the filter preference off and puts the plain ServiceListFragment
 * back.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.welravia.mainapp.databinding.FragmentLocalOffersBinding
import com.welravia.mainapp.servicesandoffers.model.ServicesAndOffersRepository
import com.welravia.savills.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * The local offers with the filter on: by category, by distance from the building and newest or
 * nearest first. Closing the filter turns it off and shows the plain list.
 */
class OffersFragment : Fragment() {
    /**
     * Holds only the category subscription. The offers subscription is kept apart because
     * showOffers replaces it on each filter change.
     */
    private val subscriptions = CompositeDisposable()
    private var offersSubscription: Disposable? = null
    /**
     * Cleared in onDestroyView, and showOffers returns early when it is null, so a late spinner
     * callback does nothing.
     */
    private var binding: FragmentLocalOffersBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLocalOffersBinding.inflate(inflater, container, false)
        this.binding = binding
        val title = requireArguments().getString(ARG_TITLE)
        requireActivity().title = title
        binding.filterName.setText(R.string.services_filter)
        binding.offersList.layoutManager = LinearLayoutManager(requireContext())
        // Labels follow DISTANCES by index: null gives the "any distance" text, and 25f gives the
        // "within" text with 25.
        binding.distanceSpinner.choices(DISTANCES.map { if (it == null) getString(R.string.offers_any_distance) else getString(R.string.offers_within_km, it.toInt()) })
        binding.recentSpinner.choices(listOf(getString(R.string.offers_most_recent), getString(R.string.offers_nearest)))
        binding.filterCloseButton.setOnClickListener {
            AppStorageHolder.INSTANCE.offersPreferences.setFilterEnabled(false)
            AppUtilities.replaceFragmentWithAnimation(requireActivity(), ServiceListFragment.newInstance(ServiceType.OFFERS, title), false, true, ServiceListFragment.getFragmentTag())
        }
        // Runs before the category spinner has an adapter. Its position then is not above 0, so
        // the first list is unfiltered by category.
        showOffers()
        subscriptions.add(ServicesAndOffersRepository.INSTANCE.observeOffers().observeOn(AndroidSchedulers.mainThread()).subscribe { offers ->
            val categories = offers.mapNotNull { it.category }.distinct().sorted()
            // The spinner holds one "all categories" entry plus each category, e.g. 3 categories
            // need 4 entries. It is only rebuilt when that count differs, because a new adapter
            // resets the choice.
            if (binding.categorySpinner.count != categories.size + 1) {
                binding.categorySpinner.choices(listOf(getString(R.string.offers_all_categories)) + categories)
            }
        })
        return binding.root
    }

    /**
     * Each spinner gets its labels and a listener, and any selection rebuilds the offer list from
     * all three spinners.
     */
    private fun Spinner.choices(labels: List<String>) {
        adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, labels)
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = showOffers()
            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    private fun showOffers() {
        val binding = binding ?: return
        // Position 0 is "all categories", so only a later position passes its label on as the
        // category.
        val category = binding.categorySpinner.selectedItemPosition.takeIf { it > 0 }?.let { binding.categorySpinner.selectedItem as String }
        // Position 2 gives 5f; a position outside DISTANCES gives null, the same as "any
        // distance".
        val distance = DISTANCES.getOrNull(binding.distanceSpinner.selectedItemPosition)
        // Position 1 is the "nearest" label; any other position passes no sort key.
        val sortBy = if (binding.recentSpinner.selectedItemPosition == 1) ServicesAndOffersRepository.SORT_DISTANCE else null
        // Disposing the old subscription first means only one stream sets the list's adapter.
        offersSubscription?.dispose()
        offersSubscription = ServicesAndOffersRepository.INSTANCE.observeOffers(OfferFilter(category), distance, sortBy)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { offers ->
                binding.emptyListContainer.root.isVisible = offers.isEmpty()
                // Each emission builds a new adapter. A tap casts the host activity to
                // OffersNavigator, which must therefore implement it, and a missing provider id is
                // sent as an empty string.
                binding.offersList.adapter = OffersAdapter(offers) { offer ->
                    (activity as OffersNavigator).showOfferDetail(offer.localId, offer.providerId.orEmpty())
                }
            }
    }

    /**
     * Both subscriptions stop before the binding is dropped, so no emission arrives at a view that
     * is gone.
     */
    override fun onDestroyView() {
        subscriptions.clear()
        offersSubscription?.dispose()
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_TITLE = "arg_title"
        /**
         * Index 0 means no distance limit; the others are limits in kilometres, matched by index
         * to the distance spinner.
         */
        private val DISTANCES = listOf(null, 1f, 5f, 25f)

        fun getFragmentTag(): String = OffersFragment::class.java.name

        fun newInstance(title: String?) = OffersFragment().apply { arguments = bundleOf(ARG_TITLE to title) }
    }
}
