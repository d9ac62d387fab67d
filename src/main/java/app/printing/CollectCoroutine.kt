/*
 * Suspends the caller until the given job completes by joining it.
 */
package app.printing

import kotlinx.coroutines.Job

class CollectCoroutine {

    suspend fun run(flow: Job) {
        flow.join()
    }

}
