/*
 * Gesture listener handed to the GestureDetector in RecyclerTouchListener; the constructor does
 * not keep its callback argument.
 */
package app.flow;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsaren.makipos.app.ui.fragment.ReportZPrintCallback;

public final class RecyclerLongPressListener extends GestureDetector.SimpleOnGestureListener {
    public final RecyclerView recyclerView;
    public RecyclerLongPressListener(RecyclerView recyclerView, ReportZPrintCallback callback) {
        this.recyclerView = recyclerView;
    }
    @Override
    public final void onLongPress(MotionEvent motionEvent) {

        View rvView = this.recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());

        if (rvView != null) {
            this.recyclerView.getChildAdapterPosition(rvView);
        }
    }
    /**
     * Returning true marks each single tap as handled, which makes GestureDetector.onTouchEvent
     * return true on the finger-up event; RecyclerTouchListener relies on that to report a tap.
     */
    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }
}
