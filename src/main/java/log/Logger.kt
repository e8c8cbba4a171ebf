package log

import timber.log.Timber

/**
 * The app's one logger, over Timber. The code also names it logging.Logger, app.log.Logger and
 * sh.Logger; those callers use this object.
 */
object Logger {
    @JvmField
    val instance = this

    val tree: Logger
        get() = this

    fun log(message: String) = Timber.d(message)

    fun debug(message: String) = Timber.d(message)

    fun info(message: String) = Timber.i(message)

    fun error(t: Throwable) = Timber.e(t)

    fun logError(t: Throwable) = Timber.e(t)
}
