/*
 * Static helpers shared across the app, most taking their receiver (named "<this>" in the null
 * checks) as the first parameter. Most resource lookups go through getContext(), which reads the
 * app context from AppContextHolder. The date formatters build a fresh formatter per call for the
 * given zone and locale. Each *$default method takes a bitmask with one bit per optional
 * parameter, fills the flagged ones with defaults and then calls the full method. Fragment swaps
 * go through replaceFragment, which names every back-stack entry it adds "main_back_stack" so
 * clearBackStack can pop them together. The rest orders parent-child lists, parses points and
 * email lists, and formats currency and durations.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.format.DateUtils;
import android.view.KeyCharacterMap;
import android.view.ViewConfiguration;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkContinuation;
import androidx.work.WorkManager;

import com.welravia.mainapp.BLApplication;
import com.welravia.mainapp.buildings.model.Building;
import com.welravia.mainapp.buildings.model.BuildingRepository;
import com.welravia.savills.R;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.sollarix.core.external.SollarixCore;
import org.koin.core.KoinApplication;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmQuery;

import java.io.File;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Formatter;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import androidx.core.content.ContextCompat;

public final class AppUtilities {
    public static final String ensureHttps(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (!StringsKt.startsWith(str, "http://", false) && !StringsKt.startsWith(str, "https://", false)) {
            str = "https://" + str;
        }
        return str;
    }

    public static final int getDimensionPixelSizeByName(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        // The name is looked up among the platform's own dimens (package "android"), not the
        // app's. getIdentifier gives 0 for an unknown name, and the method then returns 0 instead
        // of letting getDimensionPixelSize throw.
        int identifier = getContext().getResources().getIdentifier(str, "dimen", "android");
        return identifier > 0 ? getContext().getResources().getDimensionPixelSize(identifier) : 0;
    }

    /**
     * Nearly every resource helper below gets its Context here, and the value comes from
     * AppContextHolder.
     */
    public static final Context getContext() {
        return AppContextHolder.INSTANCE.getAppContext();
    }

    public static final KoinApplication getAppComponent() {
        return BLApplication.Companion.getAppComponent();
    }

    public static final FirebaseAnalytics getAnalytics() {
        return BLApplication.Companion.getAnalytics();
    }

    /**
     * Unlike the other getters, this one resolves the color against BLApplication's instance
     * rather than getContext().
     */
    public static final int getColorRes(int i) {
        return ContextCompat.getColor(BLApplication.Companion.getInstance(), i);
    }

    public static final String getStringRes(int i) {
        String string = getContext().getString(i);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public static final String getFormattedString(int i, Object... objArr) {
        Intrinsics.checkNotNullParameter(objArr, "formatParams");
        // The params are copied into a new array and passed as getString's format arguments.
        String string = getContext().getString(i, Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public static final ColorStateList getColorStateList(int i) {
        return ContextCompat.getColorStateList(getContext(), i);
    }

    public static final int getIntegerRes(int i) {
        return getContext().getResources().getInteger(i);
    }

    public static final int getResourceIdByName(String str) {
        Intrinsics.checkNotNullParameter(str, "resourceName");
        // With a null type the name must carry its own type, as in "drawable/icon". The lookup is
        // in the app's package and yields 0 when nothing matches.
        return getContext().getResources().getIdentifier(str, null, getContext().getPackageName());
    }

    /**
     * Only a missing resource is caught and turned into null; any other exception from
     * ContextCompat.getDrawable still propagates.
     */
    public static final Drawable getDrawableOrNull(int i) {
        Drawable drawable = null;
        try {
            drawable = ContextCompat.getDrawable(getContext(), i);
        } catch (Resources.NotFoundException unused) {
        }
        return drawable;
    }

    public static final int[] getIntArray2(int i) {
        int[] intArray = getContext().getResources().getIntArray(i);
        Intrinsics.checkNotNullExpressionValue(intArray, "getIntArray(...)");
        return intArray;
    }

    public static final float getDimension2(int i) {
        return getContext().getResources().getDimension(i);
    }

    public static final int getDimensionPixelSize2(int i) {
        return getContext().getResources().getDimensionPixelSize(i);
    }

    /**
     * Reads an array resource whose items are references; an item that is not a resource reference
     * becomes 0 in the result.
     */
    public static final int[] getResourceIds(int i) {
        TypedArray obtainTypedArray = getContext().getResources().obtainTypedArray(i);
        Intrinsics.checkNotNullExpressionValue(obtainTypedArray, "obtainTypedArray(...)");
        int[] iArr = new int[obtainTypedArray.length()];
        int length = obtainTypedArray.length();
        for (int i2 = 0; i2 < length; i2++) {
            iArr[i2] = obtainTypedArray.getResourceId(i2, 0);
        }
        // recycle() must come after the loop because a recycled TypedArray may no longer be read.
        obtainTypedArray.recycle();
        return iArr;
    }

    /**
     * Returns null both when the name is unknown (getIdentifier gives 0) and when the lookup
     * throws, so callers see either a usable id or null.
     */
    public static final Integer getDrawableIdByName(String str) {
        Integer num;
        Intrinsics.checkNotNullParameter(str, "resourceName");
        try {
            num = Integer.valueOf(getContext().getResources().getIdentifier(str, "drawable", getContext().getPackageName()));
            if (num.intValue() == 0) {
                num = null;
            }
        } catch (Exception unused) {
            num = null;
        }
        return num;
    }

    public static final WorkManager getWorkManager() {
        WorkManager workManager = WorkManager.getInstance(getContext());
        Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(...)");
        return workManager;
    }

    public static final boolean isGooglePlayServicesAvailable2() {
        // True only when the availability check returns 0, the success code; every other status,
        // such as missing or outdated services, gives false.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getContext()) == 0;
    }

    public static final NotificationHelper getSessionManager() {
        return BLApplication.Companion.getNotificationHelper();
    }

    /**
     * Only builds the continuation. Nothing is scheduled until the caller calls enqueue() on it or
     * on a chain built from it, which is why the lint check for unenqueued work is suppressed
     * here.
     */
    @SuppressLint({"EnqueueWork"})
    public static final WorkContinuation beginUniqueWorkChain(WorkManager workManager, String str, ExistingWorkPolicy existingWorkPolicy, OneTimeWorkRequest oneTimeWorkRequest) {
        Intrinsics.checkNotNullParameter(workManager, "<this>");
        Intrinsics.checkNotNullParameter(str, "uniqueWorkName");
        Intrinsics.checkNotNullParameter(existingWorkPolicy, "workPolicy");
        Intrinsics.checkNotNullParameter(oneTimeWorkRequest, "uniqueWork");
        WorkContinuation continuation = workManager.beginUniqueWork(str, existingWorkPolicy, oneTimeWorkRequest);
        Intrinsics.checkNotNullExpressionValue(continuation, "beginUniqueWork(...)");
        return continuation;
    }

    public static final SollarixCore getSollarixCore() {
        return BLApplication.Companion.getSollarixCore();
    }

    /**
     * Schedules the work at once. If work under the same name already exists, workPolicy decides
     * whether it is kept, replaced or appended to.
     */
    public static final void enqueueUniqueWork(WorkManager workManager, String str, ExistingWorkPolicy existingWorkPolicy, OneTimeWorkRequest oneTimeWorkRequest) {
        Intrinsics.checkNotNullParameter(workManager, "<this>");
        Intrinsics.checkNotNullParameter(str, "uniqueWorkName");
        Intrinsics.checkNotNullParameter(existingWorkPolicy, "workPolicy");
        Intrinsics.checkNotNullParameter(oneTimeWorkRequest, "uniqueWork");
        workManager.enqueueUniqueWork(str, existingWorkPolicy, oneTimeWorkRequest);
    }

    /**
     * i2 only chooses the plural form and is not a format argument. A resource that prints the
     * count must also receive it in formatParams, e.g. getPluralString(id, 3, 3).
     */
    public static final String getPluralString(int i, int i2, Object... objArr) {
        Intrinsics.checkNotNullParameter(objArr, "formatParams");
        String quantityString = getContext().getResources().getQuantityString(i, i2, Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
        return quantityString;
    }

    /**
     * The block runs for any non-null list, including an empty one; a null list returns null
     * without calling it.
     */
    public static final <E, R> R ifNotNullList(List<? extends E> list, Function1<? super List<? extends E>, ? extends R> function1) {
        Intrinsics.checkNotNullParameter(function1, "block");
        if (list != null) {
            return function1.invoke(list);
        }
        return null;
    }

    /**
     * Null and empty lists both skip the block and return null, so a null result can also mean the
     * block itself returned null.
     */
    public static final <E, R> R ifNotEmpty(List<? extends E> list, Function1<? super List<? extends E>, ? extends R> function1) {
        Intrinsics.checkNotNullParameter(function1, "block");
        if (list == null || list.isEmpty()) {
            return null;
        }
        return function1.invoke(list);
    }

    /**
     * Orders items breadth-first from the roots down. Items are grouped by parent id, keeping the
     * first-seen order of groups and the input order within each group. Null-parent items come out
     * first, then their children level by level. Every parent found with children gets
     * setHasChildren(true), and the flag is never cleared here. Example: A(id 1, no parent), B(id
     * 2, parent 1), C(id 3, parent 2), D(id 4, parent 9) yields A, B, C, D, with only A and B
     * flagged.
     */
    public static final <T, E extends HierarchicalItem<T>> List<E> orderByParentRemoteId(List<? extends E> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList arrayList = new ArrayList();
        Map linkedHashMap = new LinkedHashMap();
        for (Object next : list) {
            Object parentId = ((HierarchicalItem) next).getParentRemoteId();
            Object obj = linkedHashMap.get(parentId);
            if (obj == null) {
                obj = new ArrayList();
                linkedHashMap.put(parentId, obj);
            }
            ((List) obj).add(next);
        }
        // Works on a mutable copy so that groups can be removed as they are consumed.
        Map remaining = MapsKt.toMutableMap(linkedHashMap);
        LinkedList linkedList = new LinkedList();
        // The null key holds the roots. With no null-parent item the queue starts empty and every
        // item falls through to the leftover loop below.
        List list2 = (List) remaining.remove(null);
        if (list2 != null) {
            for (Object item : list2) {
                linkedList.add(item);
            }
        }
        while (!linkedList.isEmpty()) {
            HierarchicalItem hierarchicalItem = (HierarchicalItem) linkedList.poll();
            // The group is removed, not just read, so it is emitted once even if two items share a
            // remote id or the ids form a cycle, and the loop always ends.
            List list3 = (List) remaining.remove(hierarchicalItem.getRemoteId());
            if (list3 != null) {
                hierarchicalItem.setHasChildren(true);
                for (Object child : list3) {
                    linkedList.add(child);
                }
            }
            Intrinsics.checkNotNull(hierarchicalItem);
            arrayList.add(hierarchicalItem);
        }
        // Whatever is still in the map belongs to parents never reached from a root, such as ids
        // absent from the list. These items are appended in first-seen group order and are never
        // flagged.
        for (Object next2 : remaining.values()) {
            if (!((List) next2).isEmpty()) {
                arrayList.addAll((List) next2);
            }
        }
        return arrayList;
    }

    /**
     * Opens the system details screen for this app, identified by a "package:" URI built from the
     * application's package name, and starts it from the given context.
     */
    public static final void openAppSettings(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", context.getApplicationContext().getPackageName(), null));
        context.startActivity(intent);
    }

    /**
     * A content URI takes its name from the provider's display-name column. Every other URI takes
     * the last path segment, so ".../docs/report.pdf" gives "report.pdf". The result is null when
     * the query fails or the URI has no path.
     */
    public static final String getFileName(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "<this>");
        String scheme = uri.getScheme();
        String str = null;
        // The hash comparison is only a quick pre-check; the equals call decides.
        if (scheme != null && scheme.hashCode() == 951530617 && scheme.equals("content")) {
            str = queryDisplayName(uri);
        } else {
            String path = uri.getPath();
            if (path != null) {
                str = new File(path).getName();
            }
        }
        return str;
    }

    /**
     * The extension is the text after the last "." of the file name, so "report.final.pdf" gives
     * "pdf", which MimeTypeMap maps to "application/pdf". A name without a dot is passed whole as
     * the extension.
     */
    public static final String getMimeType(Uri uri) {
        List<String> parts;
        Intrinsics.checkNotNullParameter(uri, "<this>");
        MimeTypeMap singleton = MimeTypeMap.getSingleton();
        String fileName = getFileName(uri);
        String str = null;
        if (!(fileName == null || (parts = StringsKt.split(fileName, new String[]{"."}, false, 0)) == null)) {
            str = (String) CollectionsKt.lastOrNull(parts);
        }
        return singleton.getMimeTypeFromExtension(str);
    }

    /**
     * Queries every column and reads "_display_name" from the first row. A missing column makes
     * getColumnIndexOrThrow throw, and the cursor is closed on both the normal and the failing
     * path.
     */
    private static final String queryDisplayName(Uri uri) {
        String str;
        try {
            Cursor query = getContext().getContentResolver().query(uri, null, null, null, null);
            if (query == null) {
                str = null;
            } else {
                try {
                    // The return value is not checked, so on an empty cursor moveToFirst returns
                    // false, the read below throws, and an empty result also gives null.
                    query.moveToFirst();
                    int columnIndexOrThrow = query.getColumnIndexOrThrow("_display_name");
                    Intrinsics.checkNotNull(query);
                    str = query.getString(columnIndexOrThrow);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(query, th);
                    throw th;
                }
                // closeFinally with a null cause simply closes the cursor once the name has been
                // read.
                CloseableKt.closeFinally(query, null);
            }
        } catch (Throwable th2) {
            // Any failure while querying yields no name
            str = null;
        }
        return str;
    }

    /**
     * A null or blank input returns null without parsing. Text the pattern cannot parse raises
     * ParseException, which rethrow passes on unchecked. A new SimpleDateFormat per call keeps
     * that non-thread-safe formatter unshared.
     */
    public static final Date parseDate(String str, String str2, TimeZone timeZone) {
        try {
            Intrinsics.checkNotNullParameter(str, "dateFormat");
            Intrinsics.checkNotNullParameter(timeZone, "timeZone");
            DateFormat simpleDateFormat = new SimpleDateFormat(str, Locale.getDefault());
            simpleDateFormat.setTimeZone(timeZone);
            return str2 != null && !StringsKt.isBlank(str2) ? simpleDateFormat.parse(str2) : null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static Date parseDate$default(String str, String str2, TimeZone timeZone, int i, Object obj) {
        // Bit 4 marks the third argument, the zone, as omitted, and the device's default zone is
        // used instead.
        if ((i & 4) != 0) {
            timeZone = TimeZone.getDefault();
            Intrinsics.checkNotNullExpressionValue(timeZone, "getDefault(...)");
        }
        return parseDate(str, str2, timeZone);
    }

    /**
     * Steps the DateTimeUtils calendar back one day (field 5, day of month) and pins the time to
     * 23:59:00. Milliseconds are not reset, so they keep whatever the calendar held.
     */
    public static final Date getEndOfYesterday() {
        Calendar calendar = DateTimeUtils.INSTANCE.getCalendar();
        calendar.add(5, -1);
        calendar.set(11, 23);
        calendar.set(12, 59);
        calendar.set(13, 0);
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        return time;
    }

    /**
     * Both dates are cut to midnight in the DateTimeUtils zone before subtracting, so only
     * calendar days count. A post at 22:00 and an expiry at 08:00 three days later give 3, not 2.
     * The cut-off midnights are always whole days apart, and an expiry before the post gives a
     * negative count.
     */
    public static final int daysBetween(Date date, Date date2) {
        Intrinsics.checkNotNullParameter(date, "expireDate");
        Intrinsics.checkNotNullParameter(date2, "postDate");
        // Mask 1 on each $default call supplies the DateTimeUtils zone.
        return (int) TimeUnit.DAYS.convert(startOfDay$default(date, null, 1, null).getTime() - startOfDay$default(date2, null, 1, null).getTime(), TimeUnit.MILLISECONDS);
    }

    public static final String daysBetweenAsString(Date date, Date date2) {
        Intrinsics.checkNotNullParameter(date, "expireDate");
        Intrinsics.checkNotNullParameter(date2, "postDate");
        return String.valueOf(daysBetween(date, date2));
    }

    /**
     * Clears hour, minute, second and millisecond (Calendar fields 11 to 14) in the given zone, so
     * the result is midnight there but not necessarily in other zones.
     */
    public static final Date startOfDay(Date date, TimeZone timeZone) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        Calendar instance = Calendar.getInstance(timeZone);
        instance.setTime(date);
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        Date time = instance.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        return time;
    }

    public static Date startOfDay$default(Date date, TimeZone timeZone, int i, Object obj) {
        if ((i & 1) != 0) {
            timeZone = DateTimeUtils.INSTANCE.getTimeZone();
        }
        return startOfDay(date, timeZone);
    }

    /**
     * A null input, or a null from Html.fromHtml, becomes the empty string, so callers never get
     * null.
     */
    public static final CharSequence htmlToCharSequence(String str) {
        CharSequence fromHtml;
        if (str != null) {
            fromHtml = Html.fromHtml(str, 0);
        } else {
            fromHtml = null;
        }
        if (fromHtml == null) {
            return "";
        }
        return fromHtml;
    }

    /**
     * Keeps the given Calendar field and every larger one, zeroing each smaller field from
     * millisecond upward until it reaches the given field. It uses the device's default zone. With
     * field 11 (hour of day), 14:37:52.125 becomes 14:00:00.000 on the same day.
     */
    private static final Date truncateToField(Date date, int i) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        Iterable fields = CollectionsKt.listOf(new Integer[]{14, 13, 12, 11, 5, 2, 1});
        Iterator it = fields.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            int intValue = ((Number) it.next()).intValue();
            // This break is what keeps the given field; a field not in the list is never matched,
            // so all seven listed fields get zeroed.
            if (i == intValue) {
                break;
            }
            instance.set(intValue, 0);
        }
        Date time = instance.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        return time;
    }

    /**
     * Compares the two dates only down to the given field, so with field 5 (day of month) two
     * times on the same day give false whichever comes first.
     */
    public static final boolean isBeforeTruncated(Date date, Date date2, int i) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(date2, "date");
        return truncateToField(date, i).before(truncateToField(date2, i));
    }

    public static final String formatDayOfMonth(Date date, TimeZone timeZone, Locale locale) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(timeZone, "zone");
        Intrinsics.checkNotNullParameter(locale, "locale");
        // Pattern "d" prints the day of the month without padding, e.g. "7" rather than "07".
        DateFormat simpleDateFormat = new SimpleDateFormat("d", locale);
        simpleDateFormat.setTimeZone(timeZone);
        String format = simpleDateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public static String formatDayOfMonth$default(Date date, TimeZone timeZone, Locale locale, int i, Object obj) {
        // Mask bit 1 omits the zone and bit 2 the locale, each then taken from the device
        // defaults. The other two-option $default formatters below use the same scheme.
        if ((i & 1) != 0) {
            timeZone = TimeZone.getDefault();
            Intrinsics.checkNotNullExpressionValue(timeZone, "getDefault(...)");
        }
        if ((i & 2) != 0) {
            locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        }
        return formatDayOfMonth(date, timeZone, locale);
    }

    public static final String formatShortDate(Date date, TimeZone timeZone, Locale locale) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(timeZone, "zone");
        Intrinsics.checkNotNullParameter(locale, "locale");
        // Style 3 is DateFormat.SHORT, whose field order and separators vary with the locale.
        DateFormat dateInstance = DateFormat.getDateInstance(3, locale);
        dateInstance.setTimeZone(timeZone);
        String format = dateInstance.format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public static String formatShortDate$default(Date date, TimeZone timeZone, Locale locale, int i, Object obj) {
        if ((i & 1) != 0) {
            timeZone = TimeZone.getDefault();
            Intrinsics.checkNotNullExpressionValue(timeZone, "getDefault(...)");
        }
        if ((i & 2) != 0) {
            locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        }
        return formatShortDate(date, timeZone, locale);
    }

    public static final String formatDateRangeTimeShort(Date date, TimeZone timeZone, Locale locale) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(timeZone, "zone");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Formatter formatter = new Formatter(new StringBuilder(50), locale);
        // Start and end are the same instant, so DateUtils formats a single moment, and the flag
        // value alone decides which parts appear. The sibling formatDateRange helpers differ only
        // in that value. The Formatter is built per call, and getContext() supplies the localized
        // resources DateUtils reads.
        String formatter2 = DateUtils.formatDateRange(getContext(), formatter, date.getTime(), date.getTime(), 32786, timeZone.getID()).toString();
        Intrinsics.checkNotNullExpressionValue(formatter2, "toString(...)");
        return formatter2;
    }

    public static String formatDateRangeTimeShort$default(Date date, TimeZone timeZone, Locale locale, int i, Object obj) {
        if ((i & 1) != 0) {
            timeZone = TimeZone.getDefault();
            Intrinsics.checkNotNullExpressionValue(timeZone, "getDefault(...)");
        }
        if ((i & 2) != 0) {
            locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        }
        return formatDateRangeTimeShort(date, timeZone, locale);
    }

    public static final String formatDateRangeWeekdayLong(Date date, TimeZone timeZone, Locale locale) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(timeZone, "zone");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Formatter formatter = new Formatter(new StringBuilder(50), locale);
        String formatter2 = DateUtils.formatDateRange(getContext(), formatter, date.getTime(), date.getTime(), 131092, timeZone.getID()).toString();
        Intrinsics.checkNotNullExpressionValue(formatter2, "toString(...)");
        return formatter2;
    }

    public static String formatDateRangeWeekdayLong$default(Date date, TimeZone timeZone, Locale locale, int i, Object obj) {
        if ((i & 1) != 0) {
            timeZone = TimeZone.getDefault();
            Intrinsics.checkNotNullExpressionValue(timeZone, "getDefault(...)");
        }
        if ((i & 2) != 0) {
            locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        }
        return formatDateRangeWeekdayLong(date, timeZone, locale);
    }

    public static final String formatTime(Date date, TimeZone timeZone, Locale locale) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(timeZone, "zone");
        Intrinsics.checkNotNullParameter(locale, "locale");
        // SHORT time style (3), laid out as the locale prescribes.
        DateFormat timeInstance = DateFormat.getTimeInstance(3, locale);
        timeInstance.setTimeZone(timeZone);
        String format = timeInstance.format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public static String formatTime$default(Date date, TimeZone timeZone, Locale locale, int i, Object obj) {
        if ((i & 1) != 0) {
            timeZone = TimeZone.getDefault();
            Intrinsics.checkNotNullExpressionValue(timeZone, "getDefault(...)");
        }
        if ((i & 2) != 0) {
            locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        }
        return formatTime(date, timeZone, locale);
    }

    public static final String formatMonthAbbrev(Date date, TimeZone timeZone, Locale locale) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(timeZone, "zone");
        Intrinsics.checkNotNullParameter(locale, "locale");
        // "MMM" gives the locale's abbreviated month name, such as "Jan" in English.
        DateFormat simpleDateFormat = new SimpleDateFormat("MMM", locale);
        simpleDateFormat.setTimeZone(timeZone);
        String format = simpleDateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public static String formatMonthAbbrev$default(Date date, TimeZone timeZone, Locale locale, int i, Object obj) {
        if ((i & 1) != 0) {
            timeZone = TimeZone.getDefault();
            Intrinsics.checkNotNullExpressionValue(timeZone, "getDefault(...)");
        }
        if ((i & 2) != 0) {
            locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        }
        return formatMonthAbbrev(date, timeZone, locale);
    }

    public static final String formatDateWithPattern(Date date, String str, TimeZone timeZone, Locale locale) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(str, "dateFormat");
        Intrinsics.checkNotNullParameter(timeZone, "zone");
        Intrinsics.checkNotNullParameter(locale, "locale");
        // Any SimpleDateFormat pattern is accepted; an invalid one makes this constructor throw
        // IllegalArgumentException.
        DateFormat simpleDateFormat = new SimpleDateFormat(str, locale);
        simpleDateFormat.setTimeZone(timeZone);
        String format = simpleDateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public static final String formatDateByResource(Date date, int i, TimeZone timeZone, Locale locale) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(timeZone, "zone");
        Intrinsics.checkNotNullParameter(locale, "locale");
        // The pattern comes from a string resource, so it can differ per app language, and is then
        // applied exactly like a literal pattern.
        return formatDateWithPattern(date, getStringRes(i), timeZone, locale);
    }

    public static String formatDateWithResourcePattern$default(Date date, int i, TimeZone timeZone, Locale locale, int i2, Object obj) {
        // The resource id has no default, so the zone is marked by bit 2 and the locale by bit 4.
        if ((i2 & 2) != 0) {
            timeZone = TimeZone.getDefault();
            Intrinsics.checkNotNullExpressionValue(timeZone, "getDefault(...)");
        }
        if ((i2 & 4) != 0) {
            locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        }
        return formatDateByResource(date, i, timeZone, locale);
    }

    public static String formatDate$default(Date date, String str, TimeZone timeZone, Locale locale, int i, Object obj) {
        // Same layout as above, with the pattern string as the required second argument.
        if ((i & 2) != 0) {
            timeZone = TimeZone.getDefault();
            Intrinsics.checkNotNullExpressionValue(timeZone, "getDefault(...)");
        }
        if ((i & 4) != 0) {
            locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        }
        return formatDateWithPattern(date, str, timeZone, locale);
    }

    public static final String formatShortDateTime(Date date, TimeZone timeZone, Locale locale) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(timeZone, "zone");
        Intrinsics.checkNotNullParameter(locale, "locale");
        // SHORT style (3) for both the date part and the time part.
        DateFormat dateTimeInstance = DateFormat.getDateTimeInstance(3, 3, locale);
        dateTimeInstance.setTimeZone(timeZone);
        String format = dateTimeInstance.format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public static String formatShortDateTime$default(Date date, TimeZone timeZone, Locale locale, int i, Object obj) {
        if ((i & 1) != 0) {
            timeZone = TimeZone.getDefault();
            Intrinsics.checkNotNullExpressionValue(timeZone, "getDefault(...)");
        }
        if ((i & 2) != 0) {
            locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        }
        return formatShortDateTime(date, timeZone, locale);
    }

    public static final String formatDateRangeFull(Date date, TimeZone timeZone, Locale locale) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(timeZone, "zone");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Formatter formatter = new Formatter(new StringBuilder(50), locale);
        String formatter2 = DateUtils.formatDateRange(getContext(), formatter, date.getTime(), date.getTime(), 36, timeZone.getID()).toString();
        Intrinsics.checkNotNullExpressionValue(formatter2, "toString(...)");
        return formatter2;
    }

    public static String formatDateRangeFull$default(Date date, TimeZone timeZone, Locale locale, int i, Object obj) {
        if ((i & 1) != 0) {
            timeZone = TimeZone.getDefault();
            Intrinsics.checkNotNullExpressionValue(timeZone, "getDefault(...)");
        }
        if ((i & 2) != 0) {
            locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        }
        return formatDateRangeFull(date, timeZone, locale);
    }

    public static final String formatDateRangeAbbreviated(Date date, TimeZone timeZone, Locale locale) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(timeZone, "zone");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Formatter formatter = new Formatter(new StringBuilder(50), locale);
        String formatter2 = DateUtils.formatDateRange(getContext(), formatter, date.getTime(), date.getTime(), 65558, timeZone.getID()).toString();
        Intrinsics.checkNotNullExpressionValue(formatter2, "toString(...)");
        return formatter2;
    }

    public static String formatDateRangeAbbreviated$default(Date date, TimeZone timeZone, Locale locale, int i, Object obj) {
        if ((i & 1) != 0) {
            timeZone = TimeZone.getDefault();
            Intrinsics.checkNotNullExpressionValue(timeZone, "getDefault(...)");
        }
        if ((i & 2) != 0) {
            locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        }
        return formatDateRangeAbbreviated(date, timeZone, locale);
    }

    public static final String formatDateRangeWithWeekday(Date date, TimeZone timeZone, Locale locale) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(timeZone, "zone");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Formatter formatter = new Formatter(new StringBuilder(50), locale);
        String formatter2 = DateUtils.formatDateRange(getContext(), formatter, date.getTime(), date.getTime(), 65540, timeZone.getID()).toString();
        Intrinsics.checkNotNullExpressionValue(formatter2, "toString(...)");
        return formatter2;
    }

    public static String formatDateRangeWithWeekday$default(Date date, TimeZone timeZone, Locale locale, int i, Object obj) {
        if ((i & 1) != 0) {
            timeZone = TimeZone.getDefault();
            Intrinsics.checkNotNullExpressionValue(timeZone, "getDefault(...)");
        }
        if ((i & 2) != 0) {
            locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        }
        return formatDateRangeWithWeekday(date, timeZone, locale);
    }

    public static final String formatDateRangeMonthDay(Date date, TimeZone timeZone, Locale locale) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(timeZone, "zone");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Formatter formatter = new Formatter(new StringBuilder(50), locale);
        String formatter2 = DateUtils.formatDateRange(getContext(), formatter, date.getTime(), date.getTime(), 65552, timeZone.getID()).toString();
        Intrinsics.checkNotNullExpressionValue(formatter2, "toString(...)");
        return formatter2;
    }

    public static String formatDateRangeMonthDay$default(Date date, TimeZone timeZone, Locale locale, int i, Object obj) {
        if ((i & 1) != 0) {
            timeZone = TimeZone.getDefault();
            Intrinsics.checkNotNullExpressionValue(timeZone, "getDefault(...)");
        }
        if ((i & 2) != 0) {
            locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        }
        return formatDateRangeMonthDay(date, timeZone, locale);
    }

    /**
     * Formats with the currency of the building held by BuildingRepository and the device's
     * default locale for symbol and separators. No building, no currency code, or a code that
     * Currency.getInstance rejects all give "" rather than an exception.
     */
    public static final String formatCurrency(double d) {
        String str;
        Building building = BuildingRepository.INSTANCE.getBuilding();
        Currency currency = null;
        String currencyCode = building != null ? building.getCurrencyCode() : null;
        if (currencyCode != null) {
            try {
                currency = Currency.getInstance(currencyCode);
            } catch (IllegalArgumentException unused) {
            }
        }
        if (currency != null) {
            NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
            currencyInstance.setMaximumFractionDigits(2);
            currencyInstance.setCurrency(currency);
            str = currencyInstance.format(d);
        } else {
            str = null;
        }
        if (str == null) {
            return "";
        }
        return str;
    }

    public static final float metersToMiles(float f) {
        // The factor is miles per meter, so 1609.344 m gives about 1.0 mile and 1000 m about
        // 0.621.
        return f * 6.213712E-4f;
    }

    /**
     * Reads a point such as "POINT (-0.12 51.5)". The text between the first "(" and the first ")"
     * is split on single spaces, with the first number as longitude and the second as latitude,
     * giving LatLng(51.5, -0.12). Strings without an upper-case "POINT" return null. A missing
     * bracket, fewer than two numbers or a doubled space throws instead.
     */
    public static final LatLng parseLatLng(String str) {
        Intrinsics.checkNotNullParameter(str, "point");
        if (!StringsKt.contains(str, "POINT", false)) {
            return null;
        }
        String substring = str.substring(StringsKt.indexOf(str, "(", 0, false) + 1, StringsKt.indexOf(str, ")", 0, false));
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        List<String> coordinates = StringsKt.split(substring, new String[]{" "}, false, 0);
        return new LatLng(Double.parseDouble(coordinates.get(1)), Double.parseDouble(coordinates.get(0)));
    }

    public static final boolean areValidEmails(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        boolean z2 = true;
        Iterator it = SequencesKt.map(StringsKt.splitToSequence(str, new String[]{";", ","}, false, 0), TrimStringFunction.INSTANCE).iterator();
        while (it.hasNext()) {
            // The pattern is compiled again for every part. It needs a dot in the domain followed
            // by letters, so "user@localhost" fails.
            if (!Pattern.compile("^(([a-zA-Z0-9_\\-\\.\\'\\+]+)@([a-zA-Z0-9_\\-\\.]+)\\.([a-zA-Z]{2,5}){1,25})$").matcher((String) it.next()).matches()) {
                z2 = false;
                break;
            }
        }
        return z2;
    }

    /**
     * Two nulls count as the same day, and exactly one null as different; otherwise DateTimeUtils
     * decides, with its own defaults for the omitted arguments.
     */
    public static final boolean isSameDay(Date date, Date date2) {
        if (date == null || date2 == null) {
            return date == null && date2 == null;
        }
        return DateTimeUtils.isSameDay$default(DateTimeUtils.INSTANCE, date.getTime(), date2.getTime(), false, null, 12, null);
    }

    /**
     * Both values are moved into the given zone before year, month and day are compared. Two
     * instants an hour apart can therefore share a date in one zone and not in another.
     */
    public static final boolean isSameDate(DateTime dateTime, Date date, TimeZone timeZone) {
        Intrinsics.checkNotNullParameter(dateTime, "<this>");
        Intrinsics.checkNotNullParameter(date, "secondDateTime");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        DateTime dateTime2 = new DateTime(dateTime, DateTimeZone.forTimeZone(timeZone));
        DateTime dateTime3 = new DateTime(date, DateTimeZone.forTimeZone(timeZone));
        if (dateTime2.getYear() == dateTime3.getYear() && dateTime2.getMonthOfYear() == dateTime3.getMonthOfYear() && dateTime2.getDayOfMonth() == dateTime3.getDayOfMonth()) {
            return true;
        }
        return false;
    }

    /**
     * Wraps whatever conditions the block adds between beginGroup and endGroup, the query's
     * parentheses, and returns the same query for chaining. If the block throws, endGroup is never
     * reached.
     */
    public static final <T extends RealmModel> RealmQuery<T> groupQuery(RealmQuery<T> realmQuery, Function1<? super RealmQuery<T>, Unit> function1) {
        Intrinsics.checkNotNullParameter(realmQuery, "<this>");
        Intrinsics.checkNotNullParameter(function1, "groupContent");
        realmQuery.beginGroup();
        function1.invoke(realmQuery);
        realmQuery.endGroup();
        return realmQuery;
    }

    /**
     * Copies the elements into a new RealmList that is not attached to any Realm.
     */
    public static final <T> RealmList<T> toRealmList(List<? extends T> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        RealmList<T> realmList = new RealmList<>();
        realmList.addAll(list);
        return realmList;
    }

    /**
     * Expects hex digits without "#": "FF0000" gives opaque red and "80FF0000" half-transparent
     * red. Color.parseColor throws IllegalArgumentException for anything else, including a value
     * that already starts with "#".
     */
    public static final ColorDrawable toColorDrawable(String str) {
        Intrinsics.checkNotNullParameter(str, "hexColor");
        return new ColorDrawable(Color.parseColor("#" + str));
    }

    public static final int getCalendarEventIconId(String str) {
        // Builds the drawable name from "calendar_event_" plus the given suffix; an unknown name
        // yields 0.
        return getContext().getResources().getIdentifier("calendar_event_" + str, "drawable", BLApplication.Companion.getInstance().getPackageName());
    }

    public static final void logEvent(FirebaseAnalytics firebaseAnalytics, String str, Bundle bundle) {
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "<this>");
        Intrinsics.checkNotNullParameter(str, "event");
        firebaseAnalytics.logEvent(str, bundle);
    }

    public static void logEvent$default(FirebaseAnalytics firebaseAnalytics, String str, Bundle bundle, int i, Object obj) {
        // Mask bit 2 leaves the bundle null, so the event is logged without parameters.
        if ((i & 2) != 0) {
            bundle = null;
        }
        logEvent(firebaseAnalytics, str, bundle);
    }

    /**
     * Gives 0 when the device reports a permanent menu key or has key code 4. Otherwise portrait
     * (orientation 1) reads the platform's navigation_bar_height. Landscape reads
     * navigation_bar_height_landscape only when the screen-size bits of screenLayout are 3 or
     * more, and a smaller landscape screen also gives 0.
     */
    public static final int getNavigationBarHeight() {
        boolean hasPermanentMenuKey = ViewConfiguration.get(getContext()).hasPermanentMenuKey();
        boolean deviceHasKey = KeyCharacterMap.deviceHasKey(4);
        int height = 0;
        if (!hasPermanentMenuKey && !deviceHasKey) {
            boolean z = false;
            boolean z2 = getContext().getResources().getConfiguration().orientation == 1;
            if ((getContext().getResources().getConfiguration().screenLayout & 15) >= 3) {
                z = true;
            }
            String str = null;
            if (z2) {
                str = "navigation_bar_height";
            } else if (z) {
                str = "navigation_bar_height_landscape";
            }
            if (str != null) {
                height = getDimensionPixelSizeByName(str);
            }
        }
        return height;
    }

    /**
     * afterChange runs after every assignment, including one that stores an equal value, and calls
     * the block without the values.
     */
    public static final <T> ObservableProperty<T> observableWithCallback(T t, Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "didSet");
        return new ObservableProperty<T>(t) {
            @Override
            protected void afterChange(KProperty<?> property, T oldValue, T newValue) {
                Intrinsics.checkNotNullParameter(property, "property");
                function0.invoke();
            }
        };
    }

    /**
     * Like observableWithCallback, but the block receives the old and the new value, in that
     * order.
     */
    public static final <T> ObservableProperty<T> observableWithValues(T t, Function2<? super T, ? super T, Unit> function2) {
        Intrinsics.checkNotNullParameter(function2, "didSet");
        return new ObservableProperty<T>(t) {
            @Override
            protected void afterChange(KProperty<?> property, T oldValue, T newValue) {
                Intrinsics.checkNotNullParameter(property, "property");
                function2.invoke(oldValue, newValue);
            }
        };
    }

    public static final void clearBackStack(FragmentActivity fragmentActivity) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "<this>");
        // Pops synchronously down to and including the entries named "main_back_stack" (flag 1
        // makes the pop inclusive), the name replaceFragment gives every entry it adds.
        fragmentActivity.getSupportFragmentManager().popBackStackImmediate("main_back_stack", 1);
    }

    /**
     * Does nothing while the activity is finishing. The block runs first, so settings such as
     * custom animations are in place before replace() is added. With z the replacement goes on the
     * back stack. Otherwise the current fragment's child stack and the main stack are popped
     * first. The new fragment replaces whatever is in R.id.fragment, tagged with str.
     */
    public static final void replaceFragment(FragmentActivity fragmentActivity, Fragment fragment, boolean z, String str, Function1<? super FragmentTransaction, Unit> function1) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "<this>");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(function1, "transactionBlock");
        if (!fragmentActivity.isFinishing()) {
            FragmentTransaction transaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
            Intrinsics.checkNotNull(transaction);
            function1.invoke(transaction);
            if (z) {
                transaction.addToBackStack("main_back_stack");
            } else {
                Fragment currentFragment = fragmentActivity.getSupportFragmentManager().findFragmentById(R.id.fragment);
                if (currentFragment != null) {
                    FragmentManager childFragmentManager = currentFragment.getChildFragmentManager();
                    if (childFragmentManager != null) {
                        // A null name with the inclusive flag clears every entry of the child back
                        // stack of the fragment now in the container.
                        childFragmentManager.popBackStack(null, 1);
                    }
                }
                // These pops are asynchronous and queued before the commit below, so they run
                // ahead of the replacement.
                fragmentActivity.getSupportFragmentManager().popBackStack("main_back_stack", 1);
            }
            transaction.replace(R.id.fragment, fragment, str).commit();
        }
    }

    /**
     * z2 switches on the four custom enter, exit and pop animations; the other arguments pass
     * straight to replaceFragment.
     */
    public static final void replaceFragmentWithAnimation(FragmentActivity fragmentActivity, Fragment fragment, boolean z, boolean z2, String str) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "<this>");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Transaction block that applies the animations, reading z2 from the enclosing call; its
        // invoke returns Unit as the function type requires.
        final class CustomAnimationsBlock extends Lambda implements Function1 {
            CustomAnimationsBlock() {
                super(1);
            }

            public final void applyAnimations(FragmentTransaction $this$changeFragmentWithTransaction) {
                Intrinsics.checkNotNullParameter($this$changeFragmentWithTransaction, "$this$changeFragmentWithTransaction");
                if (z2) {
                    $this$changeFragmentWithTransaction.setCustomAnimations(R.anim.fragment_enter,
                            R.anim.fragment_exit,
                            R.anim.fragment_pop_enter,
                            R.anim.fragment_pop_exit);
                }
            }

            @Override
            public Object invoke(Object o) {
                applyAnimations((FragmentTransaction) o);
                return Unit.INSTANCE;
            }
        }
        replaceFragment(fragmentActivity, fragment, z, str, new CustomAnimationsBlock());
    }

    public static void replaceFragment$default(FragmentActivity fragmentActivity, Fragment fragment, boolean z, String str, Function1 function1, int i, Object obj) {
        // Omitted arguments default to no back-stack entry, no tag and the no-op
        // EmptyTransactionBlock.
        if ((i & 2) != 0) {
            z = false;
        }
        if ((i & 4) != 0) {
            str = null;
        }
        if ((i & 8) != 0) {
            function1 = EmptyTransactionBlock.INSTANCE;
        }
        replaceFragment(fragmentActivity, fragment, z, str, function1);
    }

    public static void replaceFragmentWithAnimation$default(FragmentActivity fragmentActivity, Fragment fragment, boolean z, boolean z2, String str, int i, Object obj) {
        // Omitted arguments default to no back-stack entry, no animations and no tag.
        if ((i & 2) != 0) {
            z = false;
        }
        if ((i & 4) != 0) {
            z2 = false;
        }
        if ((i & 8) != 0) {
            str = null;
        }
        replaceFragmentWithAnimation(fragmentActivity, fragment, z, z2, str);
    }

    /**
     * Splits a minute count into hours and leftover minutes and picks the matching string. 45
     * gives the minutes form, 60 "one hour", 75 one hour and 15 minutes, 120 the hours form with
     * 2, and 135 hours and minutes with 2 and 15.
     */
    public static final String formatDuration(int i) {
        int i2 = i % 60;
        int i3 = i / 60;
        if (i3 == 0) {
            return getFormattedString(R.string.amenity_reservations_duration_minutes, Integer.valueOf(i2));
        }
        if (i3 == 1 && i2 == 0) {
            return getStringRes(R.string.amenity_reservations_duration_one_hour);
        }
        if (i3 == 1 && i2 > 0) {
            return getFormattedString(R.string.amenity_reservations_duration_one_hour_and_minutes, Integer.valueOf(i2));
        }
        // Reaching here with hours at 1 or below means a negative input, e.g. -75 gives -1 and -15
        // in the hours-and-minutes form.
        if (i3 <= 1 || i2 != 0) {
            return getFormattedString(R.string.amenity_reservations_duration_hours_and_minutes, Integer.valueOf(i3), Integer.valueOf(i2));
        }
        return getFormattedString(R.string.amenity_reservations_duration_hours, Integer.valueOf(i3));
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as it is. At the
        // call site T is inferred as unchecked, which keeps checked exceptions out of the caller's
        // signature. The RuntimeException return type lets callers write "throw rethrow(th)" so
        // the branch visibly ends.
        throw (T) thrown;
    }

    /**
     * The same as replaceFragmentWithAnimation$default, under the name the service and offer screens
     * call it by.
     */
    public static void replaceFragmentWithAnimationDefaults$default(FragmentActivity fragmentActivity, Fragment fragment, boolean z, boolean z2, String str, int i, Object obj) {
        replaceFragmentWithAnimation$default(fragmentActivity, fragment, z, z2, str, i, obj);
    }

    /**
     * Alias of getStringRes.
     */
    public static final String getString(int i) {
        return getStringRes(i);
    }

    /**
     * Alias of logEvent; the bundle may be null.
     */
    public static final void logAnalyticsEvent(FirebaseAnalytics firebaseAnalytics, String str, Bundle bundle) {
        logEvent(firebaseAnalytics, str, bundle);
    }
}
