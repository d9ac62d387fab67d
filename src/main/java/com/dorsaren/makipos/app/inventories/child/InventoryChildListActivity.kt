/*
 * Shows the child entries of one inventory in Compose. On creation it builds a FragmentPrinter
 * only when AppUtils finds a main printer, and reads inventoryFatherId from the intent (0 if
 * absent). Inside the composition it gets the view model from the local store owner through a
 * factory carrying that id. The owner keeps the instance, so recomposition does not build a new
 * view model.
 */
package com.dorsaren.makipos.app.inventories.child

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.flow.AppUtils
import app.flow.FragmentPrinter

class InventoryChildListActivity : AppCompatActivity() {
    var printerManager: FragmentPrinter? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val default = AppUtils.findMainPrinter(true)
        if (default != null) {
            printerManager = FragmentPrinter(this, default)
        }

        val inventoryFatherId: Int = intent.getIntExtra("inventoryFatherId", 0)

        setContent {
            val viewModel: InventoryChildListViewModel =
                ViewModelProvider(
                    LocalViewModelStoreOwner.current!!,
                    InventoryChildListViewModelImpl.ViewModelFactory(inventoryFatherId),
                )[InventoryChildListViewModelImpl::class.java]

            InventoryChildListActivityContent(viewModel)
        }
    }
}
