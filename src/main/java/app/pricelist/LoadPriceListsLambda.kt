package app.pricelist

import com.dorsaren.makipos.data.entity.CustomerEntity
import kotlinx.coroutines.flow.FlowCollector
import app.api.ApiFactory
import app.storage.PrefsStore

// Emits the price lists cached in the session first, then the fresh ones from the server
internal suspend fun FlowCollector<List<CustomerEntity.PriceListEntity>>.loadPriceLists() {
    val userSession = PrefsStore.getUserSession()
    val cachedPriceList = userSession?.priceListEntities
    // An empty cached list is skipped, so collectors never get an empty first emission before the
    // server answers.
    if (cachedPriceList != null && cachedPriceList.isNotEmpty()) {
        emit(cachedPriceList)
    }
    // If this request throws, nothing is saved and only the cached list, if any, has been emitted.
    val priceLists = ApiFactory.getSalesDateApi()!!.getPriceLists()
    val updatedSession = PrefsStore.getUserSession()?.apply {
        priceListEntities = priceLists
    }
    PrefsStore.saveUserSession(updatedSession)
    emit(priceLists)
}
