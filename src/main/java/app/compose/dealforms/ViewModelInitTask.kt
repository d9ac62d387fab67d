package app.compose.dealforms

import S.d2_2

class ViewModelInitTask(
    private val viewModel: d2_2
) {
    /**
     * Suspending wrapper so the call runs inside a coroutine.
     */
    suspend fun run() {
        viewModel.c()
    }
}
