/*
 * Draws one row of a sale document on the return screen. The row shows the product image, the
 * name, the line total and the sold quantity, adds the quantity to return when it is above zero,
 * and ends with a button. The button passes this detail to onReturnChanged through an
 * ActionLambda, so the caller decides the return quantity and the row only reads returnQuantity.
 */
package app.returns

import androidx.compose.ui.unit.sp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.flow2.ActionLambda
import app.pricing.PriceComposables
import app.compose.material.AppButton
import app.flow.AppUtils as AmountFormatter
import com.dorsaren.makipos.data.entity.SalesDocumentEntity

class ReturnDetailItem(
    private val detail: SalesDocumentEntity.DetailResponse,
    private val onReturnChanged: (SalesDocumentEntity.DetailResponse) -> Unit,
    private val returnQuantity: Float,
    private val currencyCode: String
) {

    @Composable
    operator fun invoke() {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The image URL is null when the detail has no product.
            PriceComposables.ProductPriceField(
                imageUrl = detail.product?.urlImage,
                modifier = Modifier
                    .size(60.dp)
                    .clip(RoundedCornerShape(5.dp)),
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
            // weight(1f) makes the text column take the width left between the image and the
            // button, so long names wrap instead of pushing the button out.
            Column(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .weight(1f)
                    ,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A detail without a product shows an empty name.
                Text(
                    text = detail.product?.name ?: "",
                    fontSize = 12.sp,
                    lineHeight = 18.sp
                )
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            style = SpanStyle(color = MaterialTheme.colors.onSurface)
                        ) {
                            // The line total is unit price times quantity, e.g. price 2.5 and
                            // quantity 4 give 10, formatted with the currency code.
                            append("${AmountFormatter.formatDecimalWithSign(detail.price * detail.quantity,currencyCode)}")
                        }
                        withStyle(
                            style = SpanStyle(color = Color(0xFFCDCDCD), fontSize = 12.sp)
                        ) {
                            // Quantity and unit code are joined with no space on a new line, e.g.
                            // quantity 4 and unit code KG show as 4KG.
                            append("\n ${detail.quantity}${detail.unitCode}")
                        }
                        // A zero return quantity hides the return part, so the row shows only what
                        // was sold.
                        if (returnQuantity > 0f) {
                            withStyle(
                                style = SpanStyle(color = Color(0xFF894200), fontSize = 12.sp)
                            ) {
                                append(" | Devolver: $returnQuantity")
                            }
                        }
                    },
                    lineHeight = 18.sp
                )
            }
            AppButton(
                onClick = ActionLambda(
                    27,
                    onReturnChanged,
                    detail
                ) as () -> Unit,
                content = ReturnScreenComposables.returnFooterEntry
            )

        }

    }
}
