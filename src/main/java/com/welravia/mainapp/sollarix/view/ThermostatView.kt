/*
 * A view whose plus and minus buttons move a held target temperature by STEP and redraw it through
 * a formatted string resource. Starting from 0.0, two plus taps show 0.5 and then 1.0, and report
 * each new value to onTargetChanged.
 */
package com.welravia.mainapp.sollarix.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.welravia.mainapp.databinding.ThermostatViewBinding
import com.welravia.savills.R

/**
 * A thermostat's control: the target temperature, raised and lowered by half a degree.
 */
class ThermostatView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private val binding = ThermostatViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var target = 0.0

    var onTargetChanged: ((Double) -> Unit)? = null

    init {
        binding.plusButton.setOnClickListener { changeTarget(STEP) }
        binding.minusButton.setOnClickListener { changeTarget(-STEP) }
    }

    /**
     * Only stores and shows the value, without calling onTargetChanged, so a value pushed in from
     * outside is not reported back.
     */
    fun setTarget(temperature: Double) {
        target = temperature
        binding.temp.text = context.getString(R.string.sollarix_target_temperature, target)
    }

    /**
     * Changes the value by the step and then reports the already updated target, so a listener
     * reads the value that is now on screen.
     */
    private fun changeTarget(step: Double) {
        setTarget(target + step)
        onTargetChanged?.invoke(target)
    }

    private companion object {
        const val STEP = 0.5
    }
}
