package repo

import app.api.ApiFactory
import app.api.RemoteApi
import com.dorsaren.makipos.data.entity.Currency

/**
 * The cash-desk repository the cash screens share (kind 18; one instance, kept in [instance] by the
 * first view model that needs it). [api] is the sales service; [currencies] caches the currency
 * list once it has been loaded.
 */
class CashRepository(@JvmField val kind: Int) {

    val api: RemoteApi
        get() = ApiFactory.getApi()

    @Volatile
    var currencies: List<Currency>? = null

    companion object {
        @JvmStatic
        var instance: CashRepository? = null
    }
}
