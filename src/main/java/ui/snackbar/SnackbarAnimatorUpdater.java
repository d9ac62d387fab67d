/*
 * Applies each frame of a ValueAnimator to the snackbar view, with the property picked by the type
 * code. Type 0 sets alpha, type 1 sets both scales to the same value, and any other type sets
 * vertical translation. Types 0 and 1 read Float values and the rest read Integer values, so the
 * animator's value type must match its type.
 */
package ui.snackbar;

import android.animation.ValueAnimator;

import app.animation.Interpolator;

public final class SnackbarAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final SnackbarBar bar;

    /**
     * The byte argument only selects this constructor and is not stored.
     */
    public SnackbarAnimatorUpdater(SnackbarBar snackbarBar, int type, byte marker) {
        this.type = type;
        this.bar = snackbarBar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        SnackbarBar snackbarBar = this.bar;
        switch (this.type) {
            case 0:
                // Needs a float animator such as one built by ofFloat, because the value is cast
                // to Float.
                snackbarBar.view.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            case 1:
                {
                    float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                    // Equal X and Y scale keeps the view's proportions while it grows.
                    snackbarBar.view.setScaleX(floatValue);
                    snackbarBar.view.setScaleY(floatValue);
                    return;
                }
            case 2:
                {
                    int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                    Interpolator interpolator = SnackbarBar.DEFAULT_INTERPOLATOR;
                    // The integer pixel value is widened to float for the translation.
                    snackbarBar.view.setTranslationY((float) intValue);
                    return;
                }
            default:
                {
                    int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                    Interpolator interpolator = SnackbarBar.DEFAULT_INTERPOLATOR;
                    snackbarBar.view.setTranslationY((float) intValue);
                    return;
                }
        }
    }

    // Always a translation updater; the start value is not kept.
    public SnackbarAnimatorUpdater(SnackbarBar snackbarBar, int startValue) {
        this.type = 2;
        this.bar = snackbarBar;
    }
}
