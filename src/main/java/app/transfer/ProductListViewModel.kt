/*
 * Holds the working product list for a transfer or a request, loaded once from the saved user
 * session according to mode and kept in the products LiveData. Each product becomes a
 * TransferProduct with a fresh random uuid, its quantity as text and a list of unit conversions.
 * Edits replace the list with updated copies, and updateConversionQuantity converts the whole list
 * back into Product objects and writes them into the session field that matches the mode.
 */
package app.transfer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorsaren.makipos.data.model.Product
import com.dorsaren.makipos.data.model.ProductConversion
import com.dorsaren.makipos.data.model.UnitRealm
import app.common.StartupSupplier
import app.attributes.AttributeDiffCallback
import app.product.data.ProductApiHolder
import app.flow.SingleLiveEvent
import app.flow.TextFormatUtils.formatNumber
import app.flow.TextFormatUtils.parseFloatSafe
import app.storage.PrefsStore
import java.util.UUID

class ProductListViewModel(val mode: TransferMode) : ViewModel() {
    val products = MutableLiveData<List<TransferProduct>>()
    val mutex:ProductApiHolder= ProductApiHolder(1)
    /**
     * Built on first use, which happens inside init as soon as a product has no stored
     * conversions.
     */
    val units: List<UnitRealm> by lazy(StartupSupplier(25) as () -> List<UnitRealm>)
    val selection = SingleLiveEvent<Int>()

    init {

        val list=when(mode){
            TransferMode.TRANSFER-> PrefsStore.getUserSession()?.productTransfers
            TransferMode.REQUEST->PrefsStore.getUserSession()?.productReqList
        }?:emptyList()
        val res=list.map { product ->
            val isChecked=!product.productConversions.isNullOrEmpty()
            val conversions= if (product.productConversions != null)
                product.productConversions!!.map {  productConversion->
                    TransferConversion(
                        productConversion.uuid,
                        productConversion.conversionId,
                        productConversion.conversionName,
                        productConversion.conversionCode,
                        productConversion.conversionQuantity,
                        productConversion.quantity
                    )
                }else{
                    // Units matched to the product's conversion entries, in entry order
                    val list=product.conversion?.mapNotNull { entry ->
                        units.firstOrNull { it.id.toString() == entry.value.id }
                    }?.takeIf { it.isNotEmpty() }
                    // When any unit matches, the list starts with the product's own unit at factor
                    // 1, followed by each matched unit. Example: units containing id 3 and a
                    // conversion entry under key "3" with id "3" and quantity 12 give [own unit
                    // x1, unit 3 x12]; a missing quantity falls back to 1.
                    if (list!=null)
                        listOf(TransferConversion(
                            1f,
                            product.unitId.toInt(),
                            product.unitName,
                            product.unitCode
                        )) + list.map {
                            TransferConversion(
                                product.conversion?.get(it.id.toString())?.quantity?:1f,
                                it.id,
                                it.name,
                                it.code?:""
                            )
                        }
                     else emptyList()
                }

            // Every row starts with zero external stock and unchecked, whatever was saved.
            TransferProduct(product=product,
                conversions = conversions,
                quantity = formatNumber(product.quantity),
                showConversions = isChecked,
                externalStock = 0f,
                isChecked = false,
                uuid = UUID.randomUUID())
        }
        // postValue sets the list later on the main thread, so products.value can still be null
        // right after construction.
        products.postValue(res)

    }

    companion object{
        @JvmField
        val DIFF_CALLBACK= AttributeDiffCallback<TransferProduct>(5)
        /** toProducts under the name app.media.TypedDispatcher uses when it stores the remaining rows. */
        @JvmStatic
        fun toStored(data: List<TransferProduct>): ArrayList<Product> = toProducts(data)

        @JvmStatic
        fun toProducts(data:List<TransferProduct>):ArrayList<Product>{
            return data.map {
                val product=it.product
                product.apply {
                    quantity=parseFloatSafe(it.quantity)
                    productConversions=if(it.showConversions)  it.conversions.map {v ->
                        com.dorsaren.makipos.data.model.ProductConversion(v.uuid,
                            v.conversionId,
                            v.conversionName,
                            v.conversionCode,
                            v.conversionQuantity,
                            v.quantity
                            )
                    }  as ArrayList<ProductConversion> else null
                }
            } as ArrayList<Product>
        }
    }
    /**
     * Replaces the conversion whose uuid matches inside the product whose uuid matches, leaving
     * other rows untouched, then saves the list into the session. It assigns products.value
     * directly, so it must run on the main thread.
     */
    fun updateConversionQuantity(product: TransferProduct,
                                 conversion: TransferConversion,
                                 quantity: Float) {
        products.value=products.value?.map { transferProduct ->
            if (transferProduct.uuid==product.uuid){
                transferProduct.copy(conversions = transferProduct.conversions.map {  c->
                    if (c.uuid==conversion.uuid)
                        c.copy(quantity = quantity)
                    else c
                })
            }else transferProduct
        }

            // The whole current list is written to productTransfers or productReqList depending on
            // mode, and the session returned by run is then passed to saveUserSession.
            products.value.orEmpty().run {
                PrefsStore.getUserSession()?.apply {
                    when(mode){
                        TransferMode.TRANSFER->productTransfers= toProducts(this@run)
                        TransferMode.REQUEST->productReqList= toProducts(this@run)
                    }

                }
            }.also {
                PrefsStore.saveUserSession(it)
            }
    }


}
