package com.dorsaren.makipos.app.sales.payment

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.repository.CartType
import app.sales3.CheckoutViewModel
import app.ui.payment2.CollectFlowLambda
import app.ui.payment2.CollectStateSuspend
import app.ui.payment2.CollectSuspend
import base.BaseActivity
import kotlinx.coroutines.launch

/**
 * Hosts the payment screen of a sale or a purchase. The cart's extras (TYPE_DOCUMENT_CODE, CART_TYPE,
 * SUPPLIER, CUSTOMER_ID, ADDITIONAL_DISCOUNT, ...) reach CheckoutViewModel through its saved state.
 * An accepted sale opens the success screen and closes this one with RESULT_OK; a refusal is shown here. A purchase's
 * chosen payment goes back to the purchase form as SELECTED_PAYMENT (CollectFlowLambda).
 */
class PaymentActivity : BaseActivity() {
    val viewModel: CheckoutViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch { CollectStateSuspend(viewModel, this@PaymentActivity, this@PaymentActivity).invoke() }
        lifecycleScope.launch { CollectSuspend(viewModel, this@PaymentActivity).invoke() }
        if (viewModel.cartType() == CartType.PURCHASE) lifecycleScope.launch { CollectFlowLambda(viewModel, this@PaymentActivity).invoke() }
        setContent { PaymentScreen(viewModel, onBack = { finish() }) }
    }
}
