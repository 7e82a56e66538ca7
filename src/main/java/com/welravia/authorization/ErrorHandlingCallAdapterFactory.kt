/*
 * Adapts Retrofit calls through RxJava2's adapters and rewrites their errors. The factory's get
 * asks the RxJava2 factory for an adapter and wraps it in an inner adapter that keeps the wrapped
 * response type. When the adapted Single fails, the request's correlation header and the throwable
 * become a RetrofitException. HTTP errors carry the status code and an error body parsed into
 * errorClass through Retrofit's converters, I/O errors become network errors, and anything else
 * becomes an unexpected error. Each such exception goes to an ApiErrorListener injected through
 * Koin before it reaches subscribers.
 */
package com.welravia.authorization

import io.reactivex.Single
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.ResponseBody
import unnamed.KoinComponent
import org.koin.core.component.inject
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import unnamed.ApiErrorListener
import unnamed.ErrorBody

/**
 * Wraps the RxJava2 call adapters so that every failure is turned into a [RetrofitException]
 * and reported to the [ApiErrorListener].
 */
class ErrorHandlingCallAdapterFactory<T : ErrorBody>(
    private val errorClass: Class<T>
) : CallAdapter.Factory(), KoinComponent {

    /**
     * Source of the adapters being wrapped, created once per factory.
     */
    private val rxCallAdapterFactory = RxJava2CallAdapterFactory.create()

    /**
     * Resolved through Koin only when value is first read, which happens when the first error is
     * reported.
     */
    private val serviceLazy : Lazy<ApiErrorListener> = inject()

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try its next factory for return types that the RxJava2
        // factory does not handle.
        val wrapped = rxCallAdapterFactory.get(returnType, annotations, retrofit) as? CallAdapter<Any, *> ?: return null
        return ErrorHandlingCallAdapter(retrofit, wrapped)
    }

    private inner class ErrorHandlingCallAdapter<R>(
        private val retrofit: Retrofit,
        private val wrapped: CallAdapter<R, *>
    ) : CallAdapter<R, Any> {

        override fun responseType(): Type = wrapped.responseType()

        override fun adapt(call: Call<R>): Any {
            // Expects the wrapped adapter to produce a Single, and errors are mapped before
            // doOnError, so the listener receives the mapped exception.
            val upstream = wrapped.adapt(call) as Single<Any>
            return upstream.onErrorResumeNext { throwable: Throwable ->
                val req = call.request()
                // Null when the request carries no such header.
                val correlationId = req.headers["X-Correlation-ID"]
                val exception = buildException(correlationId, throwable)
                Single.error<Any>(exception)
            }.doOnError { throwable ->
                sendToErrorHandler(throwable as RetrofitException)
            }
        }

        private fun buildException(correlationId: String?, throwable: Throwable): RetrofitException {
            if (throwable is HttpException) {
                val httpException: HttpException = throwable
                val response: Response<*>? = httpException.response()
                val body: ErrorBody? = parseErrorBody(errorClass, response, retrofit)

                val statusCode: Int? = response?.code()

                // The parsed body is passed when present and the original HttpException otherwise,
                // and statusCode is null when there is no response.
                var exception = RetrofitException.httpError(httpException.message(), body ?: throwable, statusCode, correlationId)
                if (body != null) {
                    exception.setErrorDetails(body.errorDetails())
                }

                return exception
            }
            if (throwable is IOException) {
                return RetrofitException.networkError(throwable)
            }
            return RetrofitException.unexpectedError(throwable)
        }

        private fun sendToErrorHandler(e: RetrofitException) {
            serviceLazy.value.onApiError(e)
        }
    }

    private fun <R> parseErrorBody(
        type: Class<R>,
        response: Response<*>?,
        retrofit: Retrofit
    ): R? {
        val converter: Converter<ResponseBody, R> = retrofit.responseBodyConverter(type, arrayOfNulls<Annotation>(0))
        try {
            // A null response or a missing error body yields null, as does a conversion that
            // throws.
            val body: ResponseBody? = response?.errorBody()
            if (body != null) {
                return converter.convert(body)
            }
        } catch (ex: Exception) {
            // an unparseable error body is treated as absent
        }
        return null
    }
}
