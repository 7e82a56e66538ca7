/*
 * Pairs a possibly null value with a SUCCESS, LOADING or ERROR status; the companion factories
 * build each state, and only error results carry a message and error code.
 */
package com.sollarix.core.livedata.api

/**
 * A generic class that holds a value with its loading status.
 */

data class Resource<T>(
    val status: Status,
    val data: T?,
    val message: String?,
    val errorCode: SollarixErrorCode?
) {
    companion object {
        private const val DEFAULT_ERROR_MESSAGE = "Unknown error."
        fun <T> success(data: T?): Resource<T> {
            return Resource(
                Status.SUCCESS,
                data,
                null,
                null
            )
        }

        /**
         * A null message is replaced by the default text, so errors built here never carry a null
         * message.
         */
        fun <T> error(message: String?, data: T?, errorCode: SollarixErrorCode): Resource<T> {
            return Resource(
                Status.ERROR,
                data,
                message ?: DEFAULT_ERROR_MESSAGE,
                errorCode
            )
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(
                Status.LOADING,
                data,
                null,
                null
            )
        }
    }
}
