package app.deals

import app.flow.MultiTaskHandler
import app.flow.SelectionCallback
import com.dorsaren.makipos.app.ui.activity.`CreateInventoryActivity$CreateInventoryAdapterRealm$ViewHolder` as InventoryRowHolder
import com.dorsaren.makipos.app.ui.fragment.`IncomeProductsFragment$IncomeProductAdapterRealm$ViewHolder` as IncomeRowHolder
import com.dorsaren.makipos.data.model.ProdInvRealm

/**
 * Confirmation of a row delete (ClickDispatcher kinds 11 and 25): on "yes" the row's product is
 * deleted from the adapter's Realm; the adapter follows its live results. Kind 12 is the inventory
 * creation row, 17 the stock entry row.
 */
class ViewHolderCallback(
    private val kind: Int,
    private val holder: Any,
    private val model: ProdInvRealm,
    private val unused: Boolean
) : SelectionCallback {

    override fun onReset() {}

    override fun onItemChosen(index: Int) {
        val realm = when (kind) {
            12 -> (holder as InventoryRowHolder).adapter.items as io.realm.Realm
            else -> (holder as IncomeRowHolder).adapter.realmOwner
        }
        realm.executeTransaction(MultiTaskHandler(model, 17))
    }
}
