package app.flow

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.routes.ReportCalls
import app.common.ItemContentType
import app.common.SaleItemRenderer

/**
 * The return card's list (app.returns2.ReturnDocumentContent, kind 1): one row per return detail,
 * drawn by SaleItemRenderer's return variant with [label] beside each price.
 */
class FilterChangeLambda(val kind: Int, val label: String, val items: List<*>) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val content = SaleItemRenderer(5, label, items as List<Any?>)
        scope.items(items.size, null, ItemContentType(items, 0), ReportCalls.composable(composableLambdaInstance(-1931549771, true, content), 4))
    }
}
