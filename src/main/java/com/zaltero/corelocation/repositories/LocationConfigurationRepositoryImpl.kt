/*
 * Persists a CoreLocationConfiguration as JSON in private SharedPreferences under a single key.
 * One Gson, set up with the Engine adapter, does both the writing and the reading, so both sides
 * use the same encoding.
 */
package com.zaltero.corelocation.repositories

import android.content.Context
import android.content.SharedPreferences
import com.zaltero.corelocation.CoreLocationConfiguration
import com.zaltero.corelocation.Engine
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException

private const val LOCATION_PREFERENCES = "com.zaltero.corelocation.LOCATION_PREFERENCES"

private const val LOCATION_DATA = "com.zaltero.corelocation.LOCATION_DATA"

class LocationConfigurationRepositoryImpl constructor(applicationContext: Context):
    LocationConfigurationRepository {
    // Shared preferences
    private val sharedPreferences: SharedPreferences =
        applicationContext.getSharedPreferences(LOCATION_PREFERENCES, Context.MODE_PRIVATE)
    /**
     * Engine and its subtypes are serialized and parsed through Engine.engineAdapter.
     */
    private val gson: Gson =
        GsonBuilder().registerTypeHierarchyAdapter(Engine::class.java, Engine.engineAdapter)
            .create()

    override fun setConfiguration(configuration: CoreLocationConfiguration) {
        // apply writes asynchronously, so this returns before the value reaches disk.
        sharedPreferences.edit().putString(LOCATION_DATA, gson.toJson(configuration)).apply()
    }

    override fun getConfiguration(): CoreLocationConfiguration? {
        // Returns null when nothing was ever stored or after cleanConfiguration; malformed JSON
        // also yields null instead of throwing.
        val value = sharedPreferences.getString(LOCATION_DATA, null) ?: return null
        return try {
            gson.fromJson(value, CoreLocationConfiguration::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    override fun cleanConfiguration() {
        // Clears every key in this preferences file, not just the configuration entry.
        sharedPreferences.edit().clear().apply()
    }
}
