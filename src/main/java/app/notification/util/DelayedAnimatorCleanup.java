package app.notification.util;

import android.animation.Animator;
import android.os.Handler;

import com.google.android.material.datepicker.g_2;

public final class DelayedAnimatorCleanup implements Animator.AnimatorListener {
   @Override
   public final void onAnimationCancel(Animator animator) {
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      (new Handler()).postDelayed(new g_2(animator, 6), 1000L);
   }

   @Override
   public final void onAnimationRepeat(Animator animator) {
   }

   @Override
   public final void onAnimationStart(Animator animator) {
   }
}
