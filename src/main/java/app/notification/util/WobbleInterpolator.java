/*
 * Maps animation progress to a decaying sine wobble around zero.
 */
package app.notification.util;

import android.view.animation.Interpolator;

import com.dorsaren.makipos.app.notification.OrderNotificationActivity;

public final class WobbleInterpolator implements Interpolator {
   @Override
   public final float getInterpolation(float input) {
      WobbleInterpolator interpolator = OrderNotificationActivity.Companion.getInterpolator();
      // Damped oscillation
      double sine = -Math.sin(8.0F * input * Math.PI);
      // This gives four full cycles over 0 to 1, with amplitude 1.2 times pi to the power -2x.
      // Input 0.0625 gives -1.2 × 0.867 ≈ -1.04, and input 1 returns about 0.
      return (float)(Math.pow(Math.PI, -(input * 2.0F)) * sine * 1.2);
   }
}
