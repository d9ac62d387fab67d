package printing

import app.flow.AppUtils
import app.flow.DocumentClickListener
import app.flow.FragmentPrinter
import app.flow.PrinterHelper
import app.flow.TicketFormatter
import app.ui.listener.FragmentHolder
import android.content.Context
import android.view.View
import com.dorsaren.makipos.data.storage.PreferencesHelper

class PrintButtonBinder(view: View, private val state: FragmentPrinter) {
    val context: Context = view.context
    private var callback: FragmentHolder? = null

    companion object {
        private val cache = LinkedHashMap<Any?, Any?>()

        /** The binder of each print button's view (ProductFragment registers its own in onResume and drops it in onPause). */
        val bindings: MutableMap<Any?, Any?> get() = cache
    }

    /**
     * The button is hidden when no user is stored, no main printer is found, or the ticket config
     * turns the product list off.
     */
    init {
        val userData = PreferencesHelper.getUserData(context)
        val printer = if (userData != null) AppUtils.findMainPrinter(true) else null


        val hasProductList = if (userData != null && printer != null) {
            // Runs only when both user and printer exist, and sets shared formatter state.
            // configurePaper reads the font size set just before it.
            PreferencesHelper.getTicketConfigs(context, userData.id).showTicketProductList.also {
                TicketFormatter.currencySymbol = userData.symbol
                PrinterHelper.fontSize = printer.font.toInt()
                TicketFormatter.configurePaper(printer.widthPaper.toInt(), PrinterHelper.fontSize)
            }
        } else false
        view.visibility = if (!hasProductList) View.GONE else View.VISIBLE

        view.setOnClickListener(DocumentClickListener(0x5, this, view))
    }

    /** The screen told when the print button is used (ProductFragment sets it while resumed). */
    fun setCallback(value: FragmentHolder?) {
        callback = value
    }
}
