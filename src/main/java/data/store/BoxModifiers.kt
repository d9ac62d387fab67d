package data.store

import app.remote.DocumentService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Shared helpers that the shrinker merged under this name (each caller uses its own members; add yours here).
 */
object BoxModifiers {

    /** The document service for a region's base URL (app.callback.SaleSyncManager.uploadBulk). */
    @JvmStatic
    fun createService(baseUrl: String): Any =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(DocumentService::class.java)
}
