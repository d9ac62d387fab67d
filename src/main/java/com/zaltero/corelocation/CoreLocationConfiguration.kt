/*
 * Holds tracking settings; callers read timeInterval instead of the private raw interval, which it
 * scales by 1000 and raises to at least LOCATION_INTERVAL_MIN.
 */
package com.zaltero.corelocation

import kotlin.math.max

data class CoreLocationConfiguration(
    private val interval: Long,
    val engine: Engine,
    val key: Map<String, Any> = emptyMap(),
    val trackLocation: Boolean = false,
    val deleteWhenStop: Boolean = false
) {

    companion object {
        @JvmStatic
        fun create(interval: Long, engine: Engine, values: Map<String, Any>): CoreLocationConfiguration {
            return CoreLocationConfiguration(interval, engine, values)
        }
    }

    /**
     * Example: interval 3 gives 3000, raised to 5000.
     */
    val timeInterval: Long
        get() = max(interval * 1000, LOCATION_INTERVAL_MIN)
}
