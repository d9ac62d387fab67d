/*
 * Trims the local sale-document queue of one user and warehouse. It opens that pair's realm and
 * stops if any document has state 2. If documents from the last 45 days have state 4 or -1, it
 * hands off to SaleDocumentScheduler instead. Otherwise it deletes every STATE_FINISH document in
 * one transaction. The companion's schedule only cancels work tagged SALE_COLLECTOR_PROCESS and
 * prunes finished work records.
 */
package com.dorsaren.makipos.workers

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.bumptech.glide.createRealmConfig
import com.dorsaren.makipos.data.model.ProcessSaleDocument
import io.realm.Realm
import scheduler.SaleDocumentScheduler
import java.util.Calendar

class SaleCollectorWorker(context: Context, parameters: WorkerParameters): Worker(context, parameters) {

    override fun doWork(): Result {
        // A missing key, or a value stored as another type such as Long, fails the cast and
        // becomes -1, which ends the run.
        val userId = inputData.keyValueMap["USER_ID"] as? Int ?: -1
        val warehouseId = inputData.keyValueMap["WAREHOUSE_ID"] as? Int ?: -1

        if (userId == -1 || warehouseId == -1){
            return Result.success()
        }

        val key = createRealmConfig(userId, warehouseId)
        // use closes the realm on every path, and each return@use supplies the worker's result.
        return Realm.getInstance(key).use { realm ->
            // Nothing to do while a document with state 2 exists
            val processingDocument = realm.where(ProcessSaleDocument::class.java).apply {
                equalTo("stateId", 2)
            }.findFirst()
            if (processingDocument != null) {
                return@use Result.success()
            }

            val calendar = Calendar.getInstance()
            // The cutoff keeps the current time of day, so a matching document from just under 45
            // days ago still blocks deletion.
            calendar.add(Calendar.DAY_OF_MONTH, -45)
            // Documents of the last 45 days in state 4 or -1
            val pendingDocuments = realm.where(ProcessSaleDocument::class.java).apply {
                greaterThanOrEqualTo("date", calendar.time)
                beginGroup()
                equalTo("stateId", 4)
                or()
                equalTo("stateId", -1)
                endGroup()
            }.findAll()
            if (pendingDocuments.isNotEmpty()) {
                try {
                    // A scheduler failure is only logged. The worker still succeeds, and nothing
                    // is deleted on this run.
                    SaleDocumentScheduler.schedule(applicationContext)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return@use Result.success()
            }

            // Deletion must run inside a write transaction, which executeTransaction opens and
            // commits.
            realm.executeTransaction { collectSales(it) }
            Result.success()
        }
    }

    /**
     * With nothing in progress, in review or refused, the sales already accepted by the server
     * (finished) are removed from the local queue; the outbox lists only the others.
     */
    private fun collectSales(realm: Realm) {
        realm.where(ProcessSaleDocument::class.java)
            .equalTo("stateId", ProcessSaleDocument.STATE_FINISH)
            .findAll()
            .deleteAllFromRealm()
    }

    companion object {

        fun schedule(context: Context) {
            val workManager = WorkManager.getInstance(context)

            workManager.cancelAllWorkByTag("SALE_COLLECTOR_PROCESS")
            // pruneWork removes records of finished, failed and cancelled work from WorkManager's
            // store.
            workManager.pruneWork()
        }

    }

}
