/*
 * Shows a full-screen alert for an incoming order. It wakes the device and shows over the lock
 * screen, plays the default ringtone, and cancels the order notification. It also rocks the bell
 * icon, runs a wave animation and loads the company logo. The alert ends through openOrderDetail
 * or stopAlert, which stop the ringtone and finish the activity. onDestroy stops the sound and
 * animations and clears the lock screen settings. Both fields marked lateinit are set in onCreate
 * and read again in onDestroy.
 */
package com.dorsaren.makipos.app.notification

import android.animation.ObjectAnimator
import android.app.KeyguardManager
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.dorsaren.makipos.R
import com.dorsaren.makipos.app.notification.anim.RotationAnimationListener
import app.notification.util.CompanyLogoViewModel
import app.notification.util.DelayedAnimatorCleanup
import app.notification.util.NotificationHelper
import app.notification.util.WobbleInterpolator
import com.dorsaren.makipos.app.ui.activity.OrderDetailsActivity

open class OrderNotificationActivity : AppCompatActivity(
    R.layout.activity_notification_order,
) {
    private lateinit var waveView: WaveAnimatedView
    private lateinit var ringView: View
    /**
     * Nullable because RingtoneManager.getRingtone returns null when the ringtone cannot be
     * resolved; every use checks for null first.
     */
    private var ringtone: Ringtone? = null
    private var orderIdentifier: String? = null
    private var viewModel: CompanyLogoViewModel? = null

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // O_MR1 and later use the activity's lock screen flags, while older versions use window flags.
        // onDestroy undoes each branch with the matching call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            window?.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON,
            )
        }

        // Keyguard dismissal is requested only on O and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val keyguardManager = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
            NotificationHelper.dismissKeyguard(
                keyguardManager,
                this,
            )
        }
        // A missing extra leaves the identifier null, and it is passed to
        // OrderDetailsActivity.start unchanged.
        orderIdentifier = intent.getStringExtra(
            "order_identifier",
        )

        ringtone = RingtoneManager.getRingtone(
            this,
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE),
        )

        if (ringtone != null) {
            ringtone!!.play()
        }

        // Esto cierra la notificación activa (ID = 2513)
        val notificationCompat = NotificationManagerCompat.from(this)
        notificationCompat.cancel(
            2513,
        )
        ringView = findViewById(R.id.bell)
        // The bell turns from 0 to -20 degrees around a pivot at 50% of its width and 30% of its
        // height. It runs for 500 ms with the shared WobbleInterpolator.
        val anim: Animation = RotateAnimation(
            0f,
            -20f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.3f,
        )
        anim.interpolator = interpolator
        anim.duration = 500
        anim.setAnimationListener(RotationAnimationListener(ringView))
        ringView.startAnimation(anim)

        waveView = findViewById(R.id.waveView)
        // ObjectAnimator drives the "time" property through a setTime(Float) setter on
        // WaveAnimatedView. It goes from 0 to 1.6 over 1000 ms, easing in and out.
        waveView.animator = ObjectAnimator.ofFloat(waveView, "time", 0f, 1.6f)
        waveView.animator!!.duration = 1000
        waveView.animator!!.interpolator = AccelerateDecelerateInterpolator()
        waveView.animator!!.addListener(DelayedAnimatorCleanup())
        waveView.animator!!.start()
        // Must run before the observe below, since viewModel is dereferenced with !! there.
        setupViewModel()

        // Observa el logo de la empresa
        viewModel!!.logo.observe(this) {
            if (it != null) {
                // The logo is the company's white-logo URL (as DashboardActivity loads it).
                Glide.with(this).load(it).into(findViewById<ImageView>(R.id.ivLogo))
            }
        }
    }

    private fun setupViewModel() {
        // Creates the view model only once, so repeated calls reuse the same instance.
        if (viewModel == null) {
            val factory = defaultViewModelProviderFactory
            viewModel = ViewModelProvider(this, factory)[CompanyLogoViewModel::class.java]
        }
    }

    final override fun onDestroy() {
        super.onDestroy()

        // Stops the sound only if it is still playing; openOrderDetail and stopAlert may have
        // stopped it already.
        if (ringtone != null && ringtone!!.isPlaying) ringtone!!.stop()

        ringView.clearAnimation()

        val animator = waveView.animator

        if (animator != null) animator.cancel()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(false)
            setTurnScreenOn(false)
        } else {
            window?.clearFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON,
            )
        }
    }

    /**
     * The ringtone stops before the activity finishes and the order details open for the stored
     * identifier.
     */
    open fun openOrderDetail(v: View?) {
        if (ringtone != null && ringtone!!.isPlaying) ringtone!!.stop()
        finish()
        OrderDetailsActivity.start(this, orderIdentifier)
    }

    open fun stopAlert(v: View?) {
        if (ringtone != null && ringtone!!.isPlaying) ringtone!!.stop()
        finish()
    }

    companion object
    {
        // One interpolator instance is shared by every instance of this activity.
        val interpolator = WobbleInterpolator()
        // @JvmField exposes the array to Java as a plain static field, with no getter.
        @JvmField
        val channelIds = arrayOf("channelId")

    }
}
