/*
 * Draws a check-in confirmation dialog by driving the composer directly. An instance with kind 0
 * emits a column holding a title, a question, a text field and a row of cancel and confirm
 * buttons. Any other kind wraps a new kind-0 instance inside a rounded card. The text field reads
 * inputState and gets a remembered setter built from it, and the confirm button gets a remembered
 * callback built from onConfirm and inputState. Nodes are opened, configured through the node
 * setters and closed in strict nesting, so the row sits inside the column.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.actions2

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.ui.focus.FocusRequester
import graphics.Palette
import handlers.StateCallback
import helpers.KeyHashes
import lambdas.ComposableContent
import lambdas.ComposableContents
import layout.Arrangements
import layout.ColumnMeasurePolicy
import layout.ColumnPolicy
import layout.RowMeasurePolicy
import layout.RowPolicy
import app.compose.material.LayoutCalls
import material.Controls
import material.InputFields
import app.compose.material.TextCalls
import app.compose.material.TypographyHolder
import app.compose.material.TypographyLocal
import node.NodeConstructor
import node.NodeSetter
import node.NodeSetters
import runtime.LocalsMap
import runtime.StateHolder
import androidx.compose.runtime.Composer
import shapes.CornerShapes
import shapes.RoundedShape
import textstyle.TextStyleCopier
import ui.Alignments
import ui.HorizontalAlign
import ui.ModifierMaterializer
import ui.Modifiers
import ui.UiModifier
import units.FontSizes

/**
 * Acts as a composable lambda that takes the composer and the caller's changed flags, and kind
 * chooses the body. For example, kind 1 draws a card whose content is a new CheckInDialog with the
 * same fields and kind 0. The FocusRequester held in the field named modifier is passed into the
 * text field's modifier chain.
 */
