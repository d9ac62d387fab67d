// Functions of SalesScreens that nothing in the tree calls, moved unchanged; left out of the build (README).
package app.ui.screens

import androidx.compose.material.AlertDialog
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FabPosition
import androidx.compose.material.Scaffold
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import address.AddressViewModel
import addresses.AddressesState

// The customer-address list screen of app.ui.screens.SalesScreens (addressScreen, addressList): nothing calls either; address.AddressViewModel,
// addresses.AddressesState, AddressTopBar, NewAddressButton and DeleteAddress* exist nowhere (the address screen that runs is
// app.address2.CustomerAddressScreen).
class UnbuiltKindsSalesScreens {
    companion object {
        /**
         * Lays out one address list. The pull-to-refresh state shows its indicator while
         * addresses.isLoading is true. A pull calls onAddressError, so that callback acts as the
         * refresh action. The same callbacks and showEditDelete go unchanged to the top bar, the
         * new-address button and the list content.
         */
        @OptIn(ExperimentalMaterialApi::class)
        @Composable
        @JvmStatic
        fun addressList(
            addresses: AddressesState,
            onAddressError: () -> Unit,
            onNavigationUp: () -> Unit,
            onNewAddress: () -> Unit,
            onEdit: (Any) -> Unit,
            onDelete: (Any) -> Unit,
            showEditDelete: Boolean = false,
            onSelectAddress: (Any) -> Unit
        ) {
            // rememberPullRefreshState takes the refreshing flag first and the refresh action
            // second. Passing onAddressError in second place makes a pull run it.
            val pullRefreshState = rememberPullRefreshState(addresses.isLoading, onAddressError)
            Scaffold(
                topBar = { AddressTopBar(showEditDelete, onNavigationUp) },
                floatingActionButton = { NewAddressButton(addresses, onNewAddress) },
                floatingActionButtonPosition = FabPosition.End
            ) {
                AddressListContent(
                    addresses,
                    pullRefreshState,
                    onAddressError,
                    onDelete,
                    onEdit,
                    showEditDelete,
                    onSelectAddress
                )
            }
        }

        /**
         * Builds the address list around viewModel. It keeps the address that is waiting for
         * deletion and loads the addresses for title.
         */
        @Composable
        @JvmStatic
        fun addressScreen(
            title: Long,
            viewModel: AddressViewModel,
            onNavigationUp: () -> Unit,
            onNewAddress: () -> Unit,
            onEdit: (Any) -> Unit,
            onSelectAddress: (Any) -> Unit,
            showEditDelete: Boolean
        ) {
            val addresses = viewModel.state.addresses
            // Address waiting for the user to confirm its deletion
            val addressToDelete = remember { mutableStateOf<Any?>(null) }
            // Delete from a row does not delete anything. It only stores the address in
            // addressToDelete, which opens the dialog below. Refresh and error both reload with
            // viewModel.getAddresses(title).
            addressList(
                addresses,
                { viewModel.getAddresses(title) },
                onNavigationUp,
                onNewAddress,
                onEdit,
                { addressToDelete.value = it },
                showEditDelete,
                onSelectAddress
            )
            // The dialog exists only while an address is pending. Dismissing it sets the state
            // back to null. Both buttons receive the same state holder so they can clear it too.
            if (addressToDelete.value != null) {
                AlertDialog(
                    onDismissRequest = { addressToDelete.value = null },
                    confirmButton = { DeleteAddressConfirmButton(viewModel, addressToDelete) },
                    dismissButton = { DeleteAddressDismissButton(addressToDelete) },
                    title = DeleteAddressTitle,
                    text = DeleteAddressText
                )
            }
            // Keyed on title, this runs on the first composition and again each time title
            // changes. A change cancels the previous run. It makes the same call as refresh.
            LaunchedEffect(title) {
                viewModel.getAddresses(title)
            }
        }
    }
}
