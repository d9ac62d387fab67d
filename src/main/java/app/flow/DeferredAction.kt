/*
 * Packs one of several deferred UI actions into a no-argument function, chosen by kind and run
 * when invoke() is called. The five untyped slots are cast according to kind, so callers must
 * place each object in the slot that kind reads; a wrong type fails with ClassCastException only
 * at invoke time. The actions cover printing, saving or forwarding label printer settings,
 * launching coroutines, validating email fields, opening the loyalty redeem sheet and mapping
 * warehouse stock.
 */
package app.flow

import android.widget.Toast

import android.content.Context
import android.graphics.Bitmap
import android.util.Patterns
import androidx.compose.material.ModalBottomSheetState
import app.delivery.sync.DelayedStartCoroutine
import app.delivery.sync.InventoryViewModel
import android.content.DialogInterface
import app.inventory.model.InventoryProductItem
import app.returns.DelayedRefreshEffect
import app.sales3.PaymentUiState
import app.supplier.DocumentLookupViewModel
import app.supplier.SaveSupplierLambda
import ui.async.ResultState
import androidx.appcompat.app.AlertDialog
import app.ui.payment2.PaymentEvent
import app.loyalty.LoyaltyRedeemFragment
import app.ui2.WarehouseStock
import dialog.StockViewModel
import com.dorsaren.makipos.data.entity.CustomerEntity
import com.dorsaren.makipos.data.entity.SalesDocumentEntity
import com.dorsaren.makipos.data.model.PrinterTypeConnection
import com.dorsaren.makipos.data.model.Printer
import com.dorsaren.makipos.data.model.PrinterMode
import com.dorsaren.makipos.data.model.Product
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import base.BaseActivity
import app.storage.PrefsStore as PrefsStoreHolder
import androidx.compose.ui.text.input.TextFieldValue as ProductItem

/**
 * Positional order is p1, p2, p5, p3, p4, so the third argument lands in p5; init stores each slot
 * by name.
 */
