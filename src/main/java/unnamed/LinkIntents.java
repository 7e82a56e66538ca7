package unnamed;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Opens links the app does not show itself (phone numbers, mail, map places, other apps' deep
 * links): a VIEW intent for the link, inside a chooser when a title is given, handed to whoever
 * starts it.
 */
public final class LinkIntents {
    private LinkIntents() {
    }

    public static Uri parse(String link) {
        return Uri.parse(link);
    }

    public static void launch(Uri uri, String chooserTitle, Function1<? super Intent, Unit> start) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        start.invoke(chooserTitle == null ? intent : Intent.createChooser(intent, chooserTitle));
    }

    /**
     * Bit 1 of the mask leaves out the chooser title.
     */
    public static void launch(Uri uri, String chooserTitle, Function1<? super Intent, Unit> start, int mask, Object marker) {
        launch(uri, (mask & 1) != 0 ? null : chooserTitle, start);
    }
}
