/*
 * Routes click events from many screens through one View.OnClickListener. The integer kind, fixed
 * at construction, picks a branch of the when block and sets the type that target is cast to. Most
 * branches close or leave a screen, open another activity with extras, or show a confirmation
 * dialog whose answer is handled by DialogActionListener or ViewHolderCallback under their own
 * numeric codes. The longest branch applies a tapped product to a list adapter's selection after
 * checking sales blocks, prices, service type, the negative-stock setting and what is already
 * selected. A kind paired with the wrong target type throws ClassCastException on the first click,
 * and any kind not listed, such as 6, 7, 8 or 18, falls to the else branch.
 */
package app.deals

import androidx.core.os.bundleOf

import app.attributes.WarehouseSheetFragment
import app.deals.ViewHolderCallback
import app.convert.ProductConverter
import app.inventory.edit.InventoryItemViewHolder
import app.flow.AppUtils
import app.flow.DialogActionListener
import app.flow.DialogFactory
import app.inventory.ui.InventoryViewHolder
import app.popup.PowerMenuPopup
import misc.BluetoothEnableTask
import callback.ResponseListener
import app.density.StringUtils
import app.transfer.PopupMenuItemClickListener
import app.transfer.TransferViewHolder
import app.ui.listener.WarehouseTransferFragment

import android.app.AlertDialog
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.Menu
import android.view.View
import android.widget.PopupMenu

import com.dorsaren.makipos.R
import com.dorsaren.makipos.app.inventories.child.InventoryChildListActivity
import com.dorsaren.makipos.app.location.LocationActivity
import com.dorsaren.makipos.app.preferences.AppPreferencesActivity
import com.dorsaren.makipos.app.ui.activity.`CreateInventoryActivity$CreateInventoryAdapterRealm$ViewHolder` as ViewHolder
import com.dorsaren.makipos.app.ui.activity.CreatePrinterActivity
import com.dorsaren.makipos.app.ui.activity.CustomerDetailActivity
import com.dorsaren.makipos.app.ui.activity.UpdateCustomerActivity
import com.dorsaren.makipos.app.ui.activity.DashboardActivity
import com.dorsaren.makipos.app.ui.activity.DetailProductActivity
import com.dorsaren.makipos.app.ui.activity.`DetailTreasuryActivity$ExpandableAdapter$HeaderViewHolder` as HeaderViewHolder
import com.dorsaren.makipos.app.ui.activity.FilterSalesActivity
import com.dorsaren.makipos.app.ui.activity.FullScreenImageActivity
import com.dorsaren.makipos.app.ui.activity.RequestProductActivity
import com.dorsaren.makipos.app.ui.activity.ScannerActivity
import com.dorsaren.makipos.app.ui.activity.TicketsVisibilityActivity
import com.dorsaren.makipos.app.ui.activity.DetailTreasuryAdapter
import com.dorsaren.makipos.app.ui.activity.RealmProductAdapter
import app.adapter.ProductRemovalHolder
import com.dorsaren.makipos.app.ui.custom.CIDevicesList
import com.dorsaren.makipos.app.ui.fragment.CustomerDetailFragment
import com.dorsaren.makipos.app.ui.fragment.CustomerSalesFragment
import com.dorsaren.makipos.app.ui.fragment.IncomeProductsFragment
import com.dorsaren.makipos.app.ui.fragment.`IncomeProductsFragment$IncomeProductAdapterRealm$ViewHolder` as IncomeViewHolder
import com.dorsaren.makipos.app.ui.fragment.ProductFragment
import com.dorsaren.makipos.app.ui.fragment.ProductRequestFragment
import com.dorsaren.makipos.app.ui.fragment.`ProductRequestFragment$RequestProductAdapter$RequestProductHolder` as RequestProductHolder
import com.dorsaren.makipos.app.ui.fragment.ProductTransferFragment
import com.dorsaren.makipos.data.entity.CommerceAttributeEntity
import com.dorsaren.makipos.data.entity.CompanySetting
import com.dorsaren.makipos.data.model.ProdInvRealm
import com.dorsaren.makipos.data.model.Product
import com.dorsaren.makipos.data.model.ProductRealm

import java.io.Serializable
import androidx.fragment.app.Fragment

