/*
 * Loads drivers from the sales client and maps each through DriverMapper.transform. The companion
 * holds two separate instances for Java callers.
 */
package app.repository

import app.api.ApiFactory
import com.dorsaren.makipos.data.model.Driver
import com.dorsaren.makipos.data.model.DriverMapper

class DriverRepository {

    suspend fun loadDrivers(): List<Driver> {
        return ApiFactory.getSalesDateApi()!!.getDrivers().map(DriverMapper::transform)
    }

    companion object {
        @JvmField
        val instance = DriverRepository()

        @JvmField
        val defaultInstance = DriverRepository()
    }
}
