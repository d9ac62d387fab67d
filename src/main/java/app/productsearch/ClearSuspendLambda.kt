package app.productsearch

import kotlinx.coroutines.CoroutineScope

import androidx.compose.material.ModalBottomSheetState


/**
 * scope is not read, and unlike the others this calls repository.show().
 */
class ClearSuspendLambda(val repository: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    repository.show()
  }
}
