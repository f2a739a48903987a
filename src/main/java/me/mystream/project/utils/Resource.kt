package me.mystream.project.utils

/**
 * The outcome of a call: its value, or the failure it threw.
 */
sealed class Resource<out T> {
    data class Success<out T>(val value: T) : Resource<T>()
    data class Failure(val throwable: Throwable) : Resource<Nothing>()
}

/**
 * Runs the call and gives its result, or null after logging what it threw.
 */
fun <T> normalSafeApiCall(apiCall: () -> T): T? {
    return try {
        apiCall()
    } catch (e: Exception) {
        Log.logError(e)
        null
    }
}

suspend fun <T> safeApiCall(apiCall: suspend () -> T): Resource<T> {
    return try {
        Resource.Success(apiCall())
    } catch (e: Exception) {
        Log.logError(e)
        Resource.Failure(e)
    }
}
