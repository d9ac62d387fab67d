/*
 * Lets code that holds a raw Composer collect a paging Flow into LazyPagingItems, casting the
 * untyped flow to the PagingData flow the library takes.
 */
package pagingcalls;

import androidx.compose.runtime.Composer;
import androidx.paging.PagingData;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;
import kotlinx.coroutines.flow.Flow;

/** paging-compose's collectAsLazyPagingItems for Kotlin code that passes the Composer itself. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class PagingCalls {
    private PagingCalls() {
    }

    public static LazyPagingItems collect(Flow flow, Composer composer) {
        // The trailing 0 is the changed mask, which marks no argument as already known.
        return LazyPagingItemsKt.collectAsLazyPagingItems((Flow<PagingData<Object>>) flow, composer, 0);
    }
}
