/*
 * Runs a one-argument callback whose action is chosen by caseIndex. Cases 0 to 7 rewrite one field
 * of EmployeeViewModel.formFlow in a compareAndSet retry loop, so a concurrent write is not lost.
 * Cases 8 to 10 store an id in PaymentViewModel.savedStateHandle. Case 11 returns a fragment
 * result and closes the product dialog. Any other index rebuilds a cart product from a list of
 * warehouse stock entries. The receiver and argument are cast to the types each case expects, so a
 * mismatch throws ClassCastException.
 */
package app.employee

import dialog.ProductCartBottomSheet
import dialog.ProductDialogFragment
import app.dialog.PaymentViewModel
import app.repository.CartType
import app.sales5.ValueRow
import app.ui2.WarehouseStock
import android.widget.Toast
import androidx.core.os.bundleOf
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Function reference whose behaviour is selected by [caseIndex]:
 * - 0 Boolean → EmployeeDetailState.flagHideCashOutflow
 * - 1 String → EmployeeDetailState.name
 * - 2 String → EmployeeDetailState.phone
 * - 3 String → EmployeeDetailState.code
 * - 4 Boolean → EmployeeDetailState.isSupervisor
 * - 5 Boolean → EmployeeDetailState.canChangePrices
 * - 6 Boolean → EmployeeDetailState.canSeeCost
 * - 7 Boolean → EmployeeDetailState.moveStock
 * - 8 String → PaymentViewModel state "ORIGIN_ID"
 * - 9 Int → PaymentViewModel state "EMPLOYEE_ID"
 * - 10 Int → PaymentViewModel state "PAYMENT_ID"
 * - 11 Map → ProductDialogFragment dynamic quantity result
 * - other List → ProductCartBottomSheet warehouse stock
 */
