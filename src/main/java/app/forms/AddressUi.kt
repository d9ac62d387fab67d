/*
 * Gives the customer address row a second entry point whose single composable only forwards what
 * it receives.
 */
package app.forms

import androidx.compose.runtime.Composable
import app.address.ui.AddressItem
import com.dorsaren.makipos.data.entity.SACustomerAddress

/** The address card's row (InventoryComposables.AddressItem): the customer address screen's AddressItem. */
object AddressUi {
    /**
     * Each argument goes to AddressItem by position. If this parameter list and the call below
     * disagree in order, values of the same type are silently swapped.
     */
    @Composable
    fun AddressCardContent(
        isSelected: Boolean,
        onEdit: (SACustomerAddress) -> Unit,
        address: SACustomerAddress,
        onDelete: (SACustomerAddress) -> Unit,
        onSelect: (SACustomerAddress) -> Unit,
        addressText: String
    ) = AddressItem(isSelected, onEdit, address, onDelete, onSelect, addressText)
}
