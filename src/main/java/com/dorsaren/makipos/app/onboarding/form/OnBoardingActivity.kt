/*
 * Hosts OnBoardingFragment and sends scanned codes to the product form view model's product
 * search. Back is intercepted when no fragment is on the back stack and the form is neither a new
 * register nor opened from another activity. In that case the activity does not finish; it resets
 * the UI state and sets exitRequested for the screen to handle.
 */
package com.dorsaren.makipos.app.onboarding.form

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.commit
import com.journeyapps.barcodescanner.CompoundBarcodeView
import com.dorsaren.makipos.R
import app.onboarding.OnBoardingFragment
import app.onboarding.ProductFormViewModel
import app.ui.misc.BarcodeScannerActivity

class OnBoardingActivity : BarcodeScannerActivity() {
    private val viewModel by viewModels<ProductFormViewModel>()

    override fun createBarcodeView(): CompoundBarcodeView? = null

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount == 0) {
            // Example: editing an existing item with an empty back stack clears the template, sets
            // progress to 0 and returns early, so the activity stays open.
            if (!viewModel.uiState.value.newRegister && !viewModel.uiState.value.fromOtherActivity) {
                viewModel.mutableUiState.value = viewModel.uiState.value.copy(
                    template = null,
                    exitRequested = true,
                    newRegister = false,
                    progress = 0f,
                )
                return
            }
        }
        super.onBackPressed()
    }

    /**
     * Null and empty codes are dropped before searchProduct.
     */
    override fun onBarcodeResult(barcode: String?) {
        barcode
            ?.let { code -> if (code.isNotEmpty()) code else null }
            ?.let(viewModel::searchProduct)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before setContentView so the layout inflates with AppTheme.
        setTheme(R.style.AppTheme)
        setContentView(R.layout.activity_onboarding_form)
        // Only on first creation; after recreation the restored "fragment" is reused.
        if (savedInstanceState == null) supportFragmentManager.commit {
            setReorderingAllowed(true)
            add(R.id.frameContainer, OnBoardingFragment::class.java, intent.extras, "fragment")
        }
    }
}
