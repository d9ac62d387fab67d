// Kinds of TypedDispatcher that nothing in the tree builds, moved unchanged; left out of the build (README).
package app.media

import retrofit2.HttpException
import catalog.CatalogFragment
import catalog.CatalogViewModel
import com.dorsaren.makipos.data.rest.ApiClient
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

// Kind 5 of app.media.TypedDispatcher's onQueryTextChange (TypedDispatcher is built with 8, 9, 10, 11, 17, 20, 27 and
// InventoryItemClickListener's kind; catalog.CatalogFragment and CatalogViewModel exist nowhere), and saveRecount, which
// nothing calls (com.dorsaren.makipos.data.rest.ApiClient exists nowhere).
class UnbuiltKindsTypedDispatcher(val kind: Int, var target: Any?) {

    fun onQueryTextChange(query: String): Boolean {
        when (kind) {
            5 -> ((target as CatalogFragment).viewModelLazy.value as CatalogViewModel).query.l(query)
        }
        return false
    }

    suspend fun saveRecount(recountId: Int) {
        val response: retrofit2.Response<*> = withContext(Dispatchers.IO) {
            ApiClient.service.saveRecount(recountId)
        }
        // An unsuccessful response throws, so the local recount is cleared only after a successful save.
        if (!response.isSuccessful()) {
            throw HttpException(response)
        }
        fontscale.FontScaleInterpolator.clear(recountId)
    }
}
