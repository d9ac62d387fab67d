/*
 * Exposes sales-cart state from a CategoriesRealmAdapter, mostly as LiveData, and computes
 * inventory cost totals from Realm products. The adapter runs in viewModelScope, so its flows stop
 * with the view model.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.categories.CategoriesRealmAdapter
import app.common.StartupSupplier
import app.flow.FlowAdapter
import app.repository.CartType
import com.dorsaren.makipos.data.model.ProductRealm
import io.realm.RealmResults

class SalesViewModel(application: Application) : AndroidViewModel(application) {

    val lazyStats = lazy(StartupSupplier(9))
    val salesState = CategoriesRealmAdapter(scope = viewModelScope, CartType.SALES)

    val summary = salesState.v.asLiveData()
    /**
     * Kept as the raw flow, unlike its neighbours, which are converted to LiveData.
     */
    val items = salesState.u
    val totals = salesState.t.asLiveData()
    val filtered = FlowAdapter(7, salesState.v, this).asLiveData()
    /** The category navigation (ProductFragment's category list: enterCategory / exitCategory). */
    val navigator get() = salesState
    /** The user session (lazyStats: StartupSupplier 9 reads it once); CollectorAdapter kind 7 reads session.value. */
    val session get() = lazyStats

    fun computeTotals(realms: RealmResults<ProductRealm>): Pair<Float, Float> = computeTotals(this, realms)

    companion object {
        @JvmStatic
        fun computeTotals(
            sales: SalesViewModel,
            realms: RealmResults<ProductRealm>
        ): Pair<Float, Float> {
            // Folds all products into a pair of cost and units starting at zero, so an empty
            // result gives 0f to 0f.
            return realms.fold(
                initial = 0f to 0f
            ) { (totalCost, totalUnits), product ->

                val taxRate = (if (product.isFlagTaxCost) product.taxCostPercentage else 0f)
                // For example, priceCost 10 with an 18 percent tax gives 11.8 per unit, so stockd
                // 5 adds 59 to cost and 5 to units; without the tax flag the rate is 0.
                val productCostWithTax = product.priceCost * ((100f + taxRate) / 100f)

                (productCostWithTax * product.stockd + totalCost) to (totalUnits + product.stockd)
            }
        }
    }
}
