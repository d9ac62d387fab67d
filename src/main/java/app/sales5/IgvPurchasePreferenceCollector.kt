package app.sales5

import Ec.i_2
import app.storage.PrefsStore

object IgvPurchasePreferenceCollector : i_2<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // A null value throws at the !! instead of being saved.
        PrefsStore.getEditor().putBoolean("show_igv_purchase", value!!).apply()
    }
}
