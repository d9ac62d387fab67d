/*
 * Sets one preference key, or removes it when the value is null, in the mutable preferences it
 * receives, then hands the edited preferences to the store's commit.
 */
package preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal class EditPreferenceLambda(
    private val value: Any?,
    private val key: Preferences.Key<Any?>,
    private val store: PreferencesDataStore
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        if (value != null) {
            preferences[key] = value
        } else {
            preferences.remove(key)
        }

        store.commit(preferences)
    }
}
