/*
 * Builds a value on each invoke, chosen by kind: 0 makes a SearchPagingSource from the String arg,
 * 1 a SalesPagingSource from a SalesFilters arg, and any other kind treats arg as a continuation
 * and returns Unit.
 */
package app.feed

import app.sales.list.SalesFilters
import app.sales.list.SalesPagingSource
import app.ui.search.SearchPagingSource
import kotlin.coroutines.Continuation

class LazyFactoryFunction(
    val arg: Any?,
    val kind: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val query = arg as String?
                SearchPagingSource(query!!)
            }
            1 -> SalesPagingSource(arg as SalesFilters)
            else -> {
                // Fails the waiting continuation with an exception that has an empty message
                @Suppress("UNCHECKED_CAST")
                (arg as Continuation<Any?>).resumeWith(Result.failure(Exception("")))
                Unit
            }
        }
    }
}
