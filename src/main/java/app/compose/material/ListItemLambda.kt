/*
 * Takes the element at index from the list passed on each call, casts it to ListItemData, wraps it
 * with ItemLambda in a modifier chain and hands that to ListItemRenderer.render; the incoming
 * flags are not forwarded.
 */
package app.compose.material

import app.attach.ModifierRoot
import app.lambda.ItemLambda
import app.modifier.ChainedModifier
import androidx.compose.runtime.Composer

/**
 * Renders the list entry at [index].
 */
class ListItemLambda(val index: Int) : (List<*>, Composer, Int) -> Unit {
    override fun invoke(state: List<*>, composer: Composer, flags: Int) {
        ListItemRenderer.render(
            ChainedModifier(ModifierRoot.EMPTY, ItemLambda(state[index] as ListItemData, 8)),
            0f,
            0L,
            composer,
            3072
        )
    }
}
