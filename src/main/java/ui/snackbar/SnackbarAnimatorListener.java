/*
 * Animator listener for a snackbar whose behaviour is picked by a type code. When an animation
 * ends, types 0 and 2 report the bar hidden and all other types report it shown. When one starts,
 * type 1 fades the message and any visible action in during the tail of the slide, type 2 fades
 * them out, and other types add nothing. Both constructors store only the bar and the type.
 */
package ui.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarAnimatorListener extends AnimatorListenerAdapter {
    public final int type;
    public final SnackbarBar bar;

    public SnackbarAnimatorListener(SnackbarBar snackbarBar, int type) {
        this.type = type;
        this.bar = snackbarBar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.type) {
            case 0:
                this.bar.onViewHidden();
                return;
            case 1:
                this.bar.onViewShown();
                return;
            case 2:
                this.bar.onViewHidden();
                return;
            default:
                this.bar.onViewShown();
                return;
        }
    }

    @Override
    public void onAnimationStart(final Animator animator) {
        switch (this.type) {
            case 1:
                {
                    // Fades the message and action in at the end of the slide.
                    SnackbarContentLayout snackbarContentLayout = this.bar.content;
                    int totalDuration = this.bar.totalDuration;
                    int fadeDuration = this.bar.inDuration;
                    // Alpha is reset to 0 first so the fade always starts from invisible, even if
                    // an earlier animation left it shown.
                    snackbarContentLayout.messageView.setAlpha(0.0f);
                    long duration = fadeDuration;
                    TimeInterpolator interpolator = snackbarContentLayout.contentInterpolator;
                    // The delay makes the fade finish with the slide. For example, totalDuration
                    // 250 and inDuration 180 give a 70 ms delay, so the fade runs from 70 to 250
                    // ms.
                    long delay = totalDuration - fadeDuration;
                    ViewPropertyAnimator startDelay = snackbarContentLayout.messageView.animate().alpha(1.0f).setDuration(duration).setInterpolator(interpolator).setStartDelay(delay);
                    startDelay.start();
                    // The action is animated only when it is VISIBLE (0); a hidden action keeps
                    // its alpha.
                    if (snackbarContentLayout.actionView.getVisibility() == 0) {
                        snackbarContentLayout.actionView.setAlpha(0.0f);
                        snackbarContentLayout.actionView.animate().alpha(1.0f).setDuration(duration).setInterpolator(interpolator).setStartDelay(delay).start();
                    }
                    return;
                }
            case 2:
                {
                    SnackbarContentLayout snackbarContentLayout2 = this.bar.content;
                    // Starts from full opacity and fades out at once, with no delay, over
                    // outDuration.
                    snackbarContentLayout2.messageView.setAlpha(1.0f);
                    long duration2 = this.bar.outDuration;
                    TimeInterpolator interpolator2 = snackbarContentLayout2.contentInterpolator;
                    ViewPropertyAnimator startDelay2 = snackbarContentLayout2.messageView.animate().alpha(0.0f).setDuration(duration2).setInterpolator(interpolator2).setStartDelay(0L);
                    startDelay2.start();
                    if (snackbarContentLayout2.actionView.getVisibility() == 0) {
                        snackbarContentLayout2.actionView.setAlpha(1.0f);
                        snackbarContentLayout2.actionView.animate().alpha(0.0f).setDuration(duration2).setInterpolator(interpolator2).setStartDelay(0L).start();
                    }
                    return;
                }
            default:
                // Other types need no extra work at the start.
                super.onAnimationStart(animator);
                return;
        }
    }

    public SnackbarAnimatorListener(SnackbarBar snackbarBar, int marker, int type) {
        this.type = type;
        this.bar = snackbarBar;
    }
}
