package com.dorsaren.makipos.data.model

import io.realm.RealmObject

/**
 * Flags are kept as Int values rather than Boolean, and default to 0.
 */
open class ProductImageRealm : RealmObject() {

    var id:Int = 0
    var fromApp:Int = 0             //ProductImageEntity->es la imagen fue cargada desde la app o no, si es 1 la imagen no se cargo desde la app
    var name:String = ""
    var urlImage:String = ""
    var flagPrincipal:Int = 0       //ProductImageEntity->verifica si es la imagen principal de la foto.
}
