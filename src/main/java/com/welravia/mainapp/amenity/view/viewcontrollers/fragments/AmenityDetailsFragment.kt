package com.welravia.mainapp.amenity.view.viewcontrollers.fragments

import androidx.core.os.bundleOf

/**
 * The details screen's amenity fragment, opened by the amenity's id.
 */
class AmenityDetailsFragment : AmenityFragment() {
    companion object {
        fun newInstance(title: String?, amenityId: String): AmenityDetailsFragment =
            AmenityDetailsFragment().apply { arguments = bundleOf(ARG_TITLE to title, ARG_AMENITY_ID to amenityId) }
    }
}
