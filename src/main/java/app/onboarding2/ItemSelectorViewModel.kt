/*
 * Backs an item picker screen. It reads its configuration once from the saved-state arguments,
 * fetches the option list for the chosen content type from the remote APIs, and exposes that list
 * through the Compose state items. filterItems is the entry point: it serves a cached list for
 * each content type when it can, and otherwise calls loadOptions, which hands off to one loader
 * per type. For categories and units the loader can also pull CMS spinner entries and merge them
 * with the API list by code. createItem posts a new entry, drops that type's cache so the next
 * filterItems call fetches again, and emits the created item on eventFlow.
 */
package app.onboarding2

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiFactory
import app.api.ApiProvider
import app.flow.formatQuantity
import app.model.NodeBase
import app.onboarding2.ContentState as ItemSelectorContent
import app.model.LoadingState
import app.model.SuccessState
import app.storage.PrefsStore
import com.dorsaren.makipos.data.rest.entity.raw.BrandRaw
import com.dorsaren.makipos.data.rest.entity.raw.CategoryRaw
import com.dorsaren.makipos.data.rest.entity.raw.UnitRaw
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ItemSelectorViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * Starts as LoadingState and is only ever set to SuccessState afterwards, even after a load
     * failure, so observers never see an error state from this class.
     */
    val items = mutableStateOf<NodeBase>(LoadingState)
    /**
     * No replay or buffer, so emit in createItem suspends until the current collectors receive the
     * item, and an item emitted while nothing collects is dropped.
     */
    private val events = MutableSharedFlow<OnBoardingListItem>()
    val eventFlow = events.asSharedFlow()

    /**
     * Holds the full, unfiltered list for each content type, and text filtering is applied on
     * read, so one fetch serves every search string. Failed loads are not stored.
     */
    val cache = mutableMapOf<ItemSelectorContent, List<OnBoardingListItem>>()

    /**
     * Built once at construction and exposed read-only, so every loader sees the same arguments
     * for the ViewModel's lifetime.
     */
    val state: StateFlow<OnBoardingCategoryState> = with(savedStateHandle) {
        // The type argument is required, and construction throws if it is missing. The other keys
        // fall back to the defaults below; for example, a missing RESULT_CODE becomes "RESULT".
        val contentType = get<ItemSelectorContent>("type")!!
        MutableStateFlow(OnBoardingCategoryState(
            type = contentType,
            currentSelection = get<List<OnBoardingListItem>>("currentSelection") ?: emptyList(),
            param = get<String?>("param"),
            forceSingleSelection = get<Boolean?>("forceSingleSelection") ?: false,
            resultCode = get<String?>("RESULT_CODE") ?: "RESULT",
            createWhenSelect = get<Boolean?>("CREATE_IF_NOT_EXIST") ?: false,
            withCMS = get<Boolean?>("WITH_CMS") ?: false,
            onlyRead = get<Boolean?>("ONLY_READ") ?: false
        )).asStateFlow()
    }

    val includeAll: Boolean = savedStateHandle.get<Boolean?>("includeAll") ?: false

    /**
     * WAREHOUSE_PRODUCTS needs a non-null paramFilter, which it uses as the product id. The
     * province, city and parish types share loadItems.
     */
    suspend fun loadOptions(type: ItemSelectorContent, paramFilter: String?): List<OnBoardingListItem> {
        return when (type) {
            ItemSelectorContent.M_CATEGORIES -> loadCategories()
            ItemSelectorContent.S_BRANDS -> loadSpinnerItems("brands")
            ItemSelectorContent.M_UNITS -> loadUnits()
            ItemSelectorContent.WAREHOUSE_PRODUCTS -> loadWarehouseProducts(paramFilter!!)
            ItemSelectorContent.P_PROVINCIAS -> loadItems(type)
            ItemSelectorContent.P_CITIES -> loadItems(type)
            ItemSelectorContent.WAREHOUSES -> loadWarehouses()
            ItemSelectorContent.V_PARISHES -> loadItems(type)
            ItemSelectorContent.CREDITOR -> TODO()
            ItemSelectorContent.SUPPLIER -> TODO()
        }
    }

    /**
     * Names are upper-cased and a missing code becomes "". The items are marked uploaded so that
     * mergeItems prefers them over CMS entries with the same code. A null response yields an empty
     * list.
     */
    suspend fun loadCategories(): List<OnBoardingListItem> {
        val originalItems = ApiFactory.rangeApi.getMainCategories()?.map{
            OnBoardingListItem(
                it.id,
                it.name.uppercase(),
                it.code ?: "",
                data = it,
                uploaded = true,
            )
        } ?: listOf()
        // Without WITH_CMS the API list is returned in API order. With it, the merged and
        // re-sorted list is returned instead.
        if (!state.value.withCMS) return originalItems
        return mergeItems(loadSpinnerItems("cms-categories"), originalItems)

    }

    suspend fun loadUnits(): List<OnBoardingListItem> {
        val originalItems = ApiFactory.rangeApi.getUnitsList().map {
            OnBoardingListItem(
                it.id,
                it.name.uppercase(),
                it.code ?: "",
                data = it,
                uploaded = true,
            )
        }
        if (!state.value.withCMS) return originalItems
        return mergeItems(loadSpinnerItems("cms-units"), originalItems)
    }
    /**
     * The warehouse whose id matches the session's assigned warehouse gets a marker label and the
     * others get none. hasStock is true only for stock above zero, so stock 0 gives false.
     */
    suspend fun loadWarehouseProducts(productId: String): List<OnBoardingListItem> {
        val finalId = PrefsStore.getUserSession()?.warWarehousesId
        return ApiFactory.rangeApi.getProductWarehouses(productId).map {
            it.run {
                OnBoardingListItem(
                    warehouseId,
                    warehouseName,
                    warehouseCode,
                    if(finalId == null || finalId != warehouseId) null else "*Almacen Asignado",
                    "Stock: ${stock.formatQuantity()}",
                    it,
                    hasStock = stock > 0
                )
            }
        }
    }

    /**
     * Cities and parishes are filtered by a parent id parsed from the param argument, so "12"
     * becomes 12. A null or non-numeric param throws, which filterItems turns into an empty list.
     */
    suspend fun loadItems(type:ItemSelectorContent): List<OnBoardingListItem> {
        val items = when(type) {
            ItemSelectorContent.P_PROVINCIAS -> ApiFactory.salesDateApi.getProvinces()
            ItemSelectorContent.P_CITIES -> ApiFactory.salesDateApi.getCities(
                state.value.param!!.toInt()
            )
            ItemSelectorContent.V_PARISHES -> ApiFactory.salesDateApi.getParishes(
                state.value.param!!.toInt()
            )
            else -> listOf()
        }.map {
            OnBoardingListItem(
                it.id,
                it.name,
                it.code,
                data = it,
            )
        }
        return items
    }

    /**
     * Warehouses carry "" as their code, so a text search cannot match on code here.
     */
    suspend fun loadWarehouses(): List<OnBoardingListItem> {
        return ApiFactory.rangeApi.getWarehouseList().map {
            OnBoardingListItem(
                it.id,
                it.name,
                "",
                data = it,
            )
        }
    }

    /**
     * Keeps one item per code, and CMS entries come first. A CMS item is replaced only when a
     * later uploaded API item has the same code. For example, with CMS {code "U1", not uploaded}
     * and API {code "U1", uploaded}, the API item wins.
     */
    private fun mergeItems(cms: List<OnBoardingListItem>, items: List<OnBoardingListItem>): List<OnBoardingListItem> {
        val byCode = LinkedHashMap<String, OnBoardingListItem>()
        for (item in cms + items) {
            val existing = byCode[item.code]
            // the first item per code wins, unless a later one is uploaded and the kept one is not
            if (existing != null && (existing.uploaded || !item.uploaded)) continue
            byCode[item.code] = item
        }
        // Ascending booleans put non-uploaded items before uploaded ones, then non-company
        // entities before company ones. Ties fall back to name in descending order, so "B" comes
        // before "A".
        return byCode.values.toList().sortedWith { first, second ->
            compareValuesBy(first, second, { it.uploaded }, { it.isCompanyEntity })
                .takeIf { it != 0 } ?: compareValues(second.name, first.name)
        }
    }

    /**
     * A cache hit answers synchronously. Otherwise a coroutine fetches the list, and items keeps
     * its previous value until the fetch finishes. forceReload bypasses the cache and overwrites
     * the entry on success.
     */
    fun filterItems(newFilter: ItemSelectorContent, forceReload: Boolean = false, textFilter: String = "", paramFilter: String?) {
        if(!forceReload && cache.containsKey(newFilter)){
            // Matching is a case-insensitive substring test on name, so "cat" matches "BLUE CAT".
            items.value = if(textFilter.isEmpty()) SuccessState(cache[newFilter]!!) else SuccessState(cache[newFilter]!!.filter { it.name.lowercase().contains(textFilter.lowercase()) })
            return
        }
        viewModelScope.launch {
            val labels = try {
                loadOptions(newFilter, paramFilter)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any other failure shows an empty list and skips the cache, so a later call
                // fetches again.
                items.value = SuccessState(emptyList<OnBoardingListItem>())
                return@launch
            }
            cache.put(newFilter, labels)
            items.value = SuccessState(if(textFilter.isEmpty())labels else labels.filter { it.name.lowercase().contains(textFilter.lowercase()) })
        }
    }

    /**
     * Only categories, brands and units can be created, and any other type throws. The mapping
     * mirrors the loaders so the emitted item looks like a fetched one, except that brand items
     * always get "" as their code.
     */
    suspend fun createItem(name: String, code: String?){
        val res = when(state.value.type) {
            ItemSelectorContent.M_CATEGORIES -> ApiFactory.rangeApi.createCategory(CategoryRaw(name, code)).let {
                OnBoardingListItem(
                    it.id,
                    it.name.uppercase(),
                    it.code ?: "",
                    data = it,
                    uploaded = true,
                )
            }
            ItemSelectorContent.S_BRANDS -> ApiFactory.rangeApi.createBrand(BrandRaw(name, code)).let {
                OnBoardingListItem(
                    it.id,
                    it.name.uppercase(),
                    "",
                    data = it,
                    uploaded = true,
                )
            }
            ItemSelectorContent.M_UNITS -> ApiFactory.rangeApi.createUnit(UnitRaw(name, code ?: "")).let {
                OnBoardingListItem(
                    it.id,
                    it.name.uppercase(),
                    it.code ?: "",
                    data = it,
                    uploaded = true,
                )
            }
            else -> throw Exception("Unimplemented")
        }
        // Dropping the cached list makes the next filterItems call fetch again, so the new item
        // appears there. The current items value is not updated here.
        cache.remove(state.value.type)
        events.emit(res)
    }

    /**
     * Spinner items are built without passing uploaded and keep their names unchanged, unlike the
     * upper-cased API items they are merged with.
     */
    suspend fun loadSpinnerItems(spinner: String): List<OnBoardingListItem> {
        return ApiProvider.api.fetchSpinnerItems(spinner, mapOf()).map {
            OnBoardingListItem(
                it.id,
                it.name,
                it.code,
            )
        }

    }

    /**
     * A null textFilter is passed on as "", which means no text filter.
     */
    companion object {
        /**
         * filterItems in the static form the selector's reload action calls (app/address/ui/SwitchAction kind 18):
         * bit 4 of defaults leaves textFilter at its default "".
         */
        @JvmStatic
        fun loadCategory(
            viewModel: ItemSelectorViewModel,
            type: ItemSelectorContent,
            forceReload: Boolean,
            textFilter: String?,
            paramFilter: String?,
            defaults: Int
        ) = viewModel.filterItems(type, forceReload, if (defaults and 4 != 0) "" else textFilter ?: "", paramFilter)
    }
}
