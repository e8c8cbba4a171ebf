package util

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import androidx.core.os.CancellationSignal
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.Executor
import kotlin.coroutines.resume

/**
 * One location fix from the platform location service: GPS for up to [timeoutMillis], then the
 * network provider for up to [fallbackTimeoutMillis]. The caller holds the location permission.
 */
class LocationFinder(context: Context, private val timeoutMillis: Long, private val fallbackTimeoutMillis: Long) {
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private var cancellation: CancellationSignal? = null

    /** The fix, or null when neither provider gives one in time. */
    suspend fun find(): Location? =
        request(LocationManager.GPS_PROVIDER, timeoutMillis)
            ?: request(LocationManager.NETWORK_PROVIDER, fallbackTimeoutMillis)

    /** Cancels a request still waiting for its fix. */
    fun stop() {
        cancellation?.cancel()
        cancellation = null
    }

    @SuppressLint("MissingPermission")
    private suspend fun request(provider: String, timeout: Long): Location? {
        if (!LocationManagerCompat.hasProvider(locationManager, provider)) return null
        return withTimeoutOrNull(timeout) {
            suspendCancellableCoroutine { continuation ->
                val signal = CancellationSignal()
                cancellation = signal
                continuation.invokeOnCancellation { signal.cancel() }
                try {
                    LocationManagerCompat.getCurrentLocation(locationManager, provider, signal, Executor { it.run() }) { location ->
                        if (continuation.isActive) continuation.resume(location)
                    }
                } catch (e: RuntimeException) {
                    // The timeout may cancel the signal before the request is made, which then throws.
                    if (!signal.isCanceled) throw e
                }
            }
        }
    }
}
