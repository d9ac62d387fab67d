package scheduler

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.bumptech.glide.getRealm
import com.dorsaren.makipos.data.model.ProcessSaleDocument
import com.dorsaren.makipos.workers.SyncSaleWorker
import java.util.Calendar

/**
 * Sends again the sales of the last 45 days that the server refused (-1) or still reviews (4):
 * each gets a SyncSaleWorker run by its HASH, queued like a new sale (SaleService) behind the
 * others. SaleCollectorWorker calls it instead of collecting while such sales exist.
 */
object SaleDocumentScheduler {

    @JvmStatic
    fun schedule(context: Context) {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, -45)
        val hashes = getRealm()?.use { realm ->
            realm.where(ProcessSaleDocument::class.java)
                .greaterThanOrEqualTo("date", calendar.time)
                .beginGroup()
                .equalTo("stateId", ProcessSaleDocument.STATE_IN_REVIEW)
                .or()
                .equalTo("stateId", ProcessSaleDocument.STATE_FAILED)
                .endGroup()
                .findAll()
                .map { it.hash }
        } ?: return
        val workManager = WorkManager.getInstance(context)
        for (hash in hashes) {
            val request = OneTimeWorkRequest.Builder(SyncSaleWorker::class.java)
                .setInputData(Data.Builder().putLong("HASH_SALE", hash).putBoolean("RUN_IMMEDIATELY", false).build())
                .addTag("SALES")
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
            workManager.enqueueUniqueWork("SyncSaleWorker", ExistingWorkPolicy.APPEND_OR_REPLACE, request)
        }
    }
}
