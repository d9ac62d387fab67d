/*
 * Opens the amortization screen for one customer. It reads the customer and sale document from the
 * launching Intent and obtains an AmortizationViewModel seeded with the sale document id. It then
 * fills in the model's customer id and display name and hands the model to the AmortizationScreen
 * composable.
 */
package com.dorsaren.makipos.app.amortization

import android.os.Bundle
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.screens.CustomerDao
import app.payment2.AmortizationViewModel
import com.bumptech.glide.getRealm
import com.dorsaren.makipos.data.entity.CustomerEntity

class AmortizationActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A serialized customer with a typePerson takes precedence. CUSTOMER_ID, which defaults to
        // 0, is used only when that extra or its typePerson is missing.
        val clienAmortization = intent.getSerializableExtra("client_amortization") as CustomerEntity?
        val clienId = intent.getLongExtra("CUSTOMER_ID", 0L)
        val saleDocumenId = intent.getIntExtra("SALE_DOCUMENT_ID", -1)

        // Passed as default arguments, so the ViewModel's SavedStateHandle can read
        // SALE_DOCUMENT_ID (-1 when absent).
        val arg = bundleOf("SALE_DOCUMENT_ID" to saleDocumenId)
        // Obtiene el ViewModel con la clave por defecto del proveedor
        val provider = ViewModelProvider(viewModelStore, SavedStateViewModelFactory(application, this, arg), defaultViewModelCreationExtras)
        val modelClass = AmortizationViewModel::class
        val className = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // This is the same key ViewModelProvider builds for get(Class), so the same instance is
        // returned across configuration changes.
        val model = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, modelClass.java)
        if (clienAmortization != null && clienAmortization.typePerson != null) {
            val client = clienAmortization.typePerson
            model.customerId = clienAmortization.id
            model.name = if (client.fullName == null) "-" else client.fullName
        } else {
            model.customerId = clienId
            // Cargar cliente desde Realm con Dao
            val realm = getRealm()
            if (realm != null) {
                try {
                    // use closes the Realm afterwards. If no customer matches, the !! throws, the
                    // catch prints it and name is left unset.
                    realm.use {
                        val customerDto = CustomerDao.findById(clienId, realm)
                        model.name = customerDto!!.fullName
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        setContent { AmortizationScreen(model, onBack = { onBackPressedDispatcher.onBackPressed() }) }
    }
}
