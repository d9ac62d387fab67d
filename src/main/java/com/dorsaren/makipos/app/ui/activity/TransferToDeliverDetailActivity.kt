/*
 * Loads one transfer by id and shows it on a detail screen, with an optional printed ticket.
 * onCreate binds the views with ButterKnife and points an ApiResponseCallback at this activity. It
 * then queues a Retrofit request for the id taken from the intent extras. showTransfer, from
 * TransfersView, fills the header, gives the details and per-product quantities to
 * TransferToDeliverDetailAdapter, and shows the print button only when the user's ticket config
 * and main printer allow it. printDetail needs showTransfer to have stored transfer first, then
 * formats a plain-text ticket for the configured paper and hands it to the PrinterConnector.
 */
package com.dorsaren.makipos.app.ui.activity

import android.widget.Toast
import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiFactory
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import app.callback.ApiResponseCallback
import app.callback.TransferActionCallback
import com.dorsaren.makipos.R
import com.dorsaren.makipos.app.ui.adapter.TransferToDeliverDetailAdapter
import com.dorsaren.makipos.data.entity.TransfersEntity
import com.dorsaren.makipos.data.entity.UserSession
import com.dorsaren.makipos.data.storage.PreferencesHelper
import com.dorsaren.makipos.data.storage.TicketConfig
import app.flow.AppUtils
import app.flow.DateFormats
import app.flow.PrinterConnector
import app.flow.PrinterHelper
import app.flow.TicketFormatter
import app.listeners.TransferToDeliverClickListener
import base.BaseActivity
import view.TransfersView

class TransferToDeliverDetailActivity : BaseActivity(), TransfersView {
    @BindView(R.id.btn_back)
    lateinit var mBtnBack: View

    @BindView(R.id.btn_action)
    lateinit var mBtnStart: Button

    @BindView(R.id.text_toolbar)
    lateinit var mTextToolbar: TextView

    @BindView(R.id.text_number)
    lateinit var mTextNumber: TextView

    @BindView(R.id.text_war_origin_name)
    lateinit var mTextWarOriginName: TextView

    @BindView(R.id.text_created_at)
    lateinit var mTextCreatedAt: TextView

    @BindView(R.id.text_request)
    lateinit var mTextRequest: TextView

    @BindView(R.id.text_status)
    lateinit var mTextStatus: TextView

    @BindView(R.id.text_war_source_name)
    lateinit var mTextWarSourceName: TextView

    @BindView(R.id.btn_cancel)
    lateinit var mBtnCancel: View

    @BindView(R.id.transfer_detail)
    lateinit var rviTransferDetail: RecyclerView

    @BindView(R.id.text_header_request)
    lateinit var mTextHeaderRequest: TextView

    @BindView(R.id.text_header_sent)
    lateinit var mTextHeaderSent: TextView

    @BindView(R.id.view_loading)
    lateinit var mViewLoading: View

    @BindView(R.id.btnPrint)
    lateinit var btnPrint: View

    /**
     * Created in onCreate after the request is queued; showTransfer later writes transferType,
     * items and quantities into it and refreshes it.
     */
    lateinit var adapter: TransferToDeliverDetailAdapter

    /**
     * Read from preferences in onCreate; when it is null, showTransfer skips the ticket config
     * lookup and the print button stays hidden.
     */
    var userSession: UserSession? = null

    /**
     * Assigned in onCreate only when a connector is returned, and used only by printDetail.
     */
    lateinit var ticketPrinter: PrinterConnector
    /**
     * Set only in showTransfer, so printDetail can only build a ticket after a transfer has been
     * shown at least once.
     */
    lateinit var transfer: TransfersEntity

    @JvmField val startTime = System.currentTimeMillis()
    /**
     * Stays -1 until onCreate reads TRANSFER_ID; Bundle.getInt returns 0 when the extras lack that
     * key.
     */
    var transferId = -1

    /**
     * Starts empty and is replaced by transfer.details on every showTransfer.
     */
    @JvmField var details: List<TransfersEntity.TransferDetailsEntity> = ArrayList()

