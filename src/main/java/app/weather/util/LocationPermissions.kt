/*
 * Builds the lists of location permissions the app requests and checks whether they are granted.
 * foregroundPermissions and backgroundPermissions are the only sources of names: every check and
 * alias below is built from them, and requiredPermissions joins both with the foreground pair
 * first.
 */
package app.weather.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * The location permissions the app asks for: foreground (fine and coarse) first, then background
 * (API 29+). The screens call the same two checks under several names.
 */
object LocationPermissions {
    @JvmField
    val instance = this

    fun foregroundPermissions(): List<String> =
        listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * Below API 29 background location has no separate permission, so the list is empty there.
     */
    fun backgroundPermissions(): List<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION) else emptyList()

    /** What the background update needs to look the location up on its own. */
    fun requiredPermissions(): List<String> = foregroundPermissions() + backgroundPermissions()

    /**
     * True only if every listed permission is granted; an empty list gives true, so
     * isBackgroundGranted is true on devices below API 29.
     */
    fun hasPermissions(context: Context, permissions: List<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /**
     * True if any one permission needs a rationale; an empty list gives false.
     */
    fun shouldShowRationale(activity: Activity, permissions: List<String>): Boolean =
        permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }

    fun isForegroundGranted(context: Context): Boolean = hasPermissions(context, foregroundPermissions())

    fun isBackgroundGranted(context: Context): Boolean = hasPermissions(context, backgroundPermissions())

    fun hasLocationPermission(context: Context) = isForegroundGranted(context)

    fun hasForegroundPermission(context: Context) = isForegroundGranted(context)

    fun hasBackgroundLocationPermission(context: Context) = isBackgroundGranted(context)

    fun hasBackgroundPermission(context: Context) = isBackgroundGranted(context)

    fun getLocationPermissions() = foregroundPermissions()

    fun getForegroundPermissions() = foregroundPermissions()

    fun getPermissions() = foregroundPermissions()

    fun getBackgroundLocationPermissions() = backgroundPermissions()

    fun getBackgroundPermissions() = backgroundPermissions()
}
