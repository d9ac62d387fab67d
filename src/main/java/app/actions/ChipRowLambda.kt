/*
 * Emits a sequence of boxes for items inside a flow-row scope, in one of two styles chosen by
 * kind. With kind 0, empty strings become 56-sized spacers and other items become chips that take
 * a click callback only when selectable; "<" shows an icon instead of text. With any other kind,
 * "." in a non-selectable row becomes an empty weighted Box, and every other item becomes a
 * bordered weighted box that always takes a click, showing text, or an icon for "back". Click
 * callbacks are remembered ValueAdjuster instances built from onChipClick and the item.
 */
package app.actions

import app.runtime.Updater
import app.compose.material.LayoutCalls

import androidx.compose.ui.materialize

import B6.u0_2
import F.b0_2
import K0.k
import M.g_2
import app.compose.material.IconCalls
import app.compose.material.TextCalls
import S.k0_2
import S.m0_2
import androidx.compose.runtime.Composer
import l0.m_2
import s0.L_2
import s0.u_2

/**
 * items is iterated in order on each non-skipped pass. selectable changes both layouts, and kind
 * is fixed per instance, so a lambda never switches style between passes.
 */
class ChipRowLambda(
    val items: List<String>,
    val selectable: Boolean,
    val onChipClick: (String) -> Unit,
    val kind: Int,
) : Function3<b0_2, Composer, Int, Unit> {
    override fun invoke(
        flowRowScope: b0_2,
        composer: Composer,
        i: Int,
    ) {
        when (this.kind) {
            0 ->
                if ((i and 17) != 16 || !composer.skipping) {
                    for (item in this.items) {
                        val modifier = m_2.r
                        // An empty item keeps its place with the same c_2.j(modifier, 56) sizing a
                        // chip gets, so gaps stay as wide as chips.
                        if (item.isNotEmpty()) {
                            composer.startReplaceGroup(491278415)
                            composer.startReplaceGroup(292951826)
                            val clipped =
                                X4.a_2.t(androidx.compose.foundation.layout.c_2.j(modifier, 56), g_2.b(24))
                            val selectable = this.selectable
                            // The value passed to W7.a_2.h is 1.0f when selectable and 0.5f
                            // otherwise. It is applied to the clipped 56-sized modifier before
                            // a_2.b adds the composition-local value scaled by u_2.b with 0.15f.
                            val faded = W7.a_2.h(clipped, if (selectable) 1.0f else 0.5f)
                            val colorSchemeLocal = m0_2.a
                            var chipModifier = androidx.compose.foundation.a_2.b(
                                faded,
                                u_2.b((composer.consume(colorSchemeLocal) as k0_2).d(), 0.15f),
                                L_2.a,
                            )
                            // This group wraps the selectable check, so the composer sees the same
                            // group whether or not the click branch runs.
                            composer.startReplaceGroup(292952854)
                            if (selectable) {
                                composer.startReplaceGroup(-178885389)
                                val onChipClick = this.onChipClick
                                val zF = composer.changedInstance(onChipClick) or composer.changedInstance(item)
                                var lambdaK = composer.rememberedValue()
                                // A new ValueAdjuster is built only when f reports a change in
                                // onChipClick or item, or K() returns Composer.Empty. Otherwise the value
                                // from K() is reused.
                                if (zF || lambdaK == Composer.Empty) {
                                    lambdaK = ValueAdjuster(onChipClick, item, 0)
                                    composer.updateRememberedValue(lambdaK)
                                }
                                val onClick = lambdaK as Function0<Unit>
                                composer.endReplaceGroup()
                                // Only selectable chips receive onClick through f_2.b. The other
                                // chips keep chipModifier without it.
                                chipModifier = androidx.compose.foundation.f_2.b(chipModifier, false, null, null, onClick, 7)
                            }
                            // These two calls close groups 292952854 and 292951826. The outer
                            // group 491278415 stays open until after endNode, so the node belongs
                            // to it.
                            composer.endReplaceGroup()
                            composer.endReplaceGroup()
                            val boxLayoutPolicyE =
                                F.p_2.e(
                                    l0.b_2.e,
                                    false,
                                )
                            val compositeKeyHash =
                                composer.compoundKeyHash
                            val compositionContextM =
                                composer.currentCompositionLocalMap
                            val modifierD =
                                composer.materialize(chipModifier)
                            val nodeConstructor = k.b
                            // Node emission runs in a fixed order: create on insertion or reuse,
                            // set boxLayoutPolicyE through k.g, set the locals through k.f, write
                            // the key hash through k.j only on insertion or a changed hash, then
                            // set the modifier through k.d.
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor)
                            } else {
                                composer.useNode()
                            }
                            Updater.set(composer, boxLayoutPolicyE,
                                k.g,
                            )
                            Updater.set(composer, compositionContextM,
                                k.f,
                            )
                            val nodeSetter =
                                k.j
                            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, nodeSetter)
                            }
                            Updater.set(composer, modifierD,
                                k.d,
                            )
                            // The exact string "<" shows the vector from W7.a_2.o() with an empty
                            // content description. Every other non-empty item is shown as 18-size
                            // text.
                            if (item == "<") {
                                composer.startReplaceGroup(-1250165514)
                                IconCalls.fromVector(
                                    W7.a_2.o(),
                                    "",
                                    null,
                                    0L,
                                    composer,
                                    48,
                                    12,
                                )
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(-1249947770)
                                val fontSize = k5.d_2.r(18)
                                val fontWeight = Y0.k.v
                                val color = (composer.consume(colorSchemeLocal) as k0_2).d()
                                TextCalls.show(
                                    item,
                                    null,
                                    color,
                                    fontSize,
                                    null,
                                    fontWeight,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    null,
                                    null,
                                    composer,
                                    199680,
                                    0,
                                    131026,
                                )
                                composer.endReplaceGroup()
                            }
                            composer.endNode()
                            composer.endReplaceGroup()
                        } else {
                            // Empty items use their own group key, 492509921. Switching an item
                            // between empty and non-empty therefore replaces its group.
                            composer.startReplaceGroup(492509921)
                            LayoutCalls.Spacer(
                                androidx.compose.foundation.layout.c_2.j(modifier, 56),
                                composer, 0,
                            )
                            composer.endReplaceGroup()
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            else -> {
                // When i and 6 is 0, the caller has not said whether flowRowScope changed, so 4
                // (changed) or 2 (same) is ORed in. For example, with i = 16 and an unchanged
                // scope, changed = 18, and 18 and 19 = 18, so the body can be skipped. With a
                // changed scope, changed = 20, and 20 and 19 = 16, so the body runs.
                val changed = if ((i and 6) == 0) i or (if (composer.changedInstance(flowRowScope)) 4 else 2) else i
                if ((changed and 19) != 18 || !composer.skipping) {
                    for (item in this.items) {
                        val isDot = item == "."
                        val modifier = m_2.r
                        // For example, items [".", "0", "back"] with selectable false give an
                        // empty Box, a text box and an icon box. Each uses
                        // flowRowScope.a(modifier, 1.0f, true), so the "." still takes up a slot.
                        // With selectable true, "." gets a normal bordered box.
                        if (isDot && !this.selectable) {
                            composer.startReplaceGroup(-1466561758)
                            LayoutCalls.Box(
                                flowRowScope.a(modifier, 1.0f, true),
                                composer,
                                0,
                            )
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-1466451677)
                            // The border from u0_2.T with 0.4f, u_2.e and g_2.b(4) is applied
                            // outside the 48-sized weighted modifier, and the click comes after
                            // it. Every item in this style takes onClick, regardless of
                            // selectable.
                            val modifierWithBorder =
                                u0_2.T(
                                    androidx.compose.foundation.layout.c_2.e(
                                        flowRowScope.a(modifier, 1.0f, true),
                                        48,
                                    ),
                                    0.4f,
                                    u_2.e,
                                    g_2.b(4),
                                )
                            composer.startReplaceGroup(-185840919)
                            val onChipClick = this.onChipClick
                            val zF = composer.changedInstance(onChipClick) or composer.changedInstance(item)
                            var lambdaK = composer.rememberedValue()
                            if (zF || lambdaK == Composer.Empty) {
                                // The final ValueAdjuster argument is 6 here and 0 in the chip
                                // style. The remember rule is the same as in the chip branch.
                                lambdaK = ValueAdjuster(onChipClick, item, 6)
                                composer.updateRememberedValue(lambdaK)
                            }
                            val onClick = lambdaK as Function0<Unit>
                            composer.endReplaceGroup()
                            val modifierB =
                                androidx.compose.foundation.f_2.b(modifierWithBorder, false, null, null, onClick, 7)
                            val boxLayoutPolicyE = F.p_2.e(
                                l0.b_2.a,
                                false,
                            )
                            val compositeKeyHash =
                                composer.compoundKeyHash
                            val compositionContextM =
                                composer.currentCompositionLocalMap
                            val modifierD =
                                composer.materialize(modifierB)
                            val nodeConstructor = k.b
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor)
                            } else {
                                composer.useNode()
                            }
                            Updater.set(composer, boxLayoutPolicyE,
                                k.g,
                            )
                            Updater.set(composer, compositionContextM,
                                k.f,
                            )
                            val nodeSetter =
                                k.j
                            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, nodeSetter)
                            }
                            Updater.set(composer, modifierD,
                                k.d,
                            )
                            val boxScope = androidx.compose.foundation.layout.b_2.a
                            // Only the exact string "back" swaps the text for the j5.c_2.q()
                            // vector aligned with l0.b_2.e. Other items get 20-size text
                            // positioned within the box by l0.b_2.b.
                            if (item != "back") {
                                composer.startReplaceGroup(-941621400)
                                val fontWeight = Y0.k.w
                                val fontSize = k5.d_2.r(20)
                                TextCalls.show(
                                    item,
                                    boxScope.a(
                                        androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 12, 0.0f, 0.0f, 13),
                                        l0.b_2.b,
                                    ),
                                    0L,
                                    fontSize,
                                    null,
                                    fontWeight,
                                    null,
                                    0L,
                                    null,
                                    e1.i_2(3),
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    null,
                                    null,
                                    composer,
                                    199680,
                                    0,
                                    130516,
                                )
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(-941178441)
                                IconCalls.fromVector(
                                    j5.c_2.q(),
                                    "",
                                    boxScope.a(modifier, l0.b_2.e),
                                    0L,
                                    composer,
                                    48,
                                    8,
                                )
                                composer.endReplaceGroup()
                            }
                            // The node is ended before its group -1466451677 is closed, mirroring
                            // the order used in the chip style.
                            composer.endNode()
                            composer.endReplaceGroup()
                        }
                    }
                } else {
                    // A skipped pass leaves every previously emitted box untouched, including the
                    // remembered click lambdas.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
