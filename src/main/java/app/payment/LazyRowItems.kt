/*
 * Fills a lazy list with items.size entries, each drawn by LazyItemContent in the matching mode,
 * with ListIndexCallback case 11 for mode 0 and ListIndexAction case 7 for other modes passed
 * alongside.
 */
package app.payment

import G.LazyListScope
import app.actions2.ListIndexAction
import app.common.ListIndexCallback
import h0.ComposableLambdaWrapper

class LazyRowItems(val items: List<Any?>, val itemAction: (Any?) -> Unit, val title: String, val mode: Int) : (G.LazyListScope) -> Unit {
    override fun invoke(it: LazyListScope) {
        when (mode) {
            // Both branches pass the same lambda id and share items, itemAction and title, so only
            // the mode and the index helper differ.
            0 -> { val size = items.size; val keyFn = ListIndexCallback(items, 11); val itemContent = LazyItemContent(items, itemAction, title, 0); it.n(size, null, keyFn, ComposableLambdaWrapper(-632812321, itemContent, true)) }
            else -> { val size = items.size; val keyFn = ListIndexAction(items, 7); val itemContent = LazyItemContent(items, itemAction, title, 1); it.n(size, null, keyFn, ComposableLambdaWrapper(-632812321, itemContent, true)) }
        }
    }
}
