/*
 * Callback interface that receives an API failure as a RetrofitException.
 */
package unnamed;

import com.welravia.authorization.RetrofitException;

public interface ApiErrorListener {
    void onApiError(RetrofitException retrofitException);
}