    lateinit var presenter: ApiResponseCallback

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transfers_detail)
        ButterKnife.bind(this)

        // Only with a main printer; without one showTransfer keeps the print button hidden.
        AppUtils.createPrinterConnector(this)?.let { ticketPrinter = it }
        userSession = PreferencesHelper.getUserData(this)

        // The presenter keeps this activity as its target, and the request callback below is built
        // on it.
        presenter = ApiResponseCallback()
        presenter.target = this

        // Without extras no request is made, and the toolbar keeps the text from the layout.
        if (intent.extras != null) {
            transferId = intent.extras!!.getInt("TRANSFER_ID")
            val number = intent.extras!!.getInt("TRANSFER_NUMBER")
            val serie = intent.extras!!.getString("TRANSFER_SERIE")
            val target = presenter.target
            if (target != null) {
                (target as TransfersView).setSaveEnabled(true)
                ApiFactory.rangeApi
                        .getTransfer(transferId)
                        .enqueue(TransferActionCallback(presenter, 0) as retrofit2.Callback<TransfersEntity>)
            }
            // With serie "A" and number 15 this reads "Transferencia A-15"; a missing serie is
            // concatenated as the text "null".
            mTextToolbar.text = "Transferencia " + serie + "-" + number
        }

        adapter = TransferToDeliverDetailAdapter()
        adapter.activity = this
        rviTransferDetail.adapter = adapter

        // Back and cancel use the same listener class with this activity and a different integer
        // each; the start button has its own DispatchingClickListener.
        mBtnBack.setOnClickListener(TransferToDeliverClickListener(this, 0))
        mBtnCancel.setOnClickListener(TransferToDeliverClickListener(this, 1))
        mBtnStart.setOnClickListener(DispatchingClickListener(this, 12))
    }

    @OnClick(R.id.btnPrint)
    fun printDetail() {
        // Disabled for one second so a quick second tap does not send a second ticket to the
        // printer.
        btnPrint.isEnabled = false
        Handler().postDelayed({ btnPrint.isEnabled = true }, 1000)
        // The confirmation appears before the ticket is built or dispatched.
        showMessage(getString(R.string.ticket_printed))

        val ticket = StringBuilder()
        ticket.append(TicketFormatter.separatorLine())
        ticket.append(TicketFormatter.centerText("Transferencia " + transfer.number))
        // A missing origin or destination warehouse leaves an empty name after its label.
        ticket.append("Origen: ")
                .append(if (transfer.warehouseOrigin != null) transfer.warehouseOrigin.name else "")
                .append("\nDestino: ")
                .append(if (transfer.warehouseDestination != null) transfer.warehouseDestination.name else "")
                .append("\n")
                .append(TicketFormatter.separatorLine())

        var dataTicket: String
        // Header widths match the line width: 7+1+10+1+12 gives 31 characters for a 32-wide paper
        // of type 1, 41 for its other width, and 47 for every other paper type.
        if (TicketFormatter.paperType == 1) {
            dataTicket = if (TicketFormatter.lineWidth == 32) {
                String.format("%1$-7s %2$10s %3$12s\n", "  Cod.", "", "Cant.")
            } else {
                String.format("%1$-7s %2$15s %3$17s\n", "  Cod.", "", "Cant.")
            }
        } else {
            dataTicket = String.format("%1$-7s %2$19s %3$19s\n", "  Cod.", "", "Cant.")
        }

        val dataTicketAux = StringBuilder()
        var n = 0
        // The printed quantity depends on status: 2 prints clearanceAmountSent, 3 prints sent
        // minus devolution (10 sent and 4 returned prints 6), and any other status prints the
        // requested quantity.
        for (detail in transfer.details) {
            // los datos para imprimir dependen de type
            var quantity: Float
            if (transfer.status == 2) {
                quantity = detail.clearanceAmountSent
            } else {
                if (transfer.status == 3) {
                    quantity = detail.clearanceAmountSent - detail.devolution // recepcionados
                } else {
                    quantity = detail.quantity
                }
            }
            // Lines whose quantity is zero or negative, or without a product, are left off the ticket.
            if (quantity <= 0 || detail.product == null) {
                continue
            }

            // n grows only for printed lines, so items are numbered (1), (2), (3) with no gaps
            // even when some lines are skipped.
            n++
            val productItem = "($n)"

            if (TicketFormatter.paperType == 1) {
                if (TicketFormatter.lineWidth == 32) {
                    // Names are cut to 26, 36 or 42 characters, one limit per paper layout. At 32
                    // wide, a 30-character name keeps only its first 26.
                    val productName = if (detail.product.name.length > 26) detail.product.name.substring(0, 26) else detail.product.name
                    dataTicketAux.append(productItem + " " + productName + "\n")
                    // %3$ skips the empty second argument. Code and barcode fill 15 columns and
                    // the Float quantity is right-aligned in 13, printed for example as "6.0".
                    dataTicketAux.append(String.format("  %1\$-15s %3\$13s\n",
                            detail.product.code + " (" + detail.product.autoBarcode + ")",
                            "",
                            quantity))
                } else {
                    val productName = if (detail.product.name.length > 36) detail.product.name.substring(0, 36) else detail.product.name
                    dataTicketAux.append(productItem + " " + productName + "\n")
                    dataTicketAux.append(String.format("  %1\$-20s %3\$18s\n",
                            detail.product.code + " (" + detail.product.autoBarcode + ")",
                            "",
                            quantity))
                }
            } else {
                val productName = if (detail.product.name.length > 42) detail.product.name.substring(0, 42) else detail.product.name
                dataTicketAux.append(productItem + " " + productName + "\n")
                dataTicketAux.append(String.format("  %1\$-24s %3\$20s\n",
                        detail.product.code + " (" + detail.product.autoBarcode + ")",
                        "",
                        quantity))
            }
        }
        // Ticket order: column header, numbered lines, a blank line, separator, centered local
        // creation date, then a closing separator.
        ticket.append(dataTicket)
                .append(dataTicketAux).append("\n")
                .append(TicketFormatter.separatorLine())
                .append(TicketFormatter.centerText("Fecha: " + DateFormats.convertIsoToLocal(transfer.createdAt)))
                .append(TicketFormatter.separatorLine())

        Log.i("TICKET", ticket.toString())

        // The shared PrinterHelper flag is raised just before the text is handed to the connector.
        PrinterHelper.ticketReady = true
        ticketPrinter.dispatch(ticket.toString(), null, null, null)
    }


    /**
     * Messages under 80 characters become a short toast; longer ones open a dialog with a single
     * acknowledge button so they can be read in full.
     */
    fun showMessage(message: String) {
        if (message.length < 80) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        } else {
            AlertDialog.Builder(this)
                    .setMessage(message)
                    .setPositiveButton("Entendido", null)
                    .show()
        }
    }

    override fun setSaveEnabled(loading: Boolean) {
        // True shows the loading overlay and false removes it from layout.
        mViewLoading.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun showTransfer(transfer: TransfersEntity?) {
        if (transfer != null) {
            mTextNumber.text = transfer.number.toString()
            mTextWarSourceName.text = if (transfer.warehouseDestination != null) transfer.warehouseDestination.name else "-"
            mTextWarOriginName.text = if (transfer.warehouseOrigin != null) transfer.warehouseOrigin.name else "-"
            mTextCreatedAt.text = DateFormats.convertIsoToLocal(transfer.createdAt)
            mTextStatus.text = transfer.statusName

            // The adapter gets the status before it is asked for quantities below.
            adapter.transferType = transfer.status
            // The start button stays visible only for status 1; every other status removes it.
            if (transfer.status != 1) {
                mBtnStart.visibility = View.GONE
            }
            // Chooses the user named on the request line: creator for 1 and 4, clearance user for
            // 2, delivery user for 3, and "-" otherwise or when a name is missing.
            when (transfer.status) {
                1, 4 -> {
                    val userName = if (transfer.createdUserInfo != null && transfer.createdUserInfo.name != null) transfer.createdUserInfo.name else "-"
                    mTextRequest.text = userName
                    if (transfer.status == 4) {
                        mTextHeaderSent.text = "-"
                    }
                }
                2 -> {
                    val userName = if (transfer.clearanceUserInfo != null && transfer.clearanceUserInfo.name != null) transfer.clearanceUserInfo.name else "-"
                    mTextRequest.text = userName
                }
                3 -> {
                    // Status 3 relabels both column headers to sent and received quantities.
                    mTextHeaderRequest.text = "CANT. ENV."
                    mTextHeaderSent.text = "CANT. REC."
                    val userName = if (transfer.deliveryUserInfo != null && transfer.deliveryUserInfo.name != null) transfer.deliveryUserInfo.name else "-"
                    mTextRequest.text = userName
                }
                else -> {
                    mTextRequest.text = "-"
                }
            }

            // Stored for printDetail before the adapter is refreshed.
            this.transfer = transfer
            details = transfer.details
            adapter.items = transfer.details
            // Cleared and refilled keyed by product id with the adapter's status-based quantity;
            // lines without a product get no entry, and a product listed twice keeps its last
            // line's value.
            val quantities = adapter.quantities
            quantities.clear()
            for (detail in transfer.details) {
                if (detail.product != null) {
                    quantities[detail.product.id] = adapter.getQuantityByType(detail) // ** restoring quantities
                }
            }
            adapter.notifyDataSetChanged()

            // print ticket
            var ticketConfig: TicketConfig? = null
            if (userSession != null) {
                ticketConfig = PreferencesHelper.getTicketConfigs(this, userSession!!.id)
            }
            if (ticketConfig != null && ticketConfig.showTicketTransfer) {
                val mainPrinter = AppUtils.findMainPrinter(true)
                if (mainPrinter != null) {
                    // userSession is not null here, since ticketConfig is only loaded when a
                    // session exists.
                    TicketFormatter.currencySymbol = userSession!!.symbol
                    val fontPrinter = mainPrinter.font.toInt()
                    PrinterHelper.font = fontPrinter
                    // widthPaper 1 selects paper type 1; any other value, including 0, selects
                    // type 2, using the printer's font either way.
                    if (mainPrinter.widthPaper == 1L) {
                        TicketFormatter.configurePaper(1, fontPrinter)
                    } else {
                        TicketFormatter.configurePaper(2, fontPrinter)
                    }

                    btnPrint.visibility = if (mainPrinter.isPrinterCheck) View.VISIBLE else View.GONE
                } else {
                    btnPrint.visibility = View.GONE
                }
            } else {
                btnPrint.visibility = View.GONE
            }
        }
    }

    override fun showTransferSaved() {

    }

    /**
     * Reports success, returns RESULT_OK to the caller and closes the screen.
     */
    override fun hideTransferLoading() {
        showMessage("Transferencia Iniciada correctamente")
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showTransferError(error: String) {
        showMessage(error)
        // Re-enabled so the start action can be tried again after the error is shown.
        mBtnStart.isEnabled = true
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
