// Stand-in for com.tubb.smrv (SwipeMenuRecyclerView library): the row that swipes sideways.
package com.tubb.smrv;

import android.content.Context;
import android.util.AttributeSet;

/** A SwipeMenuLayout that is dragged horizontally, as all of them here are. */
public class SwipeHorizontalMenuLayout extends SwipeMenuLayout {
    public SwipeHorizontalMenuLayout(Context context) {
        super(context);
    }

    public SwipeHorizontalMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
