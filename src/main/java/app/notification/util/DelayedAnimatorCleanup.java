/*
 * Replays an animator one second after each natural end, indefinitely, until the animator is
 * cancelled.
 */
package app.notification.util;

import android.animation.Animator;
import android.os.Handler;

public final class DelayedAnimatorCleanup implements Animator.AnimatorListener {
   private boolean canceled;

   @Override
   public final void onAnimationCancel(Animator animator) {
      // On Android, cancel() also calls onAnimationEnd afterwards, so this flag stops that end
      // from scheduling a replay.
      canceled = true;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      if (canceled) {
         return;
      }
      (new Handler()).postDelayed(animator::start, 1000L);
   }

   @Override
   public final void onAnimationRepeat(Animator animator) {
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      // The flag is cleared on every start, so a later manual start resumes the looping.
      canceled = false;
   }
}
