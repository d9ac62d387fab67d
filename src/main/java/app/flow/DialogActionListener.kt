/*
 * Routes a dialog button click to one of many screen-specific behaviours. The action code fixed at
 * construction picks the behaviour, and for some codes the pressed button index picks among
 * options. Each branch casts target to the type it needs, so a listener built with a mismatched
 * target throws ClassCastException only when clicked. Branches start activities or intents, launch
 * coroutines on a view model's scope, enqueue Retrofit calls with callback handlers, or write
 * stored preferences. The largest branch, action 6, validates the transfer lines of a
 * TransfersActivity and builds and submits a transfer request. Any action code not listed falls
 * through to the loyalty-redeem confirmation.
 */
package app.flow

import android.widget.Toast

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dorsaren.makipos.R
import com.dorsaren.makipos.app.customer.RegisterCustomerFragment
import com.dorsaren.makipos.app.location.LocationActivity
import com.dorsaren.makipos.app.transfer.TransfersActivity
import com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity
import com.dorsaren.makipos.app.ui.activity.DashboardActivity
import com.dorsaren.makipos.app.ui.activity.DetailProductActivity
import com.dorsaren.makipos.app.ui.activity.LoginActivity
import com.dorsaren.makipos.app.ui.activity.NotificationDetailActivity
import com.dorsaren.makipos.app.ui.activity.SaleManagerActivity
import com.dorsaren.makipos.app.ui.fragment.ProductFragment
import com.dorsaren.makipos.app.ui.fragment.SalesFragment
import com.dorsaren.makipos.data.entity.ItemProductRequestEntity
import com.dorsaren.makipos.data.entity.NotificationArrivedEntity
import com.dorsaren.makipos.data.model.Printer
import com.dorsaren.makipos.data.model.PrinterMode
import com.dorsaren.makipos.data.rest.entity.raw.PackOffRaw
import com.dorsaren.makipos.data.rest.entity.raw.ProductUpdateStateRequest
import com.dorsaren.makipos.data.rest.entity.raw.RequestProductRaw
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import app.util2.AppHelpers
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import app.api.ApiFactory
import app.storage.PrefsStore
import app.transfer.TransferMode
import app.transfer.TransferProduct
import app.callback.TransferCallbackHandler
import app.callback.SyncSessionTokenLambda
import app.callback.OrderListCallback
import app.deals.ObserverAdapter
import app.listeners.SwitchLambda
import app.binding.adapters.ApiCallback
import app.delivery.sync.ErrorHandlingLambda
import app.delivery.sync.InventoryViewModel
import app.inventory.edit.InventoryItemViewHolder
import app.inventory.edit.InventoryItemHolder
import repository.ProcessRepository
import navigation.FinishHolder
import base.BaseActivity
import androidx.appcompat.app.AppCompatActivity as BaseCompatActivity
import permission.PermissionRequester
import launcher.GroupsFragment
import app.drafts.DeleteRequestPermission
import app.currency.OrderCreateFragment
import app.courier.ui.ItemWrapper
import app.onboarding.OnBoardingFragment
import app.sales2.SalesReportLoader
import app.sales3.CheckoutViewModel
import app.sales5.FragmentFactory
import app.sales5.ActionRow
import app.loyalty.LoyaltyRedeemFragment
import view.BaseView
import app.flow.TextFormatUtils as PriceParser

/**
 * Dialog button handler shared by several screens: [action] selects the behaviour
 * and [target] is the object it acts on.
 */
