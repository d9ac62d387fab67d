package app.ui.payment2

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.sales3.PaymentUiState

// The payment screen's customer menu (app.fingerprint.customerMenuContent): its entries and when they show.

@Composable
fun EditCustomerLabel() = Text("Editar cliente")

@Composable
fun ClearItemsLabel() = Text("Limpiar productos")

@Composable
fun SaveSaleLabel() = Text("Guardar venta")

@Composable
fun RemoveDiscountLabel() = Text("Quitar descuento")

/** A sale with products can be kept for later. */
val PaymentUiState.canSave: Boolean get() = count > 0

/** The global discount applied to the sale. */
val PaymentUiState.discount: Float get() = globalDiscount
