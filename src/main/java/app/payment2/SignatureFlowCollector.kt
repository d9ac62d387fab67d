/*
 * Collects the image picker session's results into a `CollectorAdapter` built with 9, the context
 * and the type state, suspending while that flow runs.
 */
package app.payment2

import android.content.Context
import app.flow.CollectorAdapter
import app.flow.ImagePickerSession
import androidx.compose.runtime.MutableState

class SignatureFlowCollector(
    private val viewModel: ImagePickerSession,
    private val context: Context,
    private val typeValue: MutableState<Int>
) {
    suspend fun run() {
        viewModel.resultFlow.collect(CollectorAdapter(9, context, typeValue))
    }
}
