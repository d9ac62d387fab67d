package com.dorsaren.makipos.app.inventories.child

import androidx.lifecycle.ViewModel
import com.dorsaren.makipos.data.entity.InventoryFatherEntity
import kotlinx.coroutines.flow.StateFlow

/** The child inventories (the recounts) of one inventory, as InventoryChildListActivity shows them. */
abstract class InventoryChildListViewModel : ViewModel() {
    abstract val children: StateFlow<List<InventoryFatherEntity>>
    abstract val loading: StateFlow<Boolean>

    /** The last load's error message; null after a successful load. */
    abstract val error: StateFlow<String?>

    abstract fun refresh()
}
