/*
 * Runs CustomerSync.importChanged inside a single Realm write transaction in the background.
 * enqueue schedules this worker as unique work that waits for a network connection and returns
 * LiveData for watching that request.
 */
package com.dorsaren.makipos.workers

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.bumptech.glide.getRealm

class SyncCustomerWorker(context: Context, parameters: WorkerParameters) : androidx.work.Worker(context, parameters) {
     override fun doWork(): Result {
         val realmInstance = getRealm() ?: return Result.failure()
         // Any exception from the import makes executeTransaction cancel the write, and the worker
         // reports failure. use closes the realm either way.
         try{
             realmInstance.use {
                 it.executeTransaction { realm->
                     CustomerSync.importChanged(realm)
                 }
             }
         }catch (e : Exception){
             return Result.failure()
         }

         return Result.success()
     }

    companion object{
        fun enqueue(context: Context): LiveData<WorkInfo?> {
            val config = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val work = OneTimeWorkRequestBuilder<SyncCustomerWorker>()
                .setConstraints(config)
                .build()
            // REPLACE cancels any pending or running job with this name, so several calls in a row
            // leave one sync.
            WorkManager.getInstance(context).enqueueUniqueWork(
                "SYNC_CUSTOMER_WORK", ExistingWorkPolicy.REPLACE, work)
            // The LiveData follows this request's id, so if a later enqueue replaces it, observers
            // see it end as cancelled.
            return WorkManager.getInstance(context).getWorkInfoByIdLiveData(work.id)
        }
    }

 }
