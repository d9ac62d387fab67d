package com.dorsaren.makipos.data.model

import com.dorsaren.makipos.data.entity.CommerceAttributeEntity
import io.realm.RealmList
import io.realm.RealmObject

open class CommerceAttributeModel: RealmObject() {
    var id: Int = 0
    var name: String = ""
    var code: String = ""
    var type: Int = 0
    var codes: RealmList<String> = RealmList()
    var mode: Int = 0
    var names: RealmList<String> = RealmList()
    var typeName: String = ""

    /**
     * zip stops at the shorter list; fromEntity always appends to both together, so the lists
     * match in length and codes[i] pairs with names[i].
     */
    fun getDetail(): List<Pair<String, String>> {
        return codes.zip(names)
    }

    companion object {
        fun fromEntity(data: CommerceAttributeEntity): CommerceAttributeModel {
            val model = CommerceAttributeModel()
            model.id = data.id
            model.name = data.name
            model.code = data.code
            model.type = data.type
            model.mode = data.mode
            model.typeName = data.typeName
            // Name and code go in at the same index for each detail, which getDetail relies on.
            for (details in data.attributeDetail) {
                model.names.add(details.name)
                model.codes.add(details.code)
            }
            return model
        }
    }
}
