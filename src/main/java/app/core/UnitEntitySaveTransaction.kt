/*
 * Writes unit entities into Realm in one transaction, copying id, code and name into UnitRealm
 * objects and inserting or updating each by key; without a Realm it returns and writes nothing.
 */
package app.core

import com.dorsaren.makipos.data.entity.UnitEntity
import com.dorsaren.makipos.data.model.UnitRealm

class UnitEntitySaveTransaction(
    private val entities: List<UnitEntity>
) {

    suspend fun run() {

        val realm = com.bumptech.glide.getRealm() ?: return

        realm.use {

            realm.beginTransaction()

            entities.forEach { entity ->

                val realmModel = UnitRealm().apply {

                    setId(entity.id)
                    setCode(entity.code)
                    setName(entity.name)

                }

                realm.copyToRealmOrUpdate(realmModel)

            }

            realm.commitTransaction()
        }
    }
}
