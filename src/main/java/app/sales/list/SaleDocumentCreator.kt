/*
 * Runs one sale-sync job and exposes its outcome as a cold Flow of Result values. Each collection
 * reads the user session and the series documents from PrefsStore, picks the series whose code
 * equals seriesCode, and hands everything to a SaleSyncTask on a fresh background thread, with a
 * main-looper Handler and a CanvasMatrix built around the flow's producer scope. If the session or
 * the series is missing, the task never starts and the error goes through the same callback.
 */
package app.sales.list

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.fingerprint2.CanvasMatrix
import app.flow.DeviceContextProvider
import app.storage.PrefsStore
import app.sales.sync.SaleSyncTask
import com.dorsaren.makipos.data.entity.CustomerEntity
import com.dorsaren.makipos.data.model.ProcessSaleDocument
import com.dorsaren.makipos.data.rest.entity.raw.SalesDocumentRaw
import java.util.concurrent.Executors
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class SaleDocumentCreator(
    private val repository: DeviceContextProvider,
    private val customer: CustomerEntity,
    private val rawDocument: SalesDocumentRaw,
    private val seriesCode: String,
    private val extras: Bundle,
    private val printOnSave: Boolean
) {
    operator fun invoke(): Flow<Result<ProcessSaleDocument>> = callbackFlow {
        val context = repository.context
        val callback = CanvasMatrix(this, 25)
        val session = PrefsStore.getUserSession()
        val seriesDocuments = PrefsStore.getSeriesDocuments()
        // find takes the first series with a matching code, or null if none matches, and null
        // sends control to the error branch.
        val series = seriesDocuments.find { it.code == seriesCode }

        if (session != null && series != null) {
            val executor = Executors.newSingleThreadExecutor()
            executor.execute(
                SaleSyncTask(
                    Handler(Looper.getMainLooper()),
                    callback,
                    session,
                    printOnSave,
                    extras,
                    customer,
                    rawDocument,
                    series,
                    seriesDocuments,
                    seriesCode,
                    context
                )
            )
            // shutdown lets the already submitted task run to the end and then releases the
            // thread; no further task can be submitted.
            executor.shutdown()
        } else {
            callback.onError(Exception("USER_OR_SERIE_NOT_FOUND"))
        }

        // Keeps the callbackFlow open until its channel is closed; without awaitClose the builder
        // fails as soon as this block returns.
        awaitClose()
    }
}
