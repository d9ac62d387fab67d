/*
 * Bundles several two-argument functions in one class, with the constructor's kind choosing which
 * body runs. Kind 3 maps an index and product to its product code, kind 5 folds coroutine context
 * elements into a comma-separated string, and kind 6 adds an element to a coroutine context. The
 * remaining kinds cast their arguments and return Unit. Each kind expects fixed argument types and
 * throws ClassCastException on any other.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.compose.routes

import android.net.Uri
import android.os.Bundle
import app.inventory.model.InventoryProductItem
import app.ui.payment2.PaymentQuota
import com.dorsaren.makipos.data.entity.CustomerEntity
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Any kind not listed below falls through to the else branch, which expects a Float and an Int.
 */
class MultiLambda2(
    private val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val from = first as Int
                val to = second as String
                return Unit
            }

            3 -> {
                val index = first as Int
                val product = second as InventoryProductItem
                return product.productCode

            }

            4 -> {
                val from = first as Int
                val to = second as Uri
                return Unit
            }

            5 -> {
                val acc = first as String
                val element = second as CoroutineContext.Element
                // Used as a fold step: starting from "" the first element prints alone, so
                // elements A then B give "A" and then "A, B".
                return if (acc.isEmpty()) element.toString() else "$acc, $element"

            }

            6 -> {
                val acc = first as CoroutineContext
                val element = second as CoroutineContext.Element
                // Adds element to acc, keeping any continuation interceptor as the last element
                val removed = acc.minusKey(element.key)
                // Nothing else remained, so the element alone is the whole context.
                if (removed === EmptyCoroutineContext) return element
                val interceptor = removed[ContinuationInterceptor]
                return if (interceptor == null) {
                    CombinedContext(removed, element)
                } else {
                    // For acc = [Job, Dispatcher] and element Name, left is [Job] and the result
                    // is ((Job, Name), Dispatcher).
                    val left = removed.minusKey(ContinuationInterceptor)
                    if (left === EmptyCoroutineContext) {
                        // Only the interceptor was left, so the element goes before it.
                        CombinedContext(element, interceptor)
                    } else {
                        CombinedContext(CombinedContext(left, element), interceptor)
                    }
                }
            }

            7 -> {
                first as PaymentQuota
                second as String
                return Unit

            }

            9 -> {
                val from = first as CustomerEntity
                val to = second as Bundle?

                return Unit
            }

            10 -> {
                val from = first as Int
                val to = second as Float
                return Unit


            }

            else -> {
                val from = first as Float
                val to = second as Int
                return Unit
            }
        }
    }

}
