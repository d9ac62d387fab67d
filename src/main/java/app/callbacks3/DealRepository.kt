/*
 * Loads promotional deals from the range API or from the copy saved under the "DEALS" key, then
 * keeps only the active ones. Each successful network read overwrites that saved copy, so the
 * offline path returns what the last successful fetch stored.
 */
package app.callbacks3

import app.api.ApiFactory
import app.storage.PrefsStore
import com.dorsaren.makipos.data.rest.entity.response.Deal
import java.util.Date

object DealRepository {

    /**
     * If the API call or the save fails, this falls back to the saved list instead of propagating
     * the error.
     */
    suspend fun fetchDeals(online: Boolean): List<Deal> {
        val deals = if (online) {
            try {
                val api = ApiFactory.getRangeApi()
                val result = api.getPromotionsSync()
                PrefsStore.saveObject(result, "DEALS")
                result
            } catch (e: Exception) {
                e.printStackTrace()
                PrefsStore.readList(Deal::class.java, "DEALS")
            }
        } else {
            PrefsStore.readList(Deal::class.java, "DEALS")
        }

        return filterActiveDeals(deals as List<Deal>)
    }

    suspend fun fetchPromotions(): List<Deal> {
        return try {
            val api = ApiFactory.getRangeApi()
            val result = api.getPromotionsSync()
            PrefsStore.saveObject(result, "DEALS")
            filterActiveDeals(result)
        } catch (e: Exception) {
            e.printStackTrace()
            // Unlike fetchDeals, there is no fallback to the saved list: the failure is rethrown
            // with the original message appended.
            throw Exception("Error al obtener promociones: ${e.message}")
        }
    }

    // Keeps deals that have actions and whose start/end range contains the current time
    fun filterActiveDeals(deals: List<Deal>): List<Deal> =
        deals
            .filter { !it.actions.isNullOrEmpty() }
            .filter {
                val now = Date()
                it.startDate != null && it.endDate != null &&
                    now.after(it.startDate) && now.before(it.endDate)
            }
}
