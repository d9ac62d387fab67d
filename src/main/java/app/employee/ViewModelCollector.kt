package app.employee

import app.salesreport.EventCollector
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the view model's loaded employee into its form with an [EventCollector].
 */
public class ViewModelCollector : suspend (CoroutineScope) -> Unit {
  private val viewModel: EmployeeViewModel

  public constructor(viewModel: EmployeeViewModel) {
    this.viewModel = viewModel
  }

  public override suspend fun invoke(scope: CoroutineScope) {
    val saveFlow = viewModel.employee
    val eventCollector = EventCollector(viewModel, 18)
    // collect suspends until saveFlow completes or the coroutine is cancelled, and hands each
    // value to the EventCollector.
    saveFlow.collect(eventCollector)
  }
}
