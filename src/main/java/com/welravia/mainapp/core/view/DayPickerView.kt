/*
 * Keeps fourteen consecutive days and one chip per day in the same order, so a chip's index in the
 * group is also its index in days. setStartDay rebuilds both lists, while setAvailableDays and
 * setSelectable only recompute which chips are enabled, through updateChips. Days are compared as
 * yyyy-MM-dd strings, so the time of day never matters.
 */
package com.welravia.mainapp.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.material.chip.Chip
import com.welravia.mainapp.databinding.DayPickerViewBinding
import com.welravia.savills.R
import java.util.Calendar
import java.util.Date
import unnamed.DateTimeUtils
import unnamed.formatDate

/**
 * A row of the next two weeks' days (in the building's time zone), one chip each, from the start
 * day on; only the available days can be chosen, one at a time. The listener hears the chosen day,
 * or null when the choice is cleared.
 */
class DayPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = DayPickerViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var days: List<Date> = emptyList()
    private var availableDays: Set<String> = emptySet()
    private var selectable = true
    private var listener: ((Date?) -> Unit)? = null

    init {
        binding.dayOfWeekChipContainer.isSingleSelection = true
        // The checked id is turned back into a day by the chip's position in the group; -1 means
        // no chip is checked and is passed on as null.
        binding.dayOfWeekChipContainer.setOnCheckedChangeListener { group, checkedId ->
            listener?.invoke(if (checkedId == -1) null else days[group.indexOfChild(group.findViewById(checkedId))])
        }
    }

    fun setStartDay(startDay: Date) {
        val calendar = DateTimeUtils.INSTANCE.calendar
        calendar.time = startDay
        // Each Date is taken before the calendar steps a day ahead, so the first entry is startDay
        // itself; a start on the 30th of a 30-day month runs through the 13th of the next month.
        days = (0 until DAYS).map { Date(calendar.timeInMillis).also { calendar.add(Calendar.DAY_OF_MONTH, 1) } }
        binding.dayOfWeekChipContainer.removeAllViews()
        days.forEach { day ->
            val chip = LayoutInflater.from(context).inflate(R.layout.list_item_day_picker_view_chip, binding.dayOfWeekChipContainer, false) as Chip
            chip.id = generateViewId()
            chip.text = day.formatDate("EEE d")
            binding.dayOfWeekChipContainer.addView(chip)
        }
        updateChips()
    }

    fun setOnDaySelectedListener(listener: (Date?) -> Unit) {
        this.listener = listener
    }

    fun setAvailableDays(availableDays: List<Date>) {
        // Only the date key is kept, so times are dropped and repeated days collapse into one
        // entry.
        this.availableDays = availableDays.map { it.formatDate(KEY) }.toSet()
        updateChips()
    }

    fun selectDay(day: Date) {
        val index = days.indexOfFirst { it.formatDate(KEY) == day.formatDate(KEY) }
        if (index >= 0) {
            (binding.dayOfWeekChipContainer.getChildAt(index) as Chip).isChecked = true
        }
    }

    fun setSelectable(selectable: Boolean) {
        this.selectable = selectable
        updateChips()
    }

    /**
     * Does nothing while days is empty; an empty availableDays set enables every day, otherwise a
     * chip needs selectable and its key in the set.
     */
    private fun updateChips() {
        days.forEachIndexed { index, day ->
            binding.dayOfWeekChipContainer.getChildAt(index).isEnabled =
                selectable && (availableDays.isEmpty() || day.formatDate(KEY) in availableDays)
        }
    }

    private companion object {
        const val DAYS = 14
        const val KEY = "yyyy-MM-dd"
    }
}
