/*
 * Shows a searchable list of buildings and passes every user action to a BuildingListPresenter,
 * which answers through the view methods that fill the list, toggle a progress dialog, show errors
 * or end the selection. Text typed in the toolbar SearchView and taps or search events from the
 * list adapter go to the presenter, and finished selections go on to the host listener. The
 * presenter is lateinit, so it must be assigned before the menu or the list can call it, or Kotlin
 * throws on first access.
 */
package unnamed

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welravia.mainapp.buildings.model.AuthorizedBuilding
import com.welravia.mainapp.databinding.FragmentListBinding
import com.welravia.savills.R
import unnamed.KoinComponent
import org.koin.core.component.get

class BuildingListFragment : BaseMvpFragment<BuildingSelectionCallback>(R.layout.fragment_list), BuildingListView,
        BuildingSearchListener, KoinComponent {

    companion object Factory {
        fun newInstance(): BuildingListFragment {
            return BuildingListFragment()
        }
    }

    /**
     * Not assigned in this class. Any access before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: BuildingListPresenter

    /**
     * The binding is tied to the fragment's view, so it is usable only while that view exists.
     */
    private val binding: FragmentListBinding by viewBinding(FragmentListBinding::bind)
    /**
     * Created once per fragment instance and attached again to the new RecyclerView each time
     * onViewCreated runs.
     */
    private val adapter = BuildingListAdapter()
    override fun getPresenterClass(): Class<BuildingSelectionCallback> =
        BuildingSelectionCallback::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_building_selection, menu)
        // Safe cast: with no context or no service, searchable info is skipped but the text
        // listener is still attached.
        val searchManager = context?.getSystemService(Context.SEARCH_SERVICE) as? SearchManager
        val searchView = menu.findItem(R.id.building_search).actionView as SearchView
        searchManager?.apply {
            searchView.setSearchableInfo(getSearchableInfo(activity?.componentName))
        }
        // Each keystroke re-filters through the presenter. Returning true on submit marks the
        // event handled, so the SearchView does not launch its own search.
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                presenter.filterBuildings(newText)
                return true
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.logout) {
            presenter.logout()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            super.onViewCreated(view, savedInstanceState)
            activity?.title = getString(R.string.buildings)
            // The fragment receives the adapter's callbacks, which reach onBuildingSelected and
            // onSearchTextChanged.
            adapter.setListener(this@BuildingListFragment)
            recyclerView.adapter = adapter
        }
    }

    override fun onBuildingSelected(selectedBuilding: AuthorizedBuilding) {
        presenter.selectBuilding(selectedBuilding)
    }

    override fun onSearchTextChanged(searchText: String?) {
        presenter.onSearchTextChanged(searchText)
    }

    override fun showProgress(show: Boolean) {
        // Looking up the dialog by tag makes repeated calls harmless: two showProgress(true) calls
        // still show one dialog, and showProgress(false) with no dialog does nothing.
        val fragment = childFragmentManager.findFragmentByTag("ProgressDialogFragment") as? DialogFragment
        if (show) {
            if (fragment != null) {
                return
            }
            val dialogFragment = ProgressDialogFragment.newInstance(R.string.login_progress_dialog_message)
            // Back presses and outside taps cannot close it, so only showProgress(false) dismisses
            // it.
            dialogFragment.isCancelable = false
            dialogFragment.show(childFragmentManager, "ProgressDialogFragment")
        } else {
            fragment?.dismiss()
        }
    }

    override fun showBuildings(buildings: List<AuthorizedBuilding>) {
        adapter.setBuildings(buildings)
    }

    override fun onSelectionFinished() {
        // Goes to the host listener from the base class; nothing happens if none is attached.
        listener?.onSelectionFinished()
    }

    override fun showError(text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    fun providePresenter(): BuildingListPresenter {
        // Koin resolves both constructor arguments by type.
        return BuildingListPresenter(get(), get())
    }
}
