package app.ui.orderdetails

import app.flow.AppUtils
import app.result.ErrorResult
import app.result.LoadingResult
import app.result.SuccessResult
import app.sales4.SalesViewModel
import com.dorsaren.makipos.app.ui.activity.OrderDetailsActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The detail screen's collector of the sales view model's events (the order conversion of
 * SaveOrderCoroutine): the loading view while it runs, the error message when it fails.
 */
class OrderDetailsLaunchBlock(
    private val activity: OrderDetailsBaseActivity,
) : suspend (CoroutineScope) -> Unit {

    /** OrderDetailsBaseActivity (Java) launches it as the coroutine body and passes a null continuation too. */
    constructor(activity: OrderDetailsBaseActivity, continuation: Continuation<*>?) : this(activity)

    override suspend operator fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModelDelegate.value as SalesViewModel
        viewModel.events.collect { event ->
            val screen = activity as OrderDetailsActivity
            when (event) {
                is LoadingResult -> screen.setLoading(true)
                is SuccessResult<*> -> screen.setLoading(false)
                is ErrorResult -> {
                    screen.setLoading(false)
                    screen.showMessage(AppUtils.messageOf(event.error))
                }
            }
        }
    }
}
