/*
 * Builds and posts app notifications on one default channel, all tagged with one shared group key.
 * When more than one notification of that group is active, posts an inbox-style summary that lists
 * their texts under a fixed ID. Creating an instance is enough to set up the channel on Oreo and
 * later. Callers build with createNotification, post with notify2, then call showGroupSummary to
 * collapse the group.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import com.welravia.savills.R
import androidx.core.app.NotificationCompat

class NotificationHelper(context: Context) : ContextWrapper(context) {

    companion object {
        /**
         * Passed as the importance argument of the default channel.
         */
        const val NOTIFICATION_PRIORITY = 3
        const val NOTIFICATION_GROUP = "com.welravia.mainapp.GENERIC"
        private const val DEFAULT_CHANNEL_ID = "default"
        /**
         * A fixed ID makes each new summary replace the previous one instead of adding another.
         */
        private const val GROUP_SUMMARY_ID = 100
    }

    /**
     * Resolved on first use, which on Oreo and later is the channel creation in init.
     */
    private val notificationManager: NotificationManager by lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Channels must exist before posting on Oreo and later, so the channel is created as soon as
     * the helper is built.
     */
    init {
        if (SdkVersion.isAtLeastOreo()) {
            createChannel()
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannel() {
        val defaultChannel = NotificationChannel(
            DEFAULT_CHANNEL_ID,
            getString(R.string.push_notifications_title),
            NOTIFICATION_PRIORITY
        )
        defaultChannel.lightColor = getColor(R.color.accent_color)
        notificationManager.createNotificationChannel(defaultChannel)
    }

    // Small notification icon
    @DrawableRes
    private fun getSmallIcon(): Int {
        return R.drawable.ic_notification
    }

    fun cancelAll2() {
        notificationManager.cancelAll()
    }

    /**
     * bigText defaults to body, so the expanded view shows the same text unless the caller
     * overrides it.
     */
    fun createNotification(
        title: String? = null,
        body: String? = null,
        bigText: String? = body
    ): NotificationCompat.Builder {
        // setDefaults(-1) is Notification.DEFAULT_ALL, which enables the default sound, vibration
        // and lights.
        val builder =
            NotificationCompat.Builder(applicationContext, DEFAULT_CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(NotificationCompat.BigTextStyle().bigText(bigText))
                .setGroup(NOTIFICATION_GROUP)
                .setSmallIcon(getSmallIcon())
                .setDefaults(-1)
                .setAutoCancel(true)

        if (SdkVersion.isAtLeastOreo()) {
            builder.setColor(getColor(R.color.accent_color))
        }

        return builder
    }

    /**
     * Adds the text of each active non-summary notification in the group as an inbox line and puts
     * their count in the content text. For example, three grouped messages give three lines and a
     * text formatted with 3.
     */
    private fun createGroupSummary(group: String?, channelId: String):
            NotificationCompat.Builder {
        val inboxStyle = NotificationCompat.InboxStyle()
        val notifications = notificationManager.activeNotifications
        val summaryNotifications = notifications
            .filter {
                // Skips notifications flagged as summaries, so the summary never lists itself.
                it.notification.group == group && (it.notification.flags and Notification.FLAG_GROUP_SUMMARY) == 0
            }

        for (item in summaryNotifications) {
            inboxStyle.addLine(item.notification.extras.getCharSequence(Notification.EXTRA_TEXT))
        }

        val builder: NotificationCompat.Builder =
            NotificationCompat.Builder(this, channelId)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(
                    getString(
                        R.string.push_notifications_group_text,
                        summaryNotifications.size
                    )
                )
                .setStyle(inboxStyle)
                .setSmallIcon(getSmallIcon())
                .setAutoCancel(true)
                .setGroup(group)
                .setGroupSummary(true)

        if (SdkVersion.isAtLeastOreo()) {
            builder.setColor(getColor(R.color.accent_color))
        }

        return builder
    }

    /**
     * Posting with an ID already in use replaces that notification.
     */
    fun notify2(id: Int, builder: NotificationCompat.Builder) {
        notificationManager.notify(id, builder.build())
    }

    fun showGroupSummary(intent: PendingIntent) {
        val notifications = notificationManager.activeNotifications
        val actualMessages = notifications.filter {
            it.notification.group == NOTIFICATION_GROUP
        }

        // With zero or one matching notification no summary is posted. For example, two active
        // group messages give a size of 2, so a summary listing both is posted.
        if (actualMessages.size <= 1) return

        // Tapping the summary fires the caller's PendingIntent.
        createGroupSummary(NOTIFICATION_GROUP, DEFAULT_CHANNEL_ID)
            .setContentIntent(intent)
            .apply {
                notify2(GROUP_SUMMARY_ID, this)
            }
    }
}
