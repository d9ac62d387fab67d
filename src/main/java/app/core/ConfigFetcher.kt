/*
 * Runs the owner dispatcher's product sync and returns its untyped result.
 */
package app.core

class ConfigFetcher(
    private val owner: MainViewModel
) {

    suspend fun run(): Any? {
        return owner.dispatcher.syncProducts()
    }
}
