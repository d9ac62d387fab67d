// Kinds of ComposeSlotLambda that nothing in the tree builds, moved unchanged; left out of the build (README).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.compose.material.LayoutCalls
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import app.buttons.ButtonContents
import app.forms.FieldLambdas
import app.panels.Panels
import app.statecallbacks.StateCallback
import app.statehandlers.StateHandler

// Kinds 0, 2-6 and the else branch of app.flow.ComposeSlotLambda: its only builders are UiLambdaDispatcher kind 1 (kind 0;
// nothing builds UiLambdaDispatcher 1) and app/route/PermissionStatePanel (kind 5; nothing constructs the panel). They need
// app.statecallbacks.StateCallback, app.buttons.ButtonContents, app.panels.Panels, app.statehandlers.StateHandler,
// app.forms.FieldLambdas and shrunk compose names.
class UnbuiltKindsComposeSlotLambda(val kind: Int, val state: MutableState<Any?>) {
    /**
     * Picks a composable body by kind: content is the slot lambda, arg1 the Composer and arg2 the
     * changed-flags Int. Kind 1 and any kind not listed fall to the else branch.
     */
    fun invoke(content: Any?, arg1: Any?, arg2: Any?) {
        when (kind) {
            0 -> {
                val composer = arg1 as Composer
                // Worked example for the skip test: changed 16 gives 16 and 0x11 = 16, so a
                // skipping composer skips; changed 17 gives 17, so the body runs.
                val changed = (arg2 as Number).toInt()
                // Skips when the composer reports nothing changed.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (state.value as Boolean) {
                    val color = s0.u_2.d
                    app.compose.material.TextCalls.show("Cargando...", androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f), color, 0L, null,
                        null, null, 0L, null, e1.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 438, 0, 130552)
                }
            }
            2 -> {
                val innerTextField = content as (Any?, Any?) -> Any?
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()
                // When bits 1-2 are zero the caller gave no change info for innerTextField, so
                // composer.changed decides: 4 if it differs, 2 if it is the same. Example: changed
                // 16 with the same lambda gives dirty 18, which matches 0x13 and lets a skipping
                // composer skip.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(innerTextField)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.j(Modifier, 12f)
                    val rowPolicy = LayoutCalls.rowMeasurePolicy(F.k.a, l0.b_2.j, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    // startReusableNode opens a node that endNode closes at the end of this
                    // branch. Every path between them must reach endNode or the composer's group
                    // structure breaks.
                    composer.startReusableNode()
                    // composer.inserting picks between building with factory and i0; the key hash is
                    // rewritten when O is set or when the stored value differs from keyHash.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Node properties are applied in a fixed order: measure policy, composition
                    // locals, composite key hash, then modifier.
                    Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The replace group with a fixed key brackets the optional placeholder. Its
                    // appearing or vanishing then stays inside this group and does not shift the
                    // slots used by the innerTextField call after it.
                    composer.startReplaceGroup(1670317940)
                    // Placeholder shown while the field is empty.
                    if ((state.value as Z0.C_2).a.r.length == 0) {
                        // The placeholder style is derived from a value read through
                        // composer.consume, so it follows changes to that composition local.
                        val style = T0.K_2.a((composer.consume(S.f4_2.b) as S.e4_2).i, s0.u_2.d, 0L, null, null, null, 0L,
                            null, 0, 0L, null, null, 16777214)
                        app.compose.material.TextCalls.show("Serie", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            style, composer, 6, 0, 65534)
                    }
                    composer.endReplaceGroup()
                    // Only bits 1-3 of dirty (mask 0xe) are passed on as the inner field's changed
                    // flags. Example: dirty 18 passes 2.
                    innerTextField(composer, dirty and 0xe)
                    composer.endNode()
                }
            }
            // Same layout and skip logic as kind 2. Only the replace-group key and the placeholder
            // text differ, so a change to one kind usually belongs in both.
            3 -> {
                val innerTextField = content as (Any?, Any?) -> Any?
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(innerTextField)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.j(Modifier, 12f)
                    val rowPolicy = LayoutCalls.rowMeasurePolicy(F.k.a, l0.b_2.j, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    composer.startReplaceGroup(1670361142)
                    if ((state.value as Z0.C_2).a.r.length == 0) {
                        val style = T0.K_2.a((composer.consume(S.f4_2.b) as S.e4_2).i, s0.u_2.d, 0L, null, null, null, 0L,
                            null, 0, 0L, null, null, 16777214)
                        app.compose.material.TextCalls.show("Numero", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            style, composer, 6, 0, 65534)
                    }
                    composer.endReplaceGroup()
                    innerTextField(composer, dirty and 0xe)
                    composer.endNode()
                }
            }
            // Merges the change bit into changed itself instead of a separate dirty value, and
            // then uses the same skip test as kinds 2 and 3.
            4 -> {
                val innerTextField = content as (Any?, Any?) -> Any?
                val composer = arg1 as Composer
                var changed = (arg2 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(innerTextField)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val defaults = S.J3_2.a
                    val text = state.value as String
                    val transformation = Z0.K_2.r
                    composer.startReplaceGroup(940352878)
                    // The remembered slot read here must stay the first read inside this replace
                    // group for the reuse below to find the same interaction source.
                    val remembered = composer.rememberedValue()
                    // A new interaction source is created only when the stored value is Composer.Empty;
                    // otherwise the stored one is reused.
                    val interactionSource = (if (remembered == Composer.Empty) A.o_2.r(composer) else remembered) as E.j_2
                    composer.endReplaceGroup()
                    val zero = 0f
                    // The content padding comes from the defaults, with both values passed as
                    // zero.
                    val padding = S.J3_2.f(defaults, zero, zero, 5)
                    val primary = ThemeColors.primary
                    val outline = ThemeColors.outline
                    val colorSchemeLocal = S.m0_2.a
                    // Two colors come from the colour-scheme local read through composer.consume;
                    // the rest come from ThemeColors.
                    val schemeColor = (composer.consume(colorSchemeLocal) as S.k0_2).c()
                    val secondary = ThemeColors.secondary
                    val colors = S.J3_2.d(schemeColor, (composer.consume(colorSchemeLocal) as S.k0_2).d(), primary, 0L,
                        outline, outline, outline, 0L, 0L, secondary, secondary, 0L, 0L, composer, 1998616)
                    // The inner field's change bits move from parameter slot 1 to slot 2 of the
                    // callee's flags. Example: changed 4 gives (4 shl 3) and 0x70 = 0x20, so the
                    // flags are 0xc36da0.
                    defaults.b(text, innerTextField, true, true, transformation, interactionSource, false,
                        FieldLambdas.label, null, null, null, null, colors, padding, null, composer,
                        ((changed shl 3) and 0x70) or 0xc36d80, 196608, 20288)
                }
            }
            // Reads no changed flags and never skips, so it rebuilds a column node holding a text
            // and a button on every call.
            5 -> {
                val composer = arg1 as Composer
                val horizontal = l0.b_2.n
                val modifier = Modifier
                val columnPolicy = LayoutCalls.columnMeasurePolicy(F.k.c, horizontal, composer, 48)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                val factory = ComposeUiNode.Constructor
                // Same insert-or-reuse node sequence as kinds 2 and 3, but with a column measure
                // policy and a plain Modifier.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                app.compose.material.TextCalls.show("\u00f3", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 131070)
                composer.startReplaceGroup(-1752922022)
                // The StateCallback is built and stored only when the stored value is Composer.Empty, so
                // later calls reuse the same instance.
                var remembered = composer.rememberedValue()
                if (remembered == Composer.Empty) {
                    remembered = StateCallback(28, state)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as () -> Any?
                composer.endReplaceGroup()
                // The button gets the remembered onClick, so it receives the same instance on
                // every recomposition.
                S.I0_2.q(onClick, null, false, null, null, ButtonContents.text, composer, 805306374, 510)
                // Closes the column node opened above, after both children have been emitted
                // inside it.
                composer.endNode()
            }
            6 -> {
                val composer = arg1 as Composer
                // Emits no node of its own. The replace group only keeps the remembered
                // StateHandler stable across calls.
                composer.startReplaceGroup(522258579)
                var remembered = composer.rememberedValue()
                if (remembered == Composer.Empty) {
                    remembered = StateHandler(4, state)
                    composer.updateRememberedValue(remembered)
                }
                val action = remembered as () -> Any?
                composer.endReplaceGroup()
                // Panels.show receives the same remembered action on every call.
                Panels.show(action, composer, 6)
            }

            else -> {
                // state.value must be a String. The text colour is read from the colour-scheme
                // local on each call.
                val composer = arg1 as Composer
                app.compose.material.TextCalls.show(state.value as String, null, (composer.consume(S.m0_2.a) as S.k0_2).b(), 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
            }
        }
    }
}
