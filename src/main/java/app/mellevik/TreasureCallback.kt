package app.mellevik

import app.ui.listener.CashClosingFragment
import app.ui.listener.OptionSelectionCallback
import com.dorsaren.makipos.data.entity.DashboardReport
import com.dorsaren.makipos.data.entity.UserSession

/**
 * The choice of the close-cash sheet on the closing screen (MelleVikFragment.showTreasureSheet, kind 12), with the
 * report and session it was opened on: the confirm option (0) sends the close as the sheet's selection does
 * (TreasuryListener.onItemChosen); the transfer option (1) opens the transfer screen on this closing's dashboard
 * report, as the treasury's sheet does on its summary, and once the box is closed the closing's summary opens
 * (CashHistoryListener); cancel only dismisses the sheet.
 */
class TreasureCallback(
    val fragment: MelleVikFragment,
    val report: DashboardReport,
    val session: UserSession,
    val kind: Int,
) : OptionSelectionCallback {

    override fun onOptionSelected(optionIndex: Int) {
        if (optionIndex == 0) {
            TreasuryListener(fragment).onItemChosen(optionIndex)
        } else if (optionIndex == 1) {
            // The report's cash box and bank totals, as its ticket sums them.
            val transfer = CashClosingFragment.newInstance(report.transactionTotal + report.transactionExpenseTotal,
                report.transactionBankTotal + report.transactionBankExpenseTotal, 0f, report.otherEmployeesBalance,
                fragment.viewModel.currency?.code, true, report.cashDeskClosing.id)
            transfer.listener = CashHistoryListener(fragment)
            fragment.parentFragmentManager.beginTransaction().addToBackStack("TTransfer")
                .setCustomAnimations(com.dorsaren.makipos.R.anim.slide_up_enter, 0, 0, com.dorsaren.makipos.R.anim.slide_down_exit)
                .add(2131362193, transfer, "TTransfer").commit()
        }
    }
}
