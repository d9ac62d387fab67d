/*
 * Builds the content that SearchFieldContent hands to its animation call, and sends every click to
 * onClose through a ValueCallback remembered in the composition. Variants 0, 1 and 2 each draw one
 * icon button and differ only in the group key, the ValueCallback tag and the icon content. Any
 * other variant emits its own column node holding a divider, a text button and a second divider. A
 * remembered callback is rebuilt only when onClose changes or its slot is still empty, so
 * recompositions reuse the same click object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.search

import androidx.compose.ui.node.ComposeUiNode

import androidx.compose.runtime.Updater

import androidx.compose.ui.materialize

import F.k
import app.compose.material.LayoutCalls
import app.compose.material.MaterialCalls
import S.I0_2
import S.X_2
import S.k0_2
import S.m0_2
import androidx.compose.runtime.Composer
import app.product.ui.ChipTokens
import app.printer.ui.ValueCallback
import app.ui.common.CommonComposables
import app.attendance3.ContentComposables
import l0.m_2

class SearchClearVisibility(
    @JvmField val variant: Int,
    @JvmField val onClose: (String) -> Unit,
) : Function3<y.p_2, Composer, Int, Unit> {
    override fun invoke(scope: y.p_2, composer: Composer, changed: Int) {
        val modifier = m_2.r
        val empty = Composer.Empty
        when (variant) {
            0 -> {
                // Each branch uses a different replace-group key, so its remembered slot stays
                // separate from the other branches' slots.
                composer.startReplaceGroup(1133919936)
                val callbackChanged = composer.changedInstance(onClose)
                // Cached click handler, recreated when the callback changes.
                var onClick = composer.rememberedValue()
                // Rebuild when onClose is a different instance or nothing has been stored yet.
                // Otherwise the stored ValueCallback is reused and the button's onClick stays the
                // same object.
                if (callbackChanged || onClick === empty) {
                    onClick = ValueCallback(6, onClose)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                // rememberedValue returns an untyped value, so the stored ValueCallback is cast
                // back to a no-argument function for IconButton.
                MaterialCalls.IconButton(
                    onClick as Function0<Unit>,
                    androidx.compose.foundation.layout.c_2.j(modifier, 24f),
                    false,
                    null,
                    ReceivablesSingletons.accountsFooter,
                    composer,
                    24624,
                    12,
                )
            }

            1 -> {
                composer.startReplaceGroup(-906739576)
                val callbackChanged = composer.changedInstance(onClose)
                var onClick = composer.rememberedValue()
                if (callbackChanged || onClick === empty) {
                    // Among variants 0 to 2, the callback differs only in its tag: 7 here, 6 and
                    // 14 in the neighbouring branches.
                    onClick = ValueCallback(7, onClose)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                MaterialCalls.IconButton(
                    onClick as Function0<Unit>,
                    androidx.compose.foundation.layout.c_2.j(modifier, 24f),
                    false,
                    null,
                    CommonComposables.clearIconContent,
                    composer,
                    24624,
                    12,
                )
            }

            2 -> {
                composer.startReplaceGroup(-1319033444)
                val callbackChanged = composer.changedInstance(onClose)
                var onClick = composer.rememberedValue()
                if (callbackChanged || onClick === empty) {
                    onClick = ValueCallback(14, onClose)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                MaterialCalls.IconButton(
                    onClick as Function0<Unit>,
                    androidx.compose.foundation.layout.c_2.j(modifier, 24f),
                    false,
                    null,
                    ContentComposables.clearButtonContent,
                    composer,
                    24624,
                    12,
                )
            }

            else -> {
                val columnModifier = m_2.r
                val columnPolicy = LayoutCalls.columnMeasurePolicy(k.c, l0.b_2.m, composer, 0)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(columnModifier)
                K0.l_2.b.javaClass
                val nodeFactory = ComposeUiNode.Constructor
                // On first composition (inserting), a new node is created from
                // ComposeUiNode.Constructor. On recomposition the existing node is reused, and the
                // Updater calls below apply only values that differ from before.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The composite key hash is pushed to the node only on insert or when it differs
                // from the remembered hash. For example, remembered 42 and current 42 skips the
                // apply.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                // Everything emitted between the Updater calls and endNode becomes a child of this
                // column, in order: divider, text button, divider.
                MaterialCalls.Divider(
                    androidx.compose.foundation.layout.a_2.n(columnModifier, 0f, 16f, 0f, 0f, 13),
                    0L,
                    0f,
                    0f,
                    composer,
                    6,
                    14,
                )
                X_2.a
                // Colors are derived from the composition local consumed here, so they follow its
                // current value on each pass.
                val colors = X_2.c((composer.consume(m0_2.a) as k0_2).e(), composer, 5)
                val buttonModifier = androidx.compose.foundation.layout.c_2.c(columnModifier, 1f)
                composer.startReplaceGroup(-971921859)
                val callbackChanged = composer.changedInstance(onClose)
                var onClick = composer.rememberedValue()
                if (callbackChanged || onClick === empty) {
                    // This uses the same remember pattern as the icon variants, with tag 28. The
                    // result is the text button's click handler.
                    onClick = ValueCallback(28, onClose)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                I0_2.q(
                    onClick as Function0<Unit>,
                    buttonModifier,
                    false,
                    colors,
                    null,
                    ChipTokens.textButtonContent,
                    composer,
                    805306416,
                    380,
                )
                MaterialCalls.Divider(null, 0L, 0f, 0f, composer, 0, 15)
                // Closes the column opened by startReusableNode, so all its children must be
                // emitted before this call.
                composer.endNode()
            }
        }
    }
}
