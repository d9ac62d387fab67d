package com.dorsaren.makipos.workers

import app.api.ApiFactory
import app.storage.PrefsStore
import com.dorsaren.makipos.data.model.CustomerRealm
import com.dorsaren.makipos.data.storage.DATE_SYNC_CUSTOMER
import io.realm.Realm
import mapper.toRealm
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * SyncCustomerWorker's import: the customers changed on the server since the last customer sync
 * (the time the login's full download, or the previous run, stored under DATE_SYNC_CUSTOMER) are
 * written into Realm, the deleted ones removed. Without a stored time there is nothing to ask for.
 */
object CustomerSync {

    fun importChanged(realm: Realm) {
        val since = PrefsStore.getPreferences().getString(DATE_SYNC_CUSTOMER, null) ?: return
        val syncedAt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
        val response = ApiFactory.getSalesDateApi().getCustomersSyncSince(since).execute()
        val customers = response.body()
        if (!response.isSuccessful || customers == null) throw Exception("Customers Failed")
        for (dto in customers) {
            if (dto.deletedAt == null) {
                realm.insertOrUpdate(dto.toRealm())
            } else {
                realm.where(CustomerRealm::class.java).equalTo("id", dto.id).findAll().deleteAllFromRealm()
            }
        }
        PrefsStore.getEditor().putString(DATE_SYNC_CUSTOMER, syncedAt).apply()
    }
}
