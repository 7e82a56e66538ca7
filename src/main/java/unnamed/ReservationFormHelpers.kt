package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import com.google.android.material.chip.ChipGroup
import java.text.DateFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The application's context. */
fun appContext(): Context = AppUtilities.getContext()

fun View.show() = ViewExtensionsKt.show(this)

fun View.hide() = ViewExtensionsKt.hide(this)

fun integerResource(id: Int): Int = appContext().resources.getInteger(id)

/** The text in the pattern as a date in the building's time zone, or null when it does not parse. */
fun parseDate(pattern: String, text: String): Date? =
    try {
        SimpleDateFormat(pattern, Locale.US).apply { timeZone = DateTimeUtils.INSTANCE.timeZone }.parse(text)
    } catch (e: ParseException) {
        null
    }

/** The time of day, as the device shows times (e.g. 9:00 AM). */
fun Date.formatTime(): String =
    DateFormat.getTimeInstance(DateFormat.SHORT).apply { timeZone = DateTimeUtils.INSTANCE.timeZone }.format(this)

fun Date.formatDate(pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).apply { timeZone = DateTimeUtils.INSTANCE.timeZone }.format(this)

/** Minutes as the duration text (e.g. 1 hour, 2 hours 30 min). */
fun Int.formatDuration(): String = AppUtilities.formatDuration(this)

fun Number.formatCurrency(): String = NumberFormat.getCurrencyInstance().format(toDouble())

fun ViewGroup.setChildrenEnabled(enabled: Boolean) {
    for (i in 0 until childCount) {
        getChildAt(i).isEnabled = enabled
    }
}

/** Scrolls so that the group's checked chip is in view. */
fun HorizontalScrollView.scrollToCheckedChip(group: ChipGroup) {
    val checked = group.findViewById<View>(group.checkedChipId) ?: return
    post { smoothScrollTo(checked.left, 0) }
}
