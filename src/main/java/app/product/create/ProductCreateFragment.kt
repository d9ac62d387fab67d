package app.product.create

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.flow.AppUtils
import app.intent.ActivityResultData
import app.listeners.SwitchLambda
import app.onboarding2.ContentState
import com.dorsaren.makipos.app.onboarding.list.OnBoardingCategoryActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch

/**
 * Quick creation of a product from the point of sale (ProductDetailOpener): name, unit, the code the scanner read
 * ("product_code" argument, prefilled) and the tax-inclusive price, plus the category, chosen in the category list
 * (its result reaches the view model through SwitchLambda kind 22). "Crear" sends ProductCreateViewModel.createProduct
 * and closes the sheet once the product is stored.
 */
class ProductCreateFragment : BottomSheetDialogFragment() {

    val viewModel: ProductCreateViewModel by viewModels()

    private val categoryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        SwitchLambda(viewModel, 22).invoke(ActivityResultData(result.data, result.resultCode))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                var name by remember { mutableStateOf(viewModel.productName.value) }
                var unit by remember { mutableStateOf("") }
                var code by remember { mutableStateOf(viewModel.productCode.value) }
                var price by remember { mutableStateOf("") }
                var saving by remember { mutableStateOf(false) }
                val category by viewModel.category.collectAsState()
                Column(Modifier.padding(16.dp)) {
                    Text("Registrar producto")
                    OutlinedTextField(name, { name = it }, Modifier.fillMaxWidth(), label = { Text("Nombre") })
                    OutlinedTextField(unit, { unit = it }, Modifier.fillMaxWidth(), label = { Text("Unidad") })
                    OutlinedTextField(code, { code = it }, Modifier.fillMaxWidth(), label = { Text("Codigo") })
                    OutlinedTextField(
                        price, { price = it }, Modifier.fillMaxWidth(), label = { Text("Precio") },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
                    )
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(category?.name ?: "Sin categoria", Modifier.weight(1f))
                        TextButton(onClick = { openCategories() }) { Text("Elegir categoria") }
                    }
                    // The product needs a name, a numeric price and a category (createProduct sends the category's code).
                    Button(
                        onClick = {
                            saving = true
                            lifecycleScope.launch {
                                try {
                                    viewModel.createProduct(name, unit, code, price)
                                    dismiss()
                                } catch (e: Exception) {
                                    Toast.makeText(requireContext(), AppUtils.errorMessage(e), Toast.LENGTH_LONG).show()
                                } finally {
                                    saving = false
                                }
                            }
                        },
                        enabled = !saving && name.isNotBlank() && price.toFloatOrNull() != null && category != null,
                        modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
                    ) { Text("Crear") }
                }
            }
        }

    /** The category list, single choice (GUESS: the catalogue's categories, as the product form picks them). */
    private fun openCategories() {
        val intent = Intent(requireContext(), OnBoardingCategoryActivity::class.java)
        intent.putExtras(bundleOf("type" to ContentState.M_CATEGORIES, "forceSingleSelection" to true))
        categoryLauncher.launch(intent)
    }
}
