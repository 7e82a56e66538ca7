package com.welravia.mainapp.sollarix.view

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.welravia.mainapp.sollarix.model.SollarixRoutine
import com.welravia.savills.R
import unnamed.BaseTabFragment
import unnamed.RoutinesPresenterBase
import unnamed.SollarixListEmptyFragment
import unnamed.SollarixListPresenter

/**
 * The smart-home module: its home (scenes and devices) first; the thermostat, the routines and guest
 * access open over it. It hosts the routines list and the routine editor.
 */
class SollarixActivity : AppCompatActivity(), RoutinesPresenterBase, SollarixListPresenter {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment)
        setTitle(R.string.sollarix_title)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragment, SollarixHomeFragment()).commit()
        }
    }

    fun open(fragment: Fragment) {
        if (fragment is BaseTabFragment<*>) {
            setTitle(fragment.titleResId)
        }
        supportFragmentManager.beginTransaction().replace(R.id.fragment, fragment).addToBackStack(null).commit()
    }

    /** The routines list reads the routines each time it shows, so there is nothing to do here. */
    override fun onRefresh() = Unit

    /** A routine, or a new one for -1, opens in the routine editor. */
    override fun onRoutineClicked(routineId: Long) {
        open(SollarixListEmptyFragment.companion.newInstance(routineId))
    }

    /** The routine was saved: back to the routines list. */
    override fun onRoutineClicked(sollarixRoutine: SollarixRoutine) {
        supportFragmentManager.popBackStack()
    }

    override fun onRetry() {
        Toast.makeText(this, R.string.sollarix_routine_not_saved, Toast.LENGTH_LONG).show()
    }

    override fun onNoRoutines() {
        Toast.makeText(this, R.string.sollarix_no_scenes_for_routine, Toast.LENGTH_LONG).show()
    }

    /** Routines here run scenes, so no device is chosen on its own. */
    override fun selectDevices(excludedDevices: LongArray) = Unit
}
