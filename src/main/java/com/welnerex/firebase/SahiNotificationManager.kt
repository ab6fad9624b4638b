/*
 * Builds and posts push notifications from a message's data map, and keeps the device's messaging
 * token registered with the backend. init creates the two channels the builders post to: the
 * general channel named by a string resource, and "fullscreen_alerts". A "trade.signal" message
 * that has not yet reached its signalValidTill time becomes a full-screen alert that opens
 * NotificationLockScreenActivity and expires at that time. Any other message takes its title and
 * text from "nt"/"title" and "nm"/"message", then runs a callback chain (large icon, big picture,
 * post) that ends with a SplashActivity link. A successful token upload stores a timestamp in
 * SharedPreference, and checkAndRefreshToken compares that timestamp against a one-day limit.
 */
package com.welnerex.firebase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.welnerex.MainApplication
import com.welnerex.R
import com.welnerex.SplashActivity
import com.welnerex.api.AppService
import com.welnerex.core.Constants
import com.welnerex.core.SharedPreference
import com.welnerex.core.Utils
import com.welnerex.core.models.DeviceModel
import com.welnerex.di.NetworkHelper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.login.userinfo.repository.UserInfoRepository
import com.welnerex.features.notificationlockscreen.presentation.ui.NotificationLockScreenActivity
import com.welnerex.tracking.AppEventTracker

import dagger.hilt.android.qualifiers.ApplicationContext

import java.net.URL
import java.text.SimpleDateFormat
import java.time.ZonedDateTime
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * Injected with the application context, so the notifications and intents built here never depend
 * on an activity.
 */
