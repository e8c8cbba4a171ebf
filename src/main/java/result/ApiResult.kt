package result

/**
 * The outcome of one network call: the answer, or the exception that ended the call.
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()

    data class Failure(val e: Exception) : ApiResult<Nothing>()
}
