package app.customer.compose

import android.content.Context
import app.flow.AmountFormatter
import ui.async.AsyncData
import ui.async.AsyncError
import ui.async.AsyncState

class SubmitResultHandler(
    val onDone: () -> Unit,
    val context: Context,
) : suspend (AsyncState) -> Unit {
    override suspend fun invoke(state: AsyncState) {
        // Success calls onDone. An error shows a message built from the throwable, and any other
        // state is ignored.
        when (state) {
            is AsyncData -> onDone()
            is AsyncError -> {
                val message = AmountFormatter.errorMessage(state.throwable)
                com.bumptech.glide.c_2.q(1, context, message).show()
            }
            else -> Unit
        }
    }
}
