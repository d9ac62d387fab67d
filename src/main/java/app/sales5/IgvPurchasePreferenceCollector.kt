/*
 * Stores each emitted flag as show_igv_purchase; a null value throws at the non-null assertion.
 */
package app.sales5

import kotlinx.coroutines.flow.FlowCollector
import app.storage.PrefsStore

object IgvPurchasePreferenceCollector : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        PrefsStore.getEditor().putBoolean("show_igv_purchase", value!!).apply()
    }
}
