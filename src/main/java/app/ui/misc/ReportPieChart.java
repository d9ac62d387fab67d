/*
 * Creates a pie chart, adds it to a given FrameLayout and fixes its look and interaction once in
 * the constructor. updateData then turns report rows into slices sized by total amount, labelled
 * with their percentage, coloured from the report fragment's palette and animated in. The chart is
 * display-only: touch, tap highlighting, rotation and focus are turned off.
 */
package app.ui.misc;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.dorsaren.makipos.app.ui.fragment.ReportZFragment;
import com.dorsaren.makipos.data.entity.ReportEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;


public final class ReportPieChart {
    public final PieChart chart;

    /**
     * The chart is added to the layout before any data exists, so until updateData runs it shows
     * the no-data text set below.
     */
    public ReportPieChart(Context context, FrameLayout layout) {
        PieChart chart = new PieChart(context);
        this.chart = chart;
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(2131166023);
        // Inset by the same margin on all four sides.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
        chart.setLayoutParams(layoutParams);
        layout.addView(chart);
        // Hole radius 52 and transparent circle 62 are percentages of the pie radius, leaving a
        // 10% translucent ring around the hole.
        chart.setHoleRadius(52.0f);
        chart.setHoleColor(Color.parseColor("#f1f3f7"));
        chart.setTransparentCircleRadius(62.0f);
        chart.setRotationEnabled(false);
        // With percent values on, each slice's value is drawn as its share of the total rather
        // than the raw amount.
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setHighlightPerTapEnabled(false);
        chart.setDragDecelerationEnabled(false);
        chart.setRotationEnabled(false);
        chart.setNoDataText("No hay informaci\u00f3n disponible");
        chart.setNoDataTextColor(Color.parseColor("#ababab"));
        chart.setClickable(false);
        chart.setFocusable(false);
        chart.setTouchEnabled(false);
    }

    public final void updateData(ArrayList<ReportEntity.Data> items, boolean isChartVisible) {
        this.chart.setCenterText(isChartVisible ? "Ver Informaci\u00f3n" : "");
        ArrayList arrayList = new ArrayList();
        Iterator<ReportEntity.Data> it = items.iterator();
        while (it.hasNext()) {
            ReportEntity.Data category = it.next();
            // The label is built for every row but used only when the percentage is positive; for
            // example 12.345 gives "12.3%", with the decimal separator of the default locale,
            // while zero or negative rows get an empty label.
            String str = String.format(Locale.getDefault(), "%.1f%%", new Object[]{Float.valueOf(category.getPercentage())});
            if (category.getPercentage() > 0.0f) {
                // Slice size comes from the total amount, not from the percentage used in the
                // label.
                arrayList.add(new PieEntry(category.getTotalAmount(), str));
            } else {
                arrayList.add(new PieEntry(category.getTotalAmount(), ""));
            }
        }
        PieDataSet pieDataSet = new PieDataSet(arrayList);
        pieDataSet.setSliceSpace(3.0f);
        // The static int palette is copied into a list of boxed Integers because setColors is
        // given a list here.
        int[] iArr = ReportZFragment.colorPalette;
        ArrayList arrayList2 = new ArrayList();
        for (int i2 : iArr) {
            arrayList2.add(Integer.valueOf(i2));
        }
        pieDataSet.setColors(arrayList2);
        pieDataSet.setDrawIcons(false);
        PieData pieData = new PieData(pieDataSet);
        // PieData holds only the one set built above, so this loop sets text size 10 on that set.
        ArrayList arrayList3 = (ArrayList) pieData.getDataSets();
        Iterator it2 = arrayList3.iterator();
        while (it2.hasNext()) {
            PieDataSet dataSet = (PieDataSet) it2.next();
            dataSet.setValueTextSize(10.0f);
        }
        this.chart.setData(pieData);
        PieChart pieChart = this.chart;
        pieChart.getLegend().setEnabled(false);
        // Both axes animate over 500 ms.
        pieChart.animateXY(500, 500);
        this.chart.invalidate();
        // An empty list still sets data first; clear() then removes it so the no-data text appears
        // instead of an empty pie.
        if (items.isEmpty()) {
            PieChart pieChart2 = this.chart;
            pieChart2.clear();
        }
    }
}
