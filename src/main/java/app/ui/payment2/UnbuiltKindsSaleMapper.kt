// Kinds of SaleMapper that nothing in the tree builds, moved unchanged; left out of the build (README).
package app.ui.payment2

import orders.OrderEntry
import selection.SelectionItem

// Kinds 0 and 22 of app.ui.payment2.SaleMapper (built only with 9, 14 and 15): selection.SelectionItem and
// orders.OrderEntry exist nowhere.
class UnbuiltKindsSaleMapper(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> (o as SelectionItem?)?.id

        22 -> (o as OrderEntry).order.uuid

        else -> throw IllegalArgumentException()
    }
}
