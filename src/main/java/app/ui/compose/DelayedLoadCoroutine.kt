package app.ui.compose

import app.address2.AddressListViewModel
import kotlinx.coroutines.CoroutineScope

class DelayedLoadCoroutine (
   val repository: AddressListViewModel,
   val delayMillis: Long
) : suspend (CoroutineScope) -> Unit {
   /**
    * Each invocation starts one load with the configured delay.
    */
   override suspend fun invoke(scope: CoroutineScope) {
      repository.load(this.delayMillis)
   }
}
