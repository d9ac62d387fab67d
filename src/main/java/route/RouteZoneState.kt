/*
 * Holds the zone list load state that ZonesViewModel publishes.
 */
package route

import app.model.NodeBase

data class RouteZoneState(val zones: NodeBase)
