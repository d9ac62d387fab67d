package app.pricelist

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.dorsaren.makipos.data.entity.CustomerEntity
import ui.async.ResultState

/**
 * The price list screen's scaffold content, as PriceListScreen builds it: draws
 * PriceListScreenContent with the view model, the collected list state, the current price list id
 * and the activity (null outside an AppCompatActivity).
 */
class PriceListScreenContent(
    private val viewModel: Any?,
    private val state: Any?,
    private val selectedId: Any?,
    private val activity: Any?
) : Function3<PaddingValues, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            PriceListScreenContent(
                viewModel as CartTypeViewModel,
                state as State<ResultState<List<CustomerEntity.PriceListEntity>>>,
                selectedId as String?,
                activity as AppCompatActivity?
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
