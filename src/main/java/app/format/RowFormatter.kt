package app.format

import app.flow.TextFormatUtils
import com.dorsaren.makipos.data.model.ProductRealm
import kotlin.jvm.internal.Ref

/**
 * A row of a printed list, one per item (the list's joinToString transform); [counter] counts the rows printed.
 * Kind 17 is the stock list's row (DialogActions kind 3, under "[L]Cod. [R]Stock"): the product's code and stock.
 */
class RowFormatter(private val counter: Ref.IntRef, private val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(item: Any?): CharSequence {
        counter.element++
        val product = item as ProductRealm
        return "[L]${product.code} [R]${TextFormatUtils.formatQuantity(product.stockd)}"
    }
}
