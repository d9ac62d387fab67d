/*
 * Composes a label, a row of six boxes that reflect how many characters textState holds, and a
 * numeric keypad, each tied to one of three references obtained from inputState. Each time it is
 * invoked and not skipped, it writes chipState, resets inputState and requests the references. It
 * then uses Compose's remember pattern to cache the constraint lambdas and the text-change
 * callback. The keypad's changes go through ValueChangeLambda(1, onValueChange, textState), and
 * the keypad is enabled only while the text is shorter than six characters, which matches the six
 * boxes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.actions

import androidx.compose.ui.node.ComposeUiNode
import app.compose.material.LayoutCalls

import androidx.compose.runtime.Updater

import androidx.compose.ui.materialize

import androidx.compose.ui.Modifier

import B6.u0_2
import M.g_2
import app.compose.material.TextCalls
import S.k0_2
import S.m0_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import app.ui.screens.SalesScreens
import kotlin.jvm.internal.Lambda
import l0.p_2
import l1.h_2
import l1.i_2

/**
 * An instance is the body of a composable lambda with arity 2. It reads textState twice per pass:
 * once for the boxes and once for the keypad's enabled flag.
 */
class ChipInputContent(
    val chipState: MutableState,
    val inputState: i_2,
    val onFocusRequest: Function0<Unit>,
    val modifierBase: p_2,
    val label: String,
    val onValueChange: Function1<String, Unit>,
    val textState: MutableState,
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        i: Int,
    ) {
        // Under Compose's change-bit convention, the value 2 in the low two bits means nothing
        // changed. The body is skipped only when that holds and the composer is skipping.
        // Otherwise everything below is emitted again.
        if ((i and 3) != 2 || !composer.skipping) {
            this.chipState.setValue(Unit)
            val inputMeasureState = this.inputState
            // The a.v list and the counter c are reset at the start of every composed pass, before
            // any references are requested further down.
            inputMeasureState.a.v.clear()
            inputMeasureState.c = 0
            composer.startReplaceGroup(388814447)
            var references = inputMeasureState.b
            // The references object is created once with cb.v0_2 and stored in inputState.b, so
            // later passes reuse the same instance.
            if (references == null) {
                references = cb.v0_2(inputMeasureState, 29)
                inputMeasureState.b = references
            }
            val constraintHelper = references.s as i_2
            // The three successive a() calls supply the references used below: A for the keypad,
            // A2 for the label and A3 for the box row.
            val constraintReferenceA = constraintHelper.a()
            val constraintReferenceA2 = constraintHelper.a()
            val constraintReferenceA3 = constraintHelper.a()
            composer.startReplaceGroup(-1511475527)
            var lambdaK = composer.rememberedValue()
            val empty = Composer.Empty
            // ConstraintBlock.startBlock is a shared companion instance that never changes, so it
            // is remembered only when the slot is still Composer.Empty, with no change check. It
            // links start, top and bottom to the parent.
            if (lambdaK == empty) {
                lambdaK = ConstraintBlock.startBlock
                composer.updateRememberedValue(lambdaK)
            }
            val labelConstraints = lambdaK as Function1<l1.a_2, Unit>
            composer.endReplaceGroup()
            val modifiersN =
                androidx.compose.foundation.layout.a_2.n(
                    this.modifierBase.a(
                        h_2(
                            constraintReferenceA2,
                            labelConstraints,
                        ),
                    ),
                    0.0f,
                    36,
                    0.0f,
                    0.0f,
                    13,
                )
            val fontWeight = Y0.k.w
            val fontSize = k5.d_2.r(18)
            val zD = (composer.consume(m0_2.a) as k0_2).d()
            TextCalls.show(
                this.label,
                modifiersN,
                zD,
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
                131024,
            )
            val modifier = Modifier
            val modifierN = androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 32, 0.0f, 0.0f, 13)
            composer.startReplaceGroup(-1511461458)
            // The non-short-circuit or makes both changedInstance calls run on every pass, which
            // keeps the composer's slots in step. The row lambda is rebuilt when either reference
            // instance differs from last time.
            val zF =
                composer.changedInstance(constraintReferenceA2) or
                    composer.changedInstance(constraintReferenceA)
            var lambdaK2 = composer.rememberedValue()
            if (zF || lambdaK2 == empty) {
                lambdaK2 =
                    ValueChangeLambda(
                        0,
                        constraintReferenceA2,
                        constraintReferenceA,
                    )
                composer.updateRememberedValue(lambdaK2)
            }
            val rowConstraints = lambdaK2 as Function1<l1.a_2, Unit>
            composer.endReplaceGroup()
            val rowModifier = modifierN.a(h_2(constraintReferenceA3, rowConstraints))
            val row1Result =
                LayoutCalls.rowMeasurePolicy(
                    F.k.a,
                    l0.b_2.j,
                    composer,
                    0,
                )
            val currentCompositeKeyHash = composer.compoundKeyHash
            val compositionContextM =
                composer.currentCompositionLocalMap
            val modifierD = composer.materialize(rowModifier)
            val nodeConstructor = ComposeUiNode.Constructor
            // The row node is created on first insertion and reused afterwards. The measure
            // policy, locals and modifier are set every pass. The composite key hash is written
            // only on insertion or when the remembered hash differs.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(row1Result, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(compositionContextM, ComposeUiNode.SetResolvedCompositionLocals)
            val nodeSetter =
                ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                composer.updateRememberedValue(currentCompositeKeyHash); composer.apply(currentCompositeKeyHash, nodeSetter)
            }
            Updater<ComposeUiNode>(composer).set(modifierD, ComposeUiNode.SetModifier)
            composer.startReplaceGroup(-6499187)
            // Box i2 takes the a_2.b branch when the text is longer than i2, and the u0_2.T branch
            // otherwise. For example, with "123" boxes 0, 1 and 2 take the first branch and 3, 4
            // and 5 the second. Distinct group keys let the composer tell the branches apart.
            for (i2 in 0..5) {
                composer.startReplaceGroup(-6493175)
                val dotSize = 8f
                val spacer =
                    androidx.compose.foundation.layout.c_2.j(
                        androidx.compose.foundation.layout.a_2.l(modifier, dotSize, 0.0f, 2),
                        dotSize,
                    )
                val modifierB9: p_2
                if ((this.textState.getValue() as String).length > i2) {
                    composer.startReplaceGroup(556202178)
                    val modifierT =
                        X4.a_2.t(
                            spacer,
                            g_2.b(4),
                        )
                    val zD2 =
                        (composer.consume(m0_2.a) as k0_2).d()
                    modifierB9 =
                        androidx.compose.foundation.a_2.b(
                            modifierT,
                            zD2,
                            s0.L_2.a,
                        )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(556496151)
                    val zD3 =
                        (composer.consume(m0_2.a) as k0_2).d()
                    modifierB9 =
                        u0_2.T(
                            spacer,
                            1,
                            zD3,
                            g_2.b(4),
                        )
                    composer.endReplaceGroup()
                }
                // The inner group wraps only the choice of modifier. It is closed before
                // LayoutCalls.Box is emitted.
                composer.endReplaceGroup()
                LayoutCalls.Box(modifierB9, composer, 0)
            }
            composer.endReplaceGroup()
            composer.endNode()
            composer.startReplaceGroup(-1511414078)
            var lambdaK3 = composer.rememberedValue()
            if (lambdaK3 == empty) {
                lambdaK3 = ConstraintBlock.centerBlock
                composer.updateRememberedValue(lambdaK3)
            }
            val keypadConstraints = lambdaK3 as Function1<l1.a_2, Unit>
            composer.endReplaceGroup()
            val constraintElement =
                h_2(
                    constraintReferenceA,
                    keypadConstraints,
                )
            // For example, at five characters the keypad is still enabled, and at six it is
            // disabled, so at most six characters are entered through it.
            val enabled = (this.textState.getValue() as String).length < 6
            composer.startReplaceGroup(-1511423738)
            val onValueChange = this.onValueChange
            // Only onValueChange is checked for changes. textState is a constructor field captured
            // into the lambda, so a new ValueChangeLambda is built only when the callback instance
            // changes or the slot is empty.
            val zF1 = composer.changedInstance(onValueChange)
            var lambdaK4 = composer.rememberedValue()
            if (zF1 || lambdaK4 == empty) {
                lambdaK4 = ValueChangeLambda(1, onValueChange, this.textState)
                composer.updateRememberedValue(lambdaK4)
            }
            val onTextChanged = lambdaK4 as Function1<String, Unit>
            composer.endReplaceGroup()
            SalesScreens.numericKeypad(
                constraintElement,
                onTextChanged,
                enabled,
                composer,
                0,
            )
            // This closes the group opened with key 388814447 at the start of the body.
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
