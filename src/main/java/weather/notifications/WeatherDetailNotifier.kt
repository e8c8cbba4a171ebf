/*
 * Builds weather detail notifications that open IntroActivity when tapped. createNotification
 * registers the channel through createChannel, then returns an unposted NotificationCompat.Builder
 * that the caller must build and post itself.
 */
package weather.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.dormeno.weather.R
import com.dormeno.weather.ui.intro.IntroActivity

object WeatherDetailNotifier {
    private const val CHANGE_NOTI_CHANNEL_ID = "wf_weather_show_notification"
    fun createChannel(context: Context) {
        // Channels only exist from API 26; on older devices no channel is registered and the
        // builder's PRIORITY_LOW sets how the notification is shown.
        if (Build.VERSION.SDK_INT >= 26) {
            val name: CharSequence = context.getString(R.string.weather_info_noti)
            val description = context.getString(R.string.weather_info_noti_desc)
            val importance: Int = NotificationManager.IMPORTANCE_LOW
            val mChannel = NotificationChannel(CHANGE_NOTI_CHANNEL_ID, name, importance)
            mChannel.description = description
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Registering an ID that already exists does not create a second channel, so this can
            // run before every notification.
            notificationManager.createNotificationChannel(mChannel)
        }
    }
    fun createNotification(context: Context, title: String, text: String, subText: String, icon: Int): NotificationCompat.Builder {
        createChannel(context)
        val intent = Intent(context, IntroActivity::class.java)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.action = Intent.ACTION_MAIN
        // The text is set twice: the content text is shown on one line when collapsed, and the big
        // text style shows it in full when expanded.
        return NotificationCompat.Builder(context, CHANGE_NOTI_CHANNEL_ID).setSmallIcon(icon)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setContentTitle(title)
            .setContentText(text)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setDefaults(NotificationCompat.DEFAULT_LIGHTS)
            .setSubText(subText)
    }
}
