package app.productsearch

import kotlinx.coroutines.CoroutineScope

import androidx.compose.material.ModalBottomSheetState


/**
 * scope is not read, and each call invokes repository.hide() once.
 */
class SyncSuspendLambda(val repository: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    repository.hide()
  }
}