@OptIn(ExperimentalPermissionsApi::class)
class DialogActionListener(val target: Any?, val action: Int) :
    DialogInterface.OnClickListener {
    /**
     * which is the index of the pressed button. Only actions 0, 1 and 8 read it, and each of them
     * acts on indexes 0 and 1 only, so any other index does nothing. Every other action ignores
     * it.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (action) {
            0 -> {
                // Action 0: index 0 opens the gallery for any image type. Index 1 starts the
                // camera when permission is already granted; otherwise it only asks for
                // permission, and this click does not start the camera.
                val rfPicker = target as ImagePicker
                when (which) {
                    0 -> rfPicker.galleryLauncher.launch("image/*")
                    1 -> if (rfPicker.cameraPermission.status.isGranted) {
                        val rfContext = rfPicker.context
                        // The capture target is a new empty file in the cache directory, named
                        // "temp", then a generated part, then ".jpg". createTempFile throws
                        // IOException if the file cannot be created, and nothing catches it here.
                        val rsFile = File.createTempFile(
                            "temp",
                            ".jpg",
                            rfContext.cacheDir
                        )
                        // The authority packageName + ".provider" must match a FileProvider
                        // declared in the manifest whose paths expose the cache directory;
                        // otherwise getUriForFile throws IllegalArgumentException.
                        val rsGetUriForFile = FileProvider.getUriForFile(
                            rfContext,
                            rfContext.packageName + ".provider",
                            rsFile
                        )
                        // The URI is kept on the picker before launching so the capture location
                        // is still known when the camera returns.
                        rfPicker.pendingUri = rsGetUriForFile
                        rfPicker.cameraLauncher.launch(rsGetUriForFile)
                    } else {
                        rfPicker.cameraPermission.launchPermissionRequest()
                    }
                }
            }

            1 -> {
                // Action 1: index 0 opens the gallery; index 1 asks the requester for permissions.
                // Only ActivityNotFoundException is caught, and it is reported with a long toast
                // on the state's context.
                val rfState = target as PickerState
                when (which) {
                    0 -> rfState.openGallery()
                    1 -> try {
                        val rfRequester = rfState.requester
                        (rfRequester as PermissionRequester).requestPermissions()
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                        val rsMakeToast = Toast.makeText(rfState.context as Context, "No tiene una aplicacion de camara instalada en su dispositivo", Toast.LENGTH_LONG)
                        rsMakeToast.show()
                    }
                }
            }

            2 -> {
                // Action 2 removes printers by keeping only those whose mode is TICKET and saving
                // that list back. For example, a stored list of TICKET, another mode and TICKET
                // saves two printers.
                val rsPrinters = PrefsStore.getPrinters()
                val rsFiltered = ArrayList<Printer>()
                val rfIterator = rsPrinters.iterator()
                while (rfIterator.hasNext()) {
                    val rfNext = rfIterator.next() as Printer
                    if (rfNext.mode == PrinterMode.TICKET) {
                        rsFiltered.add(rfNext)
                    }
                }
                PrefsStore.savePrinters(rsFiltered)
                val rsMakeToast = Toast.makeText(target as Context, "Impresora Eliminada", Toast.LENGTH_LONG)
                rsMakeToast.show()
                // target was already cast to Context for the toast; it is finished only when it is
                // also an Activity.
                val rfContext = target as Context
                if (rfContext is Activity) {
                    rfContext.finish()
                }
            }

            3 -> {
                // Action 3 finishes the activity held by the FinishHolder.
                val rfActivity = (target as FinishHolder).activity
                rfActivity.finish()
            }

            4 -> {
                // Action 4 deletes an inventory item, keyed by the view model's product id and the
                // item's product code.
                val rfItem = target as InventoryItemViewHolder
                val rsItem = rfItem.item
                val rfViewModel = rfItem.viewModel
                val rsProductId = rfViewModel.productId
                val rfProductCode = rsItem.productCode
                ProcessRepository.deleteItem(rsProductId, rfProductCode)
            }

            5 -> {
                // Action 5 removes an inventory detail by its id.
                val rsDetail = target as InventoryItemHolder
                val rsDetail2 = rsDetail.detail
                val rfId = rsDetail2.id
                ProcessRepository.removeDetail(rfId)
            }

            6 -> {
                val rfTransfersActivity = target as TransfersActivity
                // retryEnabled guards against double submission. It is cleared below just before
                // the request is built, and while it is false this branch returns at once; nothing
                // in this code sets it back to true.
                if (!rfTransfersActivity.retryEnabled) return
                val rsPendingTransferId = rfTransfersActivity.pendingTransferId
                // A pendingTransferId of -1 stops the submission with the pending-transfer error
                // message.
                if (rsPendingTransferId == -1) {
                    rfTransfersActivity.showMessage(rfTransfersActivity.getString(R.string.pending_transfer_error))
                    return
                } else {
                    val rfCompany = PrefsStore.getCompany()
                    val rsSettings = rfCompany?.settings
                    // A missing company or missing settings counts as false. In that case the
                    // per-line quantity and stock checks below run; when negative stock is allowed
                    // they are skipped.
                    val rfValue = rsSettings?.isStockNegative ?: false
                    val rsValue =
                        rfTransfersActivity.viewModel.products.value as List<TransferProduct>?
                    if (rsValue == null) {
                        rfTransfersActivity.showMessage(rfTransfersActivity.getString(R.string.verify_data_and_confirm))
                        return
                    } else {
                        val rfMode = rfTransfersActivity.viewModel.mode
                        // In REQUEST mode at least one line must be checked, so an empty list also
                        // stops here.
                        if (rfMode == TransferMode.REQUEST) {
                            val rsAnyMatch = rsValue.any { it.isChecked }
                            if (!rsAnyMatch) {
                                rfTransfersActivity.showMessage("Debe seleccionar al menos un producto")
                                return
                            }
                        }
                        if (!rfValue) {
                            val rfIterator = rsValue.iterator()
                            while (rfIterator.hasNext()) {
                                val rfNext = rfIterator.next()
                                val rfItem = rfNext
                                val rsBuild = rfItem.quantity
                                // The quantity text is parsed with TextFormatUtils, imported under
                                // the alias PriceParser.
                                val rfParse = PriceParser.parse(rsBuild)
                                val rfProduct = rfItem.product
                                // The loop stops at the first line whose quantity parses to
                                // exactly 0 and names that product. In REQUEST mode this check
                                // also covers unchecked lines.
                                if (rfParse == 0f) {
                                    val rsConcat =
                                        "El producto " + rfProduct.getName() +
                                            " requiere que se ingrese cantidad mayor a 0"
                                    rfTransfersActivity.showMessage(rsConcat)
                                    return
                                }
                                val rfMode2 = rfTransfersActivity.viewModel.mode
                                // The mode ordinal picks the stock to compare against. Ordinal 0
                                // uses the product's own stock, so a quantity of 5 against a stock
                                // of 3 fails. Ordinal 1 uses externalStock and fails only for
                                // checked lines; the message names the filter text.
                                when (rfMode2.ordinal) {
                                    0 -> {
                                        if (rfParse > rfProduct.getStock()) {
                                            val rfToString2 = "El producto " + rfProduct.getName() +
                                                " no cuenta con suficiente stock para la transferencia"
                                            rfTransfersActivity.showMessage(rfToString2)
                                            return
                                        }
                                    }

                                    1 -> {
                                        if (rfParse > rfItem.externalStock
                                            && rfItem.isChecked
                                        ) {
                                            val rfToString = "El producto " + rfProduct.getName() +
                                                " no cuenta con suficiente stock en el almacen " +
                                                rfTransfersActivity.filterText
                                            rfTransfersActivity.showMessage(rfToString)
                                            return
                                        }
                                    }
                                }
                            }
                        }
                        // An empty list can only reach this point outside REQUEST mode, because
                        // the any() check above already rejects an empty list in REQUEST mode.
                        if (rsValue.isEmpty()) {
                            val rfGetString =
                                rfTransfersActivity.getString(R.string.verify_data_and_confirm)
                            rfTransfersActivity.showMessage(rfGetString)
                            return
                        } else {
                            rfTransfersActivity.retryEnabled = false
                            val rsPendingTransferId2 =
                                rfTransfersActivity.pendingTransferId
                            // The user's warehouse and subsidiary come from the activity's session
                            // and are paired with the pending transfer id below.
                            val rfWarWarehousesId =
                                rfTransfersActivity.userSession.getWarWarehousesId()
                            val rfComSubsidiariesId =
                                rfTransfersActivity.userSession.getComSubsidiariesId()
                            val rfErrorMessage = rfTransfersActivity.errorMessage
                            val rsMode =
                                rfTransfersActivity.viewModel.mode
                            val rfHolder = rfTransfersActivity.holder
                            val rsRequestProductRaw = RequestProductRaw()
                            rsRequestProductRaw.setWarehouseOriginId(rfWarWarehousesId)
                            rsRequestProductRaw.setWarehouseSourceId(rsPendingTransferId2)
                            rsRequestProductRaw.setObservations(rfErrorMessage)
                            rsRequestProductRaw.setSubsidiaryId(rfComSubsidiariesId)
                            val rfArrayList = ArrayList<ItemProductRequestEntity>()
                            val rsOrdinal = rsMode.ordinal
                            // Ordinal 0 makes the user's warehouse the origin and the pending id
                            // the source. Ordinal 1 swaps them. Other ordinals keep the values set
                            // just above.
                            when (rsOrdinal) {
                                0 -> {
                                    rsRequestProductRaw.setWarehouseOriginId(rfWarWarehousesId)
                                    rsRequestProductRaw.setWarehouseSourceId(rsPendingTransferId2)
                                }

                                1 -> {
                                    rsRequestProductRaw.setWarehouseOriginId(rsPendingTransferId2)
                                    rsRequestProductRaw.setWarehouseSourceId(rfWarWarehousesId)
                                }
                            }
                            val rfIterator2 = rsValue.iterator()
                            while (true) {
                                if (!rfIterator2.hasNext()) break
                                val rsNext = rfIterator2.next()
                                val rfItem2 = rsNext
                                // In REQUEST mode only checked lines become request details; in
                                // other modes every line is sent.
                                if (rsMode == TransferMode.REQUEST && !rfItem2.isChecked) continue
                                val rsProduct2 = rfItem2.product
                                val rfItemProductRequestEntity = ItemProductRequestEntity()
                                rfItemProductRequestEntity.setProductId(rsProduct2.getId())
                                rfItemProductRequestEntity.setProductName(rsProduct2.getName())
                                rfItemProductRequestEntity.setBrandId(rsProduct2.getBrandId())
                                // When conversions are shown, each conversion with a non-zero
                                // quantity becomes a Conversion entry, and the entries are stored
                                // under "conversions" in the detail's additional information. Zero
                                // quantities are skipped. For example, 3 units of a conversion
                                // with conversionQuantity 12 gives unitQuantity 36 and quantityTo
                                // 3.
                                if (rfItem2.showConversions) {
                                    val rsValue2 = rfItem2.conversions
                                    val rsNewList = ArrayList<ItemProductRequestEntity.Conversion>()
                                    val rfIterator3 = rsValue2.iterator()
                                    while (true) {
                                        if (!rfIterator3.hasNext()) break
                                        val rsNext2 = rfIterator3.next()
                                        val rfConvertible = rsNext2
                                        val rfQuantity = rfConvertible.quantity
                                        if (rfQuantity == 0.0f) continue
                                        val rsConversionQuantity =
                                            rfConvertible.conversionQuantity
                                        val rfCurrentUnitQuantity = rfQuantity * rsConversionQuantity
                                        rfItemProductRequestEntity.setQuantity(rfCurrentUnitQuantity)
                                        val rsConversion = ItemProductRequestEntity.Conversion()
                                        rsConversion.setConversionId(rfConvertible.conversionId.toString())
                                        rsConversion.setUnitConversion(
                                            rfConvertible.conversionName
                                        )
                                        rsConversion.setCodeConversion(
                                            rfConvertible.conversionCode
                                        )
                                        val rfQuantity2 = rfConvertible.quantity
                                        val rsUnitQuantity = rsConversionQuantity * rfQuantity2
                                        rsConversion.setUnitQuantity(rsUnitQuantity)
                                        // Each conversion carries the product's base unit id, code
                                        // and name, the unit its unitQuantity is expressed in.
                                        rsConversion.setUnitId(rsProduct2.getUnitId())
                                        rsConversion.setUnitCode(rsProduct2.getUnitCode())
                                        rsConversion.setUnitName(rsProduct2.getUnitName())
                                        rsConversion.setQuantityTo(rfQuantity2)
                                        rsNewList.add(rsConversion)
                                    }
                                    val rfAdditionalInformation =
                                        rfItemProductRequestEntity.getAdditionalInformation()
                                    rfAdditionalInformation.put("conversions", rsNewList)
                                }
                                // The detail's final quantity always comes from totalQuantity(),
                                // whether or not conversions are shown.
                                val rsTotalQuantity = rfItem2.totalQuantity()
                                rfItemProductRequestEntity.setQuantity(rsTotalQuantity)
                                rfArrayList.add(rfItemProductRequestEntity)
                            }
                            // The request code depends on the mode ordinal; ordinals other than 0
                            // and 1 leave it unset.
                            val rsOrdinal2 = rsMode.ordinal
                            if (rsOrdinal2 == 0) {
                                val rfCode = "MPA"
                                rsRequestProductRaw.setCode(rfCode)
                            } else if (rsOrdinal2 == 1) {
                                val rsCode = "IMR"
                                rsRequestProductRaw.setCode(rsCode)
                            }
                            // The entry date is the current date and time from AppUtils, taken
                            // when the request is built.
                            val rsCurrentDateTime = AppUtils.currentDateTime()
                            rsRequestProductRaw.setEntryDate(rsCurrentDateTime)
                            rsRequestProductRaw.setDetails(rfArrayList)
                            rfHolder.activity?.hideLoading()
                            // The call is enqueued, so it runs asynchronously and this click
                            // returns at once. TransferCallbackHandler, built with the holder and
                            // 1, receives the response or failure.
                            val rsSubmitRequest =
                                ApiFactory.getRangeApi().createTransfer(rsRequestProductRaw)
                            val rfCallbackHandler =
                                TransferCallbackHandler(rfHolder, 1)
                            rsSubmitRequest.enqueue(rfCallbackHandler)
                        }
                    }
                }
            }

            7 -> {
                val rfViewModel = target as InventoryViewModel
                // Action 7 runs ErrorHandlingLambda on the view model's scope, so the work is
                // cancelled when the view model is cleared.
                val rfViewModelScope = rfViewModel.viewModelScope
                val rsErrorHandling = ErrorHandlingLambda(rfViewModel)
                rfViewModelScope.launch(block = rsErrorHandling)
            }

            8 -> {
                val rfActivity = target as CreateIncomeExpenseActivity
                when (which) {
                    // Action 8: index 0 picks an image from external media storage with request
                    // code 345. Index 1 opens image capture with request code 200. The result
                    // reaches the activity's onActivityResult with the matching code.
                    0 -> {
                        val rsContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        val rsIntent = Intent("android.intent.action.PICK", rsContentUri)
                        rfActivity.startActivityForResult(rsIntent, 345)
                    }

                    1 -> {
                        // With no EXTRA_OUTPUT, the camera app returns at most a small preview
                        // bitmap in the result data instead of writing a file.
                        val rsActionImageCapture = MediaStore.ACTION_IMAGE_CAPTURE
                        val rfIntent = Intent(rsActionImageCapture)
                        rfActivity.startActivityForResult(rfIntent, 200)
                    }
                }
            }

            9 -> {
                // Action 9 opens SaleManagerActivity on top of the dashboard; action 14 does the
                // same from ProductFragment.
                val rsContext = target as DashboardActivity
                val rfIntent2 = Intent(rsContext, SaleManagerActivity::class.java)
                rsContext.startActivity(rfIntent2)
            }

            10 -> {
                val rsUploader = target as DetailProductActivity
                // Action 10 needs a non-null presenter and product; the !! operators throw
                // NullPointerException otherwise.
                val rfPresenter = rsUploader.presenter!!
                val rsProduct = rsUploader.product!!
                val rsActivity = rfPresenter.activity
                if (rsActivity != null) {
                    rsActivity.hideLoading()
                }
                val rsPriceList = rsProduct.getPriceList()
                val rsId = rsProduct.getCategoryId()
                val rfCode = rsProduct.getCode()
                val rfName = rsProduct.getName()
                val rsId2 = rsProduct.getUnitId()
                // The product's unit id is a string that is converted to Int: "12" gives 12, and a
                // non-numeric value or null gives null.
                val rfProduct = ProductUpdateStateRequest.Product(
                    false,
                    rsId,
                    rfCode,
                    rfName,
                    rsId2?.toIntOrNull(),
                    2
                )
                // The state-update request sends the product's price list, an empty second list
                // and the product summary built above.
                val rfProductUpdateStateRequest = ProductUpdateStateRequest(
                    rsPriceList,
                    ArrayList(),
                    rfProduct
                )
                val rsId3 = rsProduct.getId()
                val rsUpdateState = ApiFactory.getRangeApi()
                    .updateState(
                        rsId3,
                        true,
                        true,
                        rfProductUpdateStateRequest
                    )
                // ApiCallback, built with 25, the presenter and the product, handles the response
                // of the enqueued state update.
                val rfCallbackHandler = ApiCallback(
                    25,
                    rfPresenter,
                    rsProduct,
                    false
                )
                rsUpdateState.enqueue(rfCallbackHandler)
            }

            11 -> {
                val rsLoginActivity = target as LoginActivity
                val rfPresenter = rsLoginActivity.loginViewModel
                // Action 11 syncs the session only when a stored token exists; an empty token
                // makes the click do nothing. The sync runs on the IO dispatcher inside the login
                // view model's scope.
                val rsToken = PrefsStore.getToken()
                val rfIsEmpty = rsToken.isEmpty()
                val rsInvert = !rfIsEmpty
                if (rsInvert) {
                    val rsViewModelScope = rfPresenter.viewModelScope
                    val rfIo = Dispatchers.IO
                    val rsSyncSessionTokenLambda = SyncSessionTokenLambda(rfPresenter, rsToken)
                    rsViewModelScope.launch(
                        rfIo,
                        block = rsSyncSessionTokenLambda as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
                    )
                }
            }

            12 -> {
                val rfActivity = target as NotificationDetailActivity
                // Action 12 sends the activity's result items as the details of the update for one
                // transfer.
                val rfPackOffRaw = PackOffRaw()
                val rsResultItems = rfActivity.resultItems
                rfPackOffRaw.setDetails(rsResultItems)
                val rsPresenter = rfActivity.presenter
                val rfLoadedItems = rfActivity.loadedItems
                // The transfer id comes from the first loaded item. An empty list throws
                // IndexOutOfBoundsException, and a first element that is not
                // NotificationArrivedEntity.Details throws ClassCastException.
                val rsGet = rfLoadedItems.get(0)
                val rfDetails = rsGet as NotificationArrivedEntity.Details
                val rfId2 = rfDetails.getTransferId()
                val rsView = rsPresenter.view
                (rsView as BaseView).hideLoading()
                val rsProductsApi = ApiFactory.getProductsApi()
                val rfUpdateStatus = rsProductsApi.updateStatus(rfId2, rfPackOffRaw)
                // OrderListCallback, built with the presenter and 1, is cast to a Retrofit
                // Callback of a list so it can be passed to enqueue.
                val rsCallbackAdapter = OrderListCallback(rsPresenter, 1)
                rfUpdateStatus.enqueue(rsCallbackAdapter as retrofit2.Callback<List<Any?>>)
            }

            13 -> {
                val rfBaseActivity = target as BaseActivity
                try {
                    // Action 13 opens a fixed support link in a new task. When no installed app
                    // can handle it, a short toast is shown instead.
                    val rsIntent = Intent("android.intent.action.VIEW")
                    rsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    val rsUri = "https://chat.support.example/whatsapp"
                    val rsParse = Uri.parse(rsUri)
                    rsIntent.setData(rsParse)
                    rfBaseActivity.startActivity(rsIntent, null)
                } catch (_: ActivityNotFoundException) {
                    val rfMakeToast = Toast.makeText(rfBaseActivity, "No tiene la aplicacion de Whatsapp instalada", Toast.LENGTH_SHORT)
                    rfMakeToast.show()
                }
            }

            14 -> {
                val rsProductFragment = target as ProductFragment
                val rfIntent3 = Intent(rsProductFragment.getActivity(), SaleManagerActivity::class.java)
                rsProductFragment.startActivity(rfIntent3)
            }

            15 -> {
                val rsSalesFragment = target as SalesFragment
                // Action 15 builds a liveData whose block is SalesReportLoader. The block starts
                // once an observer is active and stops with the fragment's view lifecycle. Each
                // click creates a new LiveData and a new observer.
                val rsViewModel = rsSalesFragment.getViewModel()
                val rfSalesReportLoader = SalesReportLoader(rsViewModel)
                val rsLiveData = liveData(block = rfSalesReportLoader)
                val rfViewLifecycleOwner = rsSalesFragment.getViewLifecycleOwner()
                val rsSwitchLambda = SwitchLambda(rsSalesFragment, 18)
                val rfObserver = ObserverAdapter(12, rsSwitchLambda as kotlin.jvm.functions.Function1<*, Unit>)
                rsLiveData.observe(rfViewLifecycleOwner, rfObserver)
            }

            16 -> {
                // Action 16 finishes the host activity; requireActivity throws
                // IllegalStateException if the fragment is not attached.
                val rfRequireActivity =
                    (target as OnBoardingFragment).requireActivity()
                rfRequireActivity.finish()
            }

            17 -> {
                // Action 17: the target is a SharedPreferences. TUTORIAL is set to false and
                // written in the background by apply.
                val rsEdit = (target as SharedPreferences).edit()
                val rfString = "TUTORIAL"
                val rsPutBoolean = rsEdit.putBoolean(rfString, false)
                rsPutBoolean.apply()
            }

            // Actions 18, 19, 25 and 26 each just invoke a function carried by the target.
            18 -> {
                (target as ItemWrapper).item.invoke()
            }

            19 -> {
                (target as DeleteRequestPermission).proceed.invoke()
            }

            20 -> {
                // Action 20 hides the keyboard first, then submits the order.
                val rfOrderCreateFragment = target as OrderCreateFragment
                AppHelpers.hideKeyboard(rfOrderCreateFragment)
                rfOrderCreateFragment.submitOrder()
            }

            21 -> {
                // Action 21 opens LocationActivity with the customer id. It also forwards the host
                // activity's ROUTE_ID extra, or -1 when that extra is absent.
                val rfRegisterCustomerFragment = target as RegisterCustomerFragment
                val rsRequireContext = rfRegisterCustomerFragment.requireContext()
                val rsIntent4 = Intent(rsRequireContext, LocationActivity::class.java)
                val rfCustomerId = rfRegisterCustomerFragment.customerId
                rsIntent4.putExtra("customerId", rfCustomerId)
                val rfRequireActivity3 = rfRegisterCustomerFragment.requireActivity()
                val rsIntent5 = rfRequireActivity3.getIntent()
                val rfGetIntExtra = rsIntent5.getIntExtra("ROUTE_ID", -1)
                rsIntent4.putExtra("ROUTE_ID", rfGetIntExtra)
                rfRegisterCustomerFragment.startActivity(rsIntent4)
            }

            22 -> {
                // Action 22 does nothing when there is no stored session or when no config is
                // built from it.
                val rsSession = PrefsStore.getSession()
                val rfRealmConfig = if (rsSession != null) {
                    com.bumptech.glide.createRealmConfigForSession(rsSession)
                } else {
                    null
                }
                if (rfRealmConfig != null) {
                    val rfGroupsFragment = target as GroupsFragment
                    val rsRequireContext2 = rfGroupsFragment.requireContext()
                    val rfFilesDir = rsRequireContext2.getFilesDir()
                    // The shared file lies under the app's files directory. Its FileProvider
                    // authority must expose that directory, or getUriForFile throws.
                    val rsFile = File(rfFilesDir, rfRealmConfig.b)
                    val rfRequireContext = rfGroupsFragment.requireContext()
                    val rsGetUriForFile = FileProvider.getUriForFile(rfRequireContext, rfRequireContext.packageName + ".provider", rsFile)
                    val rfIntent6 = Intent()
                    val rsAction = "android.intent.action.SEND"
                    rfIntent6.setAction(rsAction)
                    rfIntent6.putExtra("android.intent.extra.STREAM", rsGetUriForFile)
                    val rsType = "*/*"
                    rfIntent6.setType(rsType)
                    val rsRequireContext3 = rfGroupsFragment.requireContext()
                    val rfCreateChooser = Intent.createChooser(rfIntent6, "Enviar a:")
                    rsRequireContext3.startActivity(rfCreateChooser)
                }
            }

            23 -> {
                val rsCheckoutViewModel = target as CheckoutViewModel
                // Action 23 asks the checkout view model to load deals again.
                rsCheckoutViewModel.loadDeals()
            }

            24 -> {
                // Action 24 accepts a null target and then does nothing. Otherwise it starts
                // DashboardActivity in a new task that clears the existing ones, passing
                // num_fragment 4 and an empty flow_type, and finishes the current activity.
                val rfBaseActivity2 = target as BaseCompatActivity?
                if (rfBaseActivity2 != null) {
                    val rfIntent7 = Intent(rfBaseActivity2, DashboardActivity::class.java)
                    rfIntent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    val rsBundle = Bundle()
                    rsBundle.putInt("num_fragment", 4)
                    rsBundle.putString("flow_type", "")
                    rfIntent7.putExtras(rsBundle)
                    rfBaseActivity2.startActivity(rfIntent7)
                    rfBaseActivity2.finish()
                }
            }

            25 -> {
                (target as FragmentFactory).invoke()
            }

            26 -> {
                (target as ActionRow).action.invoke()
            }

            else -> {
                // Any unmatched action code, including negative ones, ends here. If a confirm
                // listener is set, it receives the formatted input as a Float and pointsPerUnit.
                // The dialog is dismissed whether or not a listener is set.
                val rfLoyaltyRedeemFragment = target as LoyaltyRedeemFragment
                val rsConfirmListener = rfLoyaltyRedeemFragment.confirmListener
                if (rsConfirmListener != null) {
                    val rfLiveData = rfLoyaltyRedeemFragment.redeemViewModel()
                    val rsId4 = rfLiveData.formattedInput.value as Float? ?: 0f
                    val rfLiveData2 = rfLoyaltyRedeemFragment.redeemViewModel()
                    // A null amount is passed on as 0.
                    val rsValue3 = rfLiveData2.pointsPerUnit
                    rsConfirmListener.invoke(rsId4, rsValue3)
                }
                rfLoyaltyRedeemFragment.dismiss()
            }
        }
    }
}
