/*
 * Holds a product attribute with parallel lists of option codes and option names, and converts
 * attribute entities into these objects. Each property reads its backing field on a plain instance
 * and goes through the matching open realmGet$/realmSet$ method when the instance is a
 * RealmObjectProxy, so one class serves both plain and proxy objects. fromListEntity is the only
 * public entry point. It maps each entity through fromEntity, which fills both lists in one pass
 * so that index i of codes matches index i of names.
 */
package com.dorsaren.makipos.data.model

import com.dorsaren.makipos.data.entity.ProductAttributeEntity
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

open class ProductAttributeModel : RealmObject() {
    init {
        if (this is RealmObjectProxy) (this as RealmObjectProxy).`realm$injectObjectContext`()
    }


    var id: Int = 0
        get() = if (this is RealmObjectProxy) `realmGet$id`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$id`(value) else field = value }
    var name: String = ""
        get() = if (this is RealmObjectProxy) `realmGet$name`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$name`(value) else field = value }
    var codes: RealmList<String> = RealmList()
        get() = if (this is RealmObjectProxy) `realmGet$codes`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$codes`(value) else field = value }

    var names: RealmList<String> = RealmList()
        get() = if (this is RealmObjectProxy) `realmGet$names`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$names`(value) else field = value }

    /**
     * Rebuilt on every read as (code, name) pairs. zip stops at the shorter list, so codes [S, M]
     * with names [Small] yield only (S, Small).
     */
    val detail: List<Pair<String, String>>
        get() = codes.zip(names)

    companion object{
        private fun fromEntity(entity: ProductAttributeEntity):ProductAttributeModel{
            val result = ProductAttributeModel()
            result.id = entity.id
            result.name = entity.name
            entity.attributeDetail.forEach {
                result.names.add(it.name)
                result.codes.add(it.code)
            }
            return result
        }


        @JvmStatic
        fun fromListEntity(list: List<ProductAttributeEntity>?): List<ProductAttributeModel> =
            list?.map { fromEntity(entity = it) } ?: emptyList()
    }

    // Field access for the managed proxy, which overrides these
    open fun `realmGet$id`(): Int = id
    open fun `realmSet$id`(value: Int) { id = value }
    open fun `realmGet$name`(): String = name
    open fun `realmSet$name`(value: String) { name = value }
    open fun `realmGet$codes`(): RealmList<String> = codes
    open fun `realmSet$codes`(value: RealmList<String>) { codes = value }
    open fun `realmGet$names`(): RealmList<String> = names
    open fun `realmSet$names`(value: RealmList<String>) { names = value }
}
