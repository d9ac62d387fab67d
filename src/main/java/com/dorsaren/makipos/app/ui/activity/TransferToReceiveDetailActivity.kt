/*
 * Loads one transfer by id, lists its lines so received and rejected amounts can be entered, and
 * can print a ticket. onCreate binds views with ButterKnife, relabels the quantity columns and
 * points an ApiResponseCallback at this activity. It then queues a Retrofit request for the id
 * from the intent extras. showTransfer fills the header, resets TransferDetailAdapter's
 * per-product quantities to zero and shows the start button only for status 2. It also decides
 * from the ticket config and main printer whether printing is offered. printDetail builds its
 * ticket only once a transfer has been stored; showTransferSaved and showTransferError handle the
 * outcome of the start action.
 */
package com.dorsaren.makipos.app.ui.activity

import android.widget.Toast
import android.app.Activity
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
import com.dorsaren.makipos.app.ui.adapter.TransferDetailAdapter
import com.dorsaren.makipos.data.entity.TransfersEntity
import com.dorsaren.makipos.data.entity.UserSession
import com.dorsaren.makipos.data.storage.PreferencesHelper
import com.dorsaren.makipos.data.storage.TicketConfig
import app.flow.AppUtils
import app.flow.DateFormats
import app.flow.PrinterConnector
import app.flow.PrinterHelper
import app.flow.TicketFormatter
import app.listeners.TransferToReceiveClickListener
import base.BaseActivity
import view.TransfersView

class TransferToReceiveDetailActivity : BaseActivity(), TransfersView {
    @BindView(R.id.btn_back)
    lateinit var mBtnBack: View

    @BindView(R.id.btn_start)
    lateinit var mBtnStart: Button

    @BindView(R.id.lo_text_toolbar)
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

    @BindView(2131362856)
    lateinit var mBtnCancel: View

    @BindView(R.id.rviTransferDetail)
    lateinit var rviTransferDetail: RecyclerView

    @BindView(R.id.text_header_quantity_sent)
    lateinit var mTextHeaderQuantitySent: TextView

    @BindView(R.id.text_header_quantity_devolution)
    lateinit var mTextHeaderQuantityDevolution: TextView

    @BindView(R.id.view_loading)
    lateinit var mViewLoading: View

    @BindView(R.id.btnPrint)
    lateinit var btnPrint: View

    /**
     * Created in onCreate; it receives this activity both as activity and as detailActivity, and
     * showTransfer later fills its items, quantities, transferType and showMenu.
     */
    lateinit var adapter: TransferDetailAdapter

    /**
     * Loaded from preferences in onCreate; without it no ticket config is read and printing stays
     * hidden.
     */
    var userSession: UserSession? = null

    /**
     * Set in onCreate only when a connector is created; printDetail sends the finished ticket
     * through it.
     */
    lateinit var ticketPrinter: PrinterConnector
    /**
     * Null until showTransfer runs; printDetail does nothing while it is null.
     */
    @JvmField var transfer: TransfersEntity? = null

    @JvmField val startTime = System.currentTimeMillis()
    /**
     * -1 until onCreate reads TRANSFER_ID; a Bundle missing the key yields 0.
     */
    var transferId = -1

    /**
     * Replaced by the loaded transfer's details on each showTransfer.
     */
    @JvmField var details: List<TransfersEntity.TransferDetailsEntity> = ArrayList()

    lateinit var presenter: ApiResponseCallback

