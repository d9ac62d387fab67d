/*
 * Fetches zones and routes from the sales API and keeps the latest result of each in a map keyed
 * by id, in the order the server returned them. Lookups read only the zone map, which stays null
 * until loadZones runs.
 */
package app.repository

import app.api.ApiFactory
import com.dorsaren.makipos.data.rest.entity.response.RouteEntity
import com.dorsaren.makipos.data.rest.entity.response.ZoneEntity
import app.storage.PrefsStore

class RouteZoneCache {
    val salesApi = ApiFactory.getSalesDateApi()

    private var zonesById: LinkedHashMap<Int, ZoneEntity>? = null
    var routesById: LinkedHashMap<Int, RouteEntity>? = null

    fun getZone(id: Int): ZoneEntity? = zonesById?.get(id)

    /** Loads the zones first when they have not been loaded yet. */
    suspend fun getFullyLoadedZone(id: Int): ZoneEntity? {
        if (zonesById == null) loadZones()
        return getZone(id)
    }

    suspend fun loadZones(): List<ZoneEntity> {
        val zones = salesApi.getZones()
        zonesById = zones.associateTo(LinkedHashMap()) { it.id to it }
        return zones
    }

    suspend fun loadRoutes(zoneId: Int): List<RouteEntity> {
        val session = PrefsStore.getUserSession() ?: throw Exception("NO COMPANY")
        // Every role except WAREHOUSE_MANAGER gets only the routes of zoneId; that role gets all
        // routes, and zoneId goes unused.
        val nRoutes = if (session.roleCode != "WAREHOUSE_MANAGER") {
            salesApi.getRoutesByZone(zoneId)
        } else {
            salesApi.getRoutes()
        }

        routesById = nRoutes.associateTo(LinkedHashMap()) { it.id to it }
        return nRoutes
    }
}
