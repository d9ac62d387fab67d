/*
 * Draws the icon and label inside a text button. Index 0 gives the change-password entry and any
 * other index gives the authorization PIN entry. Both paths skip the group when the changed bits
 * equal 16 and the composer is skipping. The lock icon is built once from path commands and cached
 * in BoxModifiers.lockIcon, so later compositions reuse it. The PIN icon is loaded from a drawable
 * resource. Both icons use the modifier and both labels use the textStyle given at construction.
 */
package app.employee

import app.compose.material.Icon
import app.compose.material.Text
import app.ui.products.ComposeUtils
import data.store.BoxModifiers
import graphics.ColorTokens
import graphics.SolidColor
import layout.ButtonScope
import path.PathBuilder
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import ui.Modifier2
import app.drawing.Defaults
import vector.ImageVectorBuilder

/**
 * Content of the text buttons: index 0 shows the change-password entry with a lock icon, any
 * other index the authorization PIN entry.
 */
internal class TextButtonContent(
  private val modifier: Modifier2,
  private val textStyle: TextStyle,
  private val index: Int
) : Function3<ButtonScope, Composer, Int, Unit> {
  public override operator fun invoke(buttonScope: ButtonScope, composer: Composer, changed: Int) {
    when (this.index) {
      0 -> {
        if ((changed and 0x11) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val lockIcon = BoxModifiers.lockIcon
          var lockIcon2 = lockIcon
          // The vector is built only while the cache is null. The result is stored back, so later
          // compositions go straight to drawing.
          if (lockIcon == null) {
            // Sets up a 24 by 24 viewport named Filled.Lock, which holds the single path built
            // below.
            val valueOfColorAndDouble = ImageVectorBuilder(
              "Filled.Lock", 24.0f,
              24.0f, 24.0f,
              24.0f, 0L, 0, false, 96
            )
            val colorNoneAndString = Defaults.emptyPath
            val solidColorOfColor = SolidColor(ColorTokens.defaultColor)
            val pathBuilder = PathBuilder(7)
            // The first subpath traces the outer outline of the padlock body and shackle, starting
            // at (18, 8).
            pathBuilder.moveTo(18.0f, 8.0f)
            pathBuilder.horizontalLineToRelative(-1.0f)
            pathBuilder.lineTo(17.0f, 6.0f)
            pathBuilder.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f)
            pathBuilder.quadTo(7.0f, 3.24f, 7.0f, 6.0f)
            pathBuilder.verticalLineToRelative(2.0f)
            pathBuilder.lineTo(6.0f, 8.0f)
            pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            pathBuilder.verticalLineToRelative(10.0f)
            pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            pathBuilder.horizontalLineToRelative(12.0f)
            pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            pathBuilder.lineTo(20.0f, 10.0f)
            pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            pathBuilder.close()
            // The second subpath is the keyhole: a loop of curves of radius 2 around (12, 15),
            // going from (12, 17) through (10, 15), (12, 13) and (14, 15).
            pathBuilder.moveTo(12.0f, 17.0f)
            pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
            pathBuilder.quadToRelative(0.9f, -2.0f, 2.0f, -2.0f)
            pathBuilder.quadToRelative(2.0f, 0.9f, 2.0f, 2.0f)
            pathBuilder.quadToRelative(-0.9f, 2.0f, -2.0f, 2.0f)
            pathBuilder.close()
            // The third subpath outlines the inside of the shackle, between x 8.9 and 15.1 and
            // above y 8.
            pathBuilder.moveTo(15.1f, 8.0f)
            pathBuilder.lineTo(8.9f, 8.0f)
            pathBuilder.lineTo(8.9f, 6.0f)
            pathBuilder.curveToRelative(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f)
            pathBuilder.curveToRelative(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f)
            pathBuilder.verticalLineToRelative(2.0f)
            pathBuilder.close()
            // All three subpaths go into one path, filled with a solid brush of
            // ColorTokens.defaultColor.
            ImageVectorBuilder.addPath(valueOfColorAndDouble, pathBuilder.nodes, solidColorOfColor)
            lockIcon2 = valueOfColorAndDouble.build()
            BoxModifiers.lockIcon = lockIcon2
          }
          Icon(lockIcon2, "", modifier, 0L, composer, 432, 8)
          Text(
            "Cambiar contraseña", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, textStyle, composer, 6, 0, 65534
          )
        }
      }

      else -> {
        if ((changed and 0x11) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // Unlike the lock, the PIN icon is not cached. Its painter is requested from the
          // resource on every composition.
          Icon(
            ComposeUtils.vectorResourcePainter(2131230850, composer, 6), "",
            modifier, 0L,
            composer, 432, 8
          )
          Text(
            "Pin de autorización", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, textStyle, composer, 6, 0, 65534
          )
        }
      }
    }
  }
}
