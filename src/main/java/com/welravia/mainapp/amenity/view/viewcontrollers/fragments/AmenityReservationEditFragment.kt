/*
 * Runs a reservation form for one amenity, with the presenter started and stopped alongside the
 * fragment's view. A null reservation id means a new reservation; otherwise that stored
 * reservation is edited. The arguments are read when the presenter is first used, after
 * newInstance has set them.
 */
package com.welravia.mainapp.amenity.view.viewcontrollers.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import org.koin.core.component.get
import unnamed.AmenityReservationPresenter

/**
 * The reservation form of an amenity: a new reservation when no reservation id is given, else the
 * change of that stored reservation.
 */
class AmenityReservationEditFragment : AmenityReservationFragment() {

    /**
     * lazy defers argument reading until first access, and the presenter is built once per
     * fragment instance. The amenity id is required (!! throws if absent), while the reservation
     * id may be null.
     */
    override val presenter: AmenityReservationPresenter by lazy {
        val arguments = requireArguments()
        AmenityReservationPresenter(this, arguments.getString(ARG_AMENITY_ID)!!, arguments.getString(ARG_RESERVATION_ID), get(), get())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started once the view exists. It is paired with stop in onDestroyView, so a recreated
        // view starts the same presenter again.
        presenter.start()
    }

    override fun onDestroyView() {
        // Stopped before the superclass tears the view down.
        presenter.stop()
        super.onDestroyView()
    }

    companion object {
        /**
         * Same key string as AmenityFragment.ARG_TITLE, but private here. The title is stored by
         * newInstance and not read in this class.
         */
        private const val ARG_TITLE = "arg_title"
        private const val ARG_AMENITY_ID = "arg_amenity_id"
        private const val ARG_RESERVATION_ID = "arg_reservation_id"

        fun newInstance(title: String?, amenityId: String, reservationId: String?): AmenityReservationEditFragment =
            AmenityReservationEditFragment().apply {
                arguments = bundleOf(ARG_TITLE to title, ARG_AMENITY_ID to amenityId, ARG_RESERVATION_ID to reservationId)
            }
    }
}
