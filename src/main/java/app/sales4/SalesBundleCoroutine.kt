/*
 * Turns an order into the bundle that opens a sale. It reads the user session and company from
 * PrefsStore, loads the customer, waits for the user to pick a series document, builds the sales
 * cart totals and posts a SaveDocumentBundle on the view model's resultLiveData. A failure at any
 * of these steps, including a dismissed picker, skips the rest and empties the sales cart instead.
 */
package app.sales4

import app.repository.CartType
import app.sales4.SaleDocument as SaveDocumentBundle
import app.flow.AppUtils as ExceptionMessages
import app.storage.PrefsStore

import com.dorsaren.makipos.data.entity.CompanyEntity
import com.dorsaren.makipos.data.entity.CustomerEntity
import com.dorsaren.makipos.data.entity.OrderEntity
import com.dorsaren.makipos.data.entity.UserSession

class SalesBundleCoroutine(private val viewModel: SalesViewModel,private val order:OrderEntity) {

    suspend fun run()
    {
        try {


            val userSession : UserSession = PrefsStore.getUserSession()
                ?:throw Exception("NO_USER_SESSION")


            val currentCompany : CompanyEntity =
                PrefsStore.getCompany()
                    ?:throw Exception("NO_COMPANY_FOUND")


            // The bill customer's id is used when the order has one; otherwise the order's
            // customerId is widened to Long.
            val customerForSale:CustomerEntity = SalesViewModel.loadCustomer(viewModel,order.customerBill?.id?:order.customerId.toLong(),userSession)

                // A bill customer limits the offered series to FAC and NTV instead of filtering by
                // the customer's person type.
                val isCustomerBill= order.customerBill!=null


            val seriesDocument = SalesViewModel.loadSeriesDocuments(viewModel,customerForSale,userSession,isCustomerBill)


            val finalMap = viewModel.orderBuilder.buildCart(order,userSession,currentCompany,CartType.SALES)

            val firstTaxesMap = finalMap.totals


            val bundle = SalesViewModel.buildOrderBundle(viewModel,seriesDocument,firstTaxesMap,customerForSale,order)

                 viewModel.resultLiveData.value=SaveDocumentBundle(bundle)



        }
        catch (ex:Exception)
        {
            ex.printStackTrace()
            // A dismissed picker resumes with Exception() whose message is null, so no error is
            // posted in that case, but the cart is still cleared below.
            ex.message?.let {

                if(it.isNotEmpty())
                {
                    viewModel.resultLiveData.value = ErrorMessageState(message = ExceptionMessages.messageOf(ex))

                }

            }
            viewModel.appState.replaceCartProducts(ArrayList(), CartType.SALES)


                  }


    }

    companion object {
        /** The run of a new SalesBundleCoroutine as a coroutine block, for Java launchers (OrdersAdapter's order rows). */
        @JvmStatic
        fun block(viewModel: SalesViewModel, order: OrderEntity): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
            { SalesBundleCoroutine(viewModel, order).run() }
    }
}
