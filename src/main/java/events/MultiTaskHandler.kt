/*
 * Holds one callback object that plays three roles: a Realm transaction, a popup-menu click
 * listener, and a price-list dialog builder for cart rows. The constructor's kind picks the branch
 * that execute and onMenuItemClick run, while showPriceListDialog uses its own kind argument
 * instead. Each branch casts owner and payload to the types it needs. A handler built with a kind
 * whose owner or payload has other types fails with ClassCastException only when the callback
 * fires. The branches share no state beyond those captured values, except static
 * InventoryFragment.totalValue and the fragments and view models reached through them.
 */
package events

import android.app.Dialog
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import app.core.AppContext

import base.BaseFragment

import app.sales5.ProductCartShop as CartLine
import app.sales5.ProductViewHolder as CartLineHolder
import app.sales5.CartViewModel
import app.sales5.OpenProductHistory as DeleteLineEvent
import app.sales5.OpenOrderProductComment as DisableLineEvent
import app.sales5.OpenProductDetails as PriceListEvent
import app.sales5.ShowAttributeDialog as ProductInfoEvent


import com.dorsaren.makipos.app.courier.entities.SACommerce
import com.dorsaren.makipos.app.ui.activity.CustomerDetailActivity
import com.dorsaren.makipos.app.ui.activity.RegisterCustomerActivity
import com.dorsaren.makipos.app.ui.adapter.`CustomersAdapter$ViewHolder` as CustomersViewHolder
import dialogs.PriceSelectionCallback
import com.dorsaren.makipos.app.ui.adapter.`ProductCarAdapter$ViewHolder` as ProductCarViewHolder
import com.dorsaren.makipos.app.ui.fragment.InventoryFragment
import com.dorsaren.makipos.app.ui.fragment.RegisterProductFragment
import com.dorsaren.makipos.data.entity.CompanyEntity
import com.dorsaren.makipos.data.entity.ProductInvEntity
import com.dorsaren.makipos.data.model.Conversion
import com.dorsaren.makipos.data.model.CustomerRealm
import com.dorsaren.makipos.data.model.ProdInvRealm
import com.dorsaren.makipos.data.model.Product
import com.dorsaren.makipos.data.model.ProductRealm
import com.dorsaren.makipos.data.model.UnitRealm
import com.dorsaren.makipos.data.storage.LogoImage





import dialogs.ConfirmClickListener
import app.flow.DismissClickListener
import app.flow.DialogFactory as PriceListPicker
import app.flow.SpinnerSelectionListener as PriceListSelectionListener





import io.realm.Realm
import io.realm.ImportFlag
import io.realm.Case


import logo.LogoStore

import menus.NoOpExpandListener

import app.sales5.updateItem


import androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener

import app.pricing.PriceCalculator as PriceRules


import runnables.CustomerTask












/**
 * Callback object shared by several call sites: [kind] selects what each interface method does,
 * with [owner] and [payload] as the captured values.
 */
