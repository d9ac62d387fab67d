package preferences

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class SnapshotLambda(private val sourceStore: PreferencesDataStore) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the first emitted value is read; collection stops after it.
        val current = sourceStore.holder.flow().first()

        // Hands the store a frozen copy of the current preferences.
        sourceStore.commit(current.toPreferences())
    }
}
