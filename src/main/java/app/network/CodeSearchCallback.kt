package app.network

import androidx.lifecycle.MutableLiveData
import app.convert.ProductConverter
import app.flow.StatusResult
import app.inventory.edit.SearchCache
import com.dorsaren.makipos.data.model.Product
import com.dorsaren.makipos.data.rest.entity.response.ProductSearchResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * The server's answer to a code search in another warehouse (InventoryViewModel.searchByCode): the
 * found products go into the cache under the code and to results; a failure (or an unsuccessful
 * answer) goes to results as an error and nothing is cached.
 */
class CodeSearchCallback(
    private val cache: SearchCache,
    private val warehouseId: Int,
    private val code: String,
    private val results: MutableLiveData<StatusResult<out List<Product>>>
) : Callback<List<ProductSearchResponse>> {

    override fun onResponse(call: Call<List<ProductSearchResponse>>, response: Response<List<ProductSearchResponse>>) {
        if (!response.isSuccessful) {
            results.value = StatusResult.error(HttpException(response))
            return
        }
        val products = response.body().orEmpty().map { ProductConverter.toProduct(it.product) }
        cache.resultLOL[code] = products
        results.value = StatusResult.success(products)
    }

    override fun onFailure(call: Call<List<ProductSearchResponse>>, t: Throwable) {
        results.value = StatusResult.error(t)
    }
}
