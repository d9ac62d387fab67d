/*
 * Lazily builds display text for a cart line. Kind 0 formats the product's selected attributes;
 * any other kind joins the product's groups, one per line, each mapped through SaleMapper(15).
 */
package app.sales5

import app.ui.payment2.SaleMapper
import com.dorsaren.makipos.data.entity.format

class ProductDetailsSupplier(val item: ProductCartShop, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val pd = item.product
                return pd.selectedAttributes.format
            }
            else -> {
                val pd = item.product
                return pd.groups.joinToString(
                    "\n",
                    transform = { SaleMapper(15)(it) as CharSequence }
                )
            }
        }
    }
}
