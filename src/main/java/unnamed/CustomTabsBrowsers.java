/*
 * Lists installed apps that open http and https links through an unrestricted filter, and finds
 * which of them offer a Custom Tabs service. listBrowsers resolves the system's default handler
 * for an http VIEW intent and queries every matching activity. For each qualifying activity it
 * adds a plain entry, and before it a Custom Tabs entry when the package offers that service. The
 * default handler's entries are moved to the front of the list. findBrowser walks that ordered
 * list with a caller's matcher and prefers Custom Tabs entries.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CustomTabsBrowsers {
    /**
     * A VIEW intent for a browsable http URI with an empty scheme-specific part. It matches apps
     * that handle web links in general rather than one site.
     */
    static final Intent browserIntent = new Intent()
        .setAction("android.intent.action.VIEW")
        .addCategory("android.intent.category.BROWSABLE")
        .setData(Uri.fromParts("http", "", null));

    @SuppressLint("PackageManagerGetSignatures")
    public static List<BrowserInfo> listBrowsers(Context context) {
        PackageManager pm = context.getPackageManager();

        List<BrowserInfo> browsers = new ArrayList<>();

        // Get default VIEW intent handler.
        Intent activityIntent = browserIntent;

        // The default handler may be null, and then no entry is moved to the front.
        ResolveInfo defaultViewHandlerInfo = pm.resolveActivity(activityIntent, 0);

        String defaultViewHandlerPackageName = null;
        if (defaultViewHandlerInfo != null) {
            defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo.packageName;
        }

        // Get all apps that can handle VIEW intents.
        List<ResolveInfo> resolvedActivityList =
            pm.queryIntentActivities(
                activityIntent, PackageManager.MATCH_ALL | PackageManager.GET_RESOLVED_FILTER);
        for (ResolveInfo info : resolvedActivityList) {
            if (!isBrowsableWebHandler(info)) {
                continue;
            }
            PackageInfo packageInfo;
            try {
                packageInfo = pm.getPackageInfo(info.activityInfo.packageName, PackageManager.GET_SIGNATURES
                );
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }

            boolean isCustomTabsCapable =
                hasCustomTabsService(
                    pm,
                    info.activityInfo.packageName);
            // When there is no Custom Tabs entry, the default's plain entry goes to index 0.
            // Otherwise it goes to index 1, behind its Custom Tabs entry. For example, with A then
            // default B, both capable, the list ends as [B custom, B plain, A custom, A plain].
            int insertIndex = 0;
            if (isCustomTabsCapable) {
                // The default handler's Custom Tabs entry goes first, its plain entry right after it.
                insertIndex = 1;
                BrowserInfo browser = new BrowserInfo(packageInfo, true);
                if (info.activityInfo.packageName.equals(defaultViewHandlerPackageName)) {
                    browsers.add(0, browser);
                } else {
                    browsers.add(browser);
                }
            }
            BrowserInfo browser = new BrowserInfo(packageInfo, false);
            if (info.activityInfo.packageName.equals(defaultViewHandlerPackageName)) {
                browsers.add(insertIndex, browser);
            } else {
                browsers.add(browser);
            }
        }

        return browsers;
    }

    private static boolean hasCustomTabsService(PackageManager pm, String packageName) {
        Intent serviceIntent = new Intent();
        serviceIntent.setAction("android.support.customtabs.action.CustomTabsService").setPackage(packageName);
        // The service intent is limited to the one package, so only that app's own Custom Tabs
        // service counts.
        return pm.resolveService(serviceIntent, 0) != null;
    }

    /**
     * A filter qualifies only with VIEW, BROWSABLE, listed schemes, no authorities and both http
     * and https. A filter with authorities is limited to certain hosts, so it is rejected.
     */
    private static boolean isBrowsableWebHandler(ResolveInfo info) {
        if (info.filter != null
            && info.filter.hasAction(Intent.ACTION_VIEW)
            && info.filter.hasCategory(Intent.CATEGORY_BROWSABLE)
            && info.filter.schemesIterator() != null) {
            if (info.filter.authoritiesIterator() != null) {
                return false;
            }
            boolean hasHttp = false;
            boolean hasHttps = false;
            Iterator<String> schemeItr = info.filter.schemesIterator();
            while (schemeItr.hasNext()) {
                String scheme = schemeItr.next();
                hasHttp |= IntentFilter.SCHEME_HTTP.equals(scheme);
                hasHttps |= IntentFilter.SCHEME_HTTPS.equals(scheme);

                if (hasHttp && hasHttps) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Returns the first listed browser accepted by the matcher that uses Custom Tabs, else the
     * first accepted browser, or {@code null} if none is accepted.
     */
    @SuppressLint("PackageManagerGetSignatures")
    public static BrowserInfo findBrowser(Context context, BrowserMatcher predicate) {
        // The first matched plain entry is kept as a fallback while the scan looks for a Custom
        // Tabs entry.
        BrowserInfo firstCandidate = null;
        for (BrowserInfo browser : listBrowsers(context)) {
            if (!predicate.matches(browser)) {
                continue;
            }
            if (browser.useCustomTab) {
                return browser;
            }
            if (firstCandidate == null) {
                firstCandidate = browser;
            }
        }

        return firstCandidate;
    }
}
