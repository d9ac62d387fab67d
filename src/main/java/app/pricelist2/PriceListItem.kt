/*
 * Draws one price-list row. The first part is the list name, with a smaller "(Lista asignada)"
 * line when its id matches selectedId. The second part is the discounted price with the currency
 * symbol. A red percentage badge follows the price only when a discount applies.
 */
package app.pricelist2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.flow.TextFormatUtils
import com.dorsaren.makipos.data.entity.CustomerEntity.PriceListEntity
import com.dorsaren.makipos.data.model.Price

@Composable
internal fun PriceListItem(
    selectedId: String?,
    priceList: PriceListEntity,
    currencySymbol: String,
    price: Price
) {
    val name = buildAnnotatedString {
        // A missing name shows as an empty label rather than failing.
        val listName = priceList.name ?: ""
        // The id is compared by its string form, so a null selectedId never marks a row as
        // assigned.
        if (selectedId == priceList.id.toString()) {
            append(listName)
            withStyle(SpanStyle(fontSize = 12.sp)) { append("\n(Lista asignada)") }
        } else {
            append(listName)
        }
    }
    Text(
        text = name, modifier = Modifier.width(120.dp),
        lineHeight = 18.sp
    )

    Row(verticalAlignment = Alignment.CenterVertically) {
        // The discount is a percentage. For example, price 200 with discount 12.5 gives 200 ×
        // 0.875 = 175.
        val discounted = price.price * (1 - price.discount / 100)
        Text(text = "$currencySymbol${TextFormatUtils.formatMoneyFloat(discounted)}")
        // Zero or negative discounts show no badge, only the price.
        if (price.discount > 0) {
            Box(
                modifier = Modifier
                    .padding(3.dp)
                    .background(Color(0xFFE53935), RoundedCornerShape(8.dp))
                    .padding(3.dp)
            ) {
                // Whole-number discounts are shown without decimals
                Text(
                    text = if (price.discount % 1.0 == 0.0) "-${price.discount.toInt()}%" else "-${price.discount}%",
                    color = Color.White,
                    fontSize = 12.sp,
                    lineHeight = 15.sp
                )
            }
        }
    }
}
