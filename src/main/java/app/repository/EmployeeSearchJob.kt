/*
 * Streams employees matching a search text, sorted by full name, from Realm into a producer scope
 * through an async query and an EmployeeCallback listener. Closing the scope removes the listener
 * and closes the Realm. Empty text matches every employee. With no Realm, the job only waits for
 * the scope to close.
 */
package app.repository

import com.dorsaren.makipos.data.model.EmployeeRealm
import io.realm.Case
import io.realm.RealmResults
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class EmployeeSearchJob(private val searchText: String) {
    suspend fun run(scope: ProducerScope<Any>) {
        val realm = com.bumptech.glide.getRealm()
        if (realm == null) {
            scope.awaitClose()
            return
        }

        val query = realm.where(EmployeeRealm::class.java)
        if (searchText.isNotEmpty()) {
            // Every word of the search text filters the full name
            for (word in searchText.split(" ")) {
                query.contains("fullName", word, Case.INSENSITIVE)
            }
        }

        val sortedQuery = query.sort("fullName")
        val results = sortedQuery.findAllAsync()
        val callback = EmployeeCallback<RealmResults<EmployeeRealm>>(scope, realm, 0)
        results.addChangeListener(callback)

        scope.awaitClose {
            results.removeChangeListener(callback)
            realm.close()
        }
    }
}
