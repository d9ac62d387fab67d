/*
 * Stores one product image record: an id, a name, a URL and two integer flags. Every getter and
 * setter first checks whether the instance is a RealmObjectProxy. If it is, the call goes through
 * the open realmGet$/realmSet$ methods below; otherwise it uses the property's own backing field.
 */
package com.dorsaren.makipos.data.model

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

open class ProductImageRealm : RealmObject() {
    init {
        // Runs only for proxy instances and comes before the property declarations, so it runs
        // before they are initialised; plain instances built in code skip it.
        if (this is RealmObjectProxy) (this as RealmObjectProxy).`realm$injectObjectContext`()
    }

    var id:Int = 0
        get() = if (this is RealmObjectProxy) `realmGet$id`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$id`(value) else field = value }
    /**
     * Kept as an Int flag, not a Boolean, so the meaning given in the note hangs on the value 1.
     */
    var fromApp:Int = 0             //ProductImageEntity->es la imagen fue cargada desde la app o no, si es 1 la imagen no se cargo desde la app
        get() = if (this is RealmObjectProxy) `realmGet$fromApp`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$fromApp`(value) else field = value }
    var name:String = ""
        get() = if (this is RealmObjectProxy) `realmGet$name`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$name`(value) else field = value }
    /**
     * Plain String that defaults to empty when no URL is set.
     */
    var urlImage:String = ""
        get() = if (this is RealmObjectProxy) `realmGet$urlImage`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$urlImage`(value) else field = value }
    var flagPrincipal:Int = 0       //ProductImageEntity->verifica si es la imagen principal de la foto.
        get() = if (this is RealmObjectProxy) `realmGet$flagPrincipal`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$flagPrincipal`(value) else field = value }

    // Field access for the managed proxy, which overrides these
    open fun `realmGet$id`(): Int = id
    open fun `realmSet$id`(value: Int) { id = value }
    open fun `realmGet$fromApp`(): Int = fromApp
    open fun `realmSet$fromApp`(value: Int) { fromApp = value }
    open fun `realmGet$name`(): String = name
    open fun `realmSet$name`(value: String) { name = value }
    open fun `realmGet$urlImage`(): String = urlImage
    open fun `realmSet$urlImage`(value: String) { urlImage = value }
    open fun `realmGet$flagPrincipal`(): Int = flagPrincipal
    open fun `realmSet$flagPrincipal`(value: Int) { flagPrincipal = value }
}
