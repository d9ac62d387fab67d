// Kinds of FlowCollectorBlock that nothing in the tree builds, moved unchanged; left out of the build (README).
package app.flow2

import Ec.x0_2
import Ec.x_2
import Ec.z_2
import catalog.CatalogFilter
import catalog.CatalogViewModel
import com.dorsaren.makipos.data.entity.PaymentMethod
import delivery.AddressResultFlow
import delivery.AddressStartBlock
import delivery.AmountCollector
import delivery.BalanceBlock
import delivery.DeliveryAddressViewModel
import delivery.DeliveryAmountViewModel
import deliverydata.AddressLookupBlock
import deliverydata.DeliveryFlows
import directory.DirectoryViewModel
import filters.RecordFilter
import finder.FinderLoadBlock
import finder.FinderViewModel
import flows.FlowBuilder
import app.courier.ui.FilteredFlow
import flowutil.MappingCollector
import flowutil.SimpleFlow
import history.HistoryViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest
import loading.AddressLoadingBlock
import pages.PageSourceFactory
import pages.PageViewModel
import payment.PaymentItemsBlock
import payment.PaymentState
import payment.PaymentViewModel
import range.RangeViewModel
import records.RecordsViewModel
import report.ErrorHandlerBlock
import report.ReportLoadBlock
import report.ReportViewModel
import search.SearchFlowBlock
import staff.StaffDetailViewModel
import staff.StaffListViewModel
import staff.StaffSelection
import staff.StaffTransformBlock
import state.ErrorState
import state.StateCollector
import toggle.ToggleViewModel
import app.ui.payment2.PaymentCredit as PaymentTotals
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import flowutil.PagingSourceFactory
import app.feed.LazyFactoryFunction as LookupPagingFactory

