/*
 * Declares how a CoreLocationConfiguration is stored, read and cleared, with a lazily created
 * shared implementation held in the companion.
 */
package com.zaltero.corelocation.repositories

import android.content.Context
import com.zaltero.corelocation.CoreLocationConfiguration

interface LocationConfigurationRepository {

    fun setConfiguration(configuration: CoreLocationConfiguration)

    fun getConfiguration(): CoreLocationConfiguration?

    fun cleanConfiguration()

    companion object {

        private var instance: LocationConfigurationRepositoryImpl? = null

        // Creates the implementation on the first call; later calls return that same object and
        // ignore their context argument.
        fun getInstance(context: Context): LocationConfigurationRepositoryImpl {
            return instance ?: LocationConfigurationRepositoryImpl(context).also { instance = it }
        }
    }
}
