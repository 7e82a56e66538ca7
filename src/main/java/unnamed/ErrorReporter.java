package unnamed;

import android.util.Log;

import com.welravia.authorization.RetrofitException;

/**
 * Reports errors that the app handles but wants recorded: failed syncs, failed API calls and
 * failed sign-in steps. They go to the log.
 */
public final class ErrorReporter implements ResultCallback, ApiErrorListener {
    private static final String TAG = "ErrorReporter";

    public final void report(Throwable error) {
        Log.e(TAG, "Reported error", error);
    }

    @Override
    public void onFailure(Throwable error) {
        report(error);
    }

    @Override
    public void onMessage(String message) {
        Log.e(TAG, message);
    }

    @Override
    public void onResponse(Integer code, String message, ErrorInfo errorInfo) {
        Log.e(TAG, "Error response " + code + ": " + message);
    }

    @Override
    public void onApiError(RetrofitException retrofitException) {
        report(retrofitException);
    }
}
