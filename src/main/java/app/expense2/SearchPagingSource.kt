/*
 * Pages search results from one of three backends, chosen by the constructor that built the
 * source. Each constructor sets searchTypeChoice and its own fields, and load uses that choice
 * both to pick the call and to decide whether another page follows. Keys are page numbers starting
 * at 1 and only move forward, since prevKey is always null.
 */
package app.expense2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.ApiFactory
import app.api.RemoteApi
import app.core.CallbackContinuation
import app.callbacks3.LazyDefaults
import kotlin.coroutines.suspendCoroutine
import repo.CashRepository

class SearchPagingSource: PagingSource<Int, Any> {
    private var searchTypeChoice: Int = 0
    private var nameLike: String = ""
    private var sourceWarehouse: String? = ""
    private var sourceProviders: CashRepository? = null
    private var productRepository: LazyDefaults? = null
    private var pageSize: Int = 10

    constructor(
        nameLike: String,
        sourceWarehouse: String?,
        pageSize: Int
    ): super(){
        searchTypeChoice = 0
        this.nameLike = nameLike
        this.sourceWarehouse = sourceWarehouse
        this.pageSize = pageSize
    }
    constructor(
        repository: CashRepository,
        pageSize: Int,
        sourceWarehouse: String?,
    ): super(){
        searchTypeChoice = 1
        this.sourceWarehouse = sourceWarehouse
        this.sourceProviders = repository
        this.pageSize = pageSize
    }
    constructor(
        search: String,
        pageSize: Int,
        repository: LazyDefaults,
        onDuplicate: Boolean,
    ): super(){
        searchTypeChoice = 2
        this.nameLike = search
        productRepository = repository
        this.pageSize = pageSize
    }

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        // A refresh always restarts from page 1, wherever the list was.
        return 1
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            // A null key means the first load, which asks for page 1.
            val nextPage = params.key ?: 1
            val response:List<Any> = when(searchTypeChoice){
                0->{
                    // Case 0 needs sourceWarehouse to be non-null, because the !! throws otherwise
                    // and the catch below turns that into LoadResult.Error.
                    ApiFactory.getSalesDateApi().getExpensesList(
                        nextPage,
                        nameLike,
                        sourceWarehouse!!,
                        pageSize,
                        "ATP"
                    )
                } 1 -> {
                    // Espera la respuesta de la llamada encolada
                    suspendCoroutine { continuation ->
                        (sourceProviders!!.api as RemoteApi).getCashClosings(
                            sourceWarehouse!!,params.loadSize, nextPage, pageSize
                        ).enqueue(CallbackContinuation(continuation, 4))
                    }

                } else -> {
                    // The limit sent is params.loadSize, and a next page is offered only if more
                    // than that many items come back: with loadSize 20, exactly 20 items ends
                    // paging.
                    LazyDefaults.api.searchProducts(
                        query = nameLike, categoryId = pageSize, page = nextPage, limit = params.loadSize)
                }
            }
            LoadResult.Page(
                data = response,
                prevKey = null,
                nextKey = if(
                    when(searchTypeChoice){
                        0,1->{
                            // Here any non-empty page allows another, so paging stops only after
                            // an empty response; page 3 returning 4 items still gives nextKey 4.
                            response.isNotEmpty()
                        } else -> response.size > (params.loadSize)
                    }) nextPage +1 else null
            )
        }catch (e:Exception){
            e.printStackTrace()
            // A failure in any case becomes an error result instead of escaping load.
            LoadResult.Error(e)
        }
    }
}
