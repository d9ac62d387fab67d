/*
 * Acts as a one-argument callback in which the argument and the seven untyped constructor slots
 * mean different things for each kind. Kind 0 fills a LazyListScope with expense rows. Kind 1
 * handles an activity result by saving an amortization with the returned signature URL. Other
 * kinds fill a LazyListScope with the details of a loaded sales document.
 */
package app.flow2

import android.widget.Toast

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import app.common.ListIndexCallback
import app.compose.material.ListState
import app.payment2.AmortizationViewModel
import app.intent.ActivityResultData
import com.dorsaren.makipos.data.entity.SalesDocumentEntity
import kotlinx.coroutines.CoroutineScope
import ui.async.AsyncData

class ScreenBuilderLambda(
    private val source: Any?,
    private val context: Any?,
    private val details: Any?,
    private val callbacks: Any?,
    private val formState: Any?,
    private val selection: Any?,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // Callers must pair kind with matching slot types. Every branch casts, so a mismatch fails
        // with ClassCastException at the first wrong cast.
        when (this.kind) {
            0 -> {
                val items = source as List<*>
                val listScope = p1 as LazyListScope
                val size = items.size
                // The callback takes the list and a numeric tag. It fills the contentType position
                // of items, and no key function is given.
                val indexFn = ListIndexCallback(items, 2)
                val itemView = ReturnItemLambda(
                    items = items,
                    text = context,
                    detailsById = details,
                    callbacks = callbacks,
                    formState = formState,
                    selection = selection,
                    kind = 0,
                )
                // One ReturnItemLambda instance serves every row; only the index changes from call
                // to call.
                listScope.items(size, null, indexFn) { index -> itemView(this, index) }
            }

            1 -> {
                val launcherArgs = p1 as ActivityResultData
                // -1 is Activity.RESULT_OK
                if (launcherArgs.resultCode == -1) {
                    val url = launcherArgs.data?.getStringExtra("SIGNATURE_URL")
                    if (url != null) {
                        // The four states are read only after a URL comes back, so their values at
                        // that moment are the ones saved.
                        val saleIdValue = (details as IntState).intValue
                        val nameValue = (callbacks as MutableState<String>).value
                        val paymentValue = (formState as MutableState<String>).value
                        val dateValue = (selection as MutableState<String>).value
                        (
                                source as AmortizationViewModel
                                ).saveAmortization(
                                typeId = saleIdValue,
                                bankAccountName = nameValue,
                                documentNumber = paymentValue,
                                signature = url,
                                numberSalesForAmortization = dateValue
                            )
                    } else {
                        // A missing URL on an OK result shows a short toast, since 0 is
                        // Toast.LENGTH_SHORT. A result that is not OK does nothing at all.
                        val toast = Toast.makeText(context as Context, "Error al guardar la firma.", 0)
                        toast.show()
                    }
                }
            }

            else -> {
                val indexed = source
                val extractor = details
                val scope = callbacks as CoroutineScope
                val ctx = formState as ListState
                val slot = selection as MutableState<*>
                val ap1 = p1 as LazyListScope
                // When the data or the document is null, this falls back to an empty list, so the
                // list shows zero rows.
                val details = (indexed as AsyncData<SalesDocumentEntity?>)
                    .data?.details ?: emptyList()
                // Here context must be a String and details a Map, to match the casts that
                // ReturnItemLambda's kind 1 branch applies to them.
                val itemView = ReturnItemLambda(
                    items = details,
                    text = context as String,
                    detailsById = extractor as Map<*, *>,
                    callbacks = scope,
                    formState = ctx,
                    selection = slot,
                    kind = 1,
                )
                ap1.items(
                    details.size,
                    null,
                    ListIndexCallback(details, 19),
                ) { index -> itemView(this, index) }
            }
        }
    }
}
