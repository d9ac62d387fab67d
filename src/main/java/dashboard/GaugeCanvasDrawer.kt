/*
 * Paints a half-circle gauge in layers: a gray half-disk, a filled sector and a stroked ring whose
 * sweeps come from two State values, a white inner half-disk, tick marks, a needle turned by a
 * third State, and labels along an arc. Later layers cover earlier ones, and the State values are
 * read on each draw.
 */
package dashboard

import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Path as GraphicsPath

class GaugeCanvasDrawer(
  private val bgColor: Color,
  private val dialCircleBrush: Brush,
  private val orangeAngleState: State<Float>,
  private val offsetBrushState: State<Float>,
  private val currentPosState: State<Float>,
  private val textPaint: Paint
) : (DrawScope) -> Unit {
  override fun invoke(drawScope: DrawScope) {
    with(drawScope) {
      // Shifts every layer, text included, 35 px down; the arcs use an oval 1.6667 times the
      // canvas height, so at height 300 the oval is 500 tall and its upper half ends at 35 + 250 =
      // 285.
      translate(top = 35f) {
        drawArc(
          color = Color(0xFFF4F4F4),
          startAngle = 180f,
          sweepAngle = 180f,
          useCenter = true,
          size = Size(size.width, size.height * 1.6667f)
        )
        // Sweeps run clockwise from the left end at 180 degrees; a sweep of 180 fills the whole
        // half.
        val orangeSweepAngle = orangeAngleState.value
        val arcSize = Size(size.width, size.height * 1.6667f)
        drawArc(
          color = bgColor,
          startAngle = 180f,
          sweepAngle = orangeSweepAngle,
          useCenter = true,
          size = arcSize
        )
        // Insetting by half the stroke and shrinking by a whole stroke puts the ring's outer edge
        // flush with the gray oval; with a 64 px stroke the arc's path starts 32 px in.
        val strokeWidth = 32.dp.toPx()
        val dialSweepAngle = offsetBrushState.value
        drawArc(
          brush = dialCircleBrush,
          startAngle = 180f,
          sweepAngle = dialSweepAngle,
          useCenter = false,
          topLeft = Offset(strokeWidth / 2f, strokeWidth / 2f),
          size = Size(size.width - strokeWidth, size.height * 1.6667f - strokeWidth),
          style = Stroke(width = strokeWidth)
        )
        // Centered oval spanning 20 to 80 percent of each side, so only the outer band of the
        // sectors stays visible.
        drawArc(
          color = Color.White,
          startAngle = 180f,
          sweepAngle = 180f,
          useCenter = true,
          topLeft = Offset(size.width * 0.2f, size.height * 1.6667f * 0.2f),
          size = Size(size.width * 0.6f, size.height * 1.6667f * 0.6f)
        )

        val dialCenterY = 123.dp.toPx()
        val dialCenterX = center.x
        val numDots = 30
        val startAngle = 180f
        // Tick marks around the dial, a longer one every fifth step
        translate(left = dialCenterX, top = dialCenterY) {
          // The angle works out to 90 + 6i degrees, from 90 at i = 0 to 270 at i = 30, which after
          // the rotation places ticks from left through top to right, 60 dp from the dial center;
          // there are 31 ticks, 7 of them long.
          for (i in 0..numDots) {
            val angle = startAngle + (startAngle / numDots * i - 90f)
            rotate(degrees = angle, pivot = Offset.Zero) {
              translate(top = 60.dp.toPx()) {
                if (i % 5 == 0) {
                  drawLine(
                    Color.Black,
                    start = Offset(0f, -2.dp.toPx()),
                    end = Offset(0f, 4.dp.toPx()),
                    strokeWidth = 2.dp.toPx()
                  )
                } else {
                  drawLine(
                    Color.Black,
                    start = Offset(0f, 0f),
                    end = Offset(0f, 4.dp.toPx()),
                    strokeWidth = 1.dp.toPx()
                  )
                }
              }
            }
          }
        }

        // Triangle needle pointing down along +y, with a base 10 dp wide at 20 dp and its tip at
        // 125 dp.
        val gaugeWidth = 125.dp.toPx()
        val gaugeHeight = 20.dp.toPx()
        val gaugeRoundCorner = 5.dp.toPx()
        val arrowPath = GraphicsPath().apply {
          moveTo(-gaugeRoundCorner, gaugeHeight)
          lineTo(0.0f, gaugeWidth)
          lineTo(gaugeRoundCorner, gaugeHeight)
          close()
        }
        // Needle, rotated around the dial center
        rotate(degrees = 90f + currentPosState.value, pivot = center.copy(y = dialCenterY)) {
          // The hub lands 4 dp from the pivot; adding 90 turns the downward needle so a value of 0
          // points left and 180 points right, matching the ticks.
          translate(left = center.x, top = dialCenterY - gaugeHeight - 4.dp.toPx()) {
            drawCircle(Color.Black, radius = 8.5f.dp.toPx(), center = Offset(0f, gaugeHeight))
            drawPath(arrowPath, Color.Black, style = Fill)
            // White then black discs drawn over the path base turn the hub into a ring.
            drawCircle(Color.White, radius = 7.dp.toPx(), center = Offset(0f, gaugeHeight))
            drawCircle(Color.Black, radius = 5.dp.toPx(), center = Offset(0f, gaugeHeight))
          }
        }

        // Text on a path needs the native canvas, which still follows the 35 px shift above.
        val canvas = drawContext.canvas
        val path = Path().apply {
          // The rect bounds the arc the text runs along
          val boundingRect = RectF(
            size.width * 0.275f, // left
            75.dp.toPx(),  // top
            size.width * 0.725f, // right
            220.dp.toPx()      // bottom
          )
          addArc(boundingRect, 180f, 180f)
        }
        // Zero offsets start the text at the arc's left end with its baseline on the arc.
        canvas.nativeCanvas.drawTextOnPath("GASTOS     EGRESOS     GANANCIA", path, 0f, 0f, textPaint)
      }
    }
  }
}
