/*
 * Wraps an adapted function reference as a one-argument callback whose kind picks the action. Kind
 * 1 navigates the receiver NavHostController to a per-id map route. Every other kind passes a
 * CustomerEntity to the receiver CheckoutViewModel's selectCustomer, with null as the second
 * argument. Both branches return Unit.
 */
package app.callbacks2

import app.sales3.CheckoutViewModel
import com.dorsaren.makipos.data.entity.CustomerEntity
import kotlin.jvm.internal.AdaptedFunctionReference
import androidx.navigation.NavHostController

/** Adapted function reference; [kind] selects which referenced function is called. */
class AdaptedCallback(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    entryPoint: String,
    signature: String,
    outputLength: Int,
    @JvmField val kind: Int,
) : AdaptedFunctionReference(arity, receiver, owner, entryPoint, signature, outputLength), Function1<Any?, Any?> {

    override fun invoke(argument: Any?): Any? = when (kind) {
        // An argument of 7 builds "routes/7/map". toInt truncates, so 7.9 gives the same route.
        1 -> (argument as Number).toInt().also { (receiver as NavHostController).navigate("routes/${it}/map") }
        else -> (argument as CustomerEntity).also { (receiver as CheckoutViewModel).selectCustomer(it, null) }
    }.let { Unit }
}
