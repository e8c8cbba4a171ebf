package app.weather.util

import android.app.Activity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** The system bars' sizes for screens laid out under them. */
object WindowInsetsHelper {
    /** The status bar's height in pixels when [statusBar] is true (0 before the window has insets), else 0. */
    fun getTopInset(activity: Activity, statusBar: Boolean): Int {
        if (!statusBar) return 0
        val insets = ViewCompat.getRootWindowInsets(activity.window.decorView) ?: return 0
        return insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
    }
}
