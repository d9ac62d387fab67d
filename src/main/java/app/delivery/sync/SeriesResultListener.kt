/*
 * Handles a fragment result by mode and ignores requestKey. Mode 0 passes the bundle's "code"
 * string to viewModel.searchSeries. Any other mode reads "RESULT" and, when it is a List, launches
 * one SubmitProductLambda per element in the view model's scope.
 */
package app.delivery.sync

import kotlinx.coroutines.launch


import android.os.Bundle

import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.viewModelScope

import com.dorsaren.makipos.app.inventories.series.InventorySerieActivity
import com.dorsaren.makipos.data.model.Product

class SeriesResultListener(
    val activity: InventorySerieActivity,
    val mode: Int
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        val self = activity
        if (mode != 0) {
            val obj = bundle.getSerializable("RESULT")
            val list = if (obj is List<*>) obj else null
            if (list != null) {
                for (element in list) {
                    // A non-Product element throws ClassCastException here, after the coroutines
                    // for earlier elements were already launched.
                    val item = element as Product
                    val vm = self.viewModel
                    vm.viewModelScope.launch { SubmitProductLambda(vm, item)() }
                }
            }
        } else {
            self.viewModel.searchSeries(bundle.getString("code"))
        }
    }
}