class MultiTaskHandler(
    val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val payload: Any?
) : Realm.Transaction, OnMenuItemClickListener {

    /**
     * The parameter kind, not the field, picks the branch: 1 builds and shows the price-list
     * dialog, 2 calls delete on the holder, and any other value does nothing. owner is cast to
     * ProductCarViewHolder before the branch, so every call needs that owner type.
     */
    fun showPriceListDialog(kind: Int) {
        val p = owner as ProductCarViewHolder
        if (kind == 1) {
            val u = payload as Product
            val selectionCallback = PriceSelectionCallback(p, u)
            // The picker starts with no current key and an empty price-text cache. Its host is the
            // callback built from this holder and product.
            val myCallBackFunc = PriceListPicker()
            myCallBackFunc.currentKey = null
            myCallBackFunc.priceTextCache = HashMap<Any?, Any?>()
            myCallBackFunc.host = selectionCallback
            val context = p.itemView.context
            val session = p.adapter.session
            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val view = View.inflate(context, 2131558602, null)
            val spinercrm = view.findViewById<Spinner>(2131363500)
            val bt_save = view.findViewById<Button>(2131361948)
            val bt_promo = view.findViewById<Button>(2131361979)
            val text = view.findViewById<TextView>(2131364000)
            // Both buttons get listeners built around this dialog. Only bt_promo's listener also
            // receives the picker.
            bt_save.setOnClickListener(DismissClickListener(dialog, 4))
            bt_promo.setOnClickListener(ConfirmClickListener(myCallBackFunc, dialog, 3))

            // mapCrm maps each spinner position to a price-list id. Positions and keys stay in
            // step because c is raised only when an entry is added to adapterCrm.
            val mapCrm = HashMap<Int, String>()
            val adapterCrm: ArrayAdapter<String> = ArrayAdapter<String>(context, 2131558821)
            val listOfPricesLt = session.priceListEntities
            val priceListBd = u.priceList
            var posCrm = -1
            // With no price lists, the spinner shows a single placeholder entry and is disabled,
            // bt_promo is hidden, and mapCrm stays empty.
            if (priceListBd == null || priceListBd.isEmpty()) {
                adapterCrm.add("No tiene precio de lista")
                spinercrm.isEnabled = false
                bt_promo.visibility = View.GONE
            } else {
                // The keys are copied into a list so they can be read by index. For keys [A, B, C]
                // where B has no named entity, C gets position 0, B is skipped and A gets position
                // 1, so mapCrm is {0: C, 1: A}.
                val keys = priceListBd.keys
                val list = ArrayList<String>()
                list.addAll(keys)
                var c = -1
                // Walks the price lists from last to first
                for (i in keys.size - 1 downTo 0) {
                    val priceListId = list[i]
                    val price = priceListBd[priceListId]!!
                    var namePrice: String? = null
                    var rangeS: String? = null
                    // Linear search of the session's price lists by id string. The first match
                    // supplies the name and the text from buildPriceText for the chosen unit. With
                    // no match, both stay null and are still written onto the price object,
                    // replacing any earlier name.
                    for (entity in listOfPricesLt) {
                        if (entity.id.toString() == priceListId) {
                            namePrice = entity.name
                            rangeS = myCallBackFunc.buildPriceText(priceListId, price, u.unitChosen)
                            break
                        }
                    }
                    price.name = namePrice
                    price.priceRangeValues = rangeS
                    if (!price.name.isNullOrEmpty()) {
                        c++
                        mapCrm[c] = priceListId
                        adapterCrm.add(price.name)
                        // posCrm records the spinner position of the product's chosen list. It
                        // stays -1 when that list was not added.
                        if (priceListId == u.priceListIdChosen) posCrm = c
                    }
                }
                // If every list was skipped for lacking a name, the dialog ends in the same
                // placeholder state as an empty map.
                if (adapterCrm.isEmpty) {
                    adapterCrm.add("No tiene precio de lista")
                    spinercrm.isEnabled = false
                    bt_promo.visibility = View.GONE
                }
            }
            spinercrm.adapter = adapterCrm
            // The listener receives mapCrm together with priceListBd and the text view. It is
            // attached after the adapter is set.
            spinercrm.onItemSelectedListener = PriceListSelectionListener(myCallBackFunc, mapCrm, priceListBd, text)
            // The selection is restored only when the product already has a chosen price-list id.
            if (u.priceListIdChosen != null) {
                spinercrm.setSelection(posCrm)
            }
            dialog.setContentView(view)
            // The background and animation are set on the window's attributes before params copies
            // them, so the width and height change keeps both when params is assigned back.
            if (dialog.window != null) {
                dialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                dialog.window!!.attributes.windowAnimations = 2132017448
            }
            val params = WindowManager.LayoutParams()
            params.copyFrom(dialog.window!!.attributes)
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog.window!!.attributes = params
            dialog.show()
        }
        else if (kind == 2) {
            p.delete()
        }
    }

    /**
     * Runs inside a Realm transaction. Kind 9 stores an inventory row built from an entity, 17
     * records one barcode scan, and any other kind copies isPublic onto a stored product.
     */
    override fun execute(instance: Realm) {
        when (kind) {
            9 -> {
                // A null or empty location becomes "", so neither the key nor the stored location
                // is null. autoBarcode "7750" with location "A3" gives key "77501A3", and with no
                // location it gives "77501". typeInv is always 1 here.
                val newentity = payload as ProductInvEntity
                val u = ProdInvRealm()
                var location = newentity.location
                if (location == null || location.isEmpty()) {
                    location = ""
                }
                u.key = "${newentity.autoBarcode}1$location"
                u.id = newentity.id
                u.model = newentity.model
                u.autoBarcode = newentity.autoBarcode
                u.brandId = newentity.brandId
                u.code = newentity.code
                u.name = newentity.name
                u.setQuantity(newentity.stock)
                u.urlImage = newentity.urlImage
                u.typeInv = 1
                u.timeMillis = System.currentTimeMillis()
                u.location = location
                instance.P(u)
            }
            17 -> {
                // owner is the inventory screen and payload the scanned text. A row matches when
                // autoBarcode equals the text exactly or code equals it ignoring case. It must
                // also have typeInv 1 when inventoryType is 2, and typeInv 2 otherwise.
                val p = this.owner as InventoryFragment
                val scanned = payload as String
                val queryT = instance.j0(ProdInvRealm::class.java)
                queryT.beginGroup()
                queryT.equalTo("autoBarcode", scanned, Case.SENSITIVE)
                queryT.or()
                queryT.equalTo("code", scanned, Case.INSENSITIVE)
                queryT.endGroup()
                queryT.equalTo("typeInv", if (p.inventoryType == 2) 1 else 2)
                val prodInvR = queryT.findFirst() as ProdInvRealm?
                if (prodInvR != null) {
                    // Each scan adds one unit to the stored row and to the running totalValue. A
                    // first scan of a product creates the row below with stock 1.
                    prodInvR.stock = prodInvR.stock + 1.0f
                    InventoryFragment.totalValue += 1.0f
                    prodInvR.timeMillis = System.currentTimeMillis()
                } else {
                    // With no inventory row yet, the product catalog is searched for type 1 in the
                    // selected brand. Here both autoBarcode and code compare case-sensitively.
                    val queryProduct = instance.j0(ProductRealm::class.java)
                    queryProduct.beginGroup()
                    queryProduct.equalTo("autoBarcode", scanned, Case.SENSITIVE)
                    queryProduct.or()
                    queryProduct.equalTo("code", scanned, Case.SENSITIVE)
                    queryProduct.endGroup()
                    queryProduct.equalTo("type", 1)
                    queryProduct.equalTo("brandId", p.selectedBrand.id)
                    val prodR = queryProduct.findFirst() as ProductRealm?
                    if (prodR != null) {
                        val invR = ProdInvRealm()
                        // The key is autoBarcode followed by the typeInv digit. "7750" gives
                        // "77501" when inventoryType is 2 and "77502" otherwise. typeInv is set to
                        // the value the first query filters on, so the next scan of this product
                        // takes the increment path.
                        invR.key = StringBuilder().append(prodR.autoBarcode)
                            .append(if (p.inventoryType == 2) 1 else 2).toString()
                        invR.id = prodR.id
                        invR.autoBarcode = prodR.autoBarcode
                        invR.brandId = prodR.brandId
                        invR.code = prodR.code
                        invR.name = prodR.name
                        invR.stock = 1.0f
                        InventoryFragment.totalValue += 1.0f
                        invR.urlImage = prodR.urlImage
                        invR.typeInv = if (p.inventoryType != 2) 2 else 1
                        invR.timeMillis = System.currentTimeMillis()
                        instance.P(invR)
                    } else {
                        // When neither query finds the product, nothing is written and the error
                        // is shown through runOnUiThread.
                        p.activity!!.runOnUiThread { p.showError(p.getString(com.dorsaren.makipos.R.string.product_not_found)) }
                    }
                }
            }
            else -> {
                // owner is a Product. The stored ProductRealm with the same id gets that product's
                // isPublic value and is passed, with no import flags, to copyToRealmOrUpdate on
                // the Realm held in payload. When no row has that id, nothing changes.
                val q = instance.j0(ProductRealm::class.java)
                val p = this.owner as Product
                q.equalTo("id", p.id)
                val realm = q.findFirst() as ProductRealm?
                if (realm != null) {
                    realm.isPublic = p.isPublic
                    val flags = arrayOf<ImportFlag>()
                    (this.payload as Realm).copyToRealmOrUpdate(realm, *flags)
                }
            }
        }
    }

    /**
     * Kinds 15, 22 and the default branch return true. Kind 18 returns false.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean = when (kind) {
        15 -> {
            // Customer row menu: owner is the list's view holder and payload the row's customer.
            // Item ids with no branch do nothing but still return true.
            val holder = owner as CustomersViewHolder
            val itemId = item.itemId
            val u = payload as CustomerRealm
            val host = holder.adapter
            when (itemId) {
                2131362979 -> {
                    val repository = host.fragment.presenter
                    if (repository != null) {
                        val id = u.id
                        // The task gets the presenter, the value 3 and the customer id, and runs
                        // on the presenter's executor. It is skipped when the fragment has no
                        // presenter.
                        val task = CustomerTask(repository, 3, id)
                        repository.executor.execute(task)
                    }
                }
                2131362980 -> {
                    val v: BaseFragment = host.fragment
                    val b = Bundle()
                    // The detail screen receives the customer id under the key "customer".
                    b.putLong("customer", u.id)
                    v.openActivity(CustomerDetailActivity::class.java, b, true)
                }
                2131362981 -> {
                    val v = host.fragment
                    RegisterCustomerActivity.launch(v, v.flow, u.id, v.routeId)
                }
                2131362982 -> {
                    val v = host.fragment
                    // Load the logo once for printing
                    val logo: LogoImage? = LogoStore.load(AppContext.get())
                    // The bitmap is decoded only while the fragment has none, so later prints
                    // reuse it. With no logo or no logo file, a null bitmap is passed to the
                    // printer.
                    if (logo != null && logo.file != null && v.bitmap == null) {
                        val options = BitmapFactory.Options()
                        v.bitmap = BitmapFactory.decodeFile(logo.file!!.absolutePath, options)
                    }
                    // The barcode content is ruc when it is non-empty, otherwise dni. Empty ruc
                    // with dni "12345678" puts 12345678 between the barcode tags.
                    val listData = "[L]\n[C]<barcode type='ean13' height='10'>" +
                            (if (!u.ruc.isNullOrEmpty()) u.ruc else u.dni) +
                            "</barcode>"
                    Log.d("TAG", listData)
                    val printer = v.printHelper
                    // Without a configured printer, a toast is shown and nothing is printed.
                    if (printer != null) {
                        printer.dispatch(listData, v.bitmap, null, null)
                    } else {
                        Toast.makeText(v.requireContext(), "No tiene impresora configurada", Toast.LENGTH_SHORT).show()
                    }
                }
                else -> {}
            }
            true
        }
        18 -> {
            // The check state is toggled by hand, then the commerce with the same id as the item
            // is looked up in payload. Checked adds it to selectedCommerces and unchecked removes
            // it, so repeated clicks alternate. An item with no matching commerce only has its
            // check toggled.
            item.isChecked = item.isChecked.not()
            val aa = (payload as ArrayList<SACommerce>).find { it.id == item.itemId }
            aa?.let {
                if (item.isChecked) {
                    (owner as RegisterProductFragment).selectedCommerces.add(it)
                } else {
                    (owner as RegisterProductFragment).selectedCommerces.remove(it)
                }
                // For a matched item, every click sets a collapsible action view holding a blank
                // View and a no-op expand listener.
                item.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)
                item.actionView = View((owner as RegisterProductFragment).requireContext())
                item.setOnActionExpandListener(NoOpExpandListener())
            }

            false
        }
        22 -> {
            // Cart line menu: owner is the line's view holder and payload the line. Ids 1 and 3
            // set the event synchronously, 6 and 7 post it, 2 asks to confirm removal, 4 applies a
            // 0 discount, and other ids do nothing.
            val itemId = item.itemId
            val holder = owner as CartLineHolder
            val u = payload as CartLine
            when (itemId) {
                1 -> {
                    val p = holder.viewModel
                    val es_custom = PriceListEvent(u)
                    p.events.value = es_custom
                }
                2 -> holder.viewModel.confirmRemove(u)
                3 -> {
                    val p = holder.viewModel
                    val es_custom = ProductInfoEvent(u.product)
                    p.events.value = es_custom
                }
                4 -> holder.viewModel.applyDiscount(u, 0.0f)
                5 -> {
                    val p = holder.viewModel
                    // Id 5 runs only when a company is available. The line's price is recomputed
                    // from its current salePrice, the copy clears priceEdited, and the list
                    // returned by updateItem replaces cartItems. mode must hold a value, or the !!
                    // throws.
                    val company: CompanyEntity? = p.company()
                    if (company != null) {
                        PriceRules.applyPrice(u, u.salePrice, company, p.session())
                        val es_custom = u.copy(
                            priceEdited = false
                        )
                        val state = p.mode.value!!
                        val listLines = p.cartRepository.updateItem(es_custom, false, state)
                        p.cartItems.value = listLines
                    }
                }
                6 -> {
                    val p = holder.viewModel
                    val es_custom = DeleteLineEvent(u)
                    p.events.postValue(es_custom)
                }
                7 -> {
                    val p = holder.viewModel
                    val es_custom = DisableLineEvent(u)
                    p.events.postValue(es_custom)
                }
                else -> {}
            }
            true
        }
        else -> {
            // The item id is a unit id. The line is rebuilt with that unit and with the conversion
            // quantity stored under the same id, or 1.0 when there is none. A unit with quantity
            // 12 gets unitConversion 12.
            val itemId = item.itemId
            // owner is the cart line and payload the cart view model.
            val u = owner as CartLine
            val options = u.product.conversion
            val option: Conversion? = options?.get(itemId.toString())
            val vm = payload as CartViewModel
            // The unit is found by a linear scan of vm.units(). With no match, unitId becomes "-1"
            // and the unit name and code become empty.
            var um: UnitRealm? = null
            for (candidate in vm.units()) {
                if ((candidate as UnitRealm).id == itemId) {
                    um = candidate
                    break
                }
            }
            val q = u.product
            // The product's price is set to 0 and its promo flag cleared before the line is
            // rebuilt.
            q.setPrice(0.0f)
            q.setPromo(false)
            val codigoUm = um?.id?.toString() ?: "-1"
            val codigo = um?.code ?: ""
            val nomebreUM = um?.name ?: ""
            val es_custom = u.copy(
                unitId = codigoUm, unitChosenName = nomebreUM, unitChosenCode = codigo,
                unitConversion = if (option != null) option.quantity else 1.0f, priceEdited = false
            )
            // mode must hold a value, or the !! throws. The list returned by updateItem replaces
            // cartItems.
            val state = vm.mode.value!!
            val listLines = vm.cartRepository.updateItem(es_custom, false, state)
            vm.cartItems.value = listLines

            true
        }
    }

}
