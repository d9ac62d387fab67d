package app.purchase

import app.model.LoadingState
import app.model.NodeBase
import app.sales3.PaymentMethod2
import com.dorsaren.makipos.data.entity.WarehouseEntity
import app.purchase2.PurchaseProductListData as Product
import com.dorsaren.makipos.data.model.Supplier
import com.dorsaren.makipos.data.rest.entity.response.TypeDocumentEntity

/**
 * Immutable snapshot replaced via copy. warehouses holds loading, success or error;
 * selectedWarehouse stays null until chosen, unless exactly one warehouse loads. Defaults start
 * with cash on and no debt.
 */
data class PurchaseState(val products: List<Product>,
                         val supplier: Supplier? = null,
                         val moveInventory: Boolean = true,
                         val warehouses: NodeBase = LoadingState,
                         val selectedWarehouse: WarehouseEntity? = null,
                         val purchaseTypeDocuments: List<TypeDocumentEntity>,
                         val purchaseTypeDocumentSelected: TypeDocumentEntity?,
                         val purchaseTime: Long = 0,
                         val minutes: Int = 0,
                         val hours: Int = 0,
                         val isEffective: Boolean = true,
                         val useDebt: Boolean = false,
                         val debtToBeUsed: String = "",
                         val hasEffective: Boolean = true,
                         val currency: String = Constants.CURRENCY_OBJ_PER_DEFAULT.abbr,
                         val flagPurAutoGenerateSerie: Boolean = false,
                         val selectedPayments: PaymentMethod2? = null,
                         val stockEntryDate: Long = 0,
                         val urlImages: List<String> = emptyList()) {


}