class SahiNotificationManager @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    val deepLinkParser: DeepLinkParser,
    val appService: AppService,
    val userInfoRepository: UserInfoRepository,
    val sharedPreference: SharedPreference
) {
    /**
     * Lazy, so the compat manager is created on first use; notifyNotification posts through it.
     */
    private val notificationManager by lazy { NotificationManagerCompat.from(applicationContext) }
    private val TAG = "SahiNotificationManager"
    /**
     * Read from resources when the object is built; both the general channel and every non-signal
     * notification use this id.
     */
    private val channel_id =
        applicationContext.getString(R.string.default_notification_channel_id)

    /**
     * Creating a channel whose id already exists only updates its name and description; importance
     * and sound keep the values from the first creation.
     */
    fun init() {
        createNotificationChannel(
            applicationContext,
            channel_id,
            "General",
            "General Notification",
            NotificationManager.IMPORTANCE_MAX,
            true
        )
        createActionNotificationChannel()

    }
    /**
     * Creates the channel that the signal branch of createNotification posts to; its id must stay
     * equal to the "fullscreen_alerts" literals used there and in notifyNotification.
     */
    private fun createActionNotificationChannel() {
        try {
            val audioAttributes: AudioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()

            val channelId = "fullscreen_alerts"
            val name = "Trading calls alert (Very Important)"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                val importance = NotificationManager.IMPORTANCE_HIGH
                val notificationChannel: NotificationChannel = NotificationChannel(channelId, name, importance)
                notificationChannel.description = "High alert notification"
                notificationChannel.setShowBadge(true)
                notificationChannel.enableLights(true)
                notificationChannel.setBypassDnd(true)
                notificationChannel.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
                val notificationManagerCompat: NotificationManagerCompat =
                    NotificationManagerCompat.from(applicationContext)

                notificationChannel.setSound(
                    Uri.parse("android.resource://${applicationContext.packageName}/${R.raw.noti_sound}"),
                    audioAttributes
                )
                notificationManagerCompat.createNotificationChannel(notificationChannel)


            }
        } catch (e: Exception) {
            // Any failure is reported as non-fatal and swallowed, so init returns normally even
            // without this channel.
            AppEventTracker.trackNonFatalExceptions(e)
            e.printStackTrace()
        }

    }

    /**
     * Below API O there are no channels, so nothing happens; any exception from the system service
     * is reported and swallowed.
     */
    fun createNotificationChannel(
        context: Context,
        channelId: String?,
        channelName: CharSequence,
        channelDescription: String?,
        importance: Int,
        showBadge: Boolean
    ) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val notificationChannel =
                    NotificationChannel(channelId, channelName, importance)
                notificationChannel.description = channelDescription
                notificationChannel.setShowBadge(showBadge)
                notificationChannel.enableLights(true)
                notificationManager.createNotificationChannel(notificationChannel)
            }

        } catch (e: Exception) {
            AppEventTracker.trackNonFatalExceptions(e)
            e.printStackTrace()
        }

    }

    /**
     * Does nothing while no timestamp is stored; a timestamp is stored again only after a
     * successful upload in sendTokenToServer.
     */
    fun checkAndRefreshToken() {
        if (sharedPreference.deviceTokenRegisteredAt != null) {
            // Uses the same pattern and the default time zone that sendTokenToServer writes with.
            // A stored value in any other format makes parse throw, and nothing here catches it.
            val registrationDate =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(sharedPreference.deviceTokenRegisteredAt.toString())
            val diff = Date().time - registrationDate.time
            val seconds = diff / 1000
            val minutes = seconds / 60

            // The limit is 1440 minutes. A token stored 25 hours ago gives diff 90,000,000 ms,
            // then 90,000 s, then 1,500 min, so the check passes.
            if (minutes > 24 * 60) {
                // Cleared before the refresh, so until an upload succeeds this method will not
                // trigger another refresh.
                sharedPreference.deviceTokenRegisteredAt = null
                refreshFireBaseToken()
            }
        }
    }

    /**
     * The token arrives asynchronously. Only the success listener is attached, so a failed fetch
     * sends nothing and leaves no trace.
     */
    fun refreshFireBaseToken() {
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener {
                if (it != null){
                    sendTokenToServer(it)
                }
            }
    }

    /**
     * The call runs on GlobalScope, so it outlives any caller. safeApiCall returns a flow of
     * ResultWrapper values, and only Success changes state; network and generic errors leave the
     * stored timestamp as it was.
     */
    fun sendTokenToServer(token: String) {
        GlobalScope.launch {
            NetworkHelper.safeApiCall {
                appService.sendNotificationToken(
                    DeviceModel("ANDROID", token)
                )
            }.collectLatest { result ->
                when (result) {
                    is ResultWrapper.NetworkError -> {
                    }
                    is ResultWrapper.GenericError -> {
                    }
                    is ResultWrapper.Success -> {
                        // Written in the pattern that checkAndRefreshToken parses back.
                        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        val time = dateFormat.format(Date())
                        sharedPreference.deviceTokenRegisteredAt = time
                    }
                }
            }
        }
    }
    /**
     * The id is drawn from 1..1000 and posted with notify, so a repeat of an id still showing
     * replaces that notification. Tracking at the end runs for both branches, except when the
     * non-signal branch returns early for lack of a title.
     */
    fun createNotification(data: Map<String, Any>) {
        val notificationId = (1..1000).random()


        // A signal without signalValidTill, or on API below O, posts nothing but is still tracked.
        if(data.containsKey("notificationType") && data["notificationType"] == "trade.signal") {
            if (data.containsKey("signalValidTill")) {


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // signalValidTill must be a String that ZonedDateTime.parse accepts, an
                    // ISO-8601 date-time with an offset or zone. Otherwise the cast or the parse
                    // throws, and this method does not catch it. The result is the number of
                    // milliseconds until expiry.
                    val time = Date.from(
                        ZonedDateTime.parse(
                            data["signalValidTill"] as String
                        ).toInstant()
                    ).time - System.currentTimeMillis()
                    // A signal that has already expired gives zero or a negative value and is
                    // dropped without a notification.
                    if (time > 0L) {
                        val intent = Intent(
                            applicationContext,
                            NotificationLockScreenActivity::class.java
                        )
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        val bundle = Bundle()
                        val gson = Gson()
                        // The lock-screen activity receives the whole data map as JSON under
                        // "notificationModel", together with the posted id.
                        bundle.putString("notificationModel", gson.toJson(data))
                        bundle.putInt("notificationId", notificationId)
                        intent.putExtras(bundle)




                        // Opens the activity directly only when the overlay permission is granted;
                        // in every case the notification below is still posted with its
                        // full-screen intent.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (Settings.canDrawOverlays(applicationContext)) {
                                applicationContext.startActivity(intent)
                            }
                        }

                        val contentActivityIntent = Intent(
                            applicationContext,
                            NotificationLockScreenActivity::class.java
                        )


                        contentActivityIntent.putExtras(bundle)


                        // Both PendingIntents here use this notification's id as request code and
                        // the same activity. PendingIntent identity ignores extras, so they resolve
                        // to one PendingIntent per notification.
                        val contentPendingIntent = PendingIntent.getActivity(
                            applicationContext,
                            notificationId,
                            contentActivityIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )


                        val fullScreenIntent = Intent(
                            applicationContext,
                            NotificationLockScreenActivity::class.java
                        )


                        fullScreenIntent.putExtras(bundle)


                        val fullScreenPendingIntent = PendingIntent.getActivity(
                            applicationContext,
                            notificationId,
                            fullScreenIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )


                        // Must match the id created in createActionNotificationChannel; that
                        // channel supplies the sound, DND bypass and public lock-screen
                        // visibility.
                        val channelId = "fullscreen_alerts"
                        val noti = NotificationManagerCompat
                            .from(applicationContext)
                        // A missing title or message key is passed through toString on null, so
                        // the notification shows the text "null".
                        val notification = NotificationCompat.Builder(
                            applicationContext,
                            channelId
                        )
                            .setSmallIcon(R.drawable.ic_launcher_foreground)
                            .setColor(
                                ContextCompat.getColor(
                                    applicationContext,
                                    R.color.color_1554F0
                                )
                            )
                            .setContentTitle(data["title"].toString())
                            .setContentText(data["message"].toString())
                            .setAutoCancel(true)
                            .setContentIntent(contentPendingIntent)
                            .setFullScreenIntent(
                                fullScreenPendingIntent,
                                true
                            ) // Perform this action when notification is launched in fullscreen
                            .setPriority(NotificationCompat.PRIORITY_MAX)
                            .setCategory("call")
                            .addAction(
                                android.R.drawable.ic_media_ff,
                                "Open",
                                fullScreenPendingIntent
                            )
                            .setTimeoutAfter(time)
                            .build()

                        noti.notify(
                            notificationId,
                            notification
                        )
                        NotificationManagerCompat.from(
                            applicationContext
                        ).cancel("TAG", notificationId)
                    }

                }


            }

        } else {

            // Non-signal path: the builder stays on the general channel_id through to
            // notifyNotification.
            val builder = NotificationCompat.Builder(applicationContext, channel_id)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setDefaults(Notification.DEFAULT_ALL)
                .setColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.color_1554F0
                    )
                )
                .setSmallIcon(R.drawable.ic_launcher_foreground)
                .setChannelId(channel_id)


            // "nt" takes priority over "title". With neither key the method returns here, and
            // nothing is posted or tracked.
            if (data.containsKey("nt")) {
                builder.setContentTitle(data["nt"].toString())


            } else if (data.containsKey("title")) {
                builder.setContentTitle(data["title"].toString())
            } else {
                return
            }


            // Text is optional; with neither "nm" nor "message" the notification has a title only.
            if (data.containsKey("nm")) {
                builder.setContentText(data["nm"].toString())
            } else if (data.containsKey("message")) {
                builder.setContentText(data["message"].toString())
            }

            // Posting happens in callbacks after the image loads, so this method usually returns
            // before the notification is shown.
            handleDeepLink(data, builder)
        }

        // A failure in analytics must not affect posting, so it is only printed.
        try {
            trackNotification(data)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Sends an event only when the payload carries a notificationId; a missing notificationType is
     * sent as an empty string.
     */
    private fun trackNotification(data: Map<String, Any>) {
        if(data.get("notificationId") != null){
            Utils.trackEvent(
                "notification_delivered", "view", "", "notification", null, "notification", mapOf(
                    Pair("notification_id", data.get("notificationId") ?:""),
                    Pair("notification_type", data.get("notificationType") ?:""),
                ))
        }

    }

    /**
     * "wzrk_dl" is checked before Constants.DEEP_LINK; with neither key present, tapping opens
     * Constants.DEFAULT_URI.
     */
    private fun handleDeepLink(data: Map<String, Any>, builder: NotificationCompat.Builder) {
        var deepLink: Uri = Constants.DEFAULT_URI
        if (data.containsKey("wzrk_dl")) {
            deepLink = Uri.parse(data.get("wzrk_dl")?.toString())
        } else if (data.containsKey(Constants.DEEP_LINK)) {
            deepLink = Uri.parse(data.get(Constants.DEEP_LINK)?.toString())
        }

        // Each step calls the next one on image success, on image failure and when there is no
        // URL, so a broken image only leaves that picture off the notification.
        setLargeIconInNotification(data, builder) {
            setBigPictureInNotification(data, builder) {
                notifyNotification(deepLink, builder, data)
            }
        }
    }

    /**
     * Draws its own random id, separate from the one in createNotification, for both the post and
     * the full-screen request code.
     */
    internal fun notifyNotification(uri: Uri?, builder: NotificationCompat.Builder, data: Map<String, Any>) {
        val notificationId = (1..1000).random()

        // An explicit SplashActivity component carrying the deep link as data. The extras carry
        // the id and the tracking fields, and CLEAR_TOP reuses an existing SplashActivity in the
        // task.
        val intent = Intent(Intent.ACTION_VIEW, uri, applicationContext, SplashActivity::class.java)
        val bundle = Bundle()
        bundle.putInt(Constants.ID, notificationId)
        bundle.putString("notification_id", data.get("notificationId")?.toString())
        bundle.putString("notification_type", data.get("notificationType")?.toString())
        intent.putExtras(bundle)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The current time cut to an Int serves as the request code, so each post gets its own
            // PendingIntent rather than reusing one. Below API M no content intent is set, so
            // tapping opens nothing.
            builder.setContentIntent(
                PendingIntent.getActivity(
                    applicationContext,
                    System.currentTimeMillis().toInt(),
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            )
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            val fullScreenIntent = Intent(
                applicationContext,
                NotificationLockScreenActivity::class.java
            )

            // This full-screen intent carries only the id and tracking fields, not the
            // "notificationModel" JSON that the signal branch supplies.
            fullScreenIntent.putExtras(bundle)

            val fullPendingIntent = PendingIntent.getActivity(
                applicationContext,
                notificationId,
                fullScreenIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            builder.setFullScreenIntent(fullPendingIntent, true) // Perform this action when notification is launched in fullscreen
        }







        // The builder keeps channel_id from createNotification, so this block only registers the
        // fullscreen channel; it does not change where this notification posts.
        val channelId = "fullscreen_alerts"


            val audioAttributes: AudioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()


            // The channel is set up only on O and above. Posting happens on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                val name = "Trading calls alert (Very Important)"
                val importance = NotificationManager.IMPORTANCE_HIGH
                val channel = NotificationChannel(channelId, name, importance)
                channel.description = "High alert notification"
                channel.setShowBadge(true)
                channel.enableLights(true)
                channel.setBypassDnd(true)
                channel.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
                channel.setSound(
                    Uri.parse("android.resource://${applicationContext.packageName}/${R.raw.noti_sound}"),
                    audioAttributes
                )
                if(Build.VERSION.SDK_INT > Build.VERSION_CODES.O){

                    notificationManager.createNotificationChannel(channel)
                }

            }
            // Runs on the main thread, either from the Glide callback or from the coroutine in
            // setBigPictureInNotification, after both image steps have finished.
            notificationManager.notify(notificationId, builder.build())
    }

    /**
     * Constants.ICON_URL is preferred; "ico" is read when that value is missing or empty.
     */
    private fun setLargeIconInNotification(map: Map<String, Any>, builder: NotificationCompat.Builder, notify: () -> Unit) {

        var imgUrl = map.get(Constants.ICON_URL)?.toString()
        if (TextUtils.isEmpty(imgUrl)) {
            imgUrl = map.get("ico")?.toString()
        }

        if (imgUrl != null) {
            // Loads through the application instance, so the request is not tied to any activity's
            // lifecycle; the callbacks arrive on the main thread.
            Glide.with(MainApplication.getInstance())
                .asBitmap()
                .transition(
                    BitmapTransitionOptions
                        .withCrossFade(
                            DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
                        )
                )
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(imgUrl)
                .into(object : CustomTarget<Bitmap>() {
                    // notify runs from here once the icon bitmap arrives, or from onLoadFailed
                    // without an icon.
                    override fun onResourceReady(
                        resource: Bitmap, transition: Transition<in Bitmap>?
                    ) {
                        builder.setLargeIcon(resource)
                        notify.invoke()
                    }

                    // Calls nothing, because notify has already run by the time a loaded resource
                    // is cleared.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        notify.invoke()
                    }
                })
        } else {
            notify.invoke()
        }

    }

    /**
     * Sets the big-text style first; a successfully downloaded image replaces it with
     * BigPictureStyle, because the builder keeps only one style.
     */
    private fun setBigPictureInNotification(map: Map<String, Any>, builder: NotificationCompat.Builder, notify: () -> Unit) {
        var imgUrl = map.get(Constants.IMAGE_URL)?.toString()
        if (TextUtils.isEmpty(imgUrl)) {
            imgUrl = map.get("wzrk_bp")?.toString()
        }


        if (map.containsKey("nm")) {
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(map.get("nm").toString()))
        } else if (map.containsKey("message")) {
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(map.get("message").toString()))
        }

        if (imgUrl != null) {
            // The download runs on the default dispatcher. A malformed URL or a failed fetch
            // throws inside async and surfaces at await.
            val async = GlobalScope.async { Utils.toBitmap(URL(imgUrl)) }
            // Resumes on the main thread. On a failed download the notification is still posted,
            // with the big text in place of the picture.
            GlobalScope.launch(Dispatchers.Main) {
                val bitmap = try {
                    async.await()
                } catch (e: Exception) {
                    notify.invoke()
                    return@launch
                }
                // If setting the picture style or posting throws, notify is called once more in
                // the catch.
                try {
                    builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
                    notify.invoke()
                } catch (e: Exception) {
                    notify.invoke()
                }
            }
        } else {
            notify.invoke()
        }
    }

}
