/*
 * Suspending action that takes an order through the activity's view model and shows any failure as
 * a long toast. The failure is handled only by the toast.
 */
package app.altaza

import android.widget.Toast

import app.flow.errorMessage
import com.dorsaren.makipos.app.picking.detail.AltaZaDetailActivity

class AltaZaTakeLambda(
    private val activity: AltaZaDetailActivity,
    private val position: Int
) : suspend () -> Unit {

    /** PickingDetailContent builds it with the coroutine's continuation, which is not kept. */
    constructor(activity: AltaZaDetailActivity, position: Int, continuation: kotlin.coroutines.Continuation<*>?) : this(activity, position)

    override suspend operator fun invoke() {
        try {
            // The position given at construction is passed on as the order id.
            activity.viewModel.takeOrder(position)
        } catch (e: Exception) {
            // Only Exception subclasses are caught; a cancellation during the delay in takeOrder
            // is caught and shown as well.
            Toast.makeText(activity, errorMessage(e), Toast.LENGTH_LONG).show()
        }
    }
}
