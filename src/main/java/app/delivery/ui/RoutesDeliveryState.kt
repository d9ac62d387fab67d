/*
 * Holds the routes node, which LoadRoutesLambda replaces through copy.
 */
package app.delivery.ui

import app.model.NodeBase

data class RoutesDeliveryState(
    val routes: NodeBase,
)
