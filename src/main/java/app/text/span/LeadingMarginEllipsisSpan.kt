/*
 * A leading-margin span that reports zero margin and only moves the canvas horizontally. It does
 * this only when drawing the layout's last line and only if that line is ellipsized. The shift is
 * the sum of the left and right ellipsis offsets that AppHelpers computes from the layout, line
 * and paint. Nothing is drawn or moved when the layout or paint is missing.
 */
package app.text.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import app.util2.AppHelpers
import app.text.state.LayoutState
import app.text.state.ResourceHolder

class LeadingMarginEllipsisSpan : LeadingMarginSpan {
    override fun getLeadingMargin(first: Boolean): Int = 0

    override fun drawLeadingMargin(canvas: Canvas?, paint: Paint?, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int, text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout?) {
        if (layout != null && paint != null) {
            // The margin callback runs once per line, and start maps the call back to its line so
            // that only the final line can be shifted.
            val line = layout.getLineForOffset(start)
            if (line == layout.lineCount - 1) {
                val layoutState: LayoutState = ResourceHolder.instance
                if (layout.getEllipsisCount(line) > 0) {
                    val leftOffset = AppHelpers.computeEllipsisLeftOffset(layout, line, paint)
                    val rightOffset = AppHelpers.computeEllipsisRightOffset(layout, line, paint)
                    val totalOffset = leftOffset + rightOffset
                    if (totalOffset != 0f) {
                        // shift the drawing by the offsets of the ellipsized last line
                        canvas!!.translate(totalOffset, 0f)
                    }
                }
            }
        }
    }
}
