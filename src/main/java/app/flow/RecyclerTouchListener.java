/*
 * Reports taps on RecyclerView items to a ReportZPrintCallback by passing the tapped item's
 * adapter position to onBrandSelected. A GestureDetector tells a tap apart from other touches.
 */
package app.flow;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsaren.makipos.app.ui.fragment.ReportZPrintCallback;

public final class RecyclerTouchListener extends RecyclerView.SimpleOnItemTouchListener {
    public final GestureDetector gestureDetector;
    public final ReportZPrintCallback listener;

    public RecyclerTouchListener(Context context, RecyclerView recyclerView, ReportZPrintCallback listener) {
        this.listener = listener;
        this.gestureDetector = new GestureDetector(context, new RecyclerLongPressListener(recyclerView, listener));
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        View childView = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());

        // The detector receives only events that land on a child view, and it returns true for a
        // completed single tap.
        if (childView != null && gestureDetector.onTouchEvent(motionEvent)) {
            listener.onBrandSelected(recyclerView.getChildAdapterPosition(childView));
        }

        // Returning false means the listener never intercepts, so the items still receive every
        // touch and RecyclerView never calls onTouchEvent below.
        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }
}
