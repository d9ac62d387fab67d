/*
 * Holds the application and hands its context and two shared repositories to Kotlin and Java
 * callers. application must be assigned before any accessor runs, or the lateinit read throws.
 * Every context accessor goes through get(), and each repository accessor returns one lazily built
 * instance.
 */
package app.core

import android.content.Context
import app.repository.RouteZoneCache
import app.repository.SalesRepository
import com.dorsaren.makipos.MainApplication

/**
 * The application, set by MainApplication.onCreate, and the repositories shared by the view
 * models, created on first use.
 */
object AppContext {

    /** Java reads it as a field (AppContext.application). */
    lateinit var application: MainApplication

    @JvmStatic
    val instance: MainApplication
        get() = application

    /**
     * Falls back to the application itself when applicationContext is null.
     */
    @JvmStatic
    fun get(): Context = application.applicationContext ?: application

    @JvmStatic
    fun getContext(): Context = get()

    @JvmStatic
    fun context(): Context = get()

    /**
     * Renamed because the default getter, getContext(), would clash with the getContext() function
     * above.
     */
    @get:JvmName("contextValue")
    val context: Context
        get() = get()

    @JvmStatic
    val appContext: Context
        get() = get()

    @JvmStatic
    val applicationContext: Context
        get() = get()

    @JvmStatic
    val currentContext: Context
        get() = get()

    /**
     * lazy is synchronized by default, so concurrent first calls still share one cache.
     */
    private val routeZoneCacheInstance by lazy { RouteZoneCache() }

    private val salesRepositoryInstance by lazy { SalesRepository() }

    /** The zones and routes of the session. */
    @JvmStatic
    val repository: RouteZoneCache
        get() = routeZoneCacheInstance

    @JvmStatic
    val routeZoneCache: RouteZoneCache
        get() = routeZoneCacheInstance

    @JvmStatic
    fun routeZoneCache(): RouteZoneCache = routeZoneCacheInstance

    @JvmStatic
    fun routeRepository(): RouteZoneCache = routeZoneCacheInstance

    @JvmStatic
    fun provideRepository(): RouteZoneCache = routeZoneCacheInstance

    /**
     * Unlike the repository property, which returns the route cache, this returns the sales
     * repository.
     */
    @JvmStatic
    fun repository(): SalesRepository = salesRepositoryInstance

    @JvmStatic
    fun salesRepository(): SalesRepository = salesRepositoryInstance

    @JvmStatic
    fun getSalesRepository(): SalesRepository = salesRepositoryInstance
}
