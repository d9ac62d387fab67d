package app.mellevik

import app.ui.listener.OptionSelectionCallback
import com.dorsaren.makipos.data.entity.DashboardReport
import com.dorsaren.makipos.data.entity.UserSession

/**
 * The choice of the close-cash sheet on the closing screen (MelleVikFragment.showTreasureSheet, kind 12), with the
 * report and session it was opened on: the confirm option (0) sends the close as the sheet's selection does
 * (TreasuryListener.onItemChosen); cancel only dismisses the sheet.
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
        }
    }
}
