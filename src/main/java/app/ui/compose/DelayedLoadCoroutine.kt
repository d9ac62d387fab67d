/*
 * Suspend lambda that, when invoked, runs LoadAddressesCoroutine with the given view model and
 * delay and ignores the scope.
 */
package app.ui.compose

import app.address2.CustomerAddressViewModel as AddressListViewModel
import kotlinx.coroutines.CoroutineScope

class DelayedLoadCoroutine (
   val repository: AddressListViewModel,
   val delayMillis: Long
) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      app.address2.LoadAddressesCoroutine(repository, this.delayMillis).execute()
   }
}
