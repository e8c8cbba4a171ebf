/*
 * Builds weather notifications whose body is a caller-supplied RemoteViews layout inside the
 * system notification frame. createCustomNotification ensures the channel exists via createChannel
 * and returns an unposted NotificationCompat.Builder; its tap intent has the same target, action
 * and category as the detail notifier's, so with request code 0 both resolve to one PendingIntent.
 */
package weather.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.dormeno.weather.R
import com.dormeno.weather.ui.intro.IntroActivity

object WeatherShowNotifier {
    /**
     * This ID differs from the detail notifier's, so the two channels can be muted separately even
     * though both use the same name and description strings.
     */
    private const val CHANNEL_ID = "weather_show_notification"
    fun createChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= 26) {
            val name: CharSequence = context.getString(R.string.weather_info_noti)
            val description = context.getString(R.string.weather_info_noti_desc)
            val importance: Int = NotificationManager.IMPORTANCE_LOW
            val mChannel = NotificationChannel(CHANNEL_ID, name, importance)
            mChannel.description = description
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
        }
    }
    fun createCustomNotification(context: Context, weatherView: RemoteViews,
                                         subText: String, icon: Int): NotificationCompat.Builder {
        createChannel(context)
        val intent = Intent(context, IntroActivity::class.java)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.action = Intent.ACTION_MAIN
        // DecoratedCustomViewStyle wraps weatherView with the standard header, icon and subText,
        // so the layout only has to draw the weather content.
        val mBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(icon)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomContentView(weatherView)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setDefaults(NotificationCompat.DEFAULT_LIGHTS)
            .setSubText(subText)
        // The green accent is set only below API 24; from 24 on the builder leaves the color
        // unset.
        if (Build.VERSION.SDK_INT < 24) {
            mBuilder.setColor(ContextCompat.getColor(context, R.color.colorGreen500))
        }
        return mBuilder
    }
}
