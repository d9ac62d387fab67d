// Stand-in for MPAndroidChart (com.github.mikephil.charting): one slice of a pie chart.
package com.github.mikephil.charting.data;

/** A slice: its size and the label drawn on it. */
public class PieEntry extends Entry {
    private final String label;

    public PieEntry(float value, String label) {
        super(value);
        this.label = label;
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return label;
    }
}
