/*
 * Handles clicks for many screens through one listener, where kind selects what target is and what
 * the click does. The actions are dismissing a dialog, going back from an activity, closing the
 * dashboard drawer, opening a detail activity with a serialized entity, reloading a report,
 * opening the courier form, or expanding and collapsing a report row. Kinds with no case, such as
 * 0, 8, 16 and 18, make the click do nothing.
 */
package app.content

import android.os.Bundle
import android.os.Message
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import app.courier.ui.CourierFormFragment
import app.courier.ui.CourierRequestFragment
import android.content.DialogInterface
import com.dorsaren.makipos.app.courier.entities.CourierForm
import com.dorsaren.makipos.app.ui.activity.CashBoxListActivity
import com.dorsaren.makipos.app.ui.activity.DashboardActivity
import com.dorsaren.makipos.app.ui.activity.DetailExpenseCashActivity
import com.dorsaren.makipos.app.ui.activity.DetailInventoryActivity
import com.dorsaren.makipos.app.ui.activity.DetailSalesCashBoxActivity
import com.dorsaren.makipos.app.ui.activity.DetailSummaryTransferActivity
import com.dorsaren.makipos.app.ui.activity.ReportZDetailActivity
import com.dorsaren.makipos.app.ui.activity.SummaryTransferProduct
import com.dorsaren.makipos.app.ui.adapter.ReportZDetailAdapter
import com.dorsaren.makipos.app.ui.adapter.`StockGroupUnitAdapter$StockViewHolder`
import com.dorsaren.makipos.app.ui.fragment.NotificationFragment
import com.dorsaren.makipos.app.ui.fragment.ProspectFragment
import com.dorsaren.makipos.app.ui.fragment.`RecountInventoryFragment$InventoriesAdapter$InventoriesHolder`
import com.dorsaren.makipos.app.ui.fragment.RequirementFragment
import com.dorsaren.makipos.app.ui.fragment.`SummaryTransferFragment$SummaryTransferAdapter$SummaryTransferHolder`
import com.dorsaren.makipos.data.entity.InventoryEntity
import com.dorsaren.makipos.data.entity.NotificationEntity
import com.dorsaren.makipos.data.entity.SalesDocumentEntity
import base.BaseActivity

class ClickDispatcher : View.OnClickListener  {
  val kind: Int
  @JvmField
  var target: Any? = null

  /**
   * The no-argument form selects kind 19 with no target, so target has to be set to the courier
   * request fragment before the first click, or the cast fails.
   */
  constructor() {
    kind = 19
  }

  constructor(target: Any?, kind: Int) {
    this.kind = kind
    this.target = target
  }

  override fun onClick(v: View) {

    when (kind) {
        17 -> {
          (target as DialogInterface).dismiss()
        }
        11 -> {
          ((target as NotificationFragment).listener as DashboardActivity).closeDrawer()
        }
        13 -> {
          // The inventory entity is read from the item view's tag, so the adapter must store it
          // there when it binds the row.
          val holder = target as `RecountInventoryFragment$InventoriesAdapter$InventoriesHolder`
          val inventoryEntity : InventoryEntity = holder.itemView.tag as InventoryEntity
          val inventoryBundle : Bundle = Bundle().apply { putSerializable("INVENTORY", inventoryEntity)}
          val adapter = holder.adapter
          (adapter.recountFragment.requireActivity() as BaseActivity).openActivity(DetailInventoryActivity::class.java,inventoryBundle, true)
        }
        10 -> {
          val holder = (target as `StockGroupUnitAdapter$StockViewHolder`)
          val fragment = holder.fragment
          holder.itemView.tag
        }
        1 -> {
          (target as CashBoxListActivity).onBackPressed()
        }
        2 -> (target as DetailExpenseCashActivity).onBackPressed()
        3 -> (target as DetailInventoryActivity).onBackPressed()
        4 -> (target as DetailSalesCashBoxActivity).onBackPressed()
        5 -> (target as DetailSummaryTransferActivity).onBackPressed()
        6 -> {
          val reportZDetail = (target as ReportZDetailActivity)
          // The error bar is dropped first, so a later failure shows a new one.
          reportZDetail.snackbar = null
          reportZDetail.loadReport()
        }
        7 -> (target as SummaryTransferProduct).onBackPressed()
        12 -> {
          ((target as ProspectFragment).listener as DashboardActivity).closeDrawer()
        }
        // Unlike kinds 11 and 12, a null listener is tolerated here, and then no drawer is closed.
        14 -> {
          ((target as RequirementFragment).listener as DashboardActivity?)?.closeDrawer()
        }
        15 -> {
          val holder  = target as `SummaryTransferFragment$SummaryTransferAdapter$SummaryTransferHolder`
          // The item is looked up at the holder's absolute adapter position, and a null entry
          // opens nothing.
          val notification = holder.adapter.notifications[holder.absoluteAdapterPosition] as NotificationEntity?
          notification?.let {
            (holder.adapter.transferFragment.requireActivity() as BaseActivity).let {
              activity -> activity.openActivity(DetailSummaryTransferActivity::class.java,Bundle().apply { putSerializable("transfer",it) }, true)
            }
          }
        }
        19 -> {
          val fragment = (target as CourierRequestFragment)
          // The form replaces whatever fills the parent container of the request fragment's view,
          // so the two fragments share that container id.
          val container = fragment.requireView().parent as ViewGroup
          val container_id = container.id
          val form = fragment.viewModel.employeeResult.value as CourierForm?
          val arguments = bundleOf("form" to form)
          val courierFormFragment = CourierFormFragment()
          courierFormFragment.arguments = arguments
          // The form gets the current employee value under the key form and writes its changes
          // back through employeeResult's setValue, so the request screen sees edits made in the
          // form.
          courierFormFragment.onFormChanged = fragment.viewModel.employeeResult::setValue
          fragment.parentFragmentManager.commit {
            setCustomAnimations(com.dorsaren.makipos.R.anim.enter_from_right, com.dorsaren.makipos.R.anim.exit_to_left, com.dorsaren.makipos.R.anim.pop_enter_from_left, com.dorsaren.makipos.R.anim.pop_exit_to_right)
            // Adding the transaction to the back stack named request lets a back press return to
            // the request fragment, playing the pop animations.
            replace(container_id, courierFormFragment, "Form" )
            addToBackStack("request")
          }
        }
        9 -> {
          val view = target as ReportZDetailAdapter
          // The clicked view's tag must hold the row's adapter position as an Int.
          val position = v.tag as Int
          if ((view.items[position] as SalesDocumentEntity).details.isNotEmpty()) {
            // Set add returns false when the position is already present, so the remove makes each
            // click a toggle: clicking row 3 twice expands it and then collapses it. Rows whose
            // document has no details never toggle.
            if (!view.expandedPositions.add(position)) {
              view.expandedPositions.remove(position)
            }
            view.notifyItemChanged(position)
          }
        }
    }
  }
}
