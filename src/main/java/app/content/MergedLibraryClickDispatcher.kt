// Library code that the shrinker merged into app.content.ClickDispatcher, moved here unchanged: kinds 16 (appcompat's alert
// dialog button handler), 0 (material's navigation menu item click), 18 (appcompat Toolbar: collapse the expanded action
// view), 8 (material date picker: day/year selector toggle), 20 (Preference click) and the default kind (material bottom
// sheet dialog: cancel on a touch outside). They need those libraries' private members: left out of the build (see
// README). ClickDispatcher keeps the app's kinds.
package app.content

import android.os.Message
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.preference.Preference
import app.dialog.PopupHelper
import app.sheet.DialogSheet
import com.google.android.material.internal.NavigationMenuItemView

internal class MergedLibraryClickDispatcher(private val target: Any?, private val kind: Int) : View.OnClickListener {

  override fun onClick(v: View) {

    when (kind) {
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
        18 -> {
          val searchMenu = (target as Toolbar).g0
          val item = searchMenu?.currentExpandedItem
          item?.collapseActionView()
        }
        8 -> {
          val picker = (target as com.google.android.material.datepicker.p_2)
          // Values 1 and 2 swap with each other. Any other value leaves the picker unchanged.
          when (picker.w) {
              2 -> picker.D0(1)
              1 -> picker.D0(2)
          }
        }
        20 -> {
          (target as Preference).r(v)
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
