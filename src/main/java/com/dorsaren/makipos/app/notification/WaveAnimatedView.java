/*
 * Draws five concentric white rings whose opacity depends on the time property. Each call to
 * setTime stores the value and invalidates the view, so onDraw recomputes every ring from time
 * alone. @Keep keeps setTime when the code is shrunk, so a property animator can still find it by
 * name.
 */
package com.dorsaren.makipos.app.notification;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;

public class WaveAnimatedView extends View {
    public ObjectAnimator animator;
    public final Paint paint;
    public float time = 0.0f;

    public WaveAnimatedView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Flag 1 turns on anti-aliasing; the colour -1 is opaque white.
        Paint paint = new Paint(1);
        this.paint = paint;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(-1);
        paint.setStrokeWidth(12.0f);
    }

    public float getTime() {
        return this.time;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The outer radius is 97.5% of half the width, and ring k from 0 to 4 gets (k+1)/5 of it.
        // For example, a width of 400 gives 195, with rings at 39, 78, 117, 156 and 195.
        float maxRadius = (getWidth() * 0.975f) / 2.0f;
        float progress = this.time;
        // pulse runs one 0-to-1-to-0 cosine cycle every 1.6 time units: it is 0 at time 0 and 1 at
        // time 0.8.
        float pulse = 1.0f - ((float) ((Math.cos(progress / 1.6f * 2.0f * 3.141592653589793d) + 1.0d) / 2.0d));
        for (int ring = 0; ((float) ring) < 5.0f; ring++) {
            // Each ring starts 0.2 after the one inside it and runs its own 0-1-0 wave over 0.8
            // units; the clamp holds wave at 0 before and after. At time 0.6, ring 1 has phase 0.5
            // and wave 1, and pulse is about 0.854, so alpha is 120+25.6, cut to 145.
            float phase = (progress - (((float) ring) * 0.2f)) * 1.25f;
            double angle = (phase > 1.0f ? 1.0f : Math.max(phase, 0.0f)) * 2.0f * 3.141592653589793d;
            float wave = 1.0f - ((float) ((Math.cos(angle) + 1.0d) / 2.0d));
            Paint paint = this.paint;
            paint.setAlpha((int) ((wave * 120.0f) + (pulse * 30.0f)));
            canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, (((float) (ring + 1)) / 5.0f) * maxRadius, paint);
        }
    }

    @Keep
    public void setTime(float time) {
        this.time = time;
        invalidate();
    }
}
