/*
 * Hosts a ProfilePickerFragment in a single-fragment layout; newIntent packs the picker type and
 * item id into extras, which onCreate reads back to build the fragment.
 */
package com.welravia.mainapp.profile.view.viewcontrollers.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.welravia.mainapp.core.view.viewcontrollers.activities.BaseActivity
import com.welravia.mainapp.profile.model.ProfilePickerType
import com.welravia.savills.R
import unnamed.ProfilePickerFragment
import unnamed.AppUtilities

class ProfilePickerActivity : BaseActivity() {

    companion object {

        /**
         * Extra keys here must match those read in onCreate.
         */
        fun newIntent(context: Context, updateItemId: String, type: ProfilePickerType) =
            Intent(context, ProfilePickerActivity::class.java)
                .putExtra("picker_type_extra", type)
                .putExtra("updated_item_id_extra", updateItemId)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_fragment)

        // Runs only on first creation; after recreation savedInstanceState is non-null and the
        // fragment is not built again.
        if (savedInstanceState == null) {

            val typeExtra = intent.extras?.getSerializable("picker_type_extra") as ProfilePickerType

            // A missing id extra becomes an empty string.
            val updatedItemIdExtra = intent.extras?.getString("updated_item_id_extra") ?: ""

            AppUtilities.replaceFragmentWithAnimation(
                this, ProfilePickerFragment.newInstance(updatedItemIdExtra, typeExtra), false, false,
                ProfilePickerFragment.TAG
            )
        }
    }

    fun close() {
        finish()
    }
}
