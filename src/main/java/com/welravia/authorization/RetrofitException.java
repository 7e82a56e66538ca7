package com.welravia.authorization;

import java.io.IOException;

/**
 * A failed API call: an HTTP error answer, a network failure, or anything else that went wrong.
 * HTTP errors keep the status code, the request's correlation id and the details from the error
 * body.
 */
public final class RetrofitException extends RuntimeException {
    private final Kind kind;
    private final Integer statusCode;
    private final String correlationId;
    private String errorDetails;

    private RetrofitException(String message, Throwable cause, Kind kind, Integer statusCode, String correlationId) {
        super(message, cause);
        this.kind = kind;
        this.statusCode = statusCode;
        this.correlationId = correlationId;
    }

    /**
     * The error body, or the HTTP exception itself when there is no readable body, comes second;
     * only a throwable becomes the cause.
     */
    public static RetrofitException httpError(String message, Object bodyOrCause, Integer statusCode, String correlationId) {
        Throwable cause = bodyOrCause instanceof Throwable ? (Throwable) bodyOrCause : null;
        return new RetrofitException(message, cause, Kind.HTTP, statusCode, correlationId);
    }

    public static RetrofitException networkError(IOException exception) {
        return new RetrofitException(exception.getMessage(), exception, Kind.NETWORK, null, null);
    }

    public static RetrofitException unexpectedError(Throwable exception) {
        return new RetrofitException(exception.getMessage(), exception, Kind.UNEXPECTED, null, null);
    }

    /**
     * An error answer that did not come through Retrofit, such as a failed token request.
     */
    public static RetrofitException create(String message, Throwable cause, Integer statusCode, String correlationId) {
        return httpError(message, cause, statusCode, correlationId);
    }

    public static RetrofitException fromThrowable(Throwable throwable) {
        if (throwable instanceof RetrofitException) {
            return (RetrofitException) throwable;
        }
        if (throwable instanceof IOException) {
            return networkError((IOException) throwable);
        }
        return unexpectedError(throwable);
    }

    public Kind getKind() {
        return this.kind;
    }

    public Integer getStatusCode() {
        return this.statusCode;
    }

    public void setErrorDetails(String errorDetails) {
        this.errorDetails = errorDetails;
    }

    /**
     * The server's own message when the error body had one, otherwise the exception's message.
     */
    public String getErrorMessage() {
        return this.errorDetails != null ? this.errorDetails : getMessage();
    }

    public enum Kind {
        NETWORK,
        HTTP,
        UNEXPECTED
    }
}
