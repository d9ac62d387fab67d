/*
 * Composes a row inside a layout node that is started, given its measure policy, locals, key hash
 * and modifier, filled, and then ended. With a selected item, the row shows a cached check icon
 * and the item label taking the remaining width, plus an S.I0_2.l element given sale_onSelect for
 * action items. Without an item, it shows an element tied to a remembered PickItemAction, an edit
 * button only while sale_expanded is true, and an element given sale_onDelete.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.payment2

import androidx.compose.ui.node.ComposeUiNode
import app.compose.material.MaterialCalls
import app.compose.material.LayoutCalls

import androidx.compose.runtime.Updater

import androidx.compose.ui.materialize

import androidx.compose.ui.Modifier

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer

import app.compose.material.IconCalls
import app.compose.material.TextCalls
import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import e.h_2
import selection.ActionSelectionItem
import selection.SelectionItem

/**
 * Row content: the selected item with a check icon, or the buttons to pick one.
 */
class PaymentItemContent(
    val sale_onSelect: Function0<Unit>,
    val sale_context: Context,
    val sale_items: List<*>,
    val sale_expanded: Boolean,
    val sale_picker: h_2,
    val sale_onEdit: Function0<Unit>,
    val sale_onDelete: Function0<Unit>,
) : Function4<y.h_2, SelectionItem?, Composer, Int, Unit> {

    override fun invoke(scope: y.h_2, item: SelectionItem?, composer: Composer, changed: Int) {
        val verticalAlignment: l0.f_2 = l0.b_2.k
        val spacing = 8f
        val arrangement: F.h_2 = F.k.g(spacing)
        val modifier: l0.p_2 = androidx.compose.foundation.layout.a_2.n(Modifier, 0.0f, spacing, 0.0f, 0.0f, 13)
        val rowPolicy: F.y0_2 = LayoutCalls.rowMeasurePolicy(arrangement, verticalAlignment, composer, 54)
        // Key hash, locals and materialized modifier are read before the node starts, because the
        // node setup below writes them into it.
        val compositeKeyHash = composer.compoundKeyHash
        val localMap: Z.o0_2 = composer.currentCompositionLocalMap
        val materialized: l0.p_2 = composer.materialize(modifier)
        val constructor = ComposeUiNode.Constructor

        // Emit the row layout node
        composer.startReusableNode()
        // On first composition a new node is built from the constructor; on recomposition the node
        // already in the slot table is reused.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        // Updater.set applies each value to the node only when it is new or differs from the one
        // stored earlier.
        Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is applied only on insert or when it differs from the remembered hash, and
        // it is remembered again so the next pass can compare against it.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)

        if (item != null) {
            // Distinct replace group keys for the two branches mean that switching between a null
            // and a non-null item replaces the content instead of reusing its slots.
            composer.startReplaceGroup(75124307)
            // Check icon vector, built once and cached
            var icon: y0.e_2? = x8.a_2.e
            // The vector lives in the static field x8.a_2.e, so the path is built by the first
            // call that finds it null, and later calls reuse it.
            if (icon == null) {
                val builder = y0.d_2("Filled.CheckCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = s0.T(s0.u_2.b)
                val path = Q3.c_2(7)
                path.o(12.0f, 2.0f)
                path.f(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                path.q(4.48f, 10.0f, 10.0f, 10.0f)
                path.q(10.0f, -4.48f, 10.0f, -10.0f)
                path.p(17.52f, 2.0f, 12.0f, 2.0f)
                path.e()
                path.o(10.0f, 17.0f)
                path.n(-5.0f, -5.0f)
                path.n(1.41f, -1.41f)
                path.m(10.0f, 14.17f)
                path.n(7.59f, -7.59f)
                path.m(19.0f, 8.0f)
                path.n(-9.0f, 9.0f)
                path.e()
                y0.d_2.a(builder, path.r, fill)
                icon = builder.b()
                x8.a_2.e = icon
            }
            val colorSchemeLocal = S.m0_2.a
            IconCalls.fromVector(icon, "", null, (composer.consume(colorSchemeLocal) as S.k0_2).d(), composer, 48, 4)
            val label: String = item.label()
            // Weight 1.0 with fill false lets the label take the width left by the icon and any
            // element after it, without forcing it to fill that width.
            require(1.0f > 0.0) { "invalid weight 1.0; must be greater than zero" }
            TextCalls.show(
                label, LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), false), 0L, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068
            )
            if (item is ActionSelectionItem) {
                val border: A.B_2 = B8.d_2.s((composer.consume(colorSchemeLocal) as S.k0_2).d(), 1f)
                val content: ComposableLambda = PaymentItemComposables.actionButtonContent
                S.I0_2.l(sale_onSelect, null, false, null, border, null, null, content, composer, 805306368, 446)
            }
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(75935794)
            composer.startReplaceGroup(-1798665016)
            val context = sale_context
            val items = sale_items
            val expanded = sale_expanded
            val picker = sale_picker
            // Remembered pick action, recreated when any of its inputs change
            val invalid = composer.changed(context) or composer.changed(items) or composer.changed(expanded) or composer.changed(picker)
            var action: Any? = composer.rememberedValue()
            // A slot holding Composer.Empty has no stored action yet, so one is created and stored.
            if (invalid || action === Composer.Empty) {
                action = PickItemAction(context, items, expanded, picker)
                composer.updateRememberedValue(action)
            }
            @Suppress("UNCHECKED_CAST")
            val onPick = action as Function0<Unit>
            composer.endReplaceGroup()
            val borderWidth = 1f
            val colorSchemeLocal = S.m0_2.a
            S.I0_2.l(
                onPick, null, false, null, B8.d_2.s((composer.consume(colorSchemeLocal) as S.k0_2).d(), borderWidth),
                null, null, PaymentItemComposables.pickButtonContent, composer, 805306368, 446
            )
            // A separate group around the optional edit button keeps toggling expanded from
            // shifting the slots of the element that follows it.
            composer.startReplaceGroup(-1798643879)
            if (expanded) {
                val content: ComposableLambda = PaymentItemComposables.textButtonContent
                MaterialCalls.Button(sale_onEdit, null, false, null, null, null, null, null, null, content, composer, 805306368, 510)
            }
            composer.endReplaceGroup()
            val border: A.B_2 = B8.d_2.s((composer.consume(colorSchemeLocal) as S.k0_2).d(), borderWidth)
            val content: ComposableLambda = PaymentItemComposables.outlinedButtonContent
            S.I0_2.l(sale_onDelete, null, false, null, border, null, null, content, composer, 805306368, 446)
            composer.endReplaceGroup()
        }
        // Closes the node opened by startReusableNode; both branches end their groups before
        // reaching it.
        composer.endNode()
    }
}
