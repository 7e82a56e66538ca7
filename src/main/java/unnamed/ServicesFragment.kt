/*
 * Shows the resident's service requests followed by the offered services in one list, and keeps it
 * current while the view exists. onCreateView starts one fetch of the services and combines it
 * with the stream of stored requests. Each time the pair changes, a new ServicesAdapter replaces
 * the old one on the main thread. The subscription is kept in a field so onDestroyView can dispose
 * it. A request row opens the note activity with the request's id. A service row asks the host
 * activity, as a ServicesNavigator, to open that service.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welravia.mainapp.databinding.FragmentListBinding
import com.welravia.mainapp.databinding.ListItemOpenRequestBinding
import com.welravia.mainapp.databinding.ListItemServiceBinding
import com.welravia.mainapp.servicesandoffers.model.ServicesAndOffersRepository
import com.welravia.mainapp.servicesandoffers.model.ServicesRepository
import com.welravia.mainapp.servicesandoffers.view.services.viewcontrollers.activities.NewRequestNoteActivity
import com.welravia.savills.R
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The services list: the resident's service requests (a tap adds a note to one), then the
 * building's services (a tap opens one).
 */
class ServicesFragment : Fragment() {
    /**
     * Set in onCreateView and disposed in onDestroyView; null before the first view is created.
     */
    private var subscription: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentListBinding.inflate(inflater, container, false)
        // requireArguments throws if the fragment was built without arguments, so it must be
        // created through newInstance.
        requireActivity().title = requireArguments().getString(ARG_TITLE)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The fetch runs on the io scheduler. A success is also stored in ServicesRepository, and
        // a failure becomes an empty list, so an error hides the services but the request rows
        // still show.
        val services = ServicesAndOffersRepository.INSTANCE.fetchServices().subscribeOn(Schedulers.io())
            .doOnSuccess { ServicesRepository.INSTANCE.setServices(it) }.onErrorReturnItem(emptyList()).toFlowable()
        // combineLatest emits only after both sources have emitted once; later request updates are
        // paired with the same single services list.
        subscription = Flowable.combineLatest(ServicesAndOffersRepository.INSTANCE.observeRequests(), services) { requests, offered -> requests to offered }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (requests, offered) ->
                binding.emptyListContainer.root.isVisible = requests.isEmpty() && offered.isEmpty()
                // The empty view shows only when both lists are empty, such as 0 requests and 0
                // services.
                binding.recyclerView.adapter = ServicesAdapter(requests, offered)
            }
        return binding.root
    }

    override fun onDestroyView() {
        // Disposing before the view goes stops emissions that would otherwise write to a destroyed
        // binding.
        subscription?.dispose()
        super.onDestroyView()
    }

    private inner class ServicesAdapter(private val requests: List<RequestResult>, private val services: List<Item>) : RecyclerView.Adapter<RowHolder>() {
        /**
         * The layout id doubles as the view type, so onCreateViewHolder can inflate it directly.
         * With 2 requests, positions 0 and 1 are request rows and position 2 is the first service.
         */
        override fun getItemViewType(position: Int) = if (position < requests.size) R.layout.list_item_open_request else R.layout.list_item_service

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RowHolder(parent.inflate(viewType))

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            if (position < requests.size) {
                val request = requests[position]
                val row = ListItemOpenRequestBinding.bind(holder.itemView)
                row.requestName.text = request.subject
                row.requestStatus.text = request.status
                holder.itemView.setOnClickListener {
                    startActivity(Intent(requireContext(), NewRequestNoteActivity::class.java).putExtra("service_request_id_extra", request.id))
                }
            } else {
                // Services come after the requests: with 2 requests, position 3 maps to
                // services[1].
                val service = services[position - requests.size]
                val row = ListItemServiceBinding.bind(holder.itemView)
                row.serviceName.text = service.name
                row.serviceDescription.text = service.description
                // The cast throws if the host activity does not implement ServicesNavigator.
                holder.itemView.setOnClickListener { (activity as ServicesNavigator).openServiceDetail(service.localId, service.providerId) }
            }
        }

        override fun getItemCount() = requests.size + services.size
    }

    companion object {
        private const val ARG_TITLE = "arg_title"

        fun getFragmentTag(): String = ServicesFragment::class.java.name

        fun newInstance(title: String?) = ServicesFragment().apply { arguments = bundleOf(ARG_TITLE to title) }
    }
}
