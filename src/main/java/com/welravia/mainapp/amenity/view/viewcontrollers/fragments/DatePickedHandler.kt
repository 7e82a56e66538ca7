/*
 * Adapts the day picker's callback as a function object: it shows the picked date in full format,
 * or clears the text on null, then notifies the fragment's presenter.
 */
package com.welravia.mainapp.amenity.view.viewcontrollers.fragments

import com.welravia.mainapp.databinding.FragmentAmenityReservationBinding

import java.util.Date

import unnamed.DateFormats
import unnamed.formatDate

class DatePickedHandler(
    private val binding: FragmentAmenityReservationBinding,
    private val fragment: AmenityReservationFragment
) : (Date?) -> Unit {

    override fun invoke(date: Date?) {
        binding.reservationDateText.text = date?.formatDate(DateFormats.full())
            ?: ""
        fragment.presenter.onDateSelected(date)
    }
}
