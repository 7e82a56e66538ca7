package unnamed;

/**
 * The error body an API sends with a failed answer; ErrorHandlingCallAdapterFactory parses it and
 * puts its details on the RetrofitException.
 */
public interface ErrorBody {
    String errorDetails();
}
