package com.dorsaren.makipos.data.model

import io.realm.RealmList
import io.realm.RealmObject

/**
 * The stock field holds one product's quantity in one warehouse.
 */
open class ProductStockRealm : RealmObject() {

    var id:Int = 0
    var warehouseId:Int = 0                         //ProductStockEntity->ID de almacén
    var warehouseName:String = ""                   //ProductStockEntity->Nombre de almacén
    var brandId:Int = 0                             //ProductStockEntity->ID de marca
    var productId:Int = 0                           //ProductStockEntity->ID de productos
    var code:String = ""                            //ProductStockEntity->Código de producto
    var stock: Float = 0f                           //ProductStockEntity->Stock o cantidad de un producto en un almacén.
    /**
     * Prices are held as strings, so callers must parse them before doing arithmetic.
     */
    var priceList:RealmList<String> = RealmList()   //ProductStockEntity->Lista de precios: #parámetro para identificar el array en json.
}
