package app.stream

import io.realm.RealmChangeListener
import io.realm.RealmResults
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

object RealmFlows {

    /**
     * The results as a flow of lists: the current content once loaded, then a new list after
     * every change. The listener is removed when the collector stops.
     */
    @JvmStatic
    fun <T> asFlow(results: RealmResults<T>): Flow<List<T>> = callbackFlow {
        val listener = RealmChangeListener<RealmResults<T>> { trySend(it.toList()) }
        results.addChangeListener(listener)
        if (results.isLoaded) trySend(results.toList())
        awaitClose { results.removeChangeListener(listener) }
    }
}
