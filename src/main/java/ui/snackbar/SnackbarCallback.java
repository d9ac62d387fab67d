/*
 * Receives view callbacks for a snackbar and forwards them to the bar. Hiding takes the view out
 * of sight and dismisses the bar, while window insets are copied into the bar before it recomputes
 * its margins.
 */
package ui.snackbar;

import app.view.tree.OnApplyWindowInsetsListener;
import app.view.tree.WindowInsets;

import android.view.View;

public final class SnackbarCallback implements OnApplyWindowInsetsListener {
    public final SnackbarBar bar;

    public SnackbarCallback(SnackbarBar snackbarBar) {
        this.bar = snackbarBar;
    }

    public void onHide(View view) {
        // GONE (8) is set only while the view is attached, but the dismissal happens either way.
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        this.bar.dismissInternal(0);
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        int bottom = insets.getSystemWindowInsetBottom();
        SnackbarBar bar = this.bar;
        bar.insetBottom = bottom;
        bar.insetLeft = insets.getSystemWindowInsetLeft();
        bar.insetRight = insets.getSystemWindowInsetRight();
        bar.updateMargins();
        // The insets are returned as received, so they are not consumed. The top inset is not
        // stored.
        return insets;
    }
}
