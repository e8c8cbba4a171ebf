/*
 * Reads night mode from the context's configuration and opens links in another app.
 */
package app.weather.util

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri

/** Night-mode check and opening a web page in the browser. */
object ThemeUtil {
    /**
     * Masks uiMode down to its night bits; both "not night" and "undefined" read as false.
     */
    fun isDarkTheme(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    fun isDarkMode(context: Context) = isDarkTheme(context)

    fun openUrl(context: Context, url: String) {
        // NEW_TASK lets a non-activity context start it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
