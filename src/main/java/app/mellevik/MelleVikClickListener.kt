/*
 * Routes the closing screen's clicks by an action code fixed at construction. The fragment
 * registers one instance per control: 0 for toolbar navigation, 1 for the add button, 2 for the
 * save button, 3 for the cash filter and 4 for the bank filter. Codes 2 to 4 each push a
 * CashDeskFragment onto the dashboard container through the fragment's parent fragment manager,
 * passing ids read from the view model's current uiState, so those clicks need uiState to hold a
 * value. Code 1 checks for unsent sales before it opens the treasury sheet.
 */
package app.mellevik

import androidx.core.os.bundleOf

import android.app.AlertDialog
import android.view.View
import androidx.fragment.app.FragmentManager
import app.navigation3.CashDeskFragment
import com.dorsaren.makipos.R
import com.dorsaren.makipos.app.ui.activity.DashboardActivity
import app.compose.routes.AppUtils
import java.util.Locale

/**
 * action selects the branch in onClick; any value outside 0 to 3 falls to the bank-origin branch,
 * not only 4.
 */
class MelleVikClickListener(val fragment: MelleVikFragment, val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Without a closing id this is the top-level closing screen, so navigation closes
                // the drawer, and does nothing if the host is not a DashboardActivity. With a
                // closing id the screen was pushed as a detail and pops itself.
                if (fragment.cashClosingId == null) {
                    (fragment.requireActivity() as? DashboardActivity)?.closeDrawer()
                } else {
                    fragment.parentFragmentManager.popBackStack()
                }
            }
            1 -> {
                // A null from getRealm skips the whole action; use closes the instance once the
                // count and the dialog setup are done.
                com.bumptech.glide.getRealm()?.use {
                    val pendingSales = AppUtils.countSaleDocuments(it)
                    // Any unsent sale, e.g. pendingSales = 3, asks first, and DialogClickListener
                    // kinds 1 and 2 decide what follows; with 0 the sheet opens directly.
                    if (pendingSales > 0) {
                        AlertDialog.Builder(fragment.requireContext())
                                .setTitle("Alerta")
                                .setMessage(String.format(Locale.getDefault(), "Existen %d ventas que estan pendientes de enviar. ¿Desea cerrar la caja de todas maneras?", pendingSales))
                                .setNegativeButton("Ir a bandeja de salida", DialogClickListener(fragment, 1))
                                .setPositiveButton("Si", DialogClickListener(fragment, 2))
                                .show()
                    } else {
                        fragment.showTreasureSheet()
                    }
                }
            }
            2 -> {
                val fragmentManager: FragmentManager = fragment.parentFragmentManager
                val transaction = fragmentManager.beginTransaction()
                // The "History" entry lets back pop the pushed screen; the same string is also the
                // fragment tag in add below.
                transaction.addToBackStack("History")
                // Custom animations apply only to operations added after this call, so it must
                // precede add.
                transaction.setCustomAnimations(com.dorsaren.makipos.R.anim.slide_up_enter, 0, 0, com.dorsaren.makipos.R.anim.slide_down_exit)
                // The !! throws if uiState has no value yet, so this action needs a loaded
                // closing.
                val cashId = fragment.viewModel.uiState.value!!.cashDeskClosing.id
                val extras = Pair("CASH_DESK_CLOSING_ID", cashId)
                // add keeps the closing screen beneath the pushed one rather than replacing it, so
                // popping returns to it unchanged.
                transaction.add(R.id.dashboardFrameContainer, CashDeskFragment::class.java, bundleOf(extras), "History")
                transaction.commit()
            }
            3 -> {
                val fragmentManager: FragmentManager = fragment.parentFragmentManager
                val transaction = fragmentManager.beginTransaction()
                transaction.addToBackStack("History")
                transaction.setCustomAnimations(com.dorsaren.makipos.R.anim.slide_up_enter, 0, 0, com.dorsaren.makipos.R.anim.slide_down_exit)
                val cashId = fragment.viewModel.uiState.value!!.cashDeskClosing.id
                val extra = Pair("CASH_DESK_CLOSING_ID", cashId)
                // The closing's cash id (CASH_ID) and currency narrow the detail to the cash
                // register; ORIGIN "CASH" separates it from the bank branch.
                val bank = fragment.viewModel.uiState.value!!.cashDeskClosing.cashId
                val bankExtra = Pair("CASH_ID", bank)
                val currency = fragment.viewModel.uiState.value!!.cashDeskClosing.currency
                val curr = Pair("CURRENCY", currency)
                transaction.add(R.id.dashboardFrameContainer, CashDeskFragment::class.java, bundleOf(extra, bankExtra, curr, Pair("ORIGIN", "CASH")), "History")
                transaction.commit()
            }
            else -> {
                // Same push as the cash branch but without CURRENCY, and ORIGIN is "BANK".
                val fragmentManager: FragmentManager = fragment.parentFragmentManager
                val transaction = fragmentManager.beginTransaction()
                transaction.addToBackStack("History")
                transaction.setCustomAnimations(com.dorsaren.makipos.R.anim.slide_up_enter, 0, 0, com.dorsaren.makipos.R.anim.slide_down_exit)
                val cashId = fragment.viewModel.uiState.value!!.cashDeskClosing.id
                val extra = Pair("CASH_DESK_CLOSING_ID", cashId)
                val bank = fragment.viewModel.uiState.value!!.cashDeskClosing.cashId
                val bankExtra = Pair("CASH_ID", bank)
                transaction.add(R.id.dashboardFrameContainer, CashDeskFragment::class.java, bundleOf(extra, bankExtra, Pair("ORIGIN", "BANK")), "History")
                transaction.commit()
            }
        }
    }
}
