package app.pricelist2

import com.dorsaren.makipos.data.entity.CustomerEntity.PriceListEntity
import app.api.ApiFactory
import app.storage.PrefsStore
import kotlinx.coroutines.flow.FlowCollector

// Emits the price lists cached in the session first, then the ones fetched from the server
internal suspend fun FlowCollector<List<PriceListEntity>>.emitPriceLists() {
    // An empty or missing cache emits nothing, so collectors never get an empty first list from
    // it.
    val cached = PrefsStore.getUserSession()?.priceListEntities
    if (!cached.isNullOrEmpty()) emit(cached)
    // If this call throws, the cached lists have already been emitted and the session keeps its
    // old lists.
    val remote = ApiFactory.getSalesDateApi()!!.getPriceLists()
    val session = PrefsStore.getUserSession()
    // With no session, the remote lists are still emitted but not stored.
    session?.priceListEntities = remote
    PrefsStore.saveUserSession(session)
    emit(remote)
}
