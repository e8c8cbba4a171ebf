/*
 * Builds the notification shown while weather data is updating. createUpdateNotification registers
 * its own low-importance channel via createChannel and returns an unposted builder with only an
 * icon and a title.
 */
package weather.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.dormeno.weather.R

object WeatherUpdateNotifier {
    private const val CHANNEL_ID = "weather_update_notification"
    fun createChannel(context: Context) {
        // Below API 26 nothing is registered, and the builder's PRIORITY_LOW stands in for the
        // channel importance.
        if (Build.VERSION.SDK_INT >= 26) {
            val name: CharSequence = context.getString(R.string.weather_update_noti)
            val description = context.getString(R.string.weather_update_noti_desc)
            val importance: Int = NotificationManager.IMPORTANCE_LOW
            val mChannel = NotificationChannel(CHANNEL_ID, name, importance)
            mChannel.description = description
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
        }
    }
    fun createUpdateNotification(context: Context): NotificationCompat.Builder {
        createChannel(context)
        // No content intent is set, so tapping this notification opens nothing.
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_weather)
            .setContentTitle(context.getString(R.string.updating_weather))
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setDefaults(NotificationCompat.DEFAULT_LIGHTS)
    }
}
