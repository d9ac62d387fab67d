/*
 * Holds the purchase screen's state as one immutable value that callers replace through copies.
 * The companion copy builds the next state from the current one plus a bit mask that decides,
 * field by field, whether the current value or the passed argument is used. Fields with no mask
 * check always carry over unchanged.
 */
package app.purchase

import app.model.LoadingState
import app.model.NodeBase
import app.sales3.PaymentResult
import com.dorsaren.makipos.data.entity.WarehouseEntity
import app.purchase2.PurchaseProductListData as Product
import com.dorsaren.makipos.data.model.Supplier
import com.dorsaren.makipos.data.rest.entity.response.TypeDocumentEntity

/**
 * products, purchaseTypeDocuments and purchaseTypeDocumentSelected have no defaults and must
 * always be supplied. Every other field starts at a default such as LoadingState, zero or an empty
 * list.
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
                         val selectedPayments: PaymentResult? = null,
                         val stockEntryDate: Long = 0,
                         val urlImages: List<String> = emptyList()) {

    companion object {
        /**
         * The shrinker's copy with a mask (bit n set: field n keeps its value; fields in declaration order) under the name the
         * purchase screen's decompiled callers use (app.common.CaseLambda kind 5, app.callbacks.DispatchFunction). They clear
         * purchaseTime (bit 7), useDebt (11), debtToBeUsed (12), stockEntryDate (17) or urlImages (18).
         */
        @JvmStatic
        fun copy(
            state: PurchaseState, supplier: Supplier?, moveInventory: Boolean, warehouses: NodeBase?, selectedWarehouse: WarehouseEntity?,
            purchaseTypeDocumentSelected: TypeDocumentEntity?, purchaseTime: Long, minutes: Int, hours: Int, useDebt: Boolean,
            debtToBeUsed: String?, selectedPayments: PaymentResult?, stockEntryDate: Long, urlImages: List<*>?, keep: Int
        ): PurchaseState {
            // Tests bit n of keep. For example, keep = 6 (binary 110) keeps supplier (bit 1) and
            // moveInventory (bit 2), but bit 3 is clear, so warehouses comes from the argument.
            // Bits 0, 5, 10, 13, 14 and 15 are never tested, so products, purchaseTypeDocuments,
            // isEffective, hasEffective, currency and flagPurAutoGenerateSerie always keep their
            // current values.
            fun kept(bit: Int) = keep and (1 shl bit) != 0
            // When bit 3, 12 or 18 is clear, the matching argument must be non-null, or the !! or
            // the cast throws. The urlImages cast does not check element types.
            @Suppress("UNCHECKED_CAST")
            return state.copy(
                supplier = if (kept(1)) state.supplier else supplier,
                moveInventory = if (kept(2)) state.moveInventory else moveInventory,
                warehouses = if (kept(3)) state.warehouses else warehouses!!,
                selectedWarehouse = if (kept(4)) state.selectedWarehouse else selectedWarehouse,
                purchaseTypeDocumentSelected = if (kept(6)) state.purchaseTypeDocumentSelected else purchaseTypeDocumentSelected,
                purchaseTime = if (kept(7)) state.purchaseTime else purchaseTime,
                minutes = if (kept(8)) state.minutes else minutes,
                hours = if (kept(9)) state.hours else hours,
                useDebt = if (kept(11)) state.useDebt else useDebt,
                debtToBeUsed = if (kept(12)) state.debtToBeUsed else debtToBeUsed!!,
                selectedPayments = if (kept(16)) state.selectedPayments else selectedPayments,
                stockEntryDate = if (kept(17)) state.stockEntryDate else stockEntryDate,
                urlImages = if (kept(18)) state.urlImages else urlImages as List<String>
            )
        }
    }


}
