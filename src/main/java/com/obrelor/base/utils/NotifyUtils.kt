package com.obrelor.base.utils

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.elvishew.xlog.XLog
import com.obrelor.base.base.BaseApplication
import java.util.UUID

/**
 * Written from its callers (BaseApplication, FullscreenActivity, TendaMainActivity, the message
 * screens): the push set-up and the app's notification permission.
 * The push SDK (Aliyun) is not in the code base, so registering here is a stand-in: the push
 * device id is made once on this phone, kept as the push token, and handed to the InitListener
 * (the callers upload it to the cloud), asynchronously as the SDK's register callback was.
 */
object NotifyUtils {
    const val CHANNEL_ID = "push_channel"

    private var mInitListener: InitListener? = null

    interface InitListener {
        fun success(deviceId: String)
    }

    @JvmStatic
    fun setInitListener(listener: InitListener?) {
        mInitListener = listener
    }

    /**
     * At app start: makes the notification channel, and registers push again if the user already
     * agreed to the privacy policy (before that, FullscreenActivity does it after the agreement).
     */
    @JvmStatic
    fun prepareInitAliPush() {
        val context = BaseApplication.get()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.packageName, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        if (SPUtil.get().getPrivacyAgree()) initAliPush()
    }

    @JvmStatic
    fun initAliPush() {
        var deviceId = SPUtil.get().getPushToken()
        if (deviceId.isNullOrEmpty()) {
            deviceId = UUID.randomUUID().toString().replace("-", "")
            SPUtil.get().savePushToken(deviceId)
        }
        SPUtil.get().saveInitPushSDK()
        XLog.d("push register success, deviceId: $deviceId")
        Handler(Looper.getMainLooper()).post { mInitListener?.success(deviceId) }
    }

    @JvmStatic
    fun checkUpNotifyPermission(context: Context): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * Opens the system page of this app's notification settings.
     */
    @JvmStatic
    fun toNotify(activity: Activity) {
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        } else {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", activity.packageName, null)
        }
        activity.startActivity(intent)
    }
}