internal class DeferredAction(
    p1: Any?,
    p2: Any?,
    p5: Any?,
    p3: Any?,
    p4: Any?,
    kind: Int) : Function0<Any?> {

    private val kind: Int
    private val p1: Any?
    private val p2: Any?
    private val p3: Any?
    private val p4: Any?
    private val p5: Any?

    constructor(
        owner: PrinterConnector,
        text: String,
        bitmap: Bitmap?,
        bitmap1: Bitmap?,
        devices: String?
    ) : this(
        owner, text, devices, bitmap, bitmap1, 0)

    /**
     * This gives p1 = context, p2 = text, p5 = products, p3 = check and p4 = inputInt, with kind
     * 1.
     */
    constructor(
        text: String,
        context: Context,
        products: MutableState<ProductItem?>,
        check: MutableState<ProductItem?>,
        inputInt: MutableState<Int>
    ) : this(
        context, text, products, check, inputInt, 1)

    override fun invoke(): Any? {
        when (kind) {
            // Built by the owner-first constructor, the slots hold owner, text, bitmap, bitmap1
            // and devices, which are passed to the printer in that order with no callback.
            0 -> {
                val bitmap = p4 as Bitmap?
                val devices = p5 as String?
                (p1 as PrinterConnector).sendToDevice(p2 as String, p3 as Bitmap?, bitmap, null, devices)
            }
            1 -> {
                val code = p2 as String
                val printerConnectionType = PrinterTypeConnection.BLUETOOTH
                val test = (p5 as MutableState<ProductItem?>).value as ProductItem
                // Both fields must hold whole numbers: toLong() throws NumberFormatException on
                // empty or non-numeric text, and a null state value fails the cast.
                val hash = test.annotatedString.text.toLong()
                val iLike = (p3 as MutableState<ProductItem?>).value as ProductItem
                val description = iLike.annotatedString.text.toLong()
                val format = PrinterMode.LABEL
                val kg = (p4 as MutableState<Int>).value as Int
                val digits = Printer(
                    "com.dorsaren.makipos.bodega.ETIQUETADORA",
                    code,
                    null,
                    printerConnectionType,
                    0L, 0L, false, false, false, false, false, format,
                    description, hash, kg
                )
                // The first saved printer with the same name is replaced in place; otherwise the
                // new one is appended. So [A, label] becomes [A, new label], and [A] also becomes
                // [A, new label].
                val printerList = PrefsStoreHolder.getPrinters().toMutableList()
                val existingPrinter = printerList.indexOfFirst { it.name == digits.name }
                if (existingPrinter >= 0) {
                    printerList[existingPrinter] = digits
                } else {
                    printerList.add(digits)
                }
                PrefsStoreHolder.setPrinters(ArrayList(printerList))
                Toast.makeText(p1 as Context, "Impresora guardada", Toast.LENGTH_LONG)
                    .show()
            }
            2 -> {
                // With a null callback this kind does nothing. Otherwise it parses like kind 1 and
                // hands the values to the callback instead of saving them.
                val b = p1 as Function4<String, Long, Long, Int, Unit>?
                if (b != null) {
                    val code = p2 as String
                    val hash = (p5 as MutableState<ProductItem?>).value as ProductItem
                    val hashLong = hash.annotatedString.text.toLong()
                    val iLike = (p3 as MutableState<ProductItem?>).value as ProductItem
                    val description = iLike.annotatedString.text.toLong()
                    val digits = (p4 as MutableState<Int>).value as Int
                    b.invoke(code, hashLong, description, digits)
                }
            }

            4 -> {
                // Only launches SaveSupplierLambda on the scope in p1, so invoke() returns before
                // the save runs.
                val viewModel = p2 as DocumentLookupViewModel
                val callback = p3 as Function0<*>
                val state = p4 as MutableState<*>
                val context = p5 as Context

                (p1 as CoroutineScope).launch(
                    block = { SaveSupplierLambda(viewModel, context, callback as () -> Unit, state as MutableState<ResultState<*>?>).run() })
            }
            // For "12.5", the callback gets the detail (possibly null) and 12.5f; for "abc", the
            // callback is skipped. The sheet refresh is launched in both cases.
            5 -> {
                (p2 as MutableState<String>).value.toFloatOrNull()?.let { it1 ->
                    val detail = p3 as SalesDocumentEntity.DetailResponse?
                    (p5 as Function2<Any?, Any?, Unit>).invoke(detail, it1)
                }
                (p1 as CoroutineScope).launch(
                    block = DelayedRefreshEffect(p4 as ModalBottomSheetState, null))
            }
            6 -> {
                val value = (p5 as MutableState<List<InventoryProductItem>?>).value
                // The list must be non-null. Each item's "totals" entry, or "0" when absent, is
                // compared as text with its sub-item count: "3" against two sub-items is a
                // mismatch, while a missing entry with no sub-items matches.
                for (item in value!!) {
                    val totals = (item.additionalInformation as Map<String, String?>)["totals"] ?: "0"
                    if (!(totals == item.subItems.size.toString())) {
                        (p1 as CoroutineScope).launch(
                            block = DelayedStartCoroutine(p3 as ModalBottomSheetState, null))
                        // The first mismatch launches the sheet coroutine and returns, so no
                        // dialog appears.
                        return Unit
                    }
                }
                // Reached only when all items match, an empty list included; "Si" is handled by
                // DialogActionListener kind 7 with the view model.
                val builder = AlertDialog.Builder(p2 as Context)
                builder.setMessage("¿Desea enviar y cerrar inventario?")
                builder.setPositiveButton("Si",
                    DialogActionListener(p4 as InventoryViewModel, 7))
                builder.setNegativeButton("No", null)
                builder.show()

            }
            7 -> {
                (p1 as DialogInterface?)?.dismiss()
                val email = (p2 as MutableState<String?>).value as String
                val n = email.replace("\n", "")
                val roundNumber = n.length == 0 || !Patterns.EMAIL_ADDRESS
                    .matcher(n.trim()).matches()
                val isEmailError = p5 as MutableState<Boolean>
                isEmailError.value = roundNumber

                val email2 = (p3 as MutableState<String?>).value as String
                // This field is only checked for emptiness, so whitespace alone counts as filled.
                val emptyEmailError = email2.length == 0
                val isEmptyEmailError = p4 as MutableState<Boolean>
                isEmptyEmailError.value = emptyEmailError
                // Unlike the other kinds, this returns a Boolean, true only when both error flags
                // are false.
                return !isEmailError.value && !isEmptyEmailError.value
            }

            8 -> {
                // Without an activity the sheet is skipped, but the flag in p4 is still cleared
                // below.
                val activity: FragmentActivity? = p1 as BaseActivity?
                if (activity != null) {
                    val customer = p2 as CustomerEntity
                    val points = customer.points
                    val state = p5 as PaymentUiState
                    val total = state.total
                    // The sheet receives the customer's points and the payment total, and its
                    // confirm listener is the event's onPointsApply.
                    val arguments = Bundle()
                    arguments.putInt("POINTS", points)
                    arguments.putFloat("TOTAL", total)
                    val fragment = LoyaltyRedeemFragment()
                    fragment.setArguments(arguments)
                    val event = p3 as PaymentEvent
                    val data = event.onPointsApply
                    fragment.confirmListener = data
                    fragment.show(
                        activity.supportFragmentManager,
                        "RedeemBottomFragments"
                    )
                }
                val pointsEnabled = p4 as MutableState<Boolean?>
                pointsEnabled.value = false
            }

            else -> {
                // Covers every kind not matched above. Mode 2 maps the view model's warehouse
                // stock into p1; any other mode parses the text in p4 and passes the result to p5.
                val mode = (p3 as MutableState<Int>).value
                if (mode == 2) {
                    val stockViewModel = p2 as StockViewModel
                    val stock = (stockViewModel).warehouseStock
                    val obj = stock
                    val stockSize = obj.size
                    // Creates one WarehouseStock per map entry, in iteration order: the key
                    // supplies id, name, stock and prices, and the entry value goes alongside.
                    val stockList = ArrayList<WarehouseStock>(stockSize)
                    val iterator = obj.iterator()
                    val iteratorNext = iterator
                    while (iteratorNext.hasNext()) {
                        val entry = iteratorNext.next() as Map.Entry<Product.Stock, Float?>
                        val stockItem = entry.key
                        val itemId = stockItem.warehouseId
                        val itemName = stockItem.warehouseName
                        val value = entry.value
                        val quantity = stockItem.stock
                        val priceMap = stockItem.prices
                        val warehouseStock = WarehouseStock(itemId, itemName, value, quantity, priceMap)
                        stockList.add(warehouseStock)
                    }

                    val function = p1 as Function1<Any?, Unit>
                    function.invoke(stockList)
                } else {
                    val text = (p4 as MutableState<String>).value
                    val numericValue = TextFormatUtils.parseFloatSafe(text)
                    (p5 as Function1<Any?, Unit>).invoke(numericValue)
                }
            }
        }
        return Unit
    }

    init {
        this.kind = kind
        this.p1 = p1
        this.p2 = p2
        this.p3 = p3
        this.p4 = p4
        this.p5 = p5
    }

}
