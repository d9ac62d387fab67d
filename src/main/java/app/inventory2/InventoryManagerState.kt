/*
 * Screen state: group load state, counted products, selected kind, tax label.
 */
package app.inventory2

import app.model.NodeBase

data class InventoryManagerState(
    val group: NodeBase,
    val products: List<InventoryProduct>,
    val selected: String,
    val taxName: String
)