internal class StateUpdateFunction(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
  private val caseIndex: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any, Any?> {
  /**
   * Every branch returns Unit, so callers get no result beyond the side effect on the receiver.
   */
  public override operator fun invoke(p0: Any): Any {
    when (caseIndex) {
      0 -> {
        val grantCosts = p0 as Boolean
        val receiver = receiver as EmployeeViewModel
        val formFlow = receiver.formFlow
        var previousValue: EmployeeDetailState
        // Reads the current form state and retries until compareAndSet succeeds. If another thread
        // changed the value between the read and the write, a fresh copy is made instead of
        // overwriting that change.
        do {
          previousValue = formFlow.value
        } while (!formFlow.compareAndSet(
            previousValue, previousValue.copy(flagHideCashOutflow = grantCosts)
          )
        )
        return Unit
      }
      1 -> {
        val value = p0 as String
        val viewModel = receiver as EmployeeViewModel
        var previousValue: EmployeeDetailState
        var cc: MutableStateFlow<EmployeeDetailState>
        // Same retry loop as case 0, re-reading formFlow on each attempt. Only name changes; every
        // other field comes from the latest value.
        do {
          cc = viewModel.formFlow
          previousValue = cc.value
        } while (!cc.compareAndSet(previousValue, previousValue.copy(name = value)))
        return Unit
      }
      2 -> {
        val value = p0 as String
        val viewModel = receiver as EmployeeViewModel
        var previousValue: EmployeeDetailState
        var cc: MutableStateFlow<EmployeeDetailState>
        do {
          cc = viewModel.formFlow
          previousValue = cc.value
        } while (!cc.compareAndSet(previousValue, previousValue.copy(phone = value)))
        return Unit
      }
      3 -> {
        val value = p0 as String
        val viewModel = receiver as EmployeeViewModel
        var previousValue: EmployeeDetailState
        var cc: MutableStateFlow<EmployeeDetailState>
        do {
          cc = viewModel.formFlow
          previousValue = cc.value
        } while (!cc.compareAndSet(previousValue, previousValue.copy(code = value)))
        return Unit
      }
      4 -> {
        val isSupervisor = p0 as Boolean
        val receiver = receiver as EmployeeViewModel
        val formFlow = receiver.formFlow
        var previousValue: EmployeeDetailState
        do {
          previousValue = formFlow.value
        } while (!formFlow.compareAndSet(
            previousValue, previousValue.copy(isSupervisor = isSupervisor)
          )
        )
        return Unit
      }
      5 -> {
        val value = p0 as Boolean
        val receiver = receiver as EmployeeViewModel
        val formFlow = receiver.formFlow
        var previousValue: EmployeeDetailState
        do {
          previousValue = formFlow.value
        } while (!formFlow.compareAndSet(
            previousValue, previousValue.copy(canChangePrices = value)
          )
        )
        return Unit
      }
      6 -> {
        val value = p0 as Boolean
        val viewModel = receiver as EmployeeViewModel
        val formFlow = viewModel.formFlow
        var previousValue: EmployeeDetailState
        do {
          previousValue = formFlow.value
        } while (!formFlow.compareAndSet(
            previousValue, previousValue.copy(canSeeCost = value)
          )
        )
        return Unit
      }
      7 -> {
        val value = p0 as Boolean
        val receiver = receiver as EmployeeViewModel
        val formFlow = receiver.formFlow
        var previousValue: EmployeeDetailState
        do {
          previousValue = formFlow.value
        } while (!formFlow.compareAndSet(
            previousValue, previousValue.copy(moveStock = value)
          )
        )
        return Unit
      }
      8 -> {
        val value = p0 as String
        val receiver = receiver as PaymentViewModel
        receiver.savedStateHandle.set("ORIGIN_ID", value)
        return Unit
      }
      9 -> {
        // The argument is read as Number and converted with toInt, so a Long or Double is
        // truncated to Int before it is saved.
        val value = (p0 as Number).toInt()
        val receiver = receiver as PaymentViewModel
        receiver.savedStateHandle.set("EMPLOYEE_ID", value)
        return Unit
      }
      10 -> {
        val value = (p0 as Number).toInt()
        val receiver = receiver as PaymentViewModel
        receiver.savedStateHandle.set("PAYMENT_ID", value)
        return Unit
      }
      11 -> {
        val map = p0 as Map<*, *>
        val receiver = receiver as ProductDialogFragment
        val product = receiver.product
        // Packs the quantity map under RESULT and the dialog's product under PRODUCT for the
        // parent fragment to read.
        val bundleUtils = bundleOf(
          *arrayOf<Pair<String, Any?>>(
            Pair<String, Any?>("RESULT", map), Pair<String, Any?>("PRODUCT", product)
          )
        )
        // The parent's listener receives the bundle under the EDIT_DYNAMIC_QUANTITY key, then the
        // dialog closes.
        receiver.parentFragmentManager.setFragmentResult("EDIT_DYNAMIC_QUANTITY", bundleUtils)
        receiver.dismiss()
        return Unit
      }
      else -> {
        val it = (p0 as List<WarehouseStock>)
        val viewModel = receiver as ProductCartBottomSheet
        val viewModelValue = viewModel.productViewModel
        val product = viewModel.product
        // The product is first removed from the cart, then added back once for each warehouse
        // entry that passes the stock check.
        viewModelValue.removeProduct(product)
        for (warehouseStock in it) {
          val lazyViewModel = viewModel.productViewModel
          val cartViewModel = lazyViewModel
          val product = viewModel.product
          val code = product.product.getCode()
          val company = cartViewModel.getCompany()
          val settings = company?.settings
          // When the company or its settings are missing, ordering with negative stock is treated
          // as allowed.
          val allowOrderStockNegative = if (settings != null) settings.allowOrderStockNegative else true
          var ifBlock = false
          val company2 = cartViewModel.getCompany()
          val settings2 = company2?.settings
          // ifBlock becomes true when negative stock is allowed globally, or when the cart is in
          // ORDER mode and negative stock on orders is allowed. In the second case mode.value must
          // not be null.
          if (settings2 != null && settings2.isStockNegative) {
            ifBlock = true
          } else {
            val mode = cartViewModel.mode
            val value1 = mode.value
            val mode2 = value1!!
            if (mode2 == CartType.ORDER && allowOrderStockNegative) ifBlock = true
          }
          // Looks up a fresh product by code in the repository. If none is found, show stays false
          // and this entry is skipped.
          val product3 = cartViewModel.productRepository.findByCode(code)
          var show = false
          if (product3 != null) {
            // Example: with negative stock not allowed, a product of type 1 with stock 0.0 posts a
            // warning dialog and is skipped. The same product with stock 3.0 is added.
            if (!ifBlock && product3.type == 1 && product3.stock <= 0.0f) {
              show = true
            }
            val ifBlock2 = show
            if (ifBlock2) {
              val fromId = ValueRow(2131952613)
              cartViewModel.dialogs.postValue(fromId)
            }
            // show is inverted here. A blocked product ends false and is not added; any other
            // product that was found ends true.
            if (ifBlock2) {
              show = false
            } else show = true
          }
          val product2 = if (show) product3 else null
          if (product2 != null) {
            // Overwrites the repository product's warehouse, price list and stock with this
            // entry's values before adding it. The entry's quantity must not be null.
            product2.warehouseId = warehouseStock.warehouseId
            product2.warehouseName = warehouseStock.warehouseName
            product2.priceList = warehouseStock.priceList
            product2.stock = warehouseStock.stock
            lazyViewModel.addSelectedProduct(product2, false, warehouseStock.quantity!!, true)
          }
        }
        // After the loop, a toast confirms the records and the sheet closes, even when no entry
        // was added.
        val fragment = viewModel.requireContext()
        Toast.makeText(fragment, "Registros ingresado correctamente", Toast.LENGTH_LONG).show()
        viewModel.dismissSheet()
        return Unit
      }
    }
  }
}
