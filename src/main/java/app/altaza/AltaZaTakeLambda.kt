package app.altaza

import app.flow.errorMessage
import com.bumptech.glide.c_2
import com.dorsaren.makipos.app.picking.detail.AltaZaDetailActivity

class AltaZaTakeLambda(
    private val activity: AltaZaDetailActivity,
    private val position: Int
) {
    suspend operator fun invoke() {
        // Any exception from the take request is caught here and never reaches the calling
        // coroutine.
        try {
            activity.viewModel.takeOrder(position)
        } catch (e: Exception) {
            c_2.q(1, activity, errorMessage(e)).show()
        }
    }
}
