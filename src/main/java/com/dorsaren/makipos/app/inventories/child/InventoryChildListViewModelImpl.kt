/*
 * Fetches one inventory's children from ApiFactory's range API into three state flows. The first
 * fetch runs in init, and refresh starts each later one in viewModelScope. The nested factory
 * passes the parent id to the constructor.
 */
package com.dorsaren.makipos.app.inventories.child

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.api.ApiFactory
import app.flow.AppUtils
import com.dorsaren.makipos.data.entity.InventoryFatherEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** Loads the children of inventory [inventoryFatherId] (inventories/{id}/children) on creation and on each refresh. */
class InventoryChildListViewModelImpl(private val inventoryFatherId: Int) : InventoryChildListViewModel() {
    override val children = MutableStateFlow<List<InventoryFatherEntity>>(emptyList())
    override val loading = MutableStateFlow(false)
    override val error = MutableStateFlow<String?>(null)

    init {
        refresh()
    }

    override fun refresh() {
        // A refresh that comes in while a load is running is dropped, so tapping Retry several
        // times starts only one request.
        if (loading.value) return
        loading.value = true
        viewModelScope.launch {
            try {
                children.value = ApiFactory.getRangeApi().getInventoryChildren(inventoryFatherId)
                error.value = null
            } catch (e: Exception) {
                // When a load fails, children keeps the previous list and only the message
                // changes.
                error.value = AppUtils.errorMessage(e)
            } finally {
                // The finally block clears loading after both success and failure, so a later
                // refresh is not blocked.
                loading.value = false
            }
        }
    }

    /**
     * A factory is needed because the constructor takes the parent id. The cast is unchecked, and
     * this class is built for any class that is requested.
     */
    class ViewModelFactory(private val inventoryFatherId: Int) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            InventoryChildListViewModelImpl(inventoryFatherId) as T
    }
}
