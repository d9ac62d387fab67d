/*
 * Allows price editing only when three things hold: there is no customer or the customer has no
 * price list, the cart is a sale, order or quotation, and the session enables it. The result is
 * never null.
 */
package app.sales5

import app.repository.CartType
import com.dorsaren.makipos.data.entity.CustomerEntity
import app.sales5.CartViewModel as SalesCartViewModel

class EditPriceAllowedLambda(private val viewModel: SalesCartViewModel) : Function2<CustomerEntity?, CartType?, Boolean?> {
    override operator fun invoke(customer: CustomerEntity?, it: CartType?): Boolean? {
        val priceListId = customer?.salPriceList?.id
        return priceListId == null &&
                (it == CartType.SALES || it == CartType.ORDER || it == CartType.QUOTATION) &&
                viewModel.session()?.isEditPriceByPriceList == true
    }
}
