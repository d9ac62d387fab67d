/*
 * Callback that hands a value to dialog when invoked. With type 0 it wraps the first warehouse
 * from result into an InventorySelectorResult of type -2, titled with mode's value. Otherwise it
 * passes result's value, falling back to mode's, which must then be non-null.
 */
package app.inventory.ui

import androidx.compose.runtime.MutableState
import app.onboarding2.OnBoardingListItem
import com.dorsaren.makipos.data.entity.WarehouseEntity

class InventorySelectorProvider(
    val dialog: Function1<Any, Unit>,
    val result: MutableState<Any?>,
    val mode: MutableState<Any?>,
    val type: Int
) : Function0<Unit> {
    override fun invoke() {
        when (type) {
            0 -> {
                val warehouse = (result.value as List<WarehouseEntity>).first()
                dialog(InventorySelectorResult(-2, item = OnBoardingListItem(
                    id = warehouse.id,
                    name = warehouse.name, code = ""),
                    title = mode.value as String?
                ))
            }
            else -> {
                dialog(result.value ?: mode.value!!)
            }
        }
    }
}
