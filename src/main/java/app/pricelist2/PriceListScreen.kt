/*
 * Draws a price list screen in Compose: a title, two column headings, then one row for each price
 * whose map key matches the id of a price list entity. The row of the current price list is
 * highlighted. A view model's flow picks the body: rows with pull-to-refresh when data is loaded,
 * an error state with retry, or a loading box. The pull-to-refresh and the retry button both call
 * the view model's refresh.
 */
@file:JvmName("PriceListScreen")

package app.pricelist2

import app.inventory.compose.InventoryComposables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.pricelist2.PriceListItem as ConversionRow
import com.dorsaren.makipos.R
import com.dorsaren.makipos.data.entity.CustomerEntity.PriceListEntity
import com.dorsaren.makipos.data.model.Price
import app.flow.errorMessage
import ui.async.AsyncData
import ui.async.AsyncError
import ui.async.AsyncLoading
import java.util.HashMap

@Composable
fun renderPriceEntries(
    priceList: HashMap<String, Price>,
    list: List<PriceListEntity>,
    symbol: String,
    currentPriceList: String
) {
    // Rows follow the HashMap's iteration order, which is unspecified, not the order of list.
    for ((id, price) in priceList) {
        // The key is parsed as an Int and compared to each entity id, so key "3" matches the first
        // entity with id 3. A price with no matching entity is skipped.
        val row = list.firstOrNull { it.id == id.toIntOrNull() }
        row?.let {
            renderPriceItem(
                price = price,
                it,
                symbol = symbol,
                currentPriceList = currentPriceList
            )
        }
    }
}


@Composable
fun renderPriceItem(
    price: Price, entity: PriceListEntity, symbol: String, currentPriceList: String
) {
    val style = LocalTextStyle.current
    // The highlight compares strings, so currentPriceList "3" selects the entity whose id is 3 and
    // keeps its color from R.color.craft.
    val styleSelected = if (currentPriceList == entity.id.toString())
        style.copy(color = colorResource(R.color.craft))
    else
        style
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 8.dp, end = 4.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Text inside ConversionRow that reads LocalTextStyle gets the highlight color from this
        // provider.
        ProvideTextStyle(styleSelected) {
            ConversionRow(
                currentPriceList,
                entity,
                currencySymbol = symbol,
                price
            )


        }
    }
    // A divider follows every row, including the last.
    Divider(
        modifier = Modifier.padding(vertical = 3.dp)
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun renderPriceListContent(
    priceList: HashMap<String, Price>,
) {

    val viewModel: PriceListViewModel = viewModel()
    // collectAsState recomposes the screen on each new value of priceListFlow, which moves it
    // between the three branches below.
    val priceListContent by viewModel.priceListFlow.collectAsState()

    Column(modifier = Modifier.padding(start = 12.dp, top = 20.dp, end = 12.dp)) {
        val message: String = "Lista de precios"
        Text(
            message,
            modifier = Modifier.padding(horizontal = 4.dp),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        Row(
            modifier = Modifier
                .padding(horizontal = 4.dp, vertical = 6.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            Text("Nombre de lista", fontSize = 16.sp)
            Text("Precio", fontSize = 16.sp)
        }


        // Each branch reads its own fields from priceListContent: data and isLoading, throwable,
        // or none.
        when (priceListContent) {
            is AsyncData -> {

                // This state exists only while data is shown. isLoading drives the spinner,
                // and pulling down calls refresh.
                val pullRefreshState = rememberPullRefreshState(
                    priceListContent.isLoading,
                    viewModel::refresh
                )
                Box(modifier = Modifier.pullRefresh(pullRefreshState)) {
                    Column {
                        // Without a priceListId the column stays empty, but pull-to-refresh still
                        // works.
                        viewModel.priceListId?.let { priceListId ->
                            renderPriceEntries(
                                priceList,
                                priceListContent.data!!,
                                symbol = viewModel.symbol,
                                priceListId
                            )
                        }
                    }
                    // Drawn after the Column inside the Box, so it sits over the rows at the top
                    // center.
                    PullRefreshIndicator(
                        priceListContent.isLoading,
                        pullRefreshState,
                        Modifier.align(Alignment.TopCenter)
                    )
                }
            }

            is AsyncError -> {
                // The throwable is assumed non-null in AsyncError and is turned into text by
                // errorMessage.
                InventoryComposables.ErrorState(
                    message = errorMessage(priceListContent.throwable!!),
                    onRetryPressed = viewModel::refresh
                )
            }

            is AsyncLoading -> {
                InventoryComposables.LoadingBox()
            }
        }
    }
}
