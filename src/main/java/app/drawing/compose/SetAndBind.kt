package app.drawing.compose

import androidx.compose.runtime.Composer

/**
 * Stores [value] in the composer's current slot and applies [block] with [key] to the node being
 * built: the compiled Updater.set of a layout node's compound key hash, run by the callers when
 * the stored hash is missing or differs.
 */
fun <T> setAndBind(value: Int, composer: Composer, key: Int, block: T.(Int) -> Unit) {
    composer.updateRememberedValue(value)
    composer.apply(key, block)
}
