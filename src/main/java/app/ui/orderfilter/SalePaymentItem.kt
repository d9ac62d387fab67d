package app.ui.orderfilter

import androidx.compose.runtime.Composable
import com.dorsaren.makipos.data.entity.TransactionSale

/** The sale payment row under its top-level name (app.employee.ui.EmployeeListItemContent kind 5). */
@Composable
fun showSalePayment(sale: TransactionSale, onClick: (TransactionSale) -> Unit) = OrderComposables.showSalePayment(sale, onClick)
