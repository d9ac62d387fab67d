/*
 * Runs a sync under the owner's loading flag: it fetches units and saves any that arrive on the IO
 * dispatcher, then fetches config and posts it to the reload event before clearing the flag.
 */
package app.core

import app.api.ApiFactory
import com.dorsaren.makipos.data.entity.UnitEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncRunner(
    private val owner: MainViewModel
) {

    suspend fun run() {

        owner.isLoading.postValue(true)

        try {

            val units: List<UnitEntity> = ApiFactory.getRangeApi().getUnits()

            if (units.isNotEmpty()) {
                withContext(Dispatchers.IO) {
                    UnitEntitySaveTransaction(units).run()
                }
            }

        } catch (e: Exception) {

            // A failed unit fetch or save is only logged, so the config fetch and reload still
            // run.
            e.printStackTrace()

        }

        val config = withContext(Dispatchers.IO) {
            ConfigFetcher(owner).run()
        }

        @Suppress("UNCHECKED_CAST") (owner.reloadEvent as androidx.lifecycle.MutableLiveData<Any?>).postValue(config)

        owner.isLoading.postValue(false)

    }

}
