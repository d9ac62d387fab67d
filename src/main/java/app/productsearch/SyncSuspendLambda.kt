package app.productsearch

import Bc.I_2
import S.d2_2

/**
 * scope is not read, and each call invokes repository.c() once.
 */
class SyncSuspendLambda(val repository: d2_2) : suspend (I_2) -> Unit {
  override suspend fun invoke(scope: I_2) {
    repository.c()
  }
}
