package app.extensions

import android.net.Uri
import androidx.navigation.NavController
import app.productsearch.ProductEmployeeParams
import kotlinx.serialization.json.Json

/**
 * Opens the products-by-employee report for [params] (UiLambdaDispatcher kind 5's list and NavControllerLambda 0):
 * the same route app.ui.callbacks.DispatchFunction kind 0 navigates to, the params as URL-encoded JSON.
 */
fun NavController.navigatetoProductxEmployeeDetail(params: ProductEmployeeParams) {
    val json = Json.encodeToString(ProductEmployeeParams.serializer(), params)
    navigate("details?params=${Uri.encode(json)}")
}
