/*
 * Watches global layout passes of a view and records in a Compose state whether the on-screen
 * keyboard is showing. It does this by comparing the bottom of the visible window frame with the
 * root view's height.
 */
package app.ui.payment2;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.MutableState;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View view;

    public final MutableState keyboardState;

    public KeyboardVisibilityListener(View view, MutableState keyboardState) {
        this.view = view;
        this.keyboardState = keyboardState;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        View view = this.view;
        view.getWindowVisibleDisplayFrame(rect);
        // Example: with a root height of 2000 and a frame bottom of 1200, 800 is hidden, which is
        // more than 300, so the state becomes Opened; a bottom of 1900 hides 100 and gives Closed.
        int height = view.getRootView().getHeight();
        // the keyboard counts as open when it hides more than 15% of the root view
        DelayedAction keyboard = height - rect.bottom > height * 0.15 ? DelayedAction.Opened : DelayedAction.Closed;
        // The state is written on every layout pass, even when the result matches the previous
        // one.
        this.keyboardState.setValue(keyboard);
    }
}
