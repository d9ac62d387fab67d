package app.callbacks

import app.model.NodeBase

/**
 * The two order lists of the AltaZa screen, each with its own load state (LoadingState,
 * SuccessState or ErrorState), so one list can show while the other fails.
 */
data class AltaZaState(
    val assignedOrders: NodeBase,
    val unassignedOrders: NodeBase,
)
