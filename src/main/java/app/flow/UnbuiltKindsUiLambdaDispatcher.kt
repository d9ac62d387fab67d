// Kinds of UiLambdaDispatcher that nothing in the tree builds, moved unchanged; left out of the build (README).
package app.flow

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.compose.routes.NavRouteLambda
import app.navgraph.NavGraphLambda
import app.screens.PopBackContent
import app.common.ItemContentType as ListContentType
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.paging.compose.LazyPagingItems
import app.amortization.navigateToAmortizationDetail
import app.catalog.CatalogKeyLambda
import app.currency.toPair
import app.components.ItemKeyLambda
import app.compose.material.ListState
import app.content.ResultHeaderContent
import app.payment.AmortizationCallbacks
import app.navgraph.CatalogItemContent
import app.orders.filter.PurchaseDocumentItems
import app.orders.filter.PurchaseFilter
import app.orders.filter.RefreshDataSuspend
import survey.SubmitSurveyLambda
import survey.SurveyState
import survey.SurveyViewModel
import ui.async.AsyncData
import com.dorsaren.makipos.data.rest.entity.raw.AdditionalInfo
import kotlinx.coroutines.CoroutineScope

// Kinds 3, 6, 7, 8 and 20 of app.flow.UiLambdaDispatcher (built with 0, 5, 9, 12, 13, 14 and 24, and 14 from 15): survey
// cartType, the amortization graph's NavGraphLambda 23/24 and PopBackContent 8, ResultHeaderContent, the catalog grid's
// ItemKeyLambda/CatalogKeyLambda/CatalogItemContent exist nowhere; kind 7's RefreshDataSuspend is private to its file.
class UnbuiltKindsUiLambdaDispatcher(val args0: Any?, val args1: Any?, val args2: Any?, val caseIndex: Int) {
    /**
     * The argument's type depends on caseIndex, and args0 to args2 are read differently in each
     * case. Every case, and any caseIndex not listed, ends by returning Unit, so callers only get
     * side effects.
     */
    fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            3 -> {
                // This parameter is a flag: true asks for the survey to be submitted or returned,
                // and false reports no result.
                val p1 = p1 as Boolean

                // The same callback from args1 serves both the read-only path and the false path,
                // but the submit path never calls it.
                val onResponseCallback = args1 as (SurveyState?) -> Unit

                // True with an editable survey submits only when an order id exists, and otherwise
                // does nothing. True with a read-only survey returns the current state. False
                // returns null.
                if (p1) {
                    // The survey state in args2 is read only when the flag is true.
                    val state = args2 as MutableState<SurveyState>
                    if (state.value.editable) {
                        val survey = args0 as SurveyViewModel
                        // An editable survey without an order id leaves the survey unsent and the
                        // callback uncalled.
                        if (survey.orderId != null) {
                            // Each question becomes one map entry through toPair. If two questions
                            // give the same key, associate keeps the last one.
                            val mapItems = survey.surveyState.value.questions.associate { it.toPair() }
                            // The answers go into a different AdditionalInfo slot depending on the
                            // CartType ordinal. Reordering that enum changes which slot is filled,
                            // and any ordinal beyond 2 throws.
                            val additionalInfo = when (survey.cartType.ordinal) {
                                // For example, ordinal 0 puts the answers in the seventh argument,
                                // ordinal 1 in the fifth and ordinal 2 in the sixth.
                                0 -> AdditionalInfo(null, null, null, null, null, null, mapItems, null, null)
                                1 -> AdditionalInfo(null, null, null, null, mapItems, null, null, null, null)
                                2 -> AdditionalInfo(null, null, null, null, null, mapItems, null, null, null)
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // The submission runs in the ViewModel's scope, so invoke returns
                            // before it finishes and the work is cancelled together with the
                            // ViewModel.
                            survey.viewModelScope.launch(block = SubmitSurveyLambda(survey, additionalInfo))
                        }
                    } else {
                        // A read-only survey hands its current state back unchanged, and nothing
                        // is sent.
                        onResponseCallback(state.value)
                    }
                } else {
                    // A false flag always reports null, whatever the survey holds.
                    onResponseCallback(null)
                }
            }

            6 -> {
                // Case 6 adds two destinations, the list and the detail, to the graph being built.
                val p1 = p1 as NavGraphBuilder
                val navigation = args0 as NavHostController
                val context = args2 as Context
                val onOpenDrawer = args1 as () -> Unit
                // The list content gets three things: a bound reference to open the detail screen
                // through this controller, the amortization callbacks built with the context, and
                // the drawer opener.
                val listContent = NavRouteLambda(
                    navigation::navigateToAmortizationDetail,
                    AmortizationCallbacks(context, 1),
                    onOpenDrawer,
                    3
                )
                // The list route takes no arguments, so it needs no navArgument entries.
                p1.composable(
                    "amortizationList",
                    content = composableLambdaInstance(-43669480, true, listContent) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                // The bound reference keeps this controller, so the detail screen's back action
                // pops this graph's back stack.
                val popBackStack: () -> Unit = navigation::popBackStack
                // These route patterns must match the strings used when navigating to them.
                p1.composable(
                    "amortization/{amortizationId}/detail?name={name}",
                    listOf(
                        navArgument("amortizationId", NavGraphLambda(23)),
                        navArgument("name", NavGraphLambda(24))
                    ),
                    content = composableLambdaInstance(-914938713, true, PopBackContent(popBackStack, 8)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
            }

            // The filter is applied first; the refresh then runs asynchronously in the given
            // scope.
            7 -> {
                // The same filter object goes to the callback in args0 before the refresh is
                // launched.
                val p1 = p1 as PurchaseFilter
                (args0 as (PurchaseFilter) -> Unit)(p1)
                (args1 as CoroutineScope).launch(block = RefreshDataSuspend(args2 as ListState))
            }

            8 -> {
                // Case 8 fills a lazy list with one header item followed by one row per paging
                // item.
                val p1 = p1 as LazyListScope
                p1.item(
                    content = composableLambdaInstance(
                        868486932, true, ResultHeaderContent(args1 as ResultState<*>?, 11)
                    ) as @Composable LazyItemScope.() -> Unit
                )
                // The row count is read from itemCount when the list is built. The row content
                // gets the same paging items and looks each row up by its index.
                val pagingItems = args0 as LazyPagingItems<app.orders.filter.PurchaseDocumentItem>
                // Each row's document is passed to this click handler from args2.
                val onItemClick = args2 as (com.dorsaren.makipos.data.rest.entity.response.PurchaseDocument) -> Any?
                p1.items(
                    pagingItems.itemCount,
                    itemContent = composableLambdaInstance(
                        -462745891, true, PurchaseDocumentItems(pagingItems, onItemClick)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
            }

            20 -> {
                // Case 20 fills a grid from loaded data, with keys, content types and item content
                // all built from the same list.
                val p1 = p1 as LazyGridScope
                // The data must be a non-null List, or the cast throws. An empty list adds no
                // cells.
                val items = (args0 as AsyncData<*>).data as List<*>
                // The click handler and the selection list may both be null, and they are passed
                // as they are to each cell's content.
                val onClick = args1 as Function1<*, *>?
                val selected = args2 as List<*>?
                p1.items(
                    items.size,
                    ItemKeyLambda(20, CatalogKeyLambda(26), items),
                    null,
                    ListContentType(items, 3),
                    composableLambdaInstance(699646206, true, CatalogItemContent(1, items, selected, onClick)) as @Composable LazyGridItemScope.(Int) -> Unit
                )
            }
        }
        // Unit is returned after any case, including those that only start asynchronous work.
        return Unit
    }
}
