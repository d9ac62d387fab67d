/*
 * Draws one payment option as an icon, optionally captioned with its type name, plus a badge when
 * that payment type carries a surcharge. The constructor fixes everything shown, and invoke emits
 * a Column for the icon and caption followed by a separate Box for the badge. Both are emitted
 * into the caller's layout, so that parent decides how they sit relative to each other.
 */
package app.ui.payment2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorsaren.makipos.data.entity.PaymentType
import app.flow.TextFormatUtils.formatNumber

class PaymentTypeItem(
    private val showName: Boolean,
    private val iconRes: Int,
    private val tint: Color,
    private val paymentType: PaymentType,
    private val noTint: Boolean
) {
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The fixed 42dp height with 20dp side padding applies only when the name is hidden;
            // with a caption the image keeps its intrinsic size. With noTint set the drawable
            // keeps its own colours, and otherwise the icon is tinted with the same colour as the
            // caption.
            Image(
                painter = painterResource(iconRes),
                contentDescription = "",
                modifier = if (showName) Modifier else Modifier
                    .height(42.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                colorFilter = if (noTint) null else ColorFilter.tint(tint),
            )
            if (showName) {
                Spacer(modifier = Modifier.padding(top = 4.dp))
                Text(
                    text = paymentType.paymentType.name,
                    color = tint,
                    fontSize = 14.sp,
                    fontStyle = FontStyle.Italic,
                    textAlign = TextAlign.Center,
                    lineHeight = 16.sp
                )
            }
        }
        // A missing aditionalInformation or surcharge counts as 0, so the badge stays hidden.
        // AnimatedVisibility animates the badge in or out whenever the surcharge changes between
        // zero and a positive value.
        Box {
            // Surcharge badge, shown only when the payment type adds a surcharge
            AnimatedVisibility(
                visible = (paymentType.aditionalInformation?.surcharge ?: 0f) > 0f,
                modifier = Modifier.align(Alignment.TopEnd)
            ) {
                Box(
                    modifier = Modifier
                        .padding(4.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colors.primary)
                        .padding(horizontal = 6.dp)
                ) {
                    // The surcharge is held as a fraction and scaled to percent before formatting,
                    // so 0.05 is shown as formatNumber(5.0) between a leading + and a trailing %.
                    Text(
                        text = "+${formatNumber((paymentType.aditionalInformation?.surcharge ?: 0f) * 100f)}%",
                        color = Color.White,
                        fontSize = 12.sp,
                        lineHeight = 16.sp
                    )
                }
            }
        }
    }
}
