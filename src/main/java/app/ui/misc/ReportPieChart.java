package app.ui.misc;

import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.widget.FrameLayout;

import com.github.mikephil.charting.charts.PieChart;
import com.dorsaren.makipos.app.ui.fragment.ReportZFragment;
import com.dorsaren.makipos.data.entity.ReportEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import app.fingerprint2.k;

public final class ReportPieChart {
    public final PieChart chart;

    public ReportPieChart(Context context, FrameLayout layout) {
        PieChart chart = new PieChart(context);
        // Initial chart state
        chart.r = false;
        chart.s = null;
        chart.t = true;
        chart.u = true;
        chart.v = 0.9F;
        chart.w = new k(0);
        chart.A = true;
        chart.F = "No chart data available.";
        chart.J = new s4.g_2();
        chart.L = 0.0F;
        chart.M = 0.0F;
        chart.N = 0.0F;
        chart.O = 0.0F;
        chart.P = false;
        chart.R = 0.0F;
        chart.S = new ArrayList<>();
        chart.T = false;
        chart.h();
        chart.U = 270.0F;
        chart.V = 270.0F;
        chart.W = true;
        chart.a0 = 0.0F;
        chart.b0 = new RectF();
        chart.c0 = true;
        chart.d0 = new float[1];
        chart.e0 = new float[1];
        chart.f0 = true;
        chart.g0 = false;
        chart.h0 = false;
        chart.i0 = "";
        chart.j0 = s4.c_2.b(0.0F, 0.0F);
        chart.k0 = 50.0F;
        chart.l0 = 55.0F;
        chart.m0 = true;
        chart.n0 = 100.0F;
        chart.o0 = 360.0F;
        this.chart = chart;
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(2131166023);
        // -1 is MATCH_PARENT for both width and height, inset by the same margin on all four
        // sides.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        layoutParams.setMargins(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
        chart.setLayoutParams(layoutParams);
        layout.addView(chart);
        chart.setHoleRadius(52.0f);
        chart.setHoleColor(Color.parseColor("#f1f3f7"));
        // Transparent circle radius 62 exceeds hole radius 52, leaving a 10-unit ring around the
        // hole.
        chart.setTransparentCircleRadius(62.0f);
        chart.setRotationEnabled(false);
        chart.setUsePercentValues(true);
        chart.getDescription().a = false;
        chart.setHighlightPerTapEnabled(false);
        chart.setDragDecelerationEnabled(false);
        chart.setRotationEnabled(false);
        chart.setNoDataText("No hay informaci\u00f3n disponible");
        chart.setNoDataTextColor(Color.parseColor("#ababab"));
        chart.setClickable(false);
        chart.setFocusable(false);
        // Touch, click and focus are all off, so the chart is display-only.
        chart.setTouchEnabled(false);
    }

    public final void updateData(ArrayList<ReportEntity.Data> items, boolean isChartVisible) {
        // Center text is shown only when isChartVisible is true.
        this.chart.setCenterText(isChartVisible ? "Ver Informaci\u00f3n" : "");
        ArrayList arrayList = new ArrayList();
        Iterator<ReportEntity.Data> it = items.iterator();
        while (it.hasNext()) {
            ReportEntity.Data category = it.next();
            // One decimal in the default locale, e.g. 12.34 gives "12.3%", with a comma separator
            // in some locales.
            String str = String.format(Locale.getDefault(), "%.1f%%", new Object[]{Float.valueOf(category.getPercentage())});
            // Slices with percentage 0 or below get an empty label; slice size always comes from
            // totalAmount.
            if (category.getPercentage() > 0.0f) {
                arrayList.add(new m4.e_2(category.getTotalAmount(), str));
            } else {
                arrayList.add(new m4.e_2(category.getTotalAmount(), ""));
            }
        }
        m4.d_2 pieDataSet = new m4.d_2(arrayList);
        pieDataSet.r = s4.f_2.a(3.0f);
        int[] iArr = ReportZFragment.colorPalette;
        int i = s4.a_2.a;
        ArrayList arrayList2 = new ArrayList();
        for (int i2 : iArr) {
            arrayList2.add(Integer.valueOf(i2));
        }
        // Colors come from ReportZFragment.colorPalette in array order.
        pieDataSet.a = arrayList2;
        pieDataSet.j = false;
        m4.a_2 pieData = new m4.c_2(pieDataSet);
        ArrayList arrayList3 = (ArrayList) pieData.i;
        Iterator it2 = arrayList3.iterator();
        while (it2.hasNext()) {
            m4.d_2 dataSet = (m4.d_2) it2.next();
            // Value text size 10 is applied to every data set in pieData.
            dataSet.k = s4.f_2.a(10.0f);
        }
        this.chart.setData(pieData);
        PieChart pieChart = this.chart;
        pieChart.getLegend().a = false;
        pieChart.b(500, 500);
        this.chart.invalidate();
        // Empty input still sets an empty data set; this extra reset and redraw run only then.
        if (items.isEmpty()) {
            PieChart pieChart2 = this.chart;
            pieChart2.s = null;
            pieChart2.P = false;
            pieChart2.Q = null;
            pieChart2.invalidate();
        }
    }
}
