package app.sales5

import kotlinx.coroutines.CoroutineScope
import app.sales5.CartViewModel as SalesCartViewModel

/** The cart model's start job: keeps the show-IGV switch saved in the preferences while the model lives (CollectFlowLambda). */
fun CartInitJob(viewModel: SalesCartViewModel): suspend CoroutineScope.() -> Unit = { CollectFlowLambda(viewModel)() }
