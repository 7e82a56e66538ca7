/*
 * Shows one amenity inside a plain vertical LinearLayout built in code, with no layout file. The
 * view is rebuilt each time the presenter calls showAmenity, and Reserve and the missing-amenity
 * case are reported to the listener. The presenter is created from the amenity id in the
 * fragment's arguments and an object resolved through Koin.
 */
package com.welravia.mainapp.amenity.view.viewcontrollers.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.welravia.mainapp.amenity.model.Amenity
import com.welravia.savills.R
import org.koin.core.component.get
import unnamed.AmenityListener
import unnamed.AmenityPresenter
import unnamed.AmenityView
import unnamed.BaseMvpFragment
import unnamed.KoinComponent
import unnamed.formatCurrency

/**
 * An amenity's details: its name, description, instructions and price, and Reserve, which goes on
 * to the amenity's waiver. A missing amenity closes the screen.
 */
open class AmenityFragment : BaseMvpFragment<AmenityListener>(), AmenityView, KoinComponent {
    lateinit var presenter: AmenityPresenter

    override fun getPresenterClass(): Class<AmenityListener> = AmenityListener::class.java

    /**
     * requireArguments throws when the fragment has no arguments, and !! throws when
     * ARG_AMENITY_ID is absent. AmenityDetailsFragment.newInstance always sets it.
     */
    fun providePresenter(): AmenityPresenter = AmenityPresenter(requireArguments().getString(ARG_AMENITY_ID)!!, get())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }

    override fun showAmenity(amenity: Amenity?) {
        // If the view is not created yet, or is gone, the call is dropped.
        val content = view as? LinearLayout ?: return
        if (amenity == null) {
            // A null amenity asks the listener to close the screen and draws nothing.
            listener?.onClose()
            return
        }
        // Clears the previous rows so repeated calls replace the content instead of stacking it.
        content.removeAllViews()
        // listOfNotNull skips absent fields. Example: an amenity with only a name and a price of
        // 25.0 gets two text rows, the name and the formatted price.
        listOfNotNull(amenity.name, amenity.description, amenity.instructions, amenity.price?.formatCurrency()).forEach { text ->
            content.addView(TextView(content.context).apply { this.text = text })
        }
        content.addView(Button(content.context).apply {
            setText(R.string.amenity_reservations_tab_reserve)
            // The amenity is sent with false as the second argument.
            setOnClickListener { listener?.onAmenityConfirmed(amenity, false) }
        })
    }

    companion object {
        const val ARG_AMENITY_ID = "arg_amenity_id"
        const val ARG_TITLE = "arg_title"
    }
}
