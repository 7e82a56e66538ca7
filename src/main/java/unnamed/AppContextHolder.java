package unnamed;

import android.content.Context;

/**
 * Holds the application context, set once when the application starts.
 */
public final class AppContextHolder {
    public static final AppContextHolder INSTANCE = new AppContextHolder();
    private Context appContext;

    private AppContextHolder() {
    }

    public final Context getAppContext() {
        return this.appContext;
    }

    public final void setAppContext(Context appContext) {
        this.appContext = appContext.getApplicationContext();
    }
}
