/*
 * One click listener that serves several screens. Kind picks the action and the type target is
 * cast to, so a kind given with a target of another type throws ClassCastException. Most kinds go
 * back, pop the back stack or dismiss. The drawer kinds do nothing when the activity is not a
 * DashboardActivity. Kind 7 gathers the deals whose ids the adapter has selected. When there are
 * any, it hands them to pendingCallback and closes. When there are none, it shows a Si/No alert
 * whose message is a quantity string for count 0, and "Si" goes to DialogClickListener with code
 * 10.
 */
package app.cashbox

import android.app.AlertDialog
import android.view.View
import app.callbacks.DialogClickListener
import app.sales5.BarcodeScannerFragment
import app.sales5.DealsDialogFragment
import app.loyalty.LoyaltyRedeemFragment
import app.courier.ui.CourierFormFragment
import app.courier.ui.CourierMapFragment
import app.courier.ui.FastCourierRequestFragment
import app.drafts.ProductDraftFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorsaren.makipos.app.ui.activity.DashboardActivity
import launcher.GroupsFragment

class ClickListener(val target: View.OnCreateContextMenuListener, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) { 0 -> (target as CashBoxListFragment).parentFragmentManager.popBackStack(); 1 -> (target as FastCourierRequestFragment).requireActivity().onBackPressed(); 2 -> (target as CourierFormFragment).parentFragmentManager.popBackStack(); 3 -> ((target as CourierMapFragment).requireActivity() as? DashboardActivity)?.closeDrawer(); 4 -> (target as ProductDraftFragment).parentFragmentManager.popBackStack(); 5 -> ((target as GroupsFragment).requireActivity() as? DashboardActivity)?.closeDrawer(); 6 -> (target as BottomSheetDialog).dismiss(); 7 -> { val s = target as DealsDialogFragment; var f = s.data.filter { d -> s.adapter!!.selectedIds!!.contains(d.id) }; if (f.isNotEmpty()) { s.pendingCallback?.invoke(f); s.dismiss() } else { var m: String = s.resources.getQuantityString(2131820544, f.size); AlertDialog.Builder(s.requireContext()).setTitle("Alerta").setMessage(m).setPositiveButton("Si", DialogClickListener(10, s, f)).setNegativeButton("No", null).show() } }; 8 -> (target as BarcodeScannerFragment).requireActivity().onBackPressedDispatcher.onBackPressed(); 9 -> (target as LoyaltyRedeemFragment).confirmRedeem(); else -> (target as AlertDialog).dismiss() }
    }
}
