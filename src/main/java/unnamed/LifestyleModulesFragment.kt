/*
 * Builds one view that stacks the module list under the services disclaimer and switches between
 * them from the user's stored acceptance, while the list fills live from
 * ModuleRepository.allModules. A tap on a row comes back through LifestyleModuleListener and
 * starts the activity for the module's kind, passing the module name as the screen title. Both
 * subscriptions live in one CompositeDisposable that is emptied when the view is destroyed.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.welravia.mainapp.databinding.FragmentLifestyleDisclaimerBinding
import com.welravia.mainapp.databinding.FragmentListBinding
import com.welravia.mainapp.modules.model.Module
import com.welravia.mainapp.modules.model.ModuleRepository
import com.welravia.mainapp.servicesandoffers.model.ServicesRepository
import com.welravia.mainapp.servicesandoffers.view.offers.viewcontrollers.activities.OffersActivity
import com.welravia.mainapp.servicesandoffers.view.providers.viewcontrollers.activities.ProvidersActivity
import com.welravia.savills.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject

/**
 * The lifestyle list (opened by MainScreenView.openLifestyleScreen): the building's services, local
 * offers and local businesses modules, each opening its screen. Until the resident has accepted
 * the services' disclaimer, the disclaimer shows first.
 */
class LifestyleModulesFragment : Fragment(), LifestyleModuleListener {
    private val moduleRepository: ModuleRepository by inject()
    private val subscriptions = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(requireContext())
        val list = FragmentListBinding.inflate(inflater, root, true)
        // Inflated into the same FrameLayout after the list, so it sits on top of it; which of the
        // two shows is decided only by the acceptance subscription below.
        val disclaimer = FragmentLifestyleDisclaimerBinding.inflate(inflater, root, true)
        val adapter = LifestyleModulesAdapter(this)
        list.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        list.recyclerView.adapter = adapter
        // The empty-list placeholder stays hidden whatever modules arrive.
        list.emptyListContainer.root.isVisible = false
        disclaimer.disclaimerTitle.setText(R.string.lifestyle_disclaimer_title)
        disclaimer.disclaimerText.setText(R.string.lifestyle_disclaimer_text)
        disclaimer.continueButton.setText(R.string.lifestyle_disclaimer_continue)
        // Read once when the view is built; the click handler and the acceptance query both use
        // this id.
        val userId = AppStorageHolder.userStorage().get()
        disclaimer.continueButton.setOnClickListener {
            // The click changes no view itself: the disclaimer goes away only when observeAccepted
            // emits true for this user.
            ServicesRepository.INSTANCE.insertSelection(ServiceSelection(null, userId, true, 1, null))
        }
        subscriptions.add(ServicesRepository.INSTANCE.observeAccepted(userId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { accepted ->
                disclaimer.root.isVisible = !accepted
                list.root.isVisible = accepted
            })
        subscriptions.add(moduleRepository.allModules()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { modules -> adapter.submitModules(modules, true) })
        return root
    }

    override fun onModuleClicked(module: Module) {
        val context = requireContext()
        // Offers and businesses open their own screens. Any other kind, services included, opens
        // the services activity, which is named by a string and resolved only when it starts.
        when (module.kind) {
            Module.ModuleKind.LOCAL_OFFERS -> startActivity(Intent(context, OffersActivity::class.java).putExtra("arg_offers_title", module.name))
            Module.ModuleKind.LOCAL_BUSINESSES -> startActivity(Intent(context, ProvidersActivity::class.java).putExtra("arg_provider_title", module.name))
            else -> startActivity(Intent().setClassName(context, SERVICES_ACTIVITY).putExtra("arg_services_title", module.name))
        }
    }

    override fun onDestroyView() {
        // Uses clear rather than dispose, so the same container still accepts the subscriptions of
        // the next view this fragment instance creates.
        subscriptions.clear()
        super.onDestroyView()
    }

    private companion object {
        const val SERVICES_ACTIVITY = "com.welravia.mainapp.servicesandoffers.view.services.viewcontrollers.activities.ServicesActivity"
    }
}

/** What the lifestyle list tells its host: the module a person tapped. */
internal interface LifestyleModuleListener {
    fun onModuleClicked(module: Module)
}
