package com.dorsaren.makipos.data.model

import com.dorsaren.makipos.data.entity.ProductAttributeEntity
import io.realm.RealmList
import io.realm.RealmObject

open class ProductAttributeModel : RealmObject() {

    var id: Int = 0
    var name:String = ""
    var codes : RealmList<String> = RealmList()

    var names:RealmList<String> = RealmList()

    /**
     * Pairs each code with the name at the same index; zip stops at the shorter list, so an
     * unmatched entry is dropped.
     */
    val detail: List<Pair<String, String>>
        get() = codes.zip(names)

    companion object{
        private fun fromEntity(entity: ProductAttributeEntity):ProductAttributeModel{
            val result = ProductAttributeModel()
            result.id = entity.id
            result.name = entity.name
            // Names and codes are appended together so one index in both lists describes one
            // detail.
            entity.attributeDetail.forEach {
                result.names.add(it.name)
                result.codes.add(it.code)
            }
            return result
        }


        // A null list yields an empty list.
        @JvmStatic
        fun fromListEntity(list: List<ProductAttributeEntity>?): List<ProductAttributeModel> =
            list?.map { fromEntity(entity = it) } ?: emptyList()
    }
}
