/*
 * Sets the content of the return products screen: d 0 shows the return products list, and any
 * other d wraps that same content in ThemedContainer.
 */
package app.returns

import android.app.Activity
import androidx.compose.runtime.Composable
import app.binding.adapters.ReceiptHelper.Companion.ThemedContainer
import app.ui.orderfilter.OrderComposables
import com.dorsaren.makipos.app.returnproducts.ReturnProductsActivity

class ReturnProductsContent(private val activity: ReturnProductsActivity, private val d: Int) {

    @Composable
    operator fun invoke() {

        when (d) {
            0 -> {
                // Finishing reports RESULT_OK to the caller before closing the activity.
                OrderComposables.showReturnProducts(
                    viewModel = activity.viewModel,
                    onFinishPressed = { activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    })
            }
            else -> {
                // Recurses once with d 0, so the themed form differs from the plain one only by
                // the container.
                ThemedContainer(
                    content = { ReturnProductsContent( activity, 0)() }
                )
            }
        }
    }
}
