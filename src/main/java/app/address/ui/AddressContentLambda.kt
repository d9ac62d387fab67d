/*
 * Draws the address screen's pieces with Compose: a top app bar that hands its title, back icon
 * and actions to shared screen helpers, and a row for one customer address. The row only renders
 * data and forwards clicks. Each button passes the row's own address to the matching callback, so
 * the caller owns every change to the list or the selection.
 */
package app.address.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dispatch.ScreenContent
import app.navigation.PopBackStackAction
import app.ui.compose.AddressIcons
import app.ui.compose.BackNavigationIcon
import app.ui.compose.ScreenActions
import app.ui.compose.ScreenTitle
import com.dorsaren.makipos.data.entity.SACustomerAddress

/**
 * Top bar with the screen title, the back navigation icon and the screen actions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AddressTopBar(
    screen: ScreenContent,
    popBack: PopBackStackAction,
    onActionClick: () -> Unit,
    onMenuClick: () -> Unit,
    isSelectionMode: Boolean,
    onSelectClick: () -> Unit
) {
    // Selection mode and its toggle callback go only to the actions slot; the title and back icon
    // do not receive them.
    TopAppBar(
        title = { ScreenTitle(screen) },
        navigationIcon = { BackNavigationIcon(popBack) },
        actions = { ScreenActions(screen, onActionClick, onMenuClick, isSelectionMode, onSelectClick) }
    )
}

/**
 * Row for a customer address: an accent bar, the address details and either
 * edit/delete buttons or a select button.
 */
@Composable
internal fun AddressItem(
    isEditable: Boolean,
    onEdit: (SACustomerAddress) -> Unit,
    address: SACustomerAddress,
    onDelete: (SACustomerAddress) -> Unit,
    onSelect: (SACustomerAddress) -> Unit,
    addressText: String
) {
    Row(
        modifier = Modifier.padding(end = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 10dp strip in the primary colour that stretches to the row's height as a left accent.
        Box(
            Modifier
                .background(MaterialTheme.colorScheme.primary)
                .width(10.dp)
                .fillMaxHeight()
        )
        // Weight 1 gives the details all the width left after the trailing buttons, which keeps
        // the buttons at the end of the row.
        Column(
            Modifier
                .padding(start = 8.dp, top = 12.dp, bottom = 12.dp)
                .weight(1f)
        ) {
            // Null and empty names are both skipped, so no blank headline is drawn.
            if (!address.name.isNullOrEmpty()) {
                Text(address.name!!, style = MaterialTheme.typography.headlineSmall)
            }
            Text(addressText, style = MaterialTheme.typography.titleSmall)
            // Copying to a local val lets the null check below smart-cast it to String.
            val district = address.ubigeo
            if (district != null) {
                Text(district, style = MaterialTheme.typography.bodySmall)
            }
            // Number and reference follow the same rule as the name: a null or empty value adds no
            // line.
            if (!address.number.isNullOrEmpty()) {
                Text("Numero Interno:: " + address.number!!, style = MaterialTheme.typography.bodySmall)
            }
            if (!address.reference.isNullOrEmpty()) {
                Text("Ref: " + address.reference!!, style = MaterialTheme.typography.bodySmall)
            }
        }
        // With isEditable false the row offers edit and delete buttons at 48dp each; with it true,
        // it shows only a select button.
        if (!isEditable) {
            IconButton(
                onClick = { onEdit(address) },
                modifier = Modifier.size(48.dp),
                content = AddressIcons.edit
            )
            IconButton(
                onClick = { onDelete(address) },
                modifier = Modifier.size(48.dp),
                content = AddressIcons.delete
            )
        } else {
            TextButton(
                onClick = { onSelect(address) },
                content = AddressIcons.select
            )
        }
    }
}
