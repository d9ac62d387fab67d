// Stand-in for MPAndroidChart (com.github.mikephil.charting): unit conversion for chart sizes.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public class Utils {
    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
