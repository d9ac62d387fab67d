package app.common

import app.compose.routes.ReportCalls
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorsaren.makipos.data.model.Supplier

/**
 * The first item of a supplier's list (CaseLambda kind 15): the supplier's name, with its document
 * number and commercial name below it.
 */
class SupplierHeader(val supplier: Supplier) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // A compiled composable lambda takes the composer and the change flags as plain arguments.
        ReportCalls.composable<(LazyItemScope, Composer, Int) -> Unit>(body, 3)(scope, composer, changed)
    }

    private val body: @Composable LazyItemScope.() -> Unit = {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(supplier.name, style = MaterialTheme.typography.h6)
            Text(supplier.documentNumber, style = MaterialTheme.typography.body2)
            if (supplier.commercialName.isNotEmpty()) Text(supplier.commercialName, style = MaterialTheme.typography.caption)
        }
    }
}