    @JvmField val quantitiesByProductId: MutableMap<Int, String> = HashMap()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transfers_detail)
        ButterKnife.bind(this)

        // Only with a main printer; without one showTransfer keeps the print button hidden.
        AppUtils.createPrinterConnector(this)?.let { ticketPrinter = it }
        userSession = PreferencesHelper.getUserData(this)

        presenter = ApiResponseCallback()
        // Makes this activity the presenter's target, which the queued callback below is built on.
        presenter.target = this

        // Column headers are set before any data arrives and are not changed by showTransfer,
        // whatever the status.
        mTextHeaderQuantitySent.text = "CANT. ENV."
        mTextHeaderQuantityDevolution.text = "RECHAZADOS"

        // Without extras no request is sent and the toolbar keeps its layout text.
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

            // For serie "B" and number 7 the title is "Transferencia B-7"; a missing serie appears
            // as the text "null".
            mTextToolbar.text = "Transferencia " + serie + "-" + number
        }

        adapter = TransferDetailAdapter()
        adapter.activity = this
        adapter.detailActivity = this
        rviTransferDetail.adapter = adapter

        // Back and cancel use one listener class with this activity and a different integer; start
        // uses DispatchingClickListener.
        mBtnBack.setOnClickListener(TransferToReceiveClickListener(this, 0))
        mBtnCancel.setOnClickListener(TransferToReceiveClickListener(this, 1))
        mBtnStart.setOnClickListener(DispatchingClickListener(this, 13))
    }

    @OnClick(R.id.btnPrint)
    fun printDetail() {
        // Re-enabled after one second, so a quick double tap cannot queue a second ticket.
        btnPrint.isEnabled = false
        Handler().postDelayed({ btnPrint.isEnabled = true }, 1000)
        // Shown as a short toast before the ticket is built, even when no transfer is loaded yet.
        Toast.makeText(this, getString(R.string.ticket_printed), Toast.LENGTH_SHORT).show()

        if (transfer != null) {
            val ticket = StringBuilder()
            ticket.append(TicketFormatter.separatorLine())
            ticket.append(TicketFormatter.centerText("Transferencia " + transfer!!.number))
            // Warehouse names fall back to an empty string when the warehouse is missing.
            ticket.append("Origen: ")
                    .append(if (transfer!!.warehouseOrigin != null) transfer!!.warehouseOrigin.name else "")
                    .append("\nDestino: ")
                    .append(if (transfer!!.warehouseDestination != null) transfer!!.warehouseDestination.name else "")
                    .append("\n")
                    .append(TicketFormatter.separatorLine())

            var dataTicket: String
            // The header width follows TicketFormatter's shared paper settings, which showTransfer
            // configures before revealing the button. The totals are 31, 41 and 47 characters for
            // the three layouts.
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
            // n is incremented before the skip test, so numbers count skipped lines too. If the
            // second line has zero quantity, the printed items read (1) and (3).
            for (detail in transfer!!.details) {
                n++
                val productItem = "($n)"
                // los datos para imprimir dependen de type
                var quantity: Float
                // Status 2 prints the sent amount, status 3 prints sent minus devolution (12 sent
                // and 2 rejected prints 10), and other statuses print the requested quantity.
                if (transfer!!.status == 2) {
                    quantity = detail.clearanceAmountSent
                } else {
                    if (transfer!!.status == 3) {
                        quantity = detail.clearanceAmountSent - detail.devolution // recepcionados
                    } else {
                        quantity = detail.quantity
                    }
                }
                // Lines with a zero or negative quantity, or without a product, are not printed.
                if (quantity <= 0 || detail.product == null) {
                    continue
                }

                if (TicketFormatter.paperType == 1) {
                    if (TicketFormatter.lineWidth == 32) {
                        // The name is cut to 26 characters on 32-wide type-1 paper, 36 on the
                        // wider type-1 layout, and 42 otherwise.
                        val productName = if (detail.product.name.length > 26) detail.product.name.substring(0, 26) else detail.product.name
                        dataTicketAux.append(productItem + " " + productName + "\n")
                        // The empty second argument is skipped by %3$. The quantity is a Float
                        // formatted through %s, so 10 appears as "10.0", right-aligned after code
                        // and barcode.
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
            // Adds the column header, the item lines, a blank line, a separator and the centered
            // local creation date.
            ticket.append(dataTicket)
                    .append(dataTicketAux).append("\n")
                    .append(TicketFormatter.separatorLine())
                    .append(TicketFormatter.centerText("Fecha: " + DateFormats.convertIsoToLocal(transfer!!.createdAt)))
                    .append(TicketFormatter.separatorLine())

            Log.i("TICKET", ticket.toString())

            // The shared PrinterHelper flag is set immediately before dispatch.
            PrinterHelper.ticketReady = true
            ticketPrinter.dispatch(ticket.toString(), null, null, null)
        }
    }

    override fun setSaveEnabled(loading: Boolean) {
        // Toggles the loading overlay: true makes it visible, false removes it from layout.
        mViewLoading.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun showTransfer(transfer: TransfersEntity?) {
        if (transfer != null) {
            mTextNumber.text = transfer.number.toString()
            mTextWarSourceName.text = if (transfer.warehouseDestination != null) transfer.warehouseDestination.name else "-"
            mTextWarOriginName.text = if (transfer.warehouseOrigin != null) transfer.warehouseOrigin.name else "-"
            mTextCreatedAt.text = DateFormats.convertIsoToLocal(transfer.createdAt)
            mTextStatus.text = transfer.statusName

            // The request line names the creator for statuses 1 and 4, the clearance user for 2
            // and the delivery user for 3. It shows "-" for others or when the name is missing.
            when (transfer.status) {
                1, 4 -> {
                    val userName = if (transfer.createdUserInfo != null && transfer.createdUserInfo.name != null) transfer.createdUserInfo.name else "-"
                    mTextRequest.text = userName
                }
                2 -> {
                    val userName = if (transfer.clearanceUserInfo != null && transfer.clearanceUserInfo.name != null) transfer.clearanceUserInfo.name else "-"
                    mTextRequest.text = userName
                }
                3 -> {
                    val userName = if (transfer.deliveryUserInfo != null && transfer.deliveryUserInfo.name != null) transfer.deliveryUserInfo.name else "-"
                    mTextRequest.text = userName
                }
                else -> {
                    mTextRequest.text = "-"
                }
            }

            // Kept for printDetail, which reads it through the nullable field.
            this.transfer = transfer
            details = transfer.details
            adapter.items = transfer.details
            // Every product starts at 0 for the amounts entered on this screen; lines without a
            // product get no entry, and a repeated product id keeps a single zero entry.
            val quantities = adapter.quantitiesByProduct
            quantities.clear()
            for (detail in transfer.details) {
                if (detail.product != null) {
                    quantities[detail.product.id] = 0f // ** restoring quantities
                }
            }
            adapter.notifyDataSetChanged()
            // Status and menu flag are set after notifyDataSetChanged, so they take effect when
            // rows are next bound.
            adapter.transferType = transfer.status
            // The row menu is enabled only for status 2.
            adapter.showMenu = (transfer.status == 2)
            // Statuses 1 and 3 hide the start button, and status 2 shows it labelled
            // "Recepcionar"; other statuses keep the layout's visibility.
            if (transfer.status == 3 || transfer.status == 1) {
                mBtnStart.visibility = View.GONE
            }
            else if (transfer.status == 2) {
                mBtnStart.text = "Recepcionar"
                mBtnStart.visibility = View.VISIBLE
            }

            // print ticket
            var ticketConfig: TicketConfig? = null
            if (userSession != null) {
                ticketConfig = PreferencesHelper.getTicketConfigs(this, userSession!!.id)
            }
            if (ticketConfig != null && ticketConfig.showTicketTransfer) {
                val mainPrinter = AppUtils.findMainPrinter(true)
                if (mainPrinter != null) {
                    // userSession is known to be non-null here because ticketConfig is only loaded
                    // when it is.
                    TicketFormatter.currencySymbol = userSession!!.symbol
                    val fontPrinter = mainPrinter.font.toInt()
                    PrinterHelper.font = fontPrinter
                    // widthPaper 1 selects paper type 1; every other value selects type 2, both
                    // with the printer's font.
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
        // Confirms completion, returns RESULT_OK to the caller and closes the screen.
        Toast.makeText(this, "Transferencia finalizada correctamente", Toast.LENGTH_SHORT).show()
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun hideTransferLoading() {

    }

    override fun showTransferError(error: String) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
        // Re-enables the start button so the action can be retried after the error toast.
        mBtnStart.isEnabled = true
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