/**
 * Shared click listener; [kind] selects which action is run on [target].
 */
class ClickDispatcher(val target: Any, private val kind: Int) :
    View.OnClickListener {
    /**
     * The clicked view v is used only by kind 5, for a context, and by kind 21, for its tag; every
     * other branch works from target alone.
     */
    override fun onClick(v: View) {
        when (kind) {
            // popBackStack is queued on the parent fragment's manager and does nothing when the
            // back stack is empty.
            0 -> (target as Fragment).`parentFragmentManager`.popBackStack()
            1 -> (target as PowerMenuPopup).dismiss()
            2 -> (target as AppPreferencesActivity).finish()
            // Kind 3 stores the checked attribute details on the product and hands the product
            // back to the parent through a fragment result.
            3 -> {
                (target as WarehouseSheetFragment).also { s ->
                    val p = s.viewModel.product.value as Product

                    // Clearing first means confirming the sheet again replaces earlier selections
                    // instead of appending to them.
                    p.selectedAttributes.clear()

                    // The !! requires attributeProduct to already hold a list; a null value throws
                    // here before anything is sent.
                    val a =
                        s.viewModel.attributeProduct.value!!
                    // Each attribute becomes a copy holding only its checked details, and the
                    // source entities keep their full lists; for example details [Red checked,
                    // Blue, Green checked] become [Red, Green].
                    val attributesSelect = a.map {
                        val details = ArrayList<CommerceAttributeEntity.Details>()
                        it.attributeDetail.forEach { d -> if (d.check)details.add(d) }
                        it.copy(attributeDetail = details)
                    }
                    val attributes = ArrayList<CommerceAttributeEntity>()
                    // Attributes left with no checked details are dropped, so an attribute where
                    // nothing was ticked never reaches selectedAttributes.
                    attributesSelect.forEach { if (it.attributeDetail.isNotEmpty())attributes.add(it) }
                    p.selectedAttributes.addAll(attributes)

                    // The parent has to listen for request key "ADD_FEATURE_PRODUCT" and read
                    // "PRODUCT"; bundleOf throws IllegalArgumentException if Product is not a type
                    // a Bundle can hold.
                    val result = bundleOf("PRODUCT" to p)
                    s.`parentFragmentManager`.setFragmentResult(
                        "ADD_FEATURE_PRODUCT",
                        result
                    )

                    // The sheet is dismissed only after the result is set, so the parent gets the
                    // product before the sheet goes away.
                    s.dismissSheet()
                }
            }
            // Kind 4 finishes every activity in the listener's task when an activity is present.
            4 -> {
                (target as ResponseListener).also { s ->
                    s.activity?.finishAffinity()
                    // dialogShown is cleared even when activity is null and nothing was finished.
                    s.dialogShown = false
                }
            }
            5 -> {
                (target as InventoryViewHolder).apply {
                    // Kind 5 opens the child list for the tapped inventory; a reader of these
                    // extras has to use exactly these keys, spelling included.
                    val intent =
                        Intent(v.context, InventoryChildListActivity::class.java)
                    intent.putExtra("inventoryFatherId", inventory.id)
                    intent.putExtra("inventoryNAme", inventory.name)
                    intent.putExtra("inventoryStartDate", inventory.startDate)
                    intent.putExtra("inventoryEndDate", inventory.endDate)
                    intent.putExtra("inventoryWarehouse", inventory.warehouseName)
                    v.context.startActivity(intent)
                }
            }
            // Kind 9 asks for confirmation before removing an inventoried product; only the
            // positive button acts, through DialogActionListener code 4 with this holder, while
            // the null listener on "No" just closes the dialog.
            9 -> {
                AlertDialog.Builder((target as InventoryItemViewHolder).itemView.context)
                    .setTitle("Advertencia")
                    .setMessage("¿Desea eliminar este producto de la lista de productos inventariados?")
                    .setNegativeButton("No", null)
                    .setPositiveButton("Si", DialogActionListener(target, 4)).show()
            }
            // Kind 10 shows a per-row popup anchored to the row's image button, and
            // PopupMenuItemClickListener code 0 receives the chosen item id.
            10 -> {
                (target as TransferViewHolder).apply {
                    // A row with no item shows no menu.
                    if (item != null) {
                        val popupMenu = PopupMenu(itemView.context, detail.imageButton)
                        popupMenu.menu.add(Menu.NONE, 1, Menu.NONE, "eliminar")
                        // The !! requires conversions to be non-null; item 2 appears only with
                        // more than one conversion, so three conversions give two entries and one
                        // conversion gives only "eliminar". Its label flips with showConversions.
                        if (item?.conversions?.size!! > 1) {
                            val tempMessage =
                                if (item?.showConversions == true) "quitar conversiones" else "agregar conversiones"
                            popupMenu.menu.add(Menu.NONE, 2, Menu.NONE, tempMessage)
                        }
                        popupMenu.setOnMenuItemClickListener(
                            PopupMenuItemClickListener(target, 0)
                        )
                        popupMenu.show()
                    }
                }
            }
            // Kind 11 asks before deleting a product row; -1 is RecyclerView's no-position value
            // for a holder not bound to an adapter position, and such clicks are ignored.
            11 -> {
                (target as ViewHolder).also { s ->
                    if (s.absoluteAdapterPosition != -1) {
                        val pos = s.absoluteAdapterPosition
                        val adapter: RealmProductAdapter = s.adapter
                        val model: ProdInvRealm? = adapter.getItem(pos) as ProdInvRealm?
                        if (model != null) {
                            // ViewHolderCallback code 12 gets the holder and model, and the
                            // deletion answer is handled there.
                            DialogFactory(
                                ViewHolderCallback(12, s, model, false)
                            ).showMessageDialog(
                                "¿Esta seguro con borrar este producto?",
                                adapter.context, 0, true
                            ).show()
                        }
                    }
                }
            }
            // Kinds 12, 14, 15 and 17 go through onBackPressed, while kinds 2, 16 and 20 call
            // finish directly.
            12 -> (target as CustomerDetailActivity).onBackPressed()
            // Kind 13 toggles whether the treasury detail is expanded.
            13 -> {
                (target as HeaderViewHolder).also { s ->
                    val adapter: DetailTreasuryAdapter = s.adapter
                    adapter.expanded = !adapter.expanded
                    // The activity's summaryAdapter is refreshed in full rather than the header's
                    // own adapter, so every summary row is rebound with the new expanded value.
                    adapter.activity.summaryAdapter.notifyDataSetChanged()
                }
            }
            14 -> (target as FullScreenImageActivity).onBackPressed()
            15 -> (target as RequestProductActivity).onBackPressed()
            16 -> (target as ScannerActivity).finish()
            17 -> (target as TicketsVisibilityActivity).onBackPressed()
            // Kind 19 applies a tapped product to the adapter's selection, and only when the
            // adapter has no price list flag set and its data is non-null.
            19 -> {
                (target as ProductRemovalHolder).also { s ->
                    val position = s.absoluteAdapterPosition
                    s.adapter.also { adapter ->
                        if (!adapter.hasPriceList) {
                            adapter.data?.let { products ->
                                var product: Product? = null
                                // A failed conversion is logged and the return leaves onClick
                                // itself, because also and let are inline lambdas; nothing else in
                                // this branch runs.
                                try {
                                    product =
                                        ProductConverter.toProductFromRealm(products[position] as ProductRealm)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    return
                                }
                                // archiveKey selects the flow: "VENTA" sale, "COT" quotation, and
                                // "INV", "REQUEST" or "TRANSFER" count as transfers further down.
                                val isSales: Boolean = "VENTA" == adapter.archiveKey
                                val fragment: ProductFragment = adapter.fragment

                                // The sales block is checked only in sale and quotation flows,
                                // where getFlagSales() equal to 0 stops the tap. For example "COT"
                                // with flag 0 shows the quotation message, while "INV" with flag 0
                                // skips this check. The empty-string message cannot be reached,
                                // because the condition already requires one of the two keys.
                                if (if (isSales || "COT" == adapter.archiveKey) product!!.getFlagSales() == 0 else false) {
                                    val message = if (isSales)
                                        "Producto bloqueado para la venta."
                                    else if ("COT" == adapter.archiveKey)
                                        "Producto bloqueado para la cotización."
                                    else
                                        ""
                                    fragment.showMessage(message, false)
                                } else if (product!!.getPriceList() != null && !product.getPriceList()
                                        .isEmpty()
                                ) {

                                    // The price comes from the session's price list with "-1" as
                                    // the last argument; without a session price list it is 0,
                                    // which then blocks services below.
                                    val salePrice: Float =
                                        if (adapter.session.getPriceList() != null) AppUtils.getSalePrice(
                                            product,
                                            adapter.session.getPriceList().id,
                                            "-1"
                                        ) else 0f
                                    // Type 1 is treated as a service, the only case that gets
                                    // price and stock checks.
                                    val isService: Boolean = product.type == 1
                                    // Only the first company setting is read, and an empty
                                    // settings list throws here.
                                    val isStockNegative: Boolean =
                                        (adapter.session.getCompanySettings().get(0) as CompanySetting).isStockNegative
                                    val isTransfer: Boolean =
                                        "INV" == adapter.archiveKey || "REQUEST" == adapter.archiveKey || "TRANSFER" == adapter.archiveKey
                                    // adapter.products holds what is already selected, and found
                                    // compares ids with the tapped product.
                                    val session = adapter.products
                                    val found: Boolean =
                                        if (session.isEmpty()) false else session.any { x ->
                                            (x as Product).id == product!!.id
                                        }
                                    val isSales2: Boolean = "VENTA" == adapter.archiveKey
                                    // indexProduct is used only when found is true, so it points
                                    // at the existing entry that moveProduct updates.
                                    val indexProduct: Int =
                                        adapter.indexOfProduct(product.id)
                                    // A service outside transfer flows needs a positive price; the
                                    // stock limit applies only when the company disallows negative
                                    // stock and the flow is a sale.
                                    if (!isTransfer && isService) {
                                        if (!(salePrice > 0f)) fragment.showMessage(
                                            adapter.context.getString(R.string.zero_price),
                                            false
                                        ) else if (!isStockNegative && isSales2) {
                                            if (!found) {
                                                // A product not yet selected needs stock above zero
                                                // before its first quantity change.
                                                if (product.stock > 0f) {
                                                    adapter.updateProductQuantity(
                                                        product,
                                                        position,
                                                        -1f
                                                    )
                                                    // Only the updateProductQuantity path notifies the
                                                    // row here; moveProduct is called without a notify
                                                    // in this method.
                                                    adapter.notifyItemChanged(position)
                                                } else
                                                    fragment.showMessage(
                                                        adapter.context.getString(R.string.stock_disponible_zero),
                                                        false
                                                    )
                                            } else if ((session.get(indexProduct) as Product).quantity < product.stock) {
                                                adapter.moveProduct(
                                                    product,
                                                    indexProduct, -1f, position
                                                )
                                            } else {
                                                fragment.showMessage(
                                                    adapter.context.getString(R.string.stock_disponible_zero),
                                                    false
                                                )
                                            }
                                        } else {
                                            // Without the stock rule, an unselected product is
                                            // updated and a selected one moved, with no stock
                                            // comparison.
                                            if (!found) {
                                                adapter.updateProductQuantity(
                                                    product,
                                                    position,
                                                    -1f
                                                )
                                                adapter.notifyItemChanged(position)
                                            } else
                                                adapter.moveProduct(
                                                    product,
                                                    indexProduct, -1f, position
                                                )
                                        }
                                    } else {
                                        // Products in transfer flows and non-service products skip
                                        // the price and stock checks entirely.
                                        if (!found) {
                                            adapter.updateProductQuantity(product, position, -1f)
                                            adapter.notifyItemChanged(position)
                                        } else
                                            adapter.moveProduct(product, indexProduct, -1f, position)
                                    }
                                } else {
                                    // Reached when the product's price list is null or empty,
                                    // whatever the flow.
                                    fragment.showMessage(
                                        adapter.context.getString(R.string.without_price),
                                        false
                                    )
                                }
                            }
                        }
                    }
                }
            }
            20 -> (target as LocationActivity).finish()
            // Kind 21 connects the printer screen to the tapped Bluetooth device; the row's tag
            // must hold a BluetoothDevice, and the listener must be a BluetoothEnableTask whose
            // activity is a CreatePrinterActivity.
            21 -> {
                val listener = (target as CIDevicesList).listener
                if (listener != null) {
                    val device = v.tag as BluetoothDevice
                    val activity = (listener as BluetoothEnableTask).activity as CreatePrinterActivity
                    // The previous connection is dropped before the new connect; with a null
                    // printerManager both calls are skipped.
                    activity.printerManager?.disconnect()
                    activity.binding.devicesList.hideWithAnimation()
                    // A failed connect is only logged, and the title and selectedDevice below are
                    // still updated to the tapped device.
                    try {
                        activity.printerManager?.connect(device.address)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The title reads as the device name, a spaced dash, then its address.
                    val label = StringUtils.concat(device.name, " - ", device.address)
                    activity.binding.titleText.setText(label)
                    activity.selectedDevice = device
                }
            }
            // Kind 22 refills the form from the stored customer and does nothing when none is set.
            22 -> {
                (target as CustomerDetailFragment).also { s ->
                    if (s.customer != null) {
                        s.fillForm(s.customer!!)
                    }
                }
            }
            // Kind 23 opens the sales filter for this customer, and its answer comes back under
            // request code 1.
            23 -> {
                (target as CustomerSalesFragment).also { s ->
                    val intent = Intent(
                        s.activity,
                        FilterSalesActivity::class.java
                    )
                    val bundle = Bundle()
                    bundle.putInt("flow_customer_detail", 1)
                    // The cast throws unless documentTypes is actually an ArrayList.
                    bundle.putIntegerArrayList("type_documents", s.documentTypes as ArrayList<Int>)
                    intent.putExtras(bundle)
                    s.startActivityForResult(intent, 1)
                }
            }
            // Kinds 24, 26, 28 and the else branch open the dashboard navigation; here the
            // listener is cast with no null check, so it must already be set.
            24 -> {
                ((target as IncomeProductsFragment).listener as DashboardActivity).openNavigation()
            }
            // Kind 25 asks before deleting an income row and hands the answer to
            // ViewHolderCallback code 17 with the holder and model.
            25 -> {
                (target as IncomeViewHolder).also { s ->
                    val model: ProdInvRealm? =
                        s.adapter.getItem(s.absoluteAdapterPosition) as ProdInvRealm?
                    if (model != null) {
                        DialogFactory(ViewHolderCallback(17, s, model, false))
                            .showMessageDialog(
                                "¿Esta seguro con borrar este campo?",
                                s.adapter.context, 0, true
                            )
                            .show()
                    }
                }
            }
            26 -> {
                (target as ProductRequestFragment).also { s ->
                    val listener = s.listener
                    if (listener != null) {
                        (listener as DashboardActivity).openNavigation()
                    }
                }
            }
            // Kind 27 opens the product detail for the tapped request item, which must be
            // Serializable or the cast throws.
            27 -> {
                (target as RequestProductHolder).also { s ->
                    val args: Bundle = Bundle()
                    args.putSerializable(
                        "product_detail",
                        s.adapter.items.get(s.absoluteAdapterPosition) as Serializable
                    )
                    args.putString("product_request", "is_request")
                    // The detail screen receives the "REQUEST" flow marker alongside the
                    // "is_request" flag.
                    args.putString("TYPE_FLOW_3132", "REQUEST")
                    val fragment = s.adapter.fragment as ProductRequestFragment
                    fragment.openActivity(DetailProductActivity::class.java, args, true)
                    // The slide transition is applied only while the fragment is still attached to
                    // an activity.
                    if (fragment.activity != null
                    ) fragment.activity!!
                        .overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
            }
            28 -> {
                (target as ProductTransferFragment).also { s ->
                    if (s.listener != null) {
                        (s.listener as DashboardActivity).openNavigation()
                    }
                }
            }
            // The detail's edit button: the shown customer in its edit form.
            29 -> (target as CustomerDetailActivity).also { s ->
                s.startActivity(Intent(s, UpdateCustomerActivity::class.java).putExtra("customer", s.customer))
            }
            else -> {
                (target as WarehouseTransferFragment).also { s ->
                    if (s.listener != null) {
                        (s.listener as DashboardActivity).openNavigation()
                    }
                }
            }
        }
    }
}