class CheckInDialog(
    val inputState: StateHolder<String>,
    val modifier: FocusRequester,
    val onCancel: () -> Unit,
    val onConfirm: (String) -> Unit,
    val kind: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        when (kind) {
            0 -> {
                // Skips the body only when the changed flags match and the composer allows
                // skipping. For example, i = 2 skips on a skipping composer, while i = 0 composes,
                // because (0 and 3) is 0 and not 2.
                if ((i and 3) == 2 && composer.skipping) {
                    composer.skipGroup()
                } else {
                    val emptyModifier: UiModifier = Modifiers.empty
                    val large = 16f
                    val small = 8f
                    // Built from the empty modifier with the large value three times and the small
                    // value last, then materialized as the column's modifier.
                    val padded: UiModifier =
                        androidx.compose.foundation.layout.a_2.m(emptyModifier, large, large, large, small)

                    // Column node holding the dialog content
                    val columnPolicy: ColumnPolicy =
                        ColumnMeasurePolicy.create(Arrangements.vertical, Alignments.columnAlignment, composer, 0)
                    val columnKeyHash = composer.keyHash
                    val columnLocals: LocalsMap = composer.currentLocals()
                    val columnModifier: UiModifier = ModifierMaterializer.materialize(composer, padded)
                    val create: NodeConstructor = NodeSetters.create
                    // Opens the column node. On first composition a node is created with the
                    // constructor, and later passes reuse the existing one; the setters below run
                    // in both cases.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(create)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy: NodeSetter = NodeSetters.measurePolicy
                    Updater.set(composer, columnPolicy, setPolicy)
                    val setLocals: NodeSetter = NodeSetters.locals
                    Updater.set(composer, columnLocals, setLocals)
                    val setKeyHash: NodeSetter = NodeSetters.keyHash
                    // The key hash is applied only for a new node, or when the remembered value
                    // differs from the current hash, so an unchanged hash causes no node update.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        KeyHashes.apply(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier: NodeSetter = NodeSetters.modifier
                    Updater.set(composer, columnModifier, setModifier)

                    // The title's style is the body style from the typography composition local,
                    // copied with FontSizes.of(16).
                    TextCalls.show(
                        "Advertencia", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyleCopier.copy(
                            (composer.consume(TypographyLocal.local) as TypographyHolder).bodyStyle, 0L,
                            FontSizes.of(16), null, null, null, 0L, null, 0, 0L, null, null, 16777213
                        ),
                        composer, 6, 0, 65534
                    )
                    LayoutCalls.Spacer(androidx.compose.foundation.layout.c_2.e(emptyModifier, small), composer, 0)
                    TextCalls.show(
                        "¿Desea hacer check-in a esta visita?", null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070
                    )
                    LayoutCalls.Spacer(androidx.compose.foundation.layout.c_2.e(emptyModifier, large), composer, 0)

                    val value: String = inputState.value
                    // Chains two calls on the empty modifier, then combines the result with the
                    // FocusRequester held in the modifier field.
                    val fieldModifier: UiModifier = androidx.compose.ui.focus.a_2.a(
                        androidx.compose.foundation.layout.c_2.e(
                            androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f), 100f
                        ),
                        modifier
                    )
                    // The replace group gives the remembered setter a fixed slot. The setter is
                    // created once, while the slot still holds Composer.Empty, and reused after
                    // that.
                    composer.startReplaceGroup(-1999122897)
                    var onValueChange = composer.rememberedValue()
                    val empty: Any = Composer.Empty
                    if (onValueChange === empty) {
                        onValueChange = StateSetter(0, inputState)
                        composer.updateRememberedValue(onValueChange)
                    }
                    composer.endReplaceGroup()
                    // The remembered setter is cast to the function type the field takes, and
                    // CheckInContents.fieldLabel fills the label slot.
                    InputFields.field(
                        value, onValueChange as (String) -> Unit, fieldModifier, false, false, null,
                        CheckInContents.fieldLabel, null, null, null, false, null, null, null, false, 0, 0,
                        null, null, null, composer, 1572912, 0, 1048504
                    )
                    LayoutCalls.Spacer(androidx.compose.foundation.layout.c_2.e(emptyModifier, large), composer, 0)

                    // Row node holding the two buttons
                    val rowAlign: HorizontalAlign = Alignments.rowPlacement
                    val element = HorizontalAlignElement(rowAlign)
                    val rowPolicy: RowPolicy =
                        RowMeasurePolicy.create(Arrangements.horizontal, Alignments.rowAlignment, composer, 0)
                    val rowKeyHash = composer.keyHash
                    val rowLocals: LocalsMap = composer.currentLocals()
                    val rowModifier: UiModifier = ModifierMaterializer.materialize(composer, element)
                    // Opens the row while the column is still open, which makes it the column's
                    // last child. It reuses the constructor and setters fetched for the column.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(create)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, rowPolicy, setPolicy)
                    Updater.set(composer, rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        KeyHashes.apply(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    Updater.set(composer, rowModifier, setModifier)

                    val dismissLabel: ComposableContent = CheckInContents.dismissLabel
                    Controls.textButton(onCancel, null, false, null, null, dismissLabel, composer, 805306368, 510)
                    composer.startReplaceGroup(880237075)
                    val onConfirm = this.onConfirm
                    // The stored callback is rebuilt on first composition, or when onConfirm
                    // differs from the value recorded last time, so a new onConfirm from the
                    // caller replaces the old one.
                    val confirmChanged = composer.changed(onConfirm)
                    var onConfirmClick = composer.rememberedValue()
                    if (confirmChanged || onConfirmClick === empty) {
                        onConfirmClick = StateCallback(onConfirm, inputState, 3)
                        composer.updateRememberedValue(onConfirmClick)
                    }
                    composer.endReplaceGroup()
                    Controls.textButton(
                        onConfirmClick as () -> Unit, null, false, null, null, CheckInContents.confirmLabel,
                        composer, 805306368, 510
                    )
                    // Closes the row first and the column on the next line. Every startNode needs
                    // a matching endNode in this nested order.
                    composer.endNode()
                    composer.endNode()
                }
            }
            else -> {
                if ((i and 3) == 2 && composer.skipping) {
                    composer.skipGroup()
                } else {
                    val shape: RoundedShape = CornerShapes.rounded(8)
                    val color = Palette.cardColor
                    // The card content is remembered under a fixed key, and wraps a new kind-0
                    // dialog that shares this instance's state, focus requester and callbacks.
                    Controls.card(
                        null, shape, color, 0L, null, 0.0f,
                        ComposableContents.remember(
                            -290069424,
                            CheckInDialog(inputState, modifier, onCancel, onConfirm, 0),
                            composer
                        ),
                        composer, 1573248, 57
                    )
                }
            }
        }
    }
}
