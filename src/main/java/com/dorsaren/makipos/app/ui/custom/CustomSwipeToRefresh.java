/*
 * SwipeRefreshLayout that sets its pull distance once, after the first layout, to the smaller of
 * 20% of the parent's height and 200 dp. For example, a 1000 px parent at density 3 gives min(200,
 * 600), so the distance is 200 px.
 */
package com.dorsaren.makipos.app.ui.custom;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class CustomSwipeToRefresh extends SwipeRefreshLayout implements ViewTreeObserver.OnGlobalLayoutListener {
    public CustomSwipeToRefresh(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Waits for a layout pass, because the parent's height is zero before one has happened.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public final void onGlobalLayout() {
        Resources rs = getResources();
        DisplayMetrics size = rs.getDisplayMetrics();

        // The parent must be a View, or this cast throws.
        float y = ((float) ((View) getParent()).getHeight()) * 0.2f;
        float min = Math.min(y, size.density * 200.0f);
        // The float result is truncated to whole pixels.
        this.setDistanceToTriggerSync(Float.valueOf(min).intValue());

        // Removing itself keeps later layout passes from recomputing the distance.
        this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
