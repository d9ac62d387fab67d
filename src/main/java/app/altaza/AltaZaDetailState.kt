/*
 * Immutable screen state holding a single order node that is replaced on each load.
 */
package app.altaza

import app.model.NodeBase

data class AltaZaDetailState(
    val order: NodeBase
)
