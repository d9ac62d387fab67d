package app.callbacks2

import Q0.m_2
import b0.d_2
import app.sales3.CheckoutViewModel
import com.dorsaren.makipos.data.entity.CustomerEntity
import kotlin.jvm.internal.AdaptedFunctionReference
import s2.I_2
import s2.s_2

/** Adapted function reference; [kind] selects which referenced function is called. */
class AdaptedCallback(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    entryPoint: String,
    signature: String,
    outputLength: Int,
    @JvmField val kind: Int,
) : AdaptedFunctionReference(arity, outputLength, owner, receiver, entryPoint, signature), Function1<Any?, Any?> {

    /**
     * Every kind returns Unit. Kind 1 turns 7 into "routes/7/map"; other kinds above 1 call
     * selectCustomer with null.
     */
    override fun invoke(argument: Any?): Any? = when (kind) {
        0 -> (argument as m_2).also { (receiver as d_2).b(it) }
        1 -> (argument as Number).toInt().also { s_2.o(receiver as I_2, "routes/${it}/map", null, 4) }
        else -> (argument as CustomerEntity).also { (receiver as CheckoutViewModel).selectCustomer(it, null) }
    }.let { Unit }
}
