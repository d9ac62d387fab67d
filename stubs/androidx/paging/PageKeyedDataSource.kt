// Stand-in for androidx.paging (paging-common): the older data source that loads pages by key through callbacks.
package androidx.paging

/** Loads a first page, then the pages before and after a key, reporting each through a callback. */
abstract class PageKeyedDataSource<Key : Any, Value : Any> {
    @Volatile
    var isInvalid: Boolean = false
        private set

    abstract fun loadInitial(params: LoadInitialParams<Key>, callback: LoadInitialCallback<Key, Value>)

    abstract fun loadBefore(params: LoadParams<Key>, callback: LoadCallback<Key, Value>)

    abstract fun loadAfter(params: LoadParams<Key>, callback: LoadCallback<Key, Value>)

    /** Marks this source as used up; its pager must make a new one. */
    open fun invalidate() {
        isInvalid = true
    }

    class LoadInitialParams<Key : Any>(val requestedLoadSize: Int, val placeholdersEnabled: Boolean)

    class LoadParams<Key : Any>(val key: Key, val requestedLoadSize: Int)

    abstract class LoadInitialCallback<Key, Value> {
        abstract fun onResult(data: List<Value>, previousPageKey: Key?, nextPageKey: Key?)
    }

    abstract class LoadCallback<Key, Value> {
        abstract fun onResult(data: List<Value>, adjacentPageKey: Key?)
    }
}
