package unnamed;

/**
 * Error body of the app's own APIs, parsed from a failed answer by Gson.
 */
public final class ApiResult implements ErrorBody {
    private final String message;

    public ApiResult(String message) {
        this.message = message;
    }

    @Override
    public String errorDetails() {
        return this.message;
    }
}
