/*
 * Freehand drawing view that records touch strokes into an off-screen bitmap and copies that
 * bitmap to the screen. onSizeChanged allocates the bitmap and a canvas over it. The touch handler
 * draws a line segment into that canvas on each move and then invalidates, and onDraw blits the
 * bitmap. Strokes therefore stay visible across redraws until the size changes.
 */
package com.dorsaren.makipos.app.ui.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws onto a bitmap
 * <p>
 * Extends the View class
 *
 */
public class DrawView extends View implements View.OnTouchListener {

    // PointF objects for storing current point and last point
    public PointF currentPoint, lastPoint;

    // Paint and bitmap for canvas
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Allocated in onSizeChanged; onDraw and onTouch rely on that having run first.
     */
    public Bitmap bitmap;

    public Canvas canvas;
    public int width, height;

    public DrawView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Focusable in touch mode so the view can take focus from touches.
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        this.setOnTouchListener(this);

        this.paint.setColor(Color.BLUE);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeJoin(Paint.Join.MITER);
        // Blue 6 px stroke lines with mitered joins.
        this.paint.setStrokeWidth(6);
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();

        // The bitmap is drawn with the stroke paint, so anti-aliasing applies to the copy as well.
        canvas.drawBitmap(this.bitmap, 0, 0, this.paint);

        canvas.restore();
    }

    @Override
    public void onSizeChanged(final int w, final int h, final int oldW, final int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);

        this.width = w;
        this.height = h;

        // Each size change makes a fresh blank bitmap, so earlier strokes are dropped.
        this.bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
        this.canvas = new Canvas(this.bitmap);
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The touch-down point becomes the start of the first segment.
                this.lastPoint = new PointF(event.getX(), event.getY());
                this.currentPoint = new PointF();
                break;

            case MotionEvent.ACTION_MOVE:
                this.canvas.save();

                this.currentPoint = new PointF(event.getX(), event.getY());

                // Draws into the bitmap, not the screen; the result shows up only after the
                // invalidate below.
                this.canvas.drawLine(this.lastPoint.x, this.lastPoint.y,
                        this.currentPoint.x, this.currentPoint.y, this.paint);

                // The end point becomes the next start, so successive moves join into one
                // continuous polyline.
                this.lastPoint = this.currentPoint;
                this.invalidate();
                break;

            default:
                break;
        }

        // Claiming every event keeps the move events of the gesture coming to this view.
        return true;
    }
}
