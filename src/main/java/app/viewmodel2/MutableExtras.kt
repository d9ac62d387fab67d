/*
 * Copies the given extras' entries into its own map when constructed and returns the stored value
 * for a key, or null when the key is absent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.viewmodel2

import androidx.lifecycle.viewmodel.CreationExtras

public class MutableExtras(initialExtras: CreationExtras = CreationExtras.Empty) : CreationExtras() {
    init {
        map.putAll(initialExtras.map)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: Key<T>) = map.get(key) as? T
}
