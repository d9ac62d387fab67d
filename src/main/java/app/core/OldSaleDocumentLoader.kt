/*
 * Streams payment-grouped totals of ProcessSaleDocument rows into a producer scope. It queries
 * with a date 45 days back, the session terminal id and 1 for stateId, then listens to the live
 * results and sends one sum per delivered change. The call stays suspended until the stream
 * closes, then detaches the listener and closes the Realm.
 */
package app.core

import com.dorsaren.makipos.data.model.ProcessSaleDocument
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.RealmResults
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.util.Calendar

class OldSaleDocumentLoader(
    private val owner: MainViewModel
) {

    suspend fun run(resultStream: ProducerScope<Result<ProcessSaleDocumentsSum?>>) {
        val realm = com.bumptech.glide.e_2.A() // Devuelve Realm nullable
        if (realm == null) {
            // With no Realm nothing is ever sent, but the call still waits for the stream to close
            // instead of returning at once.
            resultStream.awaitClose()

            return
        }

        val fortyFiveDaysAgo = Calendar.getInstance().apply {
            add(Calendar.DATE, -45)
        }.time

        val terminalId = owner.userSession?.getTerminalId()

        val query = realm.j0(ProcessSaleDocument::class.java)
        query.n(fortyFiveDaysAgo)
        query.h(terminalId, "saleDocument.terminalId")
        query.q(1, "stateId")
        val results = query.findAll()

        val listener = OrderedRealmCollectionChangeListener<RealmResults<ProcessSaleDocument>> { collection, changeSet ->

            if (changeSet.c()) {
                return@OrderedRealmCollectionChangeListener
            }

            val oldDocs = collection.toList()

            val grouped = oldDocs.groupBy {
                it.getSaleDocument()?.getPaymentMethod()?.getId()
            }

            // Documents lacking a sale document or payment method group under a null key and are
            // reported with id 0.
            val data = grouped.map { (paymentId, list) ->
                ProcessSaleDocumentSum(
                    paymentId = paymentId ?: 0,
                    total = list.sumOf { it.getTotal() ?: 0.0 },
                    saleDocuments = list
                )
            }

            // For example, card documents of 10.0 and 5.5 plus a cash document of 3.0 give sums
            // 15.5 and 3.0 and a total of 18.5.
            val result = ProcessSaleDocumentsSum(
                data = data,
                total = data.sumOf { it.total }
            )

            resultStream.trySend(Result.success(result))
        }

        results.addChangeListener(listener)

        resultStream.awaitClose {
            results.removeChangeListener(listener)
            realm.close()
        }

    }
}
