// Stand-in for MPAndroidChart (com.github.mikephil.charting): the slices of a pie chart and how they look.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** Slices with their colours (used in turn), the gap between slices and the value text. */
public class PieDataSet {
    private final List<PieEntry> entries;
    private List<Integer> colors = new ArrayList<>();
    private boolean drawValues = true;
    private float sliceSpace;
    private float valueTextSize = 17f;

    public PieDataSet(List<PieEntry> entries) {
        this.entries = entries == null ? new ArrayList<>() : entries;
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    /** Colour of slice index; the colours repeat when there are fewer than slices. */
    public int getColor(int index) {
        return colors.isEmpty() ? 0xFF888888 : colors.get(index % colors.size());
    }

    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    /** This stand-in draws no entry icons. */
    public void setDrawIcons(boolean enabled) {
    }

    public void setSliceSpace(float sliceSpace) {
        this.sliceSpace = sliceSpace;
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    public void setValueTextSize(float valueTextSize) {
        this.valueTextSize = valueTextSize;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }
}
