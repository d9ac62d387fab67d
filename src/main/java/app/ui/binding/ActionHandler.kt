/*
 * Reacts to tab selection for one of five screens, chosen by kind, with target cast to that
 * screen's pager, fragment or dialog. Selection moves a ViewPager, reloads a paged inventory list,
 * reloads warehouse transfers by status, refilters courier items by state, or toggles a discount
 * flag. Unselect and reselect do nothing, so tapping the current tab again never reloads.
 */
package app.ui.binding

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayout
import app.inventory.ui.InventoryListFragment
import app.ui.listener.WarehouseTransferFragment
import app.courier.ui.CourierMapFragment
import app.courier.model.CourierItem
import app.sales5.ProductDiscountDialog
import kotlin.collections.emptyList

class ActionHandler(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(selection: Tab?) {
        when (this.kind) {
            0 -> {
                val position = selection!!.position
                (this.target as ViewPager).currentItem = position
            }
            1 -> {
                // Tabs without an Int tag are ignored, and a tagged tab's value becomes the view
                // model page before reloading.
                val tag = selection!!.tag as Int?
                if (tag != null) {
                    val inventoryListFragment = this.target as InventoryListFragment
                    val viewModel = inventoryListFragment.viewModel
                    viewModel.page = tag
                    viewModel.reload()
                }
            }
            2 -> {
                val position = selection!!.position
                // Positions 0, 1 and 2 map to statuses 1, 2 and 3, and any other position stores
                // -1 and skips the reload.
                val status = when (position) {
                    0 -> 1
                    1 -> 2
                    2 -> 3
                    else -> -1
                }
                (this.target as WarehouseTransferFragment).apply {
                    this.status = status
                    if (status != -1) {
                        reloadTransfers()
                    }
                }
            }
            3 -> {
                if (selection != null) {
                    val text = selection.text
                    val courierMapFragment = this.target as CourierMapFragment
                    // The tab label is compared with string resources and the first match wins.
                    // For example, the first label yields both READY_TO_DELIVER and ASSIGNED, and
                    // a label matching none yields an empty list.
                    val selectedState = when (text) {
                        courierMapFragment.resources.getString(2131951904) -> {
                            listOf(CourierItem.READY_TO_DELIVER, CourierItem.ASSIGNED)
                        }
                        courierMapFragment.resources.getString(2131951902) -> {
                            listOf(CourierItem.IN_ROAD)
                        }
                        courierMapFragment.resources.getString(2131951899) -> {
                            listOf(CourierItem.GIVEN)
                        }
                        courierMapFragment.resources.getString(2131951897) -> {
                            listOf(CourierItem.CANCELED)
                        }
                        else -> emptyList<CourierItem>()
                    }
                    val viewModel = courierMapFragment.viewModel
                    // The same state list is written to both statusFilter and source.t before
                    // refresh.
                    viewModel.statusFilter.value = selectedState
                    viewModel.source.t = selectedState
                    viewModel.refresh()
                }
            }
            else -> {
                // The first tab turns the discount on and any other tab turns it off.
                if (selection != null) {
                    (this.target as ProductDiscountDialog).binding.setHasDiscount(selection.position == 0)
                }
            }
        }
    }

    override fun onTabUnselected(tab: Tab?) {
    }

    override fun onTabReselected(tab: Tab?) {
    }
}
