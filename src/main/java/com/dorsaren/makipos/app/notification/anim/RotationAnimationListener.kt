package com.dorsaren.makipos.app.notification.anim

import android.view.View
import android.view.animation.Animation

/**
 * Keeps the order alert's bell ringing: each swing starts again on the bell a second after the
 * last one ends, like the wave's animator.
 */
class RotationAnimationListener(private val view: View) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        view.postDelayed({ view.startAnimation(animation) }, 1000L)
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
