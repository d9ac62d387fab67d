/*
 * Supplies DiffUtil identity and content checks for many list types, and the constructor number
 * picks the class both items are cast to. Each branch casts both items and compares one key for
 * identity. For contents it compares either the whole items or selected fields. A number outside 0
 * to 10 falls to the tree-node branch. Items of any other class than the one the number selects
 * make the casts throw ClassCastException.
 */
package app.attributes

import androidx.recyclerview.widget.DiffUtil
import app.adapter.ListState
import app.adapter.Item as OrderItem
import app.inventory.model.InventoryItemSubItems
import app.inventory.model.InventoryProductItem
import app.inventory.ui.InventoryRow
import app.model.TreeNode
import app.transfer.TransferConversion
import app.transfer.TransferProduct
import com.dorsaren.makipos.data.entity.CommerceAttributeEntity
import com.dorsaren.makipos.data.entity.InventoryFatherEntity
import com.dorsaren.makipos.data.entity.TransfersEntity
import com.dorsaren.makipos.data.model.CategoryRealm

/**
 * One instance must only ever see items of the class its type selects, for example type 0 for
 * CommerceAttributeEntity, as AttributeAdapter uses it.
 */
class AttributeDiffCallback<T>(type: Int) : DiffUtil.ItemCallback<T?>() {
    val type = type
    override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
        // Decides whether two items are the same entry, so that DiffUtil can move or rebind it
        // instead of removing one row and inserting another.
        return when (type) {

            0 -> {
                oldItem as CommerceAttributeEntity
                newItem as CommerceAttributeEntity
                oldItem.id == newItem.id
            }

            1 -> {
                oldItem as InventoryProductItem
                newItem as InventoryProductItem
                newItem.productCode == oldItem.productCode
            }
            2 -> {
                oldItem as InventoryItemSubItems
                newItem as InventoryItemSubItems
                newItem.id == oldItem.id
            }
            3 -> {
                oldItem as InventoryRow
                newItem as InventoryRow
                oldItem.id == newItem.id
            }
            4 -> {
                oldItem as TransferConversion
                newItem as TransferConversion
                oldItem.uuid == newItem.uuid
            }
            5 -> {
                oldItem as TransferProduct
                newItem as TransferProduct
                oldItem.uuid == newItem.uuid
            }
            6 -> {
                oldItem as CategoryRealm
                newItem as CategoryRealm
                // Categories are matched by name here but compared by id for contents, so a
                // renamed category counts as a new entry.
                oldItem.name == newItem.name
            }
            7 -> {
                oldItem as OrderItem
                newItem as OrderItem
                oldItem.detail.id == newItem.detail.id
            }
            10 -> {
                oldItem as InventoryFatherEntity
                newItem as InventoryFatherEntity
                // Always false, so on each submit every inventory father row is treated as removed
                // and reinserted rather than updated in place.
                false
            }
            8 -> {
                oldItem as ListState
                newItem as ListState
                // List states count as one entry while maxItems is equal, and only enabled is then
                // compared for contents.
                oldItem.maxItems == newItem.maxItems
            }
            9 -> {
                oldItem as TransfersEntity
                newItem as TransfersEntity
                oldItem.id == newItem.id
            }
            else -> {
                // Every type other than 0 through 10, for example 11 or -1, lands here and expects
                // tree nodes.
                oldItem as TreeNode
                newItem as TreeNode
                 oldItem.id == newItem.id
            }
        }
    }

    override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
        // Only consulted for pairs already judged to be the same entry; false makes DiffUtil
        // rebind that row.
        return when (type) {
            0 -> {
                oldItem as CommerceAttributeEntity
                newItem as CommerceAttributeEntity
                oldItem == newItem
            }
            1 -> {
                oldItem as InventoryProductItem
                newItem as InventoryProductItem
                newItem == oldItem
            }
            2 -> {
                oldItem as InventoryItemSubItems
                newItem as InventoryItemSubItems
                newItem == oldItem
            }
            3 -> {
                oldItem as InventoryRow
                newItem as InventoryRow
                // Inventory rows compare seven displayed fields rather than full equality, so a
                // change in any other field does not cause a rebind.
                oldItem.name == newItem.name &&
                oldItem.warehouseName == newItem.warehouseName &&
                oldItem.warehouseId == newItem.warehouseId &&
                oldItem.stateLabel == newItem.stateLabel &&
                oldItem.dateRange == newItem.dateRange &&
                oldItem.stateCode == newItem.stateCode &&
                oldItem.childCount == newItem.childCount
            }
            4 -> {
                oldItem as TransferConversion
                newItem as TransferConversion
                oldItem == newItem
            }
            5 -> {
                oldItem as TransferProduct
                newItem as TransferProduct
                oldItem == newItem
            }
            6 -> {
                oldItem as CategoryRealm
                newItem as CategoryRealm
                oldItem.id == newItem.id
            }
            7 -> {
                oldItem as OrderItem
                newItem as OrderItem
                oldItem == newItem
            }
            10 -> {
                oldItem as InventoryFatherEntity
                newItem as InventoryFatherEntity
                // Not consulted by DiffUtil, since identity for type 10 is always false.
                false
            }
            8 -> {
                oldItem as ListState
                newItem as ListState
                oldItem.enabled == newItem.enabled
            }
            9 -> {
                oldItem as TransfersEntity
                newItem as TransfersEntity
                oldItem == newItem
            }
            else -> {
                oldItem as TreeNode
                newItem as TreeNode
                 // Tree nodes with the same id are rebound only when props differ.
                 oldItem.props == newItem.props
            }
        }
    }



}
