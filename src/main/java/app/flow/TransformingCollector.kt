/*
 * Adapts each value sent to this collector according to an integer kind code. Depending on the
 * code, it forwards a derived value, the value itself, or nothing to the downstream collector.
 * Every branch unwraps the value with an unchecked cast, so the upstream flow must supply the type
 * that its kind expects, or a ClassCastException is thrown. Kind 4 instead drains a whole nested
 * flow into downstream. No state is kept beyond the two constructor values.
 */
package app.flow

import com.google.android.gms.maps.model.LatLng
import com.dorsaren.makipos.app.courier.entities.Output
import com.dorsaren.makipos.app.courier.entities.succeeded
import com.dorsaren.makipos.data.model.CategoryRealm
import com.dorsaren.makipos.data.model.EmployeeRealm
import com.dorsaren.makipos.data.rest.entity.response.EmployeeResponse
import com.dorsaren.makipos.data.rest.entity.response.GMGeocode
import app.mellevik.MelleVikState
import app.mellevik.SummaryReportHolder
import app.courier.ui.DeliveryZones
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.payment.QuotaItem
import app.orders.filter.PurchaseFilter
import ui.async.AsyncData
import ui.async.AsyncError
import ui.async.AsyncLoading
import ui.async.ResultState
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import java.io.IOException

/**
 * Collector that transforms values emitted to it before passing them to the downstream collector.
 *
 * @param downstream The downstream collector to receive transformed values.
 * @param kind Selects the transformation applied to each value.
 */
@Suppress("UNCHECKED_CAST")
class TransformingCollector(
    val downstream: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {
    /**
     * Branches that filter return without emitting, so a rejected value is dropped silently.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Success data is replaced by its resultData, while an error keeps its throwable and
            // is rebuilt with false as its second argument.
            0 -> downstream.emit(
                when (val d = value as ResultState<*>) {
                    is AsyncData<*> -> AsyncData((d.data as UploadResult).resultData)
                    is AsyncError<*> -> AsyncError<Any>(d.throwable, false)
                    is AsyncLoading<*> -> AsyncLoading<Any>()
                }
            )
            1 -> downstream.emit((value as ResultState<*>).data)
            // Only the loading state yields true, so both data and error yield false.
            2 -> downstream.emit((value as ResultState<*>) is AsyncLoading<*>)
            3 -> downstream.emit((value as ResultState<*>).error?.let(AppUtils::errorMessage))
            4 -> collectFrom(value as Flow<*>)
            // Null values are dropped rather than forwarded.
            5 -> value?.let { downstream.emit(it) }
            6 -> downstream.emit((value as List<EmployeeRealm>).filter { it.flagAdmin })
            7 -> downstream.emit((value as ArrayDeque<*>).firstOrNull())
            // A null category or one with id 0 gives false, and id 5 gives true.
            8 -> downstream.emit((value as CategoryRealm?)?.let { it.id > 0 } ?: false)
            // Keeps only categories whose id is 1, reverses them and joins their names with "/",
            // so names A then B give "Buscar B/A" and an empty deque gives "Buscar ".
            9 -> downstream.emit("Buscar ${(value as ArrayDeque<CategoryRealm>).filter { it.id == 1 }
                .reversed().joinToString("/") { it.name }}")
            // Totals are summed as Double and then narrowed to Float, and an empty list gives 0.0.
            10 -> downstream.emit((value as List<QuotaItem>).sumOf { it.total.toDouble() }.toFloat())
            11 -> if ((value as CombinedLoadStates).refresh is LoadState.NotLoading) downstream.emit(value)
            // Counts the set fields from 0 to 3, so a filter with a supplier and a warehouse gives
            // 2, and a null filter gives 0.
            13 -> downstream.emit(
                (value as PurchaseFilter?)?.let {
                    (if (it.supplier != null) 1 else 0) +
                            (if (it.typeDocumentEntity != null) 1 else 0) +
                            (if (it.warehouse != null) 1 else 0)
                } ?: 0
            )
            15 -> downstream.emit((value as SummaryReportHolder).report)
            16 -> {
                // A state that is not a SummaryReportHolder becomes null, and nothing is emitted.
                val s = (value as MelleVikState?) as? SummaryReportHolder
                s?.let {
                    downstream.emit(it)
                }
            }
            17 -> {
                val d = value as ResultState<*>
                // hasData is checked first, so data is read only when present, and a null location
                // is dropped.
                val loc = if (d.hasData()) d.data as LatLng? else null
                loc?.let { downstream.emit(it) }
            }
            20 -> if ((value as CombinedLoadStates).refresh is LoadState.NotLoading) downstream.emit(value)
            21 -> downstream.emit((value as GMGeocode).results.map { LatLng(it.geometry.location.latitude, it.geometry.location.longitude) })
            // Null and empty lists are both dropped.
            22 -> if (!(value as List<*>?).isNullOrEmpty()) downstream.emit(value)
            23 -> if ((value as Output.Success<*>).succeeded) downstream.emit(value)
            24 -> downstream.emit(((value as Output.Success<*>).data as EmployeeResponse?)?.company?.settings?.let(DeliveryZones::getZonePolygons))
            // The return leaves emit without emitting when the output is null or not a Success.
            25 -> downstream.emit((value as Output<*>?) as? Output.Success<*> ?: return)
            26 -> if ((value as Output.Success<*>).succeeded) downstream.emit(value)
            27 -> if ((value as Output.Success<*>).succeeded) downstream.emit(value)
            28 -> if ((value as Output.Success<*>).succeeded) downstream.emit(value)
            else -> downstream.emit(with(value as Output.Error) {
                // Any kind not listed casts the value to Output.Error and maps its exception to
                // one of three integers, with IOException tested first.
                when {
                    exception is IOException -> 2131951861
                    exception is NoSuchElementException || exception.message == "NO_COMMERCE_ASSIGN" -> 2131951841
                    else -> 2131951860
                }
            })
        }
    }

    /** Forwards every value of [flow] to the downstream collector. */
    suspend fun collectFrom(flow: Flow<*>) {
        // emitAll collects the whole flow, so the calling emit suspends until that flow completes.
        downstream.emitAll(flow)
    }
}
