package app.payment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * A clickable painter icon (the scan and document buttons of the payment form, the camera button
 * of a sale row). The tint comes as the packed value of a Color and the size in dp, so that the
 * Java restarters can call it; a zero tint or size keeps the icon's own.
 */
@Composable
fun PainterIconButton(
    onClick: () -> Unit,
    modifier: Modifier? = Modifier,
    painter: Painter,
    tint: Long = LocalContentColor.current.value.toLong(),
    size: Float = 24f
) {
    var iconModifier = (modifier ?: Modifier).clickable(onClick = onClick)
    if (size > 0f) iconModifier = iconModifier.size(size.dp)
    Icon(painter, null, iconModifier, if (tint == 0L) LocalContentColor.current else Color(tint.toULong()))
}
