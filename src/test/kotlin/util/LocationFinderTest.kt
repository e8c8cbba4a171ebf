/*
 * Tests how LocationFinder falls back from a GPS fix to a network fix, using Robolectric's
 * location manager shadow. Both providers are enabled, but only a network fix is ever simulated,
 * and the finder is built with 100L and 100L. The first find() has no fix from either provider and
 * must return null, and the second must return the network fix.
 */
package util

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationFinderTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val locationManager = context.getSystemService(LocationManager::class.java)

    /**
     * Builds a fix stamped with the current wall-clock and elapsed times; only the provider and
     * the latitude change between calls.
     */
    private fun fix(provider: String, latitude: Double) = Location(provider).apply {
        this.latitude = latitude
        longitude = 129.07
        accuracy = 10f
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }

    @Test
    fun fallsBackToTheNetworkFixWhenGpsGivesNoneInTimeAndToNullWithoutEither() = runBlocking {
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        val finder = LocationFinder(context, 100L, 100L)
        assertNull(finder.find())

        shadowOf(locationManager).simulateLocation(fix(LocationManager.NETWORK_PROVIDER, 35.18))
        assertEquals(35.18, finder.find()!!.latitude, 0.0)
        // Called once after both finds, so a single finder serves repeated find() calls.
        finder.stop()
    }
}
