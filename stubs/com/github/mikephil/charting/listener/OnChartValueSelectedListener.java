// Stand-in for MPAndroidChart (com.github.mikephil.charting): told which value the user tapped.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry entry);

    void onNothingSelected();
}
