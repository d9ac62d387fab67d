/*
 * Exposes a CreatePrinterActivity's view-model provider factory, view-model store or default
 * creation extras as a no-argument function, chosen by kind 0, 1 or any other value.
 */
package app.listeners

import com.dorsaren.makipos.app.ui.activity.CreatePrinterActivity
import kotlin.jvm.internal.Lambda

class ActivityViewModelLambda(
    val activity: CreatePrinterActivity,
    val kind: Int,
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        when (kind) {
            0 -> return activity.defaultViewModelProviderFactory
            1 -> return activity.viewModelStore
            else -> return activity.defaultViewModelCreationExtras
        }
    }
}
