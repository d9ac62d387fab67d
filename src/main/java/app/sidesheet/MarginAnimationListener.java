/*
 * Moves a side sheet's start margin along an animation. On each frame, startValue, the animated
 * fraction and 0 go to Interpolation.lerp, the behavior's helper r writes the result into params,
 * and the view is laid out again.
 */
package app.sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;

import animation.Interpolation;

import app.navigation.args.AppHelpers;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class MarginAnimationListener implements ValueAnimator.AnimatorUpdateListener {

  public final MarginLayoutParams params;
  public final int startValue;
  public final View view;
  public final SideSheetBehavior behavior;

  public MarginAnimationListener(
      SideSheetBehavior behavior, MarginLayoutParams params, int startValue, View view) {
    this.behavior = behavior;
    this.params = params;
    this.startValue = startValue;
    this.view = view;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    AppHelpers helpers = this.behavior.r;
    helpers.setMarginStart(
        this.params,
        Interpolation.lerp(this.startValue, valueAnimator.getAnimatedFraction(), 0)
    );
    // Editing layout params in place does not trigger a layout by itself, so the new margin shows
    // only after this request.
    this.view.requestLayout();
  }
}
