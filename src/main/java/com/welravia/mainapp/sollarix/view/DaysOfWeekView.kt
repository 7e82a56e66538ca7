/*
 * Shows one selectable TextView per entry of DayIndexes.all(), laid out as an evenly spread
 * horizontal chain. Each view's tag holds its day's bit flag, and the views' selected states
 * mirror the DaysOfWeek model. A click toggles both the model and the view, then passes the model
 * to onDaysSelectionChanged. Styled attributes are read in the constructor before the views are
 * built, and the model survives recreation through SavedState.
 */
package com.welravia.mainapp.sollarix.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.welravia.mainapp.sollarix.model.DaysOfWeek
import com.welravia.savills.R

import unnamed.DayIndexes

/**
 * Widget that allows user to pick any combinations of days of week.
 */
class DaysOfWeekView : ConstraintLayout, View.OnClickListener {

    /**
     * These are filled from styled attributes. Zero or null values make buildDayViews use its
     * defaults.
     */
    private var dayBackground: Drawable? = null
    private var dayTextColor: ColorStateList? = null
    private var dayTextSize: Int = 0
    private var dayWidth: Int = 0
    private var daySpacing: Int = 0

    /**
     * setDaysOfWeek stores the given object itself, and onClick toggles and hands out this same
     * instance.
     */
    private var daysOfWeek: DaysOfWeek = DaysOfWeek()

    /**
     * Called only after a click while the view is enabled. setDaysOfWeek and state restore do not
     * call it.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    var onDaysSelectionChanged: ((DaysOfWeek) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The numeric indexes refer to attribute positions within the DaysOfWeekView styleable, so
        // they must follow its declaration order. The finally block recycles the array even if
        // reading fails.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DaysOfWeekView, 0, 0)

        try {
            dayBackground = typedArray.getDrawable(0)
            dayTextColor = typedArray.getColorStateList(3)
            dayTextSize = typedArray.getDimensionPixelSize(4, 0)
            dayWidth = typedArray.getDimensionPixelSize(2, 0)
            daySpacing = typedArray.getDimensionPixelSize(1, 0)
        } finally {
            typedArray.recycle()
        }

        // This must run after the fields are read so the views use them. Selection starts from the
        // default DaysOfWeek.
        buildDayViews()
    }

    fun setDaysOfWeek(daysOfWeek: DaysOfWeek) {
        this.daysOfWeek = daysOfWeek

        // Every child is assumed to be a day view whose tag is an Int bit flag; any other child
        // would fail the cast.
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            view.isSelected = daysOfWeek.isSelected((view.tag as Int))
        }
    }

    // Maps a day index to its bit flag in DaysOfWeek.
    private fun Int.toDayBit(): Int {
        // For example, index 2 gives bit 8 and index 6 gives bit 64.
        return when (this) {
            0 -> 32
            1 -> 16
            2 -> 8
            3 -> 4
            4 -> 2
            5 -> 1
            6 -> 64
            else -> throw IllegalArgumentException("Wrong day index: $this")
        }
    }

    private fun buildDayViews() {
        removeAllViews()

        for (i in DayIndexes.all()) {
            val view = TextView(ContextThemeWrapper(context, R.style.NormalTextStyle))
            // A width of 0 means match constraints in ConstraintLayout, so the spread chain sizes
            // these views.
            view.layoutParams = LayoutParams(if (dayWidth <= 0) 0 else dayWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            view.background = dayBackground ?: ContextCompat.getDrawable(view.context, R.drawable.selector_view_bg)
            view.setTextColor(dayTextColor ?: ContextCompat.getColorStateList(view.context, R.color.selector_view_text_color))
            view.setLines(1)
            if (dayTextSize > 0) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, dayTextSize.toFloat())
            }
            view.gravity = Gravity.CENTER
            view.isClickable = true
            view.isFocusable = true
            // ConstraintSet refers to views by id, so each view needs a unique one.
            view.id = View.generateViewId()

            val dayBit = i.toDayBit()
            view.text = DaysOfWeek.dayName(dayBit)
            view.isSelected = daysOfWeek.isSelected(dayBit)
            // The tag holds the bit flag, not the index; onClick and setDaysOfWeek read it back.
            view.tag = dayBit

            view.setOnClickListener(this)

            addView(view, i)
        }

        val cs = ConstraintSet()
        // Cloning after all views are added lets the set include every child.
        cs.clone(this)
        val allViewIds = children.map { it.id }.toList()
        // Chains every child from the parent's left edge to its right edge, in child order.
        cs.createHorizontalChain(
            ConstraintSet.PARENT_ID, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT,
            allViewIds.toIntArray(), null, ConstraintSet.CHAIN_SPREAD
        )

        for (i in 0 until childCount) {
            val view = getChildAt(i)
            cs.connect(view.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            // The last view gets no right margin, so with seven days there are six gaps of
            // daySpacing.
            if (i != DayIndexes.all().size - 1 && daySpacing > 0) {
                cs.setMargin(view.id, ConstraintSet.RIGHT, daySpacing)
            }
        }

        cs.applyTo(this)
    }

    override fun onClick(view: View) {
        // Model and view are flipped separately, so they stay matched only if they matched before
        // the click.
        if (isEnabled) {
            daysOfWeek.toggle(view.tag as Int)
            view.isSelected = !view.isSelected
            onDaysSelectionChanged?.invoke(daysOfWeek)
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is SavedState) {
            // A null saved model keeps the current one. Views are updated before the superclass
            // restores its own state.
            setDaysOfWeek(state.savedDaysOfWeek() ?: daysOfWeek)
            super.onRestoreInstanceState(state.superState)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        // The SavedState constructor needs a non-null parent state.
        val superState = super.onSaveInstanceState() ?: BaseSavedState.EMPTY_STATE
        return SavedState(superState).also {
            it.setDaysOfWeek2(daysOfWeek)
        }
    }

    private class SavedState : BaseSavedState {
        private var daysOfWeek: DaysOfWeek? = null

        constructor(superState: Parcelable) : super(superState)

        constructor(parcel: Parcel) : super(parcel) {
            // Reads must follow writeToParcel's order: parent state first, then the DaysOfWeek.
            daysOfWeek = parcel.readParcelable(DaysOfWeek::class.java.classLoader)
        }

        fun setDaysOfWeek2(daysOfWeek: DaysOfWeek) {
            this.daysOfWeek = daysOfWeek
        }

        fun savedDaysOfWeek(): DaysOfWeek? = daysOfWeek

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeParcelable(daysOfWeek, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    return SavedState(parcel)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
