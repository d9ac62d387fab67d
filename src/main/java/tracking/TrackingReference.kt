package tracking

import androidx.lifecycle.viewModelScope
import app.delivery.ui.DeliveryViewModel
import app.delivery.ui.LoadRoutesLambda
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

/**
 * Reference to an action of the delivery view model: kind 23 ("start") loads the routes again in the
 * view model's scope (the screen's pull to refresh), kind 24 ("stopLocation") stops location tracking.
 */
class TrackingReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? {
        val model = receiver as DeliveryViewModel
        if (kind == 23) {
            model.viewModelScope.launch { LoadRoutesLambda(model).invoke() }
        } else {
            model.setTracking(false)
        }
        return Unit
    }
}
