/*
 * Draws one lazy-list entry for each call: invoke takes a scope, an index into items, the Composer
 * and a change mask, decides whether the body can be skipped, then branches on kind. Kind 0 lays
 * out an AdditionalField as a column with its label, its value, any nested child fields and a
 * divider. Kind 2 lays out an AttendanceUiModel as a column holding a four-cell row and a divider.
 * Kinds 1 and 3 and every other value hand the entry to another composable. Each branch opens one
 * replace group with its own key and closes it, and every startReusableNode is paired with an
 * endNode, so the composer's group and node stacks stay balanced. The entry is read by index and
 * cast to the branch's type, so a kind that does not match the list's element type throws
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.expense.ui

import androidx.compose.ui.node.ComposeUiNode
import app.compose.material.MaterialCalls

import androidx.compose.runtime.Updater

import androidx.compose.ui.materialize

import androidx.compose.ui.Modifier

import app.attendance2.AttendanceUiModel
import app.compose2.StockErrorComposables
import app.flow.TextFormatUtils
import app.inventory.compose.InventoryComposables
import app.sync.OrderRequestWrap
import app.ui.screens2.ScreenComposables

import F.A0_2
import app.compose.material.LayoutCalls

import S.I0_2
import androidx.compose.material.LocalTextStyle
import app.compose.material.TextCalls
import S.e4_2
import S.f4_2

import T0.K_2

import androidx.compose.runtime.Composer

import e1.i_2

import app.util.resources.d_2

import com.dorsaren.makipos.data.entity.InventoryChildEntity
import com.dorsaren.makipos.data.rest.OrderAPIError
import com.dorsaren.makipos.data.rest.entity.raw.AdditionalField

import kotlin.jvm.internal.Lambda

/**
 * Item content for the lazy lists; [kind] selects how an entry of [items] is drawn.
 */
