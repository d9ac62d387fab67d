/*
 * Holds a commerce attribute as a Realm object: scalar fields plus two parallel string lists of
 * detail codes and detail names. fromEntity builds an unmanaged instance from a
 * CommerceAttributeEntity, adding each detail's name and code in the same loop step. getDetail
 * pairs the two lists back up by position. Every property getter and setter checks whether the
 * instance is a RealmObjectProxy. If it is, the call goes through the realmGet$/realmSet$ method
 * that the managed proxy overrides; if not, it uses the plain backing field.
 */
package com.dorsaren.makipos.data.model

import com.dorsaren.makipos.data.entity.CommerceAttributeEntity
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

open class CommerceAttributeModel: RealmObject() {
    init {
        // This block is declared before the properties, so for a proxy it runs ahead of every
        // property initializer. A plain instance skips it.
        if (this is RealmObjectProxy) (this as RealmObjectProxy).`realm$injectObjectContext`()
    }

    var id: Int = 0
        get() = if (this is RealmObjectProxy) `realmGet$id`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$id`(value) else field = value }
    var name: String = ""
        get() = if (this is RealmObjectProxy) `realmGet$name`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$name`(value) else field = value }
    var code: String = ""
        get() = if (this is RealmObjectProxy) `realmGet$code`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$code`(value) else field = value }
    var type: Int = 0
        get() = if (this is RealmObjectProxy) `realmGet$type`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$type`(value) else field = value }
    /**
     * fromEntity fills this list in step with names, so index i in both lists comes from the same
     * attribute detail.
     */
    var codes: RealmList<String> = RealmList()
        get() = if (this is RealmObjectProxy) `realmGet$codes`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$codes`(value) else field = value }
    var mode: Int = 0
        get() = if (this is RealmObjectProxy) `realmGet$mode`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$mode`(value) else field = value }
    var names: RealmList<String> = RealmList()
        get() = if (this is RealmObjectProxy) `realmGet$names`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$names`(value) else field = value }
    var typeName: String = ""
        get() = if (this is RealmObjectProxy) `realmGet$typeName`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$typeName`(value) else field = value }

    /**
     * Pairs codes with names by position. zip stops at the shorter list, so any unmatched trailing
     * entries are dropped. For example, codes [S, M] and names [Small, Medium] give [(S, Small),
     * (M, Medium)], and two empty lists give an empty result.
     */
    fun getDetail(): List<Pair<String, String>> {
        return codes.zip(names)
    }

    companion object {
        /**
         * Copies the scalars one to one and appends each detail to the empty lists that every new
         * instance starts with. The result therefore holds exactly as many codes and names as
         * data.attributeDetail has entries. The returned object is built with the constructor, so
         * it is not yet managed by Realm.
         */
        fun fromEntity(data: CommerceAttributeEntity): CommerceAttributeModel {
            val model = CommerceAttributeModel()
            model.id = data.id
            model.name = data.name
            model.code = data.code
            model.type = data.type
            model.mode = data.mode
            model.typeName = data.typeName
            for (details in data.attributeDetail) {
                model.names.add(details.name)
                model.codes.add(details.code)
            }
            return model
        }
    }

    // Field access for the managed proxy, which overrides these
    open fun `realmGet$id`(): Int = id
    open fun `realmSet$id`(value: Int) { id = value }
    open fun `realmGet$name`(): String = name
    open fun `realmSet$name`(value: String) { name = value }
    open fun `realmGet$code`(): String = code
    open fun `realmSet$code`(value: String) { code = value }
    open fun `realmGet$type`(): Int = type
    open fun `realmSet$type`(value: Int) { type = value }
    open fun `realmGet$mode`(): Int = mode
    open fun `realmSet$mode`(value: Int) { mode = value }
    open fun `realmGet$typeName`(): String = typeName
    open fun `realmSet$typeName`(value: String) { typeName = value }
    open fun `realmGet$codes`(): RealmList<String> = codes
    open fun `realmSet$codes`(value: RealmList<String>) { codes = value }
    open fun `realmGet$names`(): RealmList<String> = names
    open fun `realmSet$names`(value: RealmList<String>) { names = value }
}
