/*
 * Work posted for a snackbar, picked by type code. Type 0 lifts the bar above the gesture
 * navigation inset by growing its bottom margin, and type 1 reports the bar hidden. Other types
 * show the view and start its entry animation: a fade plus a scale when the view's animation mode
 * is 1, otherwise a slide up from below. The entry animators attach SnackbarAnimatorUpdater and
 * SnackbarAnimatorListener instances that move the view and report the bar shown when done.
 */
package ui.snackbar;

import internal.WindowUtils;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class SnackbarRunnable implements Runnable {
    public final int type;
    public final SnackbarBar bar;

    public SnackbarRunnable(SnackbarBar snackbarBar, int type) {
        this.type = type;
        this.bar = snackbarBar;
    }

    @Override
    public final void run() {
        SnackbarBar bar = this.bar;
        switch (this.type) {
            case 0:
                // Keeps the bar above the gesture navigation area.
                if (bar.view != null) {
                    Context context = bar.context;
                    if (context != null) {
                        int screenHeight = WindowUtils.getCurrentWindowBounds(context).height();
                        int[] location = new int[2];
                        View view = bar.view;
                        view.getLocationInWindow(location);
                        int top = location[1];
                        // currentInset is the gap between the view's bottom and the window's
                        // bottom, with the translation added back so a slide in progress does not
                        // count. For example, window height 2000, top 1800, view height 150 and
                        // translation 0 give 50.
                        int currentInset = screenHeight - (view.getHeight() + top) + (int) bar.view.getTranslationY();
                        int maxInset = bar.maxGestureInset;
                        // When the gap already covers maxGestureInset, only the applied value is
                        // recorded and the margin is left alone.
                        if (currentInset >= maxInset) {
                            bar.appliedGestureInset = maxInset;
                        } else {
                            ViewGroup.LayoutParams layoutParams = bar.view.getLayoutParams();
                            // Margins can be changed only through MarginLayoutParams, so other
                            // params get a warning and no change.
                            if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
                                Log.w(SnackbarBar.TAG,
                                        "Unable to apply gesture inset because layout params are not MarginLayoutParams");
                            } else {
                                int applied = bar.appliedGestureInset = bar.maxGestureInset;
                                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                                // Adds the shortfall to the margin: with maxGestureInset 80 and
                                // currentInset 50, the bottom margin grows by 30.
                                params.bottomMargin = applied - currentInset + params.bottomMargin;
                                bar.view.requestLayout();
                            }
                        }
                    }
                }
                return;
            case 1:
                bar.onViewHidden();
                return;
            default:
                {
                    View view = bar.view;
                    if (view != null) {
                        ViewParent parent = view.getParent();
                        SnackbarView snackbarView = bar.view;
                        if (parent != null) {
                            // VISIBLE (0) is set only while the view is attached, but the
                            // animation starts either way.
                            snackbarView.setVisibility(0);
                        }
                        if (snackbarView.getAnimationMode() == 1) {
                            ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
                            alphaAnimator.setInterpolator(bar.fadeInterpolator);
                            alphaAnimator.addUpdateListener(new SnackbarAnimatorUpdater(bar, 0, (byte) 0));
                            // Scale starts at 0.8 while alpha goes from 0 to 1, and both run
                            // together over inDuration in one AnimatorSet.
                            ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8F, 1.0F);
                            scaleAnimator.setInterpolator(bar.scaleInterpolator);
                            scaleAnimator.addUpdateListener(new SnackbarAnimatorUpdater(bar, 1, (byte) 0));
                            AnimatorSet set = new AnimatorSet();
                            set.playTogether(alphaAnimator, scaleAnimator);
                            set.setDuration(bar.inDuration);
                            // Type 3 reports the bar shown at the end and adds nothing at the
                            // start.
                            set.addListener(new SnackbarAnimatorListener(bar, 3));
                            set.start();
                        } else {
                            int height = snackbarView.getHeight();
                            ViewGroup.LayoutParams layoutParams = snackbarView.getLayoutParams();
                            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                                // The bottom margin is added so the view starts fully below its
                                // resting place, margin gap included.
                                height += ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
                            }
                            snackbarView.setTranslationY(height);
                            ValueAnimator animator = new ValueAnimator();
                            // Translation runs from that offset back to 0, the resting position.
                            animator.setIntValues(height, 0);
                            animator.setInterpolator(bar.slideInterpolator);
                            animator.setDuration(bar.totalDuration);
                            // Type 1 fades the content in during the end of this slide and reports
                            // the bar shown.
                            animator.addListener(new SnackbarAnimatorListener(bar, 1));
                            animator.addUpdateListener(new SnackbarAnimatorUpdater(bar, height));
                            animator.start();
                        }
                    }
                    return;
                }
        }
    }
}
