/*
 * Returning true from onTouch stops the view's own touch handling from running. The type code is
 * stored, but both branches give the same result.
 */
package ui.snackbar;

import android.view.MotionEvent;
import android.view.View;

// Consumes every touch event.
public final class TouchConsumer implements View.OnTouchListener {
    public final int type;

    public TouchConsumer(int type) {
        this.type = type;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (type) {
            case 0:
                return true;
            default:
                return true;
        }
    }
}
