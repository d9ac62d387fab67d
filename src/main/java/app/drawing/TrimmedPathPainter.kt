/*
 * Draws a path built from data, optionally trimmed to part of its length, filling it and then
 * stroking it through drawOutline. draw rebuilds or re-trims only when rebuildPath or invalidated
 * is set, then clears both flags. Callers must raise a flag after changing the data or the trim
 * values. The trimmed result is either path itself or a separate reusable builder, measured
 * through a lazily created PathMeasureWrapper.
 */
package app.drawing

import android.graphics.Path
import app.drawing.compose.drawOutline
import app.drawing.graphics.Alignment
import app.drawing.graphics.Brush2
import app.drawing.graphics.DrawScope
import app.drawing.graphics.PathMeasureWrapper
import app.drawing.graphics.StrokeStyle

class TrimmedPathPainter : BasePainter() {

  var fillBrush: Brush2? = null
  var fillAlpha: Float = 1.0f
  var strokeBrush: Brush2? = null
  var strokeWidth: Float = 0.0f
  var strokeStyle: StrokeStyle? = null
  var strokeAlpha: Float = 1.0f
  var cap: Int = 0
  var join: Int = 0
  var miterLimit: Float = 4.0f
  /**
   * trimStart, trimEnd and trimOffset are fractions of the measured length; 0 and 1 skip trimming
   * whatever the offset is.
   */
  var trimStart: Float = 0.0f
  var trimEnd: Float = 1.0f
  var trimOffset: Float = 0.0f

  var rebuildPath: Boolean = true
  var strokeStyleDirty: Boolean = true
  var invalidated: Boolean = false

  var data: Any = Defaults.emptyData

  val path = Alignment.createPathBuilder()
  /**
   * Starts as the same object as path, and stays so while the range is full, so no copy is made.
   */
  var trimmedPath = path
  val pathMeasure: Lazy<PathMeasureWrapper> =
      lazy(mode = LazyThreadSafetyMode.NONE, ::createWrapper)

  override fun draw(drawScope: DrawScope) {
    if (rebuildPath) {
      // When rebuildPath is set, data must be a List, or this cast throws.
      PathOps.appendPaths(data as List<*>, path)
      updateTrimPath()
    } else if (invalidated) {
      updateTrimPath()
    }
    rebuildPath = false
    invalidated = false

    val currentFill = fillBrush
    if (currentFill != null) {
      drawOutline(
        drawScope = drawScope,
        outline = trimmedPath,
        brush = currentFill,
        alpha = fillAlpha
      )
    }

    val currentStroke = strokeBrush
    if (currentStroke != null) {
      // The StrokeStyle is cached, so changes to strokeWidth, miterLimit, cap or join apply only
      // once strokeStyleDirty is set.
      val style =
          if (strokeStyleDirty || strokeStyle == null) {
            StrokeStyle(strokeWidth, miterLimit, cap, join)
                .also { strokeStyle = it }
                .also { strokeStyleDirty = false }
          } else {
            strokeStyle!!
          }
      drawOutline(
        drawScope = drawScope,
        outline = trimmedPath,
        brush = currentStroke,
        alpha = strokeAlpha,
        style = style
      )
    }
  }

  private fun updateTrimPath() {
    val currentPath = path
    if (trimStart == 0.0f && trimEnd == 1.0f) {
      trimmedPath = currentPath
    } else {
      // The first partial trim allocates its own builder so that extraction never writes into
      // path. Later trims read the fill type, rewind and set it again, so it carries over.
      if (trimmedPath == currentPath) {
        trimmedPath = Alignment.createPathBuilder()
      } else {
        val currentFillType =
            if (trimmedPath.path.fillType == Path.FillType.EVEN_ODD) {
              1
            } else {
              0
            }
        trimmedPath.path.rewind()
        trimmedPath.setFillType(currentFillType)
      }
      val metrics =
          pathMeasure.value.apply { measure.setPath(currentPath?.path, false) }.measure
      val length = metrics.length
      // Example: trimStart 0.5, trimEnd 1.0 and trimOffset 0.25 give start 0.75·length and end
      // 0.25·length; start > end, so 0.75–1 and then 0–0.25 of the length are extracted.
      val start = ((trimStart + trimOffset) % 1.0f) * length
      val end = ((trimEnd + trimOffset) % 1.0f) * length
      // When the trimmed segment wraps past the end, extract it in two parts
      if (start > end) {
        pathMeasure.value.extractPath(start, length, trimmedPath)
        pathMeasure.value.extractPath(0.0f, end, trimmedPath)
      } else {
        pathMeasure.value.extractPath(start, end, trimmedPath)
      }
    }
  }

  override fun toString(): String {
    return path.toString()
  }
}
