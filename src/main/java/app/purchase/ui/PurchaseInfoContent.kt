@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.purchase.ui

import androidx.compose.ui.node.ComposeUiNode

import androidx.compose.ui.materialize

import androidx.compose.ui.Modifier

import app.runtime.Updater

import androidx.compose.runtime.internal.composableLambda

import F.A0_2
import app.compose.material.LayoutCalls
import S.d4_2
import app.compose.material.TextCalls
import S.e4_2
import S.f4_2
import T0.K_2
import androidx.compose.runtime.Composer
import app.orders.filter.LabelledText

class PurchaseInfoContent(
    val variant: Int,
    val primaryText: String,
    val secondaryText: String,
    val secondarySuffix: String,
    val tertiaryText: String,
    val tertiarySuffix: String
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Variant 0 emits three texts in sequence; any other variant builds the outer column
        // holding a header row and a detail row.
        when (variant) {
            0 -> {
                // These two-argument lambdas test mask 3 against 2, unlike the 0x11 against 16
                // check in the item lambdas.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val rowScope = A0_2.a
                    val modifier = Modifier
                    TextCalls.show(
                        primaryText, rowScope.a(modifier, 1.5f, true), 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068
                    )
                    // Text and suffix are joined with one space, so an empty suffix still leaves a
                    // trailing space: "12" and "" give "12 ".
                    TextCalls.show(
                        secondaryText + " " + secondarySuffix, rowScope.a(modifier, 1.0f, true), 0L, 0L, null, null,
                        null, 0L, null, e1.i_2(6), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130556
                    )
                    TextCalls.show(
                        tertiaryText + " " + tertiarySuffix, rowScope.a(modifier, 1.25f, true), 0L, 0L, null, null,
                        null, 0L, null, e1.i_2(6), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130556
                    )
                }
            }

            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    // Columna exterior
                    val columnModifier = androidx.compose.foundation.layout.a_2.j(modifier, 20f)
                    val columnPolicy = LayoutCalls.columnMeasurePolicy(F.k.c, l0.b_2.m, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materialize(columnModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // These four updaters and nodeFactory are read once and reused for the header
                    // and detail rows below.
                    val policyUpdater = ComposeUiNode.SetMeasurePolicy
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
                    val headerModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val horizontalArrangement = F.k.a
                    val verticalAlignment = l0.b_2.j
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
                    val rowScope = A0_2.a
                    // The header style starts from the style read through composer.consume(f4_2.b),
                    // overriding a single argument with Y0.k.w.
                    val headerStyle = d4_2.a.a(
                        K_2.a(
                            (composer.consume(f4_2.b) as e4_2).f, 0L, 0L, Y0.k.w, null, null, 0L, null, 0, 0L,
                            null, null, 16777211
                        )
                    )
                    // The header carries primaryText, secondaryText and secondarySuffix; the
                    // tertiary pair goes to the detail row.
                    Z.e_2.a(
                        headerStyle,
                        composableLambda(composer, -547168424, true, LabelledText(0, primaryText, secondaryText, secondarySuffix)),
                        composer,
                        56
                    )
                    // Matches the composer.startReusableNode() that began the header row, before the detail row
                    // starts.
                    composer.endNode()

                    // Fila de detalle
                    val detailModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.0f, 12f, 0.0f, 0.0f, 13
                    )
                    // Uses the same arrangement and alignment as the header, so both rows follow
                    // one layout rule.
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
                    // Only tertiaryText receives rowScope.a; tertiarySuffix is emitted with a null
                    // modifier.
                    TextCalls.show(
                        tertiaryText, rowScope.a(modifier, 1.0f, true), 0L, 0L, null, null, null, 0L, null, null,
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
