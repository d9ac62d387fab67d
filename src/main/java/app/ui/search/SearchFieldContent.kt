/*
 * Draws parts of a search UI chosen by variant, all sharing the current query and the
 * onQueryChange callback. Variants 0 to 2 go to searchField, which builds a row holding an icon
 * and a box. The box contains the caller's inner text field and a "Buscar" placeholder shown while
 * the query is empty. The row also holds a clear control built from SearchClearVisibility with a
 * matching variant. Variant 3 and any variant above 4 show DropdownItems driven by a remembered
 * MenuSelectionHandler, while variant 4 shows the query text with a remove button. Remembered
 * handlers are rebuilt only when query or onQueryChange changes, or when their slot is empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.search

import androidx.compose.ui.node.ComposeUiNode

import androidx.compose.runtime.Updater

import androidx.compose.ui.materialize

import androidx.compose.runtime.internal.composableLambda
import F.A0_2
import F.k
import app.compose.material.LayoutCalls
import K0.l_2
import app.compose.material.MaterialCalls
import app.compose.material.IconCalls
import app.compose.material.TextCalls
import androidx.compose.runtime.Composer
import app.product.ui.ChipTokens
import app.ui.chips.ChipRemoveAction
import app.ui.dropdown.DropdownItems
import app.ui.menu.MenuSelectionHandler
import l0.m_2
import s0.L_2
import s0.u_2

class SearchFieldContent(
    @JvmField val query: String,
    @JvmField val onQueryChange: (String) -> Unit,
    @JvmField val variant: Int,
) : Function3<Any, Composer, Int, Unit> {
    /**
     * Variants 0 to 2 cast scope to the inner text field composable, so any other type there
     * throws ClassCastException. The other variants ignore scope.
     */
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        when (variant) {
            // Each search variant passes its own placeholder group key, its own clear-lambda key
            // and its own SearchClearVisibility variant. This keeps the three fields' slots apart
            // and gives each a distinct clear control.
            0 -> searchField(scope as Function2<Composer, Int, Unit>, composer, changed, 1133906451, -1509474659, 0)
            1 -> searchField(scope as Function2<Composer, Int, Unit>, composer, changed, -906753061, 306684818, 1)
            2 -> searchField(scope as Function2<Composer, Int, Unit>, composer, changed, -1319046929, 61623013, 2)
            3 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(1997917190)
                    val queryChanged = composer.changedInstance(query)
                    // Uses or rather than || so that both changedInstance calls run on every pass,
                    // and each input's slot is checked and recorded even when query already
                    // changed.
                    val inputsChanged = queryChanged or composer.changedInstance(onQueryChange)
                    var onItem = composer.rememberedValue()
                    if (inputsChanged || onItem === Composer.Empty) {
                        // Tag 2 here and tag 4 in the last branch are the only difference between
                        // the two dropdown variants.
                        onItem = MenuSelectionHandler(query, onQueryChange, 2)
                        composer.updateRememberedValue(onItem)
                    }
                    composer.endReplaceGroup()
                    DropdownItems.content(onItem as Function1<Any?, Unit>, composer, 0)
                }
            }

            4 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TextCalls.show(
                        query, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070,
                    )
                    composer.startReplaceGroup(1949012912)
                    val callbackChanged = composer.changedInstance(onQueryChange)
                    val inputsChanged = callbackChanged or composer.changedInstance(query)
                    var onRemove = composer.rememberedValue()
                    if (inputsChanged || onRemove === Composer.Empty) {
                        // Recreated whenever either input changes, so the captured query matches
                        // the text shown just above.
                        onRemove = ChipRemoveAction(onQueryChange, query, 7)
                        composer.updateRememberedValue(onRemove)
                    }
                    composer.endReplaceGroup()
                    MaterialCalls.IconButton(
                        onRemove as Function0<Unit>,
                        androidx.compose.foundation.layout.c_2.j(
                            androidx.compose.foundation.layout.a_2.n(m_2.r, 4f, 0f, 0f, 0f, 14),
                            16f,
                        ),
                        false,
                        null,
                        ChipTokens.closeIconContent,
                        composer,
                        24624,
                        12,
                    )
                }
            }

            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(1144689609)
                    val queryChanged = composer.changedInstance(query)
                    val inputsChanged = queryChanged or composer.changedInstance(onQueryChange)
                    var onItem = composer.rememberedValue()
                    if (inputsChanged || onItem === Composer.Empty) {
                        onItem = MenuSelectionHandler(query, onQueryChange, 4)
                        composer.updateRememberedValue(onItem)
                    }
                    composer.endReplaceGroup()
                    DropdownItems.content(onItem as Function1<Any?, Unit>, composer, 0)
                }
            }
        }
    }

    private fun searchField(
        innerTextField: Function2<Composer, Int, Unit>,
        composer: Composer,
        changed: Int,
        groupKey: Int,
        clearKey: Int,
        clearVariant: Int,
    ) {
        // Fills in the dirty bits for innerTextField when the caller left them unset. With changed
        // 0, an unchanged field gives 2 and a changed one gives 4. Any nonzero value in mask 6
        // keeps changed as given.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(innerTextField)) 4 else 2) else changed
        // Skips only when the masked bits equal 18. For example, changed 16 with an unchanged
        // field gives dirty 18 and may skip, while a changed field gives 20, which masks to 16 and
        // redraws.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val centerVertically = l0.b_2.k
            val modifier = m_2.r
            val outerPadding = androidx.compose.foundation.layout.a_2.k(modifier, 16f, 12f)
            val cornerRadius = 8f
            val rowModifier = androidx.compose.foundation.layout.a_2.j(
                androidx.compose.foundation.a_2.b(
                    X4.a_2.t(outerPadding, M.g_2.b(cornerRadius)),
                    L_2.d(4293716973L),
                    L_2.a,
                ),
                6f,
            )
            // The row follows the node sequence used for every layout here: start a reusable node,
            // create or reuse it, set measure policy, locals, key hash and modifier, emit the
            // children, then call endNode.
            val rowPolicy = LayoutCalls.rowMeasurePolicy(k.g(cornerRadius), centerVertically, composer, 54)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = composer.materialize(rowModifier)
            l_2.b.javaClass
            val nodeFactory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setPolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(rowPolicy, setPolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is applied only on insert or when it differs from the value remembered
            // for this node.
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
            // The nested box below reuses nodeFactory and the setters taken for the row.
            val rowScope = A0_2.a
            val icon = android.support.v4.media.session.c_2.o()
            val iconModifier = androidx.compose.foundation.layout.a_2.j(
                androidx.compose.foundation.layout.c_2.j(modifier, 24f),
                3f,
            )
            val contentColor = u_2.d
            IconCalls.fromVector(icon, "", iconModifier, contentColor, composer, 3504, 0)
            val boxModifier = rowScope.a(modifier, 1f, true)
            val boxPolicy = F.p_2.e(l0.b_2.d, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = composer.materialize(boxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(boxPolicy, setPolicy)
            Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(boxMaterialized, setModifier)
            // The inner text field is drawn first inside the box and receives dirty masked by 0xe;
            // for example, dirty 20 passes 4. The placeholder drawn next shares the same box.
            innerTextField.invoke(composer, dirty and 0xe)
            // The per-variant group key wraps the conditional placeholder, so whether it appears
            // does not shift the slots that follow.
            composer.startReplaceGroup(groupKey)
            if (query.isEmpty()) {
                TextCalls.show(
                    "Buscar", null, contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 390, 0, 131066,
                )
            }
            composer.endReplaceGroup()
            // This endNode closes the box, so the animation call below becomes a child of the row
            // after the box, and the next endNode closes the row.
            composer.endNode()
            // Receives query.isNotEmpty() as its flag. SearchClearVisibility gets onQueryChange as
            // its onClose, so clicks in that control reach onQueryChange through a ValueCallback.
            androidx.compose.animation.a_2.c(
                rowScope,
                query.isNotEmpty(),
                null,
                null,
                null,
                null,
                composableLambda(composer, clearKey, true, SearchClearVisibility(clearVariant, onQueryChange)),
                composer,
                1572870,
                30,
            )
            composer.endNode()
        }
    }
}
