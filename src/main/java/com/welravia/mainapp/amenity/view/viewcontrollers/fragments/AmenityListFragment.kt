/*
 * Lists the building's amenities from AmenityRepository in a RecyclerView. The list is redrawn on
 * each emission while the view exists and is dropped in onDestroyView. When the view is created,
 * the user profile decides once whether rows use the v2 layout and open the v2 screen, or use the
 * classic layout and open the classic flow. The quick-add flag given to newInstance is passed on
 * only to the classic flow.
 */
package com.welravia.mainapp.amenity.view.viewcontrollers.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welravia.mainapp.amenity.model.Amenity
import com.welravia.mainapp.databinding.FragmentListBinding
import com.welravia.mainapp.databinding.ListItemAmenityBinding
import com.welravia.mainapp.databinding.ListItemAmenityV2Binding
import com.welravia.mainapp.profile.model.UserProfileRepository
import com.welravia.savills.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import unnamed.AmenityRepository
import unnamed.ReservationScreens

/**
 * The building's amenities to reserve (MainScreenView.reserveAnAmenity), as the sync stored them: each
 * opens its details, waiver and reservation form, or, for a resident whose reservations are the
 * amenities module's v2, its page of the module.
 */
class AmenityListFragment : Fragment() {
    private val amenityRepository: AmenityRepository by inject()
    private val userProfileRepository: UserProfileRepository by inject()
    private val subscriptions = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentListBinding.inflate(inflater, container, false)
        // Decided once per view. A null profile counts as not v2, and the flag is not re-read if
        // the profile changes while the list is shown.
        val adapter = AmenitiesAdapter(userProfileRepository.getUserProfile()?.hasReservationsV2() == true)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // The empty-list container stays hidden even when the repository emits an empty list.
        binding.emptyListContainer.root.isVisible = false
        // Each emission replaces the whole list in the adapter, and it is delivered on the main
        // thread because it touches views.
        subscriptions.add(amenityRepository.observeAmenities()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { amenities -> adapter.submit(amenities) })
        return binding.root
    }

    override fun onDestroyView() {
        // clear disposes the subscription so a destroyed view's adapter is no longer fed. Unlike
        // dispose, clear leaves the composite usable for the subscription added on the next
        // onCreateView.
        subscriptions.clear()
        super.onDestroyView()
    }

    private fun open(amenity: Amenity, v2: Boolean) {
        // The v2 screen needs only the remote id. The classic screen also gets the name and the
        // quick-add flag, and requireArguments throws if the fragment was made without
        // newInstance.
        if (v2) ReservationScreens.openAmenityV2(requireContext(), amenity.remoteId)
        else ReservationScreens.openAmenity(requireContext(), amenity.name, amenity.remoteId, requireArguments().getBoolean(IS_FROM_QUICK_ADD))
    }

    /** list_item_amenity rows (the payment label where the amenity has a price), or list_item_amenity_v2 rows. */
    private inner class AmenitiesAdapter(private val v2: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var amenities: List<Amenity> = emptyList()

        /**
         * Swaps in the new list and redraws every row; there is no per-item diff.
         */
        fun submit(amenities: List<Amenity>) {
            this.amenities = amenities
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = amenities.size

        /**
         * A single view type. The layout follows the adapter's fixed v2 flag, so rows of both
         * layouts never mix in one list.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                if (v2) ListItemAmenityV2Binding.inflate(layoutInflater, parent, false).root
                else ListItemAmenityBinding.inflate(layoutInflater, parent, false).root
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val amenity = amenities[position]
            if (v2) {
                ListItemAmenityV2Binding.bind(holder.itemView).amenityName.text = amenity.name
            } else {
                val row = ListItemAmenityBinding.bind(holder.itemView)
                row.amenityName.text = amenity.name
                row.paymentRequiredLabel.setText(R.string.amenity_payment_required)
                // Shown for any non-null price, including 0.0.
                row.paymentRequiredLabel.isVisible = amenity.price != null
                // Hiding the image when there is no URL also covers a recycled row that showed an
                // earlier amenity's picture.
                row.amenityImage.isVisible = amenity.imageUrl != null
                amenity.imageUrl?.let { Glide.with(row.amenityImage).load(it).into(row.amenityImage) }
            }
            // The listener captures the amenity bound at this position, so a later submit takes
            // effect only once the row is rebound.
            holder.itemView.setOnClickListener { open(amenity, v2) }
        }
    }

    companion object {
        private const val IS_FROM_QUICK_ADD = "is_from_quick_add_screen_extra"

        fun newInstance(isFromQuickAddScreen: Boolean): AmenityListFragment =
            AmenityListFragment().apply { arguments = bundleOf(IS_FROM_QUICK_ADD to isFromQuickAddScreen) }
    }
}
