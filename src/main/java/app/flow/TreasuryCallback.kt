/*
 * Handles TreasuryFragment's callbacks. run reloads the treasury and onGranted turns on Bluetooth.
 * onOptionSelected either shows the treasury list dialog, or totals the summary report and opens
 * the cash-closing screen with a new callback bound to the same fragment.
 */
package app.flow

import app.ui.listener.ActionCallback
import app.flow.DialogFactory as DialogBuilder
import app.ui.listener.OptionSelectionCallback
import app.ui.listener.CashClosingFragment
import com.dorsaren.makipos.R
import com.dorsaren.makipos.app.ui.fragment.TreasuryFragment
import com.dorsaren.makipos.data.entity.SummaryReport
import java.util.Locale

class TreasuryCallback(val fragment: TreasuryFragment) :
    OnGranted, OptionSelectionCallback, ActionCallback {

    override fun run() {
        fragment.loadTreasury()
    }

    override fun onGranted() {
        BluetoothHelper.enableBluetooth(fragment.requireContext())
    }

    override fun onOptionSelected(i: Int) {
        if (i == 0) {
            DialogBuilder(fragment)
                .showMessageDialog(fragment.resources.getString(R.string.title_list_treasury), fragment.context, -1, true)
                .show()
            return
        }
        // f1 sums names containing efectivo, f3 names containing cheque and f2 all others, matched
        // on the lower-cased name. The first match wins, so a name with both words counts toward
        // f1. Example: Efectivo 100, Cheque 30 and Tarjeta 20 give f1 100, f2 20 and f3 30.
        var f1 = 0f
        var f2 = 0f
        var f3 = 0f
        for (detailReport in fragment.summaryAdapter.reports as List<SummaryReport.DetailReport>) {
            when {
                detailReport.name.lowercase(Locale.getDefault()).contains("efectivo") ->
                    f1 += detailReport.amount.toFloat()
                detailReport.name.lowercase(Locale.getDefault()).contains("cheque") ->
                    f3 += detailReport.amount.toFloat()
                else -> f2 += detailReport.amount.toFloat()
            }
        }
        val transferFragment = CashClosingFragment.newInstance(f1, f2, f3, fragment.otherEmployeesBalance, fragment.token, false, -1)
        // The closing screen gets its own listener on this fragment, so its callbacks reach the
        // treasury screen.
        transferFragment.listener = TreasuryCallback(fragment)
        val parentFragmentManager = fragment.parentFragmentManager
        val transaction = parentFragmentManager.beginTransaction()
        // Adding it to the back stack lets Back remove the closing screen, using the slide-down
        // exit animation.
        transaction.addToBackStack("TTransfer")
        transaction.setCustomAnimations(com.dorsaren.makipos.R.anim.slide_up_enter, 0, 0, com.dorsaren.makipos.R.anim.slide_down_exit)
        transaction.add(2131362193, transferFragment, "TTransfer")
        transaction.commit()
    }
}
