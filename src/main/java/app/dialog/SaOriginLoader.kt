/*
 * Fetches the sale origins from the sales API and emits them with an extra -1 entry at the front.
 * A failed call, including a null API, emits an empty list, except for an IOException, which emits
 * nothing.
 */
package app.dialog

import app.api.ApiFactory
import com.dorsaren.makipos.data.rest.entity.response.SAOrigin
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

internal class SaOriginLoader {

    suspend fun collect(collector: FlowCollector<List<SAOrigin>>) {
        try {
            val all = ApiFactory.getSalesDateApi()!!.getTypeOrigins()
            // -1 is the "all origins" entry shown first
            val apiOrigins = listOf(
                SAOrigin(-1, "TODOS")
            ) + all
            collector.emit(apiOrigins)
        } catch (e: Exception) {
            if (e is IOException) return
            collector.emit(emptyList())
        }
    }
}
