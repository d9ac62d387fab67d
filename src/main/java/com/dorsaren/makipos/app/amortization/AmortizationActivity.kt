package com.dorsaren.makipos.app.amortization

import U7.a_2
import android.os.Bundle
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.x0_2
import app.screens.CustomerDao
import app.payment2.AmortizationViewModel
import com.bumptech.glide.getRealm
import com.dorsaren.makipos.data.entity.CustomerEntity
import h0.b_2
import io.realm.f_2

class AmortizationActivity : d.n_2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // May be null; in that case the customer is looked up through CUSTOMER_ID instead.
        val clienAmortization = intent.getSerializableExtra("client_amortization") as CustomerEntity?
        val clienId = intent.getLongExtra("CUSTOMER_ID", 0L)
        // Defaults to -1 when the extra is absent, and is passed to the ViewModel as its
        // saved-state argument.
        val saleDocumenId = intent.getIntExtra("SALE_DOCUMENT_ID", -1)

        val arg = f_2.p("SALE_DOCUMENT_ID" to saleDocumenId)
        // Obtiene el ViewModel con la clave por defecto del proveedor
        val provider = x0_2(viewModelStore, SavedStateViewModelFactory(application, this, arg), defaultViewModelCreationExtras)
        val modelClass = AmortizationViewModel::class
        val className = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // This key matches the provider's default key, so the same instance is returned as a plain
        // get would return.
        val model = provider.u(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className) as AmortizationViewModel
        if (clienAmortization != null && clienAmortization.typePerson != null) {
            val client = clienAmortization.typePerson
            model.customerId = clienAmortization.id
            // A missing full name is shown as "-".
            model.name = if (client.fullName == null) "-" else client.fullName
        } else {
            model.customerId = clienId
            // Cargar cliente desde Realm con Dao
            val realm = getRealm()
            if (realm != null) {
                try {
                    // use closes the Realm instance after the lookup, even on failure.
                    realm.use {
                        val customerDto = CustomerDao.findById(clienId, realm)
                        // If no customer has this id, !! throws; the catch below prints the
                        // exception and leaves name unchanged.
                        model.name = customerDto!!.fullName
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        val content = a_2(this, 1)
        e.e_2.a(this, b_2(-1754267111, content, true))
    }
}
