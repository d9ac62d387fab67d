/*
 * Lays out purchase summary text in one of two shapes chosen by variant. Variant 0 emits three
 * weighted text cells for a caller's row: the primary text, then the secondary and tertiary texts,
 * each joined to its suffix by a space and aligned to the end. Any other variant builds its layout
 * nodes by hand: an outer column padded 20 dp, holding a header row that runs under a semibold h6
 * text style and a detail row below it. Each node goes through the same sequence of measure
 * policy, locals, key hash and modifier updates, and every started node must be closed with
 * endNode in reverse order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.purchase.ui

import androidx.compose.ui.node.ComposeUiNode

import androidx.compose.ui.materialize

import androidx.compose.ui.Modifier

import app.runtime.Updater

import androidx.compose.runtime.internal.composableLambda

import androidx.compose.foundation.layout.RowScopeInstance
import app.compose.material.LayoutCalls
import androidx.compose.material.LocalTextStyle
import app.compose.material.TextCalls
import androidx.compose.material.Typography
import androidx.compose.material.LocalTypography
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import app.orders.filter.LabelledText

/**
 * tertiarySuffix is appended to the tertiary text in variant 0, but in the other variant it is
 * shown as a separate text at the end of the detail row.
 */
class PurchaseInfoContent(
    val variant: Int,
    val primaryText: String,
    val secondaryText: String,
    val secondarySuffix: String,
    val tertiaryText: String,
    val tertiarySuffix: String
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Both branches skip only when the low two bits of changed equal 2 and the
                // composer reports that it may skip.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The weights split the row width in the ratio 1.5 : 1.0 : 1.25. Out of a
                    // total of 3.75, the primary cell gets 40%, the secondary about 27% and the
                    // tertiary about 33%. These weights only take effect when the caller places
                    // this output inside a Row.
                    val rowScope = RowScopeInstance
                    val modifier = Modifier
                    TextCalls.show(
                        primaryText, with(rowScope) { modifier.weight(1.5f, true) }, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068
                    )
                    TextCalls.show(
                        secondaryText + " " + secondarySuffix, with(rowScope) { modifier.weight(1.0f, true) }, 0L, 0L, null, null,
                        null, 0L, null, TextAlign.End, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130556
                    )
                    TextCalls.show(
                        tertiaryText + " " + tertiarySuffix, with(rowScope) { modifier.weight(1.25f, true) }, 0L, 0L, null, null,
                        null, 0L, null, TextAlign.End, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130556
                    )
                }
            }

            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    // Columna exterior
                    val columnModifier = modifier.padding(20.dp)
                    // Column children stack from the top and align to the start edge. The policy
                    // is computed before the node exists so that it can be written into the node
                    // just below.
                    val columnPolicy = LayoutCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    // The padding modifier is materialized against this composer so that it can be
                    // stored on the layout node through the modifier updater.
                    val columnMaterialized = composer.materialize(columnModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // On the first composition inserting is true, so a fresh node is created from
                    // ComposeUiNode.Constructor. On later passes the existing node at this
                    // position is reused instead.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val policyUpdater = ComposeUiNode.SetMeasurePolicy
                    // Policy, locals, key hash and modifier are written in this fixed order for
                    // every node. The header and detail rows repeat the same steps with their own
                    // values.
                    Updater.set(composer, columnPolicy, policyUpdater)
                    val localsUpdater = ComposeUiNode.SetResolvedCompositionLocals
                    Updater.set(composer, columnLocals, localsUpdater)
                    val hashUpdater = ComposeUiNode.SetCompositeKeyHash
                    // The hash is rewritten only when composer.inserting is set or the stored value
                    // differs from columnHash.
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        composer.updateRememberedValue(columnHash); composer.apply(columnHash, hashUpdater)
                    }
                    val modifierUpdater = ComposeUiNode.SetModifier
                    Updater.set(composer, columnMaterialized, modifierUpdater)

                    // Fila de cabecera
                    val headerModifier = modifier.fillMaxWidth(1.0f)
                    val horizontalArrangement = Arrangement.Start
                    val verticalAlignment = Alignment.Top
                    // The header row places its children from the start and aligns them to the
                    // top; the detail row reuses both settings.
                    val headerPolicy = LayoutCalls.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 0)
                    val headerHash = composer.compoundKeyHash
                    val headerLocals = composer.currentCompositionLocalMap
                    val headerMaterialized = composer.materialize(headerModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, headerPolicy, policyUpdater)
                    Updater.set(composer, headerLocals, localsUpdater)
                    if (composer.inserting || composer.rememberedValue() != headerHash) {
                        composer.updateRememberedValue(headerHash); composer.apply(headerHash, hashUpdater)
                    }
                    Updater.set(composer, headerMaterialized, modifierUpdater)
                    // RowScopeInstance supplies the weight modifier for the detail row's first
                    // text; the header does not use it.
                    val rowScope = RowScopeInstance
                    // The header style starts from the h6 style read through composer.consume(LocalTypography),
                    // overriding a single argument with FontWeight.SemiBold.
                    val headerStyle = LocalTextStyle.provides(
                        (composer.consume(LocalTypography) as Typography).h6.copy(
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                    // The header content is wrapped by composableLambda under the fixed key
                    // -547168424 and runs inside CompositionLocalProvider. Any text in it that
                    // reads LocalTextStyle therefore picks up the semibold h6 style.
                    val header: @Composable () -> Unit = { CompositionLocalProvider(
                        headerStyle,
                        composableLambda(composer, -547168424, true, LabelledText(0, primaryText, secondaryText, secondarySuffix)) as @Composable () -> Unit
                    ) }
                    (header as (Composer, Int) -> Unit)(composer, 0)
                    // Matches the composer.startReusableNode() that began the header row, before the detail row
                    // starts.
                    composer.endNode()

                    // Fila de detalle
                    val detailModifier = modifier.fillMaxWidth(1.0f).padding(
                        top = 12.dp
                    )
                    // This row is built exactly like the header row, except for the extra 12 dp of
                    // top padding that separates it from the header.
                    val detailPolicy = LayoutCalls.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 0)
                    val detailHash = composer.compoundKeyHash
                    val detailLocals = composer.currentCompositionLocalMap
                    val detailMaterialized = composer.materialize(detailModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, detailPolicy, policyUpdater)
                    Updater.set(composer, detailLocals, localsUpdater)
                    if (composer.inserting || composer.rememberedValue() != detailHash) {
                        composer.updateRememberedValue(detailHash); composer.apply(detailHash, hashUpdater)
                    }
                    Updater.set(composer, detailMaterialized, modifierUpdater)
                    // With weight 1.0 the tertiary text fills whatever width the unweighted suffix
                    // leaves, which pushes the suffix to the end. For example, in a 300 dp row
                    // with a 60 dp suffix, the tertiary text gets 240 dp.
                    TextCalls.show(
                        tertiaryText, with(rowScope) { modifier.weight(1.0f, true) }, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068
                    )
                    TextCalls.show(
                        tertiarySuffix, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 131070
                    )
                    // The first call matches the detail row's composer.startReusableNode() and the second the
                    // outer column's; adding or removing a row must keep both counts equal.
                    composer.endNode()
                    composer.endNode()
                }
            }
        }
    }
}
