/*
 * Converts an order through the repository and reports progress on the view model's eventFlow. It
 * emits LoadingResult first, then SuccessResult(Unit), or ErrorResult carrying the exception if
 * convertOrder throws. Since the flow keeps no replay, events emitted while nothing is collecting
 * are lost.
 */
package app.sales4

import app.result.ErrorResult
import app.result.LoadingResult
import app.result.SuccessResult

import com.dorsaren.makipos.data.entity.OrderEntity

class SaveOrderCoroutine(private val viewModel: SalesViewModel,private val order:OrderEntity) {

    suspend fun run()
    {
        viewModel.eventFlow.emit(LoadingResult())
        try {
            viewModel.repository.convertOrder(order.id)
            viewModel.eventFlow.emit(SuccessResult(Unit))
        }
        catch (ex:Exception)
        {
            ex.printStackTrace()
            viewModel.eventFlow.emit(ErrorResult(ex))

        }



    }


    /** run as the block CoroutineLauncher.launch takes from Java (OrderStateClickListener). */
    fun asBlock(): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { run() }
}
