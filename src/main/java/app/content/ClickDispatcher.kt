package app.content

import android.os.Bundle
import android.os.Message
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.preference.Preference
import app.courier.ui.CourierFormFragment
import app.courier.ui.CourierRequestFragment
import app.dialog.PopupHelper
import android.content.DialogInterface as Dismissable
import app.sheet.DialogSheet
import com.google.android.material.internal.NavigationMenuItemView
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
import com.dorsaren.makipos.app.ui.adapter.StockGroupUnitAdapter
import com.dorsaren.makipos.app.ui.fragment.NotificationFragment
import com.dorsaren.makipos.app.ui.fragment.ProspectFragment
import com.dorsaren.makipos.app.ui.fragment.RecountInventoryFragment
import com.dorsaren.makipos.app.ui.fragment.RequirementFragment
import com.dorsaren.makipos.app.ui.fragment.SummaryTransferFragment
import com.dorsaren.makipos.data.entity.InventoryEntity
import com.dorsaren.makipos.data.entity.NotificationEntity
import com.dorsaren.makipos.data.entity.SalesDocumentEntity

/**
 * The kind chooses the click behaviour and the type that target is cast to. The no-argument
 * constructor gives kind 19, which expects a CourierRequestFragment.
 */
class ClickDispatcher : View.OnClickListener  {
  val kind: Int
  @JvmField
  var target: Any? = null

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
          (target as Dismissable).dismiss()
        }
        16 -> {
          val tip = target as PopupHelper
          var message: Message? = null
          // A copy is sent because a sent Message is recycled. The stored messages can then be
          // sent again on later clicks. Message 1 with the owner is sent on every click, even when
          // no button matched.
          if (v === tip.primaryButton && tip.primaryMessage != null) {
            message = Message.obtain(tip.primaryMessage)
          } else if (v === tip.secondaryButton && tip.secondaryMessage != null) {
            message = Message.obtain(tip.secondaryMessage)
          } else if (v === tip.tertiaryButton && tip.tertiaryMessage != null) {
            message = Message.obtain(tip.tertiaryMessage)
          }
          message?.sendToTarget()
          val m0 = tip.handler.obtainMessage(1, tip.owner)
          m0.sendToTarget()
        }
        11 -> {
          ((target as NotificationFragment).listener as DashboardActivity).closeDrawer()
        }
        0 -> {
          val data = v as NavigationMenuItemView
          val menuItem = data.itemData

          val parent = target as NavigationPresenter
          // Adapter updates are suspended while the item action runs. The item is checked only
          // when it is checkable and the action returned true. The menu view is refreshed after
          // updates resume.
          parent.adapter?.updateSuspended = true
          val performClick = parent.menu.performItemAction(menuItem,parent, 0)
          val successful = (menuItem != null && menuItem.isCheckable) && performClick
          if(successful) {
            parent.adapter.setCheckedItem(menuItem)
          }
          parent.adapter?.updateSuspended = false
          if(successful) {
            parent.updateMenuView()
          }
        }
        13 -> {
          val holder = target as RecountInventoryFragment.InventoriesAdapter.InventoriesHolder
          val inventoryEntity : InventoryEntity = holder.itemView.tag as InventoryEntity
          val inventoryBundle : Bundle = Bundle().apply { putSerializable("INVENTORY", inventoryEntity)}
          val adapter = holder.adapter
          adapter.activity.openActivity(DetailInventoryActivity::class.java,inventoryBundle, true)
        }
        18 -> {
          val searchMenu = (target as Toolbar).g0
          val item = searchMenu?.currentExpandedItem
          item?.collapseActionView()
        }
        10 -> {
          val holder = (target as StockGroupUnitAdapter.StockViewHolder)
          val fragment = holder.fragment
          holder.itemView.tag
        }
        8 -> {
          val picker = (target as com.google.android.material.datepicker.p_2)
          // Values 1 and 2 swap with each other. Any other value leaves the picker unchanged.
          when (picker.w) {
              2 -> picker.D0(1)
              1 -> picker.D0(2)
          }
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
          // The report is cleared first, so the reload runs with no report selected.
          reportZDetail.selectedReport = null
          reportZDetail.reload()
        }
        7 -> (target as SummaryTransferProduct).onBackPressed()
        12 -> {
          ((target as ProspectFragment).listener as DashboardActivity).closeDrawer()
        }
        14 -> {
          ((target as RequirementFragment).listener as DashboardActivity?)?.closeDrawer()
        }
        15 -> {
          val holder  = target as SummaryTransferFragment.SummaryTransferAdapter.SummaryTransferHolder
          // A null entry at this position opens nothing.
          val notification = holder.adapter.items[holder.absoluteAdapterPosition] as NotificationEntity?
          notification?.let {
            holder.adapter.activity.let {
              activity -> activity.openActivity(DetailSummaryTransferActivity::class.java,Bundle().apply { putSerializable("transfer",it) }, true)
            }
          }
        }
        20 -> {
          (target as Preference).r(v)
        }
        19 -> {
          val fragment = (target as CourierRequestFragment)
          val container = fragment.requireView().parent as ViewGroup
          val container_id = container.id
          val form = fragment.viewModel.employeeResult.value as CourierForm?
          val arguments = bundleOf("form" to form)
          // Form edits in the new fragment are written back into the request fragment's view
          // model.
          val courierFormFragment = CourierFormFragment()
          courierFormFragment.arguments = arguments
          courierFormFragment.onFormChanged = fragment.viewModel.employeeResult::setValue
          // The fragment in this fragment's parent container is replaced, under the back stack
          // entry "request", so Back returns to the request screen.
          fragment.parentFragmentManager.commit {
            setCustomAnimations(com.dorsaren.makipos.R.anim.enter_from_right, com.dorsaren.makipos.R.anim.exit_to_left, com.dorsaren.makipos.R.anim.pop_enter_from_left, com.dorsaren.makipos.R.anim.pop_exit_to_right)
            replace(container_id, courierFormFragment, "Form" )
            addToBackStack("request")
          }
        }
        9 -> {
          val view = target as ReportZDetailAdapter
          // The view's tag must hold the item position as an Int. Only rows with details can
          // expand.
          val position = v.tag as Int
          if ((view.items[position] as SalesDocumentEntity).details.isNotEmpty()) {
            // When add returns false the position was already expanded, so a second click
            // collapses it.
            if (!view.expandedPositions.add(position)) {
              view.expandedPositions.remove(position)
            }
            view.notifyItemChanged(position)
          }
        }
        else -> {
          val sheet = (target as DialogSheet)
          if (sheet.cancelable && sheet.isShowing) {
            // The theme attribute is read on the first click only, defaulting to true. Later
            // clicks reuse the cached value.
            if (!sheet.canceledOnTouchOutsideSet) {
              // The initial value of the attribute is obtained.
              val a = sheet.context.obtainStyledAttributes(intArrayOf(android.R.attr.windowCloseOnTouchOutside))
              sheet.canceledOnTouchOutside = a.getBoolean(0, true)
              a.recycle()
              sheet.canceledOnTouchOutsideSet = true
            }
            if (sheet.canceledOnTouchOutside) {
              sheet.cancel()
            }
          }
        }
    }
  }
}