// Kinds 0, 2-4 and 7-19 of FlowCollectorBlock, which nothing builds (their view models and blocks exist nowhere),
// moved here unchanged; left out of the build.
class UnbuiltKindsFlowCollectorBlock(private val kind: Int, private val captured: Any?) {
    /**
     * Picks a branch by kind. Each branch casts first to the collector and second to its own
     * input, and the objects it needs come from captured. A value of the wrong type throws
     * ClassCastException when it is cast. A handled kind returns Unit only after its emitAll or
     * collect finishes, so invoke stays suspended while the upstream flow keeps emitting. Any
     * other kind returns null and emits nothing.
     */
    suspend fun invoke(first: Any?, second: Any?): Any? =
        when (kind) {
            0 -> {
                val collector = first as FlowCollector<Any?>
                val query = second as String
                val viewModel = captured as SearchListViewModel
                val results = flow(SearchFlowBlock(query, null))
                // combine waits until both the search results and viewModel.filters have emitted
                // once. After that, each new value from either side sends the latest pair through
                // SearchResultTransform(3, 0, null).
                collector.emitAll(combine(results, viewModel.filters, SearchResultTransform(3, 0, null)))
            }
            2 -> {
                val collector = first as FlowCollector<Any?>
                // The array is read by position: list, payment method, totals, payment state. The
                // sources feeding it must be combined in exactly that order, or the casts fail.
                val values = second as Array<Any?>
                // The four values are passed in array order to the captured suspend function, and
                // its one result is emitted. Only one value is emitted per array received.
                val transform = captured as suspend (List<*>, PaymentMethod, PaymentTotals, PaymentState) -> Any?
                collector.emit(
                    transform(
                        values[0] as List<*>,
                        values[1] as PaymentMethod,
                        values[2] as PaymentTotals,
                        values[3] as PaymentState,
                    ),
                )
            }
            3 -> {
                val collector = first as FlowCollector<Any?>
                // A null range never starts a load; it emits an ErrorState asking for a date
                // range.
                val dateRange = second as Pair<*, *>?
                val source: Flow<Any?> =
                    if (dateRange != null) {
                        // ReportLoadBlock is given the whole range pair, unsplit, together with
                        // the view model.
                        FlowBuilder.fromBlock(ReportLoadBlock(captured as ReportViewModel, dateRange, null))
                    } else {
                        val error = Exception("Selecciona un rango de fechas")
                        x0_2.c(ErrorState(error))
                    }
                collector.emitAll(source)
            }
            4 -> {
                val collector = first as FlowCollector<Any?>
                val filter = second as CatalogFilter
                val config = PagingConfig(pageSize = 20)
                val viewModel = captured as CatalogViewModel
                // A new Pager is made on every call, so a changed filter pages from the start.
                // Unlike kinds 11, 16 and 18, there is no cachedIn, so collecting again reloads
                // from the source.
                val pager = Pager(config, pagingSourceFactory = PagingSourceFactory(6, viewModel, filter))
                collector.emitAll(pager.flow)
            }
            7 -> {
                val collector = first as FlowCollector<Any?>
                val query = second as String
                val config = PagingConfig(pageSize = 20)
                val viewModel = captured as DirectoryViewModel
                // Same paging shape as kind 4, but the factory gets query before viewModel, where
                // kind 4 passes viewModel before filter.
                val pager = Pager(config, pagingSourceFactory = PagingSourceFactory(8, query, viewModel))
                collector.emitAll(pager.flow)
            }
            8 -> {
                val collector = first as FlowCollector<Any?>
                val query = second as String
                val viewModel = captured as FinderViewModel
                collector.emitAll(SimpleFlow(FinderLoadBlock(viewModel, query, null)))
            }
            9 -> {
                val collector = first as FlowCollector<Any?>
                val selection = second as Pair<*, *>
                // Each PagingData is passed through MappingCollector instead of being forwarded as
                // is. Pages hold 10 items, and the first load is 10.
                val config = PagingConfig(pageSize = 10, initialLoadSize = 10)
                val viewModel = captured as RangeViewModel
                val pager = Pager(config, pagingSourceFactory = PagingSourceFactory(10, viewModel, selection))
                // This uses collect rather than emitAll, so invoke itself drives the pager. Paging
                // leaves initialLoadSize at three times pageSize by default, so 30 would be used;
                // setting it to 10 makes the first load one page.
                pager.flow.collect(MappingCollector(16, collector, viewModel))
            }
            10 -> {
                val collector = first as FlowCollector<Any?>
                val query = second as String
                // Same search flow as kind 0 but with no combine, so the view model's filters have
                // no effect here.
                collector.emitAll(flow(SearchFlowBlock(query, null)))
            }
            11 -> {
                val collector = first as FlowCollector<Any?>
                // Fractional numbers are truncated toward zero, e.g. 2.9 gives page 2.
                val page = (second as Number).toInt()
                val config = PagingConfig(pageSize = 30)
                val viewModel = captured as PageViewModel
                // A new PageSourceFactory is built for each page value.
                val pager = Pager(config, pagingSourceFactory = PageSourceFactory(viewModel, page))
                // Caching here keeps loaded pages when the flow is collected again, for as long as
                // the view model lives.
                collector.emitAll(pager.flow.cachedIn(viewModel.viewModelScope))
            }
            12 -> {
                val collector = first as FlowCollector<Any?>
                val request = second as Pair<*, *>
                val refresh = request.first as Boolean
                val addressLine = request.second as String
                val viewModel = captured as DeliveryAddressViewModel
                // Reuses the current results when the address is unchanged and no refresh was asked for.
                val source: Flow<Any?> =
                    run {
                        if (viewModel.lastAddressLine == addressLine) {
                            val results = viewModel.results
                            // A null value passes this nullable cast, and the current != null
                            // check then sends the lookup path.
                            val current = results.value as Collection<*>?
                            if (current != null && !current.isEmpty() && !refresh) {
                                // The value is read a second time here. For example, the same line
                                // with three results and refresh false replays those three. With
                                // refresh true, or with an empty list, a new lookup runs.
                                return@run SimpleFlow(results.value!!, 2)
                            }
                        }
                        // The address is recorded before the lookup starts, so a repeat request
                        // for the same line can reuse the results once they are set.
                        viewModel.lastAddressLine = addressLine
                        // The lookup flow is wrapped in layers. First AddressResultFlow(…, 0),
                        // then AddressStartBlock is paired with it, then AddressLoadingBlock, and
                        // last ErrorHandlerBlock of kind 1 with the view model.
                        val lookup = SimpleFlow(AddressLookupBlock(addressLine, null))
                        val mapped = AddressResultFlow(lookup, 0)
                        val started = z_2(AddressStartBlock(viewModel, null), mapped)
                        val withLoading = z_2(started, AddressLoadingBlock(viewModel, null))
                        x_2(withLoading, ErrorHandlerBlock(1, viewModel, null))
                    }
                collector.emitAll(source)
            }
            13 -> {
                val collector = first as FlowCollector<Any?>
                // Any Number is accepted; an Int such as 5 becomes 5.0.
                val amount = (second as Number).toDouble()
                val viewModel = captured as DeliveryAmountViewModel
                // DeliveryFlows.load() is called once per invocation. Its emissions go through
                // MappingCollector with BalanceBlock, and AmountCollector carries the amount and
                // the view model on to collector.
                val rates = DeliveryFlows.load()
                val block = BalanceBlock(viewModel, null)
                // collect keeps invoke suspended until the rates flow completes.
                rates.collect(MappingCollector(AmountCollector(collector, amount, viewModel), block))
            }
            14 -> {
                val collector = first as FlowCollector<Any?>
                val selection = second as StaffSelection
                val viewModel = captured as StaffDetailViewModel
                // transformLatest cancels work for the previous items when new items arrive.
                collector.emitAll(viewModel.items.transformLatest(StaffTransformBlock(null, viewModel, selection)))
            }
            15 -> {
                val collector = first as FlowCollector<Any?>
                val query = second as String
                val viewModel = captured as StaffListViewModel
                val source: Flow<Any?> =
                    if (query.isEmpty()) {
                        // An empty query forwards every item unfiltered. For example, "" gives
                        // allItems, while "an" gives FilteredFlow(12, allItems, "an").
                        viewModel.allItems
                    } else {
                        FilteredFlow(12, viewModel.allItems, query)
                    }
                collector.emitAll(source)
            }
            16 -> {
                val collector = first as FlowCollector<Any?>
                val filter = second as RecordFilter
                // Without initialLoadSize, Paging would load 60 items first (three times 20). Here
                // the first load is one page of 20.
                val config = PagingConfig(pageSize = 20, initialLoadSize = 20)
                val pager = Pager(config, pagingSourceFactory = LookupPagingFactory(filter, 1))
                // Loaded pages are cached in the records view model's scope, so collecting again
                // does not reload while that scope is alive.
                val scope = (captured as RecordsViewModel).viewModelScope
                collector.emitAll(pager.flow.cachedIn(scope))
            }
            17 -> {
                val collector = first as FlowCollector<Any?>
                val visible = second as Boolean
                val viewModel = captured as ToggleViewModel
                // StateCollector receives each value of viewModel.source together with the visible
                // flag. invoke returns only when source completes.
                viewModel.source.collect(StateCollector(collector, viewModel, visible))
            }
            18 -> {
                val collector = first as FlowCollector<Any?>
                val query = second as String
                // initialLoadSize is left at its Paging default, so the first load asks for 150
                // items (three times 50). Later loads ask for 50.
                val config = PagingConfig(pageSize = 50)
                val viewModel = captured as HistoryViewModel
                val pager = Pager(config, pagingSourceFactory = PagingSourceFactory(17, query, viewModel))
                // Caching here keeps loaded pages when the flow is collected again, for as long as
                // the view model lives.
                collector.emitAll(pager.flow.cachedIn(viewModel.viewModelScope))
            }
            19 -> {
                val collector = first as FlowCollector<Any?>
                val state = second as PaymentState
                val source: Flow<Any?> =
                    if (state.searchEnabled) {
                        val viewModel = captured as PaymentViewModel
                        // The search starts with an empty query, and PaymentItemsBlock receives
                        // the view model and this state with each result.
                        val products = flow(SearchFlowBlock("", null))
                        z_2(products, PaymentItemsBlock(viewModel, state, null))
                    } else {
                        // When search is off, an empty list is emitted through SimpleFlow instead
                        // of any search.
                        SimpleFlow(emptyList<Any?>(), 2)
                    }
                collector.emitAll(source)
            }
            else -> null
        }
}
