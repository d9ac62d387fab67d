// Stand-in for MPAndroidChart's PieChart (com.github.mikephil.charting.charts.PieChart): a plain pie drawn with Canvas arcs.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;
import java.util.Locale;

/**
 * Draws the slices of its data clockwise from the top, with an optional hole, centre text and
 * value or label text; a tap reports the slice under the finger.
 */
public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private PieData data;
    private OnChartValueSelectedListener listener;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.BLACK;
    private CharSequence centerText = "";
    private boolean drawCenterText = true;
    private boolean drawEntryLabels = true;
    private boolean usePercentValues;
    private boolean touchEnabled = true;
    private boolean highlightPerTap = true;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private int holeColor = Color.WHITE;
    private float phase = 1f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    /**
     * This stub never draws the description or the legend, whatever their enabled flags, while
     * MPAndroidChart draws each one that is enabled.
     */
    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    /** Percent of the radius left empty in the middle. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    // The pie is never rotated or flung, so these settings have nothing to change.
    public void setRotationEnabled(boolean enabled) {
    }

    public void setDragDecelerationEnabled(boolean enabled) {
    }

    public void setDrawSlicesUnderHole(boolean enabled) {
    }

    /** A set-up call that the app makes under its shrunk name (the library method behind it is not told): redraws. */
    public void a() {
        invalidate();
    }

    /** Drops the data, so the no-data text shows. */
    public void clear() {
        data = null;
        invalidate();
    }

    /** Grows the slices in over the given times (ms); the longer one is used. */
    public void animateXY(int durationX, int durationY) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(Math.max(durationX, durationY));
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private float total(List<PieEntry> entries) {
        float sum = 0f;
        for (PieEntry entry : entries) {
            sum += entry.getValue();
        }
        return sum;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        List<PieEntry> entries = data == null ? null : data.getDataSet().getEntries();
        if (entries == null || entries.isEmpty() || total(entries) <= 0f) {
            paint.setColor(noDataTextColor);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(14f * getResources().getDisplayMetrics().density);
            canvas.drawText(noDataText, cx, cy, paint);
            return;
        }
        PieDataSet set = data.getDataSet();
        float radius = Math.min(cx, cy) * 0.9f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sum = total(entries);
        float angle = 270f;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            float sweep = entries.get(i).getValue() / sum * 360f * phase;
            paint.setColor(set.getColor(i));
            // The slice space is taken off each sweep as degrees, whereas MPAndroidChart reads it
            // as dp of gap left between neighbouring slices.
            canvas.drawArc(oval, angle, Math.max(0f, sweep - set.getSliceSpace()), true, paint);
            angle += sweep;
        }
        if (transparentCircleRadius > holeRadius) {
            paint.setColor((holeColor & 0x00FFFFFF) | 0x64000000);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
        }
        if (holeRadius > 0f) {
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(set.getValueTextSize());
        paint.setColor(Color.WHITE);
        angle = 270f;
        for (PieEntry entry : entries) {
            float sweep = entry.getValue() / sum * 360f * phase;
            double middle = Math.toRadians(angle + sweep / 2f);
            float distance = radius * (0.5f + holeRadius / 200f);
            float x = cx + (float) Math.cos(middle) * distance;
            float y = cy + (float) Math.sin(middle) * distance;
            String text = drawEntryLabels && entry.getLabel() != null ? entry.getLabel() : "";
            if (set.isDrawValuesEnabled()) {
                float value = usePercentValues ? entry.getValue() / sum * 100f : entry.getValue();
                text = String.format(Locale.getDefault(), usePercentValues ? "%.1f %%" : "%.2f", value) + " " + text;
            }
            canvas.drawText(text.trim(), x, y, paint);
            angle += sweep;
        }
        if (drawCenterText && centerText.length() > 0) {
            paint.setColor(Color.BLACK);
            canvas.drawText(centerText.toString(), cx, cy, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !highlightPerTap || listener == null || event.getAction() != MotionEvent.ACTION_UP) {
            return touchEnabled && super.onTouchEvent(event);
        }
        List<PieEntry> entries = data == null ? null : data.getDataSet().getEntries();
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f * 0.9f;
        double distance = Math.hypot(dx, dy);
        if (entries == null || entries.isEmpty() || distance > radius || distance < radius * holeRadius / 100f) {
            listener.onNothingSelected();
            return true;
        }
        float touched = (float) ((Math.toDegrees(Math.atan2(dy, dx)) - 270f + 720f) % 360f);
        float sum = total(entries);
        float start = 0f;
        for (PieEntry entry : entries) {
            start += entry.getValue() / sum * 360f;
            if (touched < start) {
                // The tap only reaches the listener: unlike MPAndroidChart, this stub draws no
                // highlight, so the tapped slice is not shifted out.
                listener.onValueSelected(entry);
                return true;
            }
        }
        listener.onNothingSelected();
        return true;
    }
}
