/*
 * Shows the return products screen for the sale document given by the "SALE_DOCUMENT_ID" extra.
 */
package com.dorsaren.makipos.app.returnproducts

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.returns.ReturnProductsContent
import app.returns.ReturnViewModel

class ReturnProductsActivity : ComponentActivity() {
    /**
     * Reading it before onCreate assigns it throws.
     */
    lateinit var viewModel: ReturnViewModel
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extra reaches the view model's SavedStateHandle as a default argument; on recreation
        // the existing instance is returned instead.
        viewModel = ViewModelProvider(
            this,
            SavedStateViewModelFactory(application, this, bundleOf("SALE_DOCUMENT_ID" to intent.getStringExtra(
                "SALE_DOCUMENT_ID")))
        )[ReturnViewModel::class.java]

        setContent { ReturnProductsContent(this, 1)() }
    }
}
