/*
 * Immutable screen state whose address list starts as LoadingState.
 */
package app.address2

import app.model.LoadingState
import app.model.NodeBase

data class CustomerAddressState(
    val addresses: NodeBase = LoadingState,
)
