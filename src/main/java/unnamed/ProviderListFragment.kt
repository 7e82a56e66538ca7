package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.welravia.mainapp.databinding.FragmentListBinding
import com.welravia.mainapp.servicesandoffers.model.ServicesAndOffersRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * The local businesses with the filter on: grouped by category, each category's businesses by
 * name.
 */
class ProviderListFragment : Fragment() {
    private var subscription: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentListBinding.inflate(inflater, container, false)
        requireActivity().title = requireArguments().getString(ARG_TITLE)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        subscription = ServicesAndOffersRepository.INSTANCE.observePreferredVendors()
            .map { vendors -> vendors.sortedWith(compareBy<Item> { it.category.orEmpty() }.thenBy { it.name.orEmpty() }) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { vendors ->
                binding.emptyListContainer.root.isVisible = vendors.isEmpty()
                binding.recyclerView.adapter = ProvidersAdapter(vendors) { vendor -> (activity as ProvidersNavigator).showProviderDetail(vendor.localId) }
            }
        return binding.root
    }

    override fun onDestroyView() {
        subscription?.dispose()
        super.onDestroyView()
    }

    companion object {
        private const val ARG_TITLE = "arg_title"

        fun newInstance(title: String?) = ProviderListFragment().apply { arguments = bundleOf(ARG_TITLE to title) }
    }
}