class Expense(
    val items: List<*>,
    val kind: Int,
) : Lambda<Unit>(4), Function4<androidx.compose.foundation.lazy.b_2, Int, Composer, Int, Unit> {

    /**
     * Called once per visible index; dirty collects the change state of scope and index, and part
     * of it is forwarded to the else branch.
     */
    override fun invoke(
        scope: androidx.compose.foundation.lazy.b_2,
        index: Int,
        composer: Composer,
        mask: Int,
    ) {
        // Skips the item when neither the scope nor the index changed
        var dirty = mask
        // Bits 1–2 clear means the caller gave no state for scope, so composer.changedInstance
        // decides: 4 when it changed, 2 when it did not.
        if ((mask and 6) == 0) {
            dirty = (if (composer.changedInstance(scope)) 4 else 2) or mask
        }
        // The same is done for index in bits 16–32. For example, with mask 0, an unchanged scope
        // and a changed index, dirty becomes 2 or 32 = 34, and 34 and 0x93 = 2, so the body runs.
        if ((mask and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // 0x93 keeps bits 1, 2, 16 and 128. For example, 2 + 16 + 128 = 146 means both inputs are
        // unchanged and bit 1 is clear. Only then, and only when composer.skipping also returns true,
        // does composer.skipToGroupEnd() run in place of the body.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // Only 0 to 3 have their own branches; any other value, negative ones included, treats the
        // entry as an OrderRequestWrap.
        when (kind) {
            0 -> {
                val item = items[index] as AdditionalField
                // The replace group keeps this branch's slots apart from the other branches', so a
                // kind change at the same index replaces content and does not try to reuse it.
                composer.startReplaceGroup(-1418270935)
                val modifier = Modifier
                val spacing = 4f
                // spacing is used again in the label's modifier, so both gaps stay the same size.
                val columnPadding = androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, spacing, 1)
                val arrangement = F.k.c
                val alignment = l0.b_2.m
                // arrangement and alignment are passed again to the nested child column, so both
                // columns are measured with the same settings.
                val columnPolicy = LayoutCalls.columnMeasurePolicy(arrangement, alignment, composer, 0)
                // Read before startReusableNode and compared with composer.rememberedValue()
                // further down to decide whether the node's key hash must be rewritten.
                val columnKey = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = composer.materialize(columnPadding)
                val factory = ComposeUiNode.Constructor
                // Opens the outer column node, which endNode closes after the divider; every node
                // emitted in between becomes its child.
                composer.startReusableNode()
                // The factory is used only while composer.inserting is set. Either way the policy, locals
                // and modifier setters below are applied.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = ComposeUiNode.SetMeasurePolicy
                // Updater.set applies the setter only when inserting or when the value differs
                // from the one remembered, so an unchanged policy is not reapplied.
                Updater<ComposeUiNode>(composer).set(columnPolicy, setPolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only when inserting or when composer.rememberedValue() no longer
                // matches columnKey.
                if (composer.inserting || composer.rememberedValue() != columnKey) {
                    composer.updateRememberedValue(columnKey); composer.apply(columnKey, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)

                // Numbering starts at 1, so index 0 shows "1. " followed by the label.
                val number = index + 1
                val label = "$number. ${item.label}"
                val style = (composer.consume(f4_2.b) as e4_2).f
                // Only the label gets the consumed style; the value call below passes null in that
                // slot.
                TextCalls.show(
                    label, androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 0.0f, 0.0f, spacing, 7), 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65532
                )
                TextCalls.show(
                    item.value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070
                )

                // Wrapping the optional child column in its own group keeps the slots of the
                // divider that follows in the same place, whether or not children are present.
                composer.startReplaceGroup(-1755611494)
                // A null or empty child skips the nested column entirely, so no empty node is
                // emitted.
                if (!item.child.isNullOrEmpty()) {
                    // Nested column for the child fields
                    val childPadding = androidx.compose.foundation.layout.a_2.n(modifier, 16f, 8f, 0.0f, 0.0f, 12)
                    val childPolicy = LayoutCalls.columnMeasurePolicy(arrangement, alignment, composer, 0)
                    val childKey = composer.compoundKeyHash
                    val childLocals = composer.currentCompositionLocalMap
                    val childModifier = composer.materialize(childPadding)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(childPolicy, setPolicy)
                    Updater<ComposeUiNode>(composer).set(childLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != childKey) {
                        composer.updateRememberedValue(childKey); composer.apply(childKey, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(childModifier, setModifier)
                    composer.startReplaceGroup(-736559075)
                    // Children are numbered in the map's iteration order, below the parent's
                    // number: the third child of the entry at index 2 shows "3.3. " and its label.
                    item.child!!.values.forEachIndexed { subIndex: Int, subItem: AdditionalField ->
                        val subLabel = "$number.${subIndex + 1}. ${subItem.label}"
                        // The sub-label style is rebuilt for each child from the same consumed
                        // style.
                        val subStyle = K_2.a(
                            (composer.consume(f4_2.b) as e4_2).f, 0L, d_2.r(16), null, null, null, 0L, null, 0,
                            0L, null, null, 16777213
                        )
                        TextCalls.show(
                            subLabel, androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 0.0f, 0.0f, spacing, 7),
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subStyle, composer,
                            48, 0, 65532
                        )
                        TextCalls.show(
                            subItem.value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 0, 0, 131070
                        )
                    }
                    // The child group is closed before its node, the reverse of the order in which
                    // they were opened.
                    composer.endReplaceGroup()
                    composer.endNode()
                }
                // Closes the group opened for the child column, on both the empty and the
                // non-empty path.
                composer.endReplaceGroup()

                // The divider is the last child of the outer column, so it sits below the nested
                // children.
                MaterialCalls.Divider(
                    androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 8f, 0.0f, 0.0f, 13), 0L, 0.0f, 0.0f,
                    composer, 6, 14
                )
                // Closes the outer column node, then the branch's group.
                composer.endNode()
                composer.endReplaceGroup()
            }

            1 -> {
                val item = items[index] as InventoryChildEntity
                composer.startReplaceGroup(765223764)
                // The 0 change flags leave InventoryChildItem to compare item itself.
                InventoryComposables.InventoryChildItem(item, composer, 0)
                composer.endReplaceGroup()
            }

            2 -> {
                val it = items[index] as AttendanceUiModel
                composer.startReplaceGroup(-1180131644)
                val modifier = Modifier
                val columnPolicy = LayoutCalls.columnMeasurePolicy(F.k.c, l0.b_2.m, composer, 0)
                val columnKey = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                // The outer column has no padding; the vertical padding goes on the row inside it.
                val columnModifier = composer.materialize(modifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(columnPolicy, setPolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnKey) {
                    composer.updateRememberedValue(columnKey); composer.apply(columnKey, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)

                // Row with the four equally weighted cells
                val centerVertically = l0.b_2.k
                val rowPadding = androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, 8f, 1)
                val rowPolicy = LayoutCalls.rowMeasurePolicy(F.k.a, centerVertically, composer, 48)
                val rowKey = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowModifier = composer.materialize(rowPadding)
                // The row node is opened while the column is still open, so it becomes the
                // column's first child.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy, setPolicy)
                Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != rowKey) {
                    composer.updateRememberedValue(rowKey); composer.apply(rowKey, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(rowModifier, setModifier)

                val rowScope = A0_2.a
                val date = it.date
                val dateModifier = rowScope.a(modifier, 2.0f, true)
                val localStyle = LocalTextStyle
                // The date cell passes null in the alignment slot and uses mask 65532. The other
                // three cells pass i_2(3) there and use 65020, which is 65532 with bit 512
                // cleared, the bit that matches that tenth argument.
                TextCalls.show(
                    date, dateModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    K_2.a(
                        composer.consume(localStyle) as K_2, 0L, d_2.r(14), null, null, null, 0L, null, 0, 0L, null, null,
                        16777213
                    ), composer, 0, 0, 65532
                )

                val nameModifier = rowScope.a(modifier, 2.0f, true)
                val nameAlign = i_2(3)
                val nameStyle = K_2.a(
                    composer.consume(localStyle) as K_2, 0L, d_2.r(14), null, null, null, 0L, null, 0, 0L, null, null,
                    16777213
                )
                TextCalls.show(
                    it.name, nameModifier, 0L, 0L, null, null, null, 0L, null, nameAlign, 0L, 0, false, 0, 0, null,
                    nameStyle, composer, 0, 0, 65020
                )

                val statusModifier = rowScope.a(modifier, 2.0f, true)
                val statusAlign = i_2(3)
                val statusStyle = K_2.a(
                    composer.consume(localStyle) as K_2, 0L, d_2.r(14), null, null, null, 0L, null, 0, 0L, null, null,
                    16777213
                )
                TextCalls.show(
                    it.status, statusModifier, 0L, 0L, null, null, null, 0L, null, statusAlign, 0L, 0, false, 0, 0,
                    null, statusStyle, composer, 0, 0, 65020
                )

                // The hour count is shown with a fixed suffix; a value of 8 shows "8 Hrs".
                TextCalls.show(
                    "${it.workingHours} Hrs", rowScope.a(modifier, 2.0f, true), 0L, 0L, null, null, null, 0L, null,
                    i_2(3), 0L, 0, false, 0, 0, null,
                    K_2.a(
                        composer.consume(localStyle) as K_2, 0L, d_2.r(14), null, null, null, 0L, null, 0, 0L, null, null,
                        16777213
                    ), composer, 0, 0, 65020
                )
                // Closes the row, so the divider below it is added to the column and not to the
                // row.
                composer.endNode()

                MaterialCalls.Divider(null, 0L, 0.0f, 0.0f, composer, 0, 15)
                // Closes the outer column opened at the start of this branch.
                composer.endNode()
                composer.endReplaceGroup()
            }

            3 -> {
                val item = items[index] as OrderAPIError.Detail
                composer.startReplaceGroup(-1834494391)
                // The quantity is formatted here, so SetupSuccessItem receives display text and
                // not the raw stock value.
                StockErrorComposables.SetupSuccessItem(
                    item.name,
                    item.code,
                    TextFormatUtils.formatQuantity(item.stock),
                    composer,
                    0
                )
                composer.endReplaceGroup()
            }

            else -> {
                val item = items[index] as OrderRequestWrap
                composer.startReplaceGroup(-1521257840)
                // dirty and 0xe forwards only the scope bits, since scope is the one input passed
                // through. With dirty 34 this gives 2, which marks scope as unchanged for
                // OrderRequestRow.
                ScreenComposables.OrderRequestRow(scope, item, composer, dirty and 0xe)
                composer.endReplaceGroup()
            }
        }
    }
}
