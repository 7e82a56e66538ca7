/*
 * Lets a resident build a guest key from a one-row form and lists the locally stored keys beneath
 * it. Four fields hold the form's dates and times; the listener callbacks step them forward, and
 * updateItem copies them as strings into the shared GuestAccessItem that the form row binds. On
 * save the SDK creates the key, and a returned key is inserted through the DAO before the list is
 * reread from the database. A single RecyclerView shows both parts: row 0 is the form, and each
 * later row is one key.
 */
package com.welravia.mainapp.sollarix.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollarix.core.model.virtualkey.VirtualKey
import com.welravia.mainapp.databinding.FragmentSollarixNewGuestAccessBinding
import com.welravia.mainapp.sollarix.model.DaysOfWeek
import com.welravia.savills.R
import org.koin.android.ext.android.inject
import unnamed.AppUtilities
import unnamed.GuestAccessAdapter
import unnamed.GuestAccessItem
import unnamed.GuestAccessListener
import unnamed.GuestAccessViewHolder
import unnamed.VirtualKeyDatabase
import java.time.LocalDate
import java.time.LocalTime

/**
 * Guest access: the form of a new guest key (GuestAccessAdapter's row) and below it the keys stored
 * in the VirtualKey table. Save asks the SDK for the key and stores it through the Room DAO.
 */
class SollarixGuestAccessFragment : Fragment(R.layout.fragment_sollarix_new_guest_access), GuestAccessListener {
    private val database: VirtualKeyDatabase by inject()
    private val item = GuestAccessItem()
    private val listAdapter = ListAdapter()
    /**
     * The defaults run for a week from today, 09:00 to 17:00; updateItem in onCreate copies them
     * into item before the form first binds.
     */
    private var startDate = LocalDate.now()
    private var endDate = LocalDate.now().plusDays(7)
    private var startTime = LocalTime.of(9, 0)
    private var endTime = LocalTime.of(17, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        updateItem()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentSollarixNewGuestAccessBinding.bind(view)
        binding.progressBar.visibility = View.GONE
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = listAdapter
        requireActivity().setTitle(R.string.sollarix_guest_access)
        // Reads the stored keys again on each view creation, so the list matches the database
        // whenever the screen is shown.
        listAdapter.keys = database.keys()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_save, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_save) {
            createKey()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A key is for the days chosen; with none chosen the app says so and asks the SDK for nothing.
     */
    fun createKey() {
        if (item.daysOfWeek.isEmpty) {
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.sollarix_guest_no_days)
                .setPositiveButton(R.string.ok_button, null)
                .show()
            return
        }
        // The next guest id is the number of stored keys plus one: with three keys stored, the new
        // key gets 4.
        val guestId = database.keys().size + 1L
        // The last-but-one argument is the continuous flag. With the access-time switch off, the
        // key is valid all day, which is also how its row reads later. The result is observed
        // against the view's lifecycle, and a reply without data stores nothing.
        AppUtilities.getSollarixCore().virtualKeyRepository.createVirtualKey(
            guestId, item.daysOfWeek.toString(), item.startDate, item.endDate, item.startTime, item.endTime,
            !item.accessTimeEnabled, null
        ).observe(viewLifecycleOwner) { res ->
            res.data?.let { key ->
                database.virtualKeyDao().insert(key)
                listAdapter.keys = database.keys()
            }
        }
    }

    /**
     * LocalDate and LocalTime print in ISO form, such as a yyyy-MM-dd date and 09:00. After the
     * copy, position 0, the form row, is redrawn.
     */
    private fun updateItem() {
        item.startDate = startDate.toString()
        item.endDate = endDate.toString()
        item.startTime = startTime.toString()
        item.endTime = endTime.toString()
        listAdapter.notifyItemChanged(0)
    }

    override fun onFirstAction() {
        // Moving the start past the end drags the end along: with both on the same day, one tap
        // moves both a day forward, so the date range never ends before it starts.
        startDate = startDate.plusDays(1)
        if (endDate.isBefore(startDate)) endDate = startDate
        updateItem()
    }

    override fun onSecondAction() {
        endDate = endDate.plusDays(1)
        updateItem()
    }

    override fun onThirdAction() {
        // plusHours wraps at midnight, so 23:00 becomes 00:00.
        startTime = startTime.plusHours(1)
        updateItem()
    }

    override fun onFourthAction() {
        endTime = endTime.plusHours(1)
        updateItem()
    }

    override fun onAccessTimeToggled(enabled: Boolean) {
        item.accessTimeEnabled = enabled
        listAdapter.notifyItemChanged(0)
    }

    override fun onAccessDaysToggled(enabled: Boolean) {
        item.accessDaysEnabled = enabled
        listAdapter.notifyItemChanged(0)
    }

    override fun onAccessDaysChanged(daysOfWeek: DaysOfWeek) {
        item.daysOfWeek = daysOfWeek
    }

    private class KeyHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * The form first, through GuestAccessAdapter, then one row a stored key.
     */
    private inner class ListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val formAdapter = GuestAccessAdapter(this@SollarixGuestAccessFragment)
        var keys: List<VirtualKey> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        /**
         * Position 0 is always the form, and the count is one more than the number of keys, so
         * with two keys, position 2 binds keys[1].
         */
        override fun getItemViewType(position: Int) = if (position == 0) FORM else KEY

        override fun getItemCount() = 1 + keys.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            if (viewType == FORM) formAdapter.createViewHolder(parent)
            else KeyHolder(TextView(parent.context).apply { setPadding(16, 16, 16, 16) })

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Form holders come from GuestAccessAdapter, so the holder's type, not the position,
            // decides how the row is bound.
            if (holder is GuestAccessViewHolder) {
                formAdapter.bindViewHolder(item, holder)
                return
            }
            val key = keys[position - 1]
            val hours = if (key.continuous) getString(R.string.sollarix_guest_all_day) else "${key.startTime}–${key.endTime}"
            (holder as KeyHolder).text.text = getString(R.string.sollarix_guest_key_row, key.guestId, key.daysOfWeek, hours, key.startDate, key.endDate)
        }
    }

    private companion object {
        const val FORM = 0
        const val KEY = 1
    }
}
