/*
 * Groups several two-argument suspending transforms chosen by index, each casting owner to the
 * view model it needs. Index 0 returns a Pager of purchase documents for a filter pair and a
 * FilterOption. Indexes 1 and 2 return a date separator between adjacent purchase or expense items
 * when their formatted dates differ. Index 3 keeps the customers whose first address lies at a
 * computed distance under 20 from the user's location. Index 4 adds an optional price to the
 * parsed amount received, and any other index returns null.
 */
package app.orders.filter

import app.currency.CheckoutViewModel
import app.expense2.Separator as DateSeparator
import app.expense2.Document as ExpenseDocumentItem
import app.expense2.SupplierViewModel
import app.orders.filter.Separator as DocumentItemDate
import app.flow.TextFormatUtils.parseFloatSafe as toFloatValue
import com.google.android.gms.maps.model.LatLng
import com.dorsaren.makipos.data.entity.CustomerAddressEntity
import com.dorsaren.makipos.data.entity.CustomerEntity
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import ui.async.AsyncData
import ui.async.AsyncLoading
import ui.async.ResultState
import androidx.paging.Pager
import androidx.paging.PagingConfig

class SuspendTransform(
    @JvmField val index: Int,
    @JvmField val owner: Any?,
) : suspend (Any?, Any?) -> Any? {
    /**
     * A wrong type of argument or owner for the chosen index throws ClassCastException.
     */
    override suspend fun invoke(arg0: Any?, arg1: Any?): Any? {
        return when (index) {
            0 -> {
                val pair = arg0 as Pair<*, *>
                val option = arg1 as FilterOption
                // The Pager is only built here, not collected; CollectLambda wraps it in a flow.
                // PagingConfig(50) sets the page size, and each paging source gets the view model,
                // the filter pair, the option and 6.
                Pager(
                    PagingConfig(50),
                    pagingSourceFactory = PurchaseDocumentsSource.Factory(owner as PurchaseHistoryViewModel, pair, option, 6),
                )
            }
            1 -> {
                val documentItem = arg0 as DocumentItem?
                val nextDocumentItem = arg1 as DocumentItem?
                val viewModel = owner as PurchaseHistoryViewModel
                // When there is no previous item, the next item gets a separator labelled with its
                // own date, so a list whose first item is not null opens with one.
                if (documentItem == null && nextDocumentItem != null) {
                    DocumentItemDate(viewModel.dateFormat.format(nextDocumentItem.document.dateDocument))
                } else if (documentItem != null && nextDocumentItem != null) {
                    val currentDate = viewModel.dateFormat.format(documentItem.document.dateDocument)
                    val nextDate = viewModel.dateFormat.format(nextDocumentItem.document.dateDocument)
                    // Formatted strings are compared, not raw values. For example, texts A then A
                    // give null, while A then B give a separator labelled B.
                    if (nextDate != currentDate) {
                        DocumentItemDate(nextDate)
                    } else {
                        null
                    }
                } else {
                    // A null next item gives no separator, whatever the previous item is.
                    null
                }
            }
            // Follows the same rule as index 1, applied to expense items using displayDateFormat
            // and dateEmission.
            2 -> {
                val documentItem = arg0 as ExpenseDocumentItem?
                val nextDocumentItem = arg1 as ExpenseDocumentItem?
                val viewModel = owner as SupplierViewModel
                if (documentItem == null && nextDocumentItem != null) {
                    DateSeparator(viewModel.displayDateFormat.format(nextDocumentItem.expense.dateEmission))
                } else if (documentItem != null && nextDocumentItem != null) {
                    val currentDate = viewModel.displayDateFormat.format(documentItem.expense.dateEmission)
                    val nextDate = viewModel.displayDateFormat.format(nextDocumentItem.expense.dateEmission)
                    if (nextDate != currentDate) {
                        DateSeparator(nextDate)
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            3 -> {
                val userLocation = arg0 as LatLng?
                val customersState = arg1 as ResultState<*>?
                if (userLocation == null) {
                    // Without a user location the result is loading, whatever the customer state
                    // is.
                    AsyncLoading()
                } else if (customersState !is AsyncData<*>) {
                    // Any customer state that is not data, including null, is returned unchanged.
                    customersState
                } else {
                    // data!! throws if AsyncData carries null; the payload must be iterable and
                    // hold CustomerEntity items.
                    val data = customersState.data!!
                    val destination = ArrayList<Any?>()
                    for (element in data as Iterable<*>) {
                        val addresses = (element as CustomerEntity).customerAddress
                        if (addresses != null) {
                            // Only the first address is checked. Customers with a
                            // null list or a null result are dropped.
                            val address = addresses.firstOrNull() as CustomerAddressEntity?
                            if (address != null) {
                                val latitude = address.latitude
                                val longitude = address.longitude
                                // Haversine distance in kilometres from the user's location
                                val r = userLocation.latitude
                                val dLon = (longitude - userLocation.longitude) * 0.017453292519943295
                                val dLatTerm = sin((latitude - r) * 0.017453292519943295 / 2.0).pow(2.0)
                                val cosProduct = cos(latitude * 0.017453292519943295) * cos(r * 0.017453292519943295)
                                val a = sin(dLon / 2.0).pow(2.0) * cosProduct + dLatTerm
                                // For example, an address at exactly the user's coordinates gives
                                // a = 0 and a distance of 0, so the customer is kept.
                                val distance = atan2(sqrt(a), sqrt(1.0 - a)) * 2.0 * 6378.0
                                // The bound is strict, so a distance of exactly 20.0 is dropped.
                                if (distance < 20.0) {
                                    destination.add(element)
                                }
                            }
                        }
                    }
                    // A new list is returned, keeping the input order.
                    AsyncData(destination)
                }
            }
            4 -> {
                val isItbis = arg0 as Boolean
                val priceText = arg1 as String?
                val viewModel = owner as CheckoutViewModel
                if (isItbis) {
                    // priceText!! throws when isItbis is true and the text is null, while
                    // unparsable text counts as 0. For example, if amountReceived parses to 10.0,
                    // "2.5" gives 12.5 and "abc" gives 10.0.
                    val priceValue = priceText!!.toFloatOrNull() ?: 0.0f
                    toFloatValue(viewModel.amountReceived.value) + priceValue
                } else {
                    // When isItbis is false, priceText is ignored, even if it is null.
                    toFloatValue(viewModel.amountReceived.value)
                }
            }
            // The other kind, paging's own view-port hint reduction that the shrinker merged here, is in
            // MergedLibrarySuspendTransform.kt.
            else -> null
        }
    }
}
