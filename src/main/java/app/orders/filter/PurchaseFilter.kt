/*
 * Holds the chosen supplier, document type and warehouse of a purchase filter; any may be null.
 */
package app.orders.filter

import com.dorsaren.makipos.data.entity.WarehouseEntity
import com.dorsaren.makipos.data.model.Supplier
import com.dorsaren.makipos.data.rest.entity.response.TypeDocumentEntity

data class PurchaseFilter(
    val supplier: Supplier?, val typeDocumentEntity: TypeDocumentEntity?, val warehouse: WarehouseEntity?
)
