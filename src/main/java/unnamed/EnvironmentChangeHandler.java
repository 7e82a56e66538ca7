package unnamed;

import android.content.Context;

import androidx.work.WorkManager;

import com.welravia.mainapp.core.model.workers.SyncOrchestrator;

/**
 * What a change of environment or branch does for the rest of the app: the sync chain runs again, so
 * the stored data comes from the hosts now chosen.
 */
public final class EnvironmentChangeHandler {
    public static final EnvironmentChangeHandler INSTANCE = new EnvironmentChangeHandler();

    private EnvironmentChangeHandler() {
    }

    public final void handle(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SyncOrchestrator.INSTANCE.sync(WorkManager.getInstance(context));
    }
}
