/*
 * Builds the contents of a dialog that replaces a code, as a composable body taking a Composer and
 * change flags. The non-zero mode wraps a second CodeEditor with the same fields and mode 0 inside
 * a rounded container. Mode 0 lays out a column with a title, the old code, a text field bound to
 * code and a button. Typing flows into code through a remembered StateUpdate. The button runs a
 * remembered DialogAction built from onConfirm, onCancel and code, and it is enabled only while
 * enabled holds true.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.product.ui

import androidx.compose.ui.node.ComposeUiNode
import app.compose.material.MaterialCalls
import app.compose.material.LayoutCalls

import androidx.compose.ui.materialize

import androidx.compose.ui.Modifier

import app.runtime.Updater

import androidx.compose.runtime.internal.composableLambda

import S.I0_2
import app.compose.material.TextCalls
import S.e4_2
import S.f4_2
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import core.DialogAction
import flow.StateUpdate
import app.ui.sale.SaleComposables

class CodeEditor(
    val oldCode: String,
    val focusRequester: FocusRequester,
    val onConfirm: Function1<*, *>,
    val onCancel: Function1<*, *>,
    val enabled: State<*>,
    val code: MutableState<Any?>,
    val mode: Int
) : Function2<Any?, Any?, Unit> {

    override fun invoke(composerArg: Any?, changedArg: Any?) {
        when (mode) {
            // Dialog body: title, old code, new code field and confirm button
            0 -> {
                val composer = composerArg as Composer
                // When the low two bits of changedArg equal 2 and composer.skipping is true, only
                // composer.skipToGroupEnd() runs and the whole body is skipped.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val alignment = l0.b_2.n
                    val modifier = Modifier
                    val columnModifier = androidx.compose.foundation.layout.a_2.j(modifier, 20f)
                    val measurePolicy = LayoutCalls.columnMeasurePolicy(F.k.c, alignment, composer, 48)
                    val compositeKeyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(columnModifier)
                    val constructor = ComposeUiNode.Constructor
                    // The column node stays open until composer.endNode(), so the texts, field and
                    // button emitted in between become its children.
                    composer.startReusableNode()
                    // A node is created only on first insertion; on later passes useNode picks up
                    // the node already stored in the slot table.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written on first insertion (composer.inserting) or when the stored
                    // slot differs from composer.compoundKeyHash, so an unchanged hash is left alone.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setKeyHash)
                    }
                    Updater.set(composer, materialized, ComposeUiNode.SetModifier)
                    val typography = f4_2.b
                    TextCalls.show("Actualizar Codigo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, (composer.consume(typography) as e4_2).f, composer, 6, 0, 65534)
                    TextCalls.show("Codigo viejo: $oldCode", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, (composer.consume(typography) as e4_2).l, composer, 0, 0, 65534)
                    // code.value is cast to String, so code must hold a String whenever this body
                    // runs or the cast throws.
                    val value = code.value as String
                    val fieldModifier = androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.ui.focus.a_2.a(modifier, focusRequester), 0f, 16f, 1)
                    composer.startReplaceGroup(-90368817)
                    var onValueChange = composer.rememberedValue()
                    val empty = Composer.Empty
                    // The StateUpdate is built only while the slot still holds Composer.Empty. Later
                    // passes reuse it, since it captures nothing but code.
                    if (onValueChange === empty) {
                        onValueChange = StateUpdate(2, code)
                        composer.updateRememberedValue(onValueChange)
                    }
                    val valueChange = onValueChange as Function1<*, *>
                    composer.endReplaceGroup()
                    SaleComposables.showTextInputField(fieldModifier, null, value, valueChange, "Nuevo codigo", false,
                            false, null, null, null, null, null, null, false, false, null, false, null, composer,
                            27648, 0, 262114)
                    composer.startReplaceGroup(-90360191)
                    // Both changedInstance calls always run because or does not short-circuit;
                    // each one reads a slot, so skipping one would shift every later slot read.
                    val confirmChanged = composer.changedInstance(onConfirm)
                    val invalid = confirmChanged or composer.changedInstance(onCancel)
                    var onClick = composer.rememberedValue()
                    // Changes to code are not checked, so the remembered DialogAction keeps the
                    // code state it was first built with until onConfirm or onCancel becomes a
                    // different instance.
                    if (invalid || onClick === empty) {
                        onClick = DialogAction(onConfirm, onCancel, code, 14)
                        composer.updateRememberedValue(onClick)
                    }
                    val click = onClick as Function0<*>
                    composer.endReplaceGroup()
                    // enabled.value must be a Boolean; any other value makes this cast throw.
                    MaterialCalls.Button(click, null, enabled.value as Boolean, null, null, null, null, null, null,
                            CodeEditorLambdas.updateButtonContent, composer, 805306368, 506)
                    composer.endNode()
                }
            }
            // Rounded white surface hosting the dialog body
            else -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val shape = M.g_2.b(16f)
                    val color = s0.u_2.f
                    // composableLambda remembers one lambda under a fixed key and updates its
                    // block on each pass, so the inner mode-0 body always sees the fields of the
                    // current instance.
                    I0_2.o(null, shape, color, 0L, null, 0f,
                            composableLambda(composer, 402889172, true, CodeEditor(oldCode, focusRequester, onConfirm, onCancel, enabled, code, 0)), composer, 1573248, 57)
                }
            }
        }
    }
}
