/*
 * Builds the series search section as a composable body whose shape depends on mode. Mode 0 emits,
 * through direct Composer calls, a column holding a row with a text field and an icon button,
 * followed by a button wired to a remembered SearchClickAction. Any other mode wraps a new
 * SeriesSearchContent with the same fields and mode 0 in a composableLambda and passes it to
 * I0_2.o, so the wrapping goes exactly one level deep. query is shared by the field value, its
 * remembered StateValueSetter and the search action. selected is shared by the icon's click action
 * and its content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.delivery.sync

import androidx.compose.ui.focus.FocusRequester

import androidx.compose.runtime.State

import androidx.compose.runtime.MutableState

import androidx.compose.ui.node.ComposeUiNode

import androidx.compose.runtime.Updater

import androidx.compose.ui.materialize

import androidx.compose.ui.Modifier

import androidx.compose.runtime.internal.composableLambda

import androidx.compose.runtime.Composer

import F.A0_2
import app.compose.material.LayoutCalls

import N.e0_2

import app.compose.material.MaterialCalls
import S.I0_2


import actions.SearchClickAction
import bindings.StateValueSetter
import composables.StateClickAction
import composables.StateIconContent

class SeriesSearchContent(
    val onQueryChanged: Function1<Any?, Unit>,
    val onSearchClick: Function0<Any?>,
    val searchState: State<Any?>,
    val focusRequester: FocusRequester,
    val maxLength: Int,
    val query: MutableState<Any?>,
    val selected: MutableState<Any?>,
    val mode: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = p1 as Composer
                // For example, p2 = 7 gives 7 and 3 = 3, so this column is always rebuilt. p2 = 2
                // can skip when composer.skipping is true.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val center = l0.b_2.n
                    val modifier = Modifier
                    val paddedModifier = androidx.compose.foundation.layout.a_2.j(modifier, 20f)
                    val columnPolicy = LayoutCalls.columnMeasurePolicy(F.k.c, center, composer, 48)
                    val prevId = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = composer.materialize(paddedModifier)
                    val constructor = ComposeUiNode.Constructor
                    // The first composition creates the column node. Later compositions call
                    // useNode to keep the existing node, and each set below then updates it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setResolvedCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(columnLocals, setResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != prevId) {
                        composer.updateRememberedValue(prevId); composer.apply(prevId, setCompositeKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
                    // Row holding the search field and the icon button
                    val rowPadding = androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, 16f, 1)
                    val centerVertically = l0.b_2.k
                    val rowPolicy = LayoutCalls.rowMeasurePolicy(F.k.a, centerVertically, composer, 48)
                    val prevId2 = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = composer.materialize(rowPadding)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(rowLocals, setResolvedCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != prevId2) {
                        composer.updateRememberedValue(prevId2); composer.apply(prevId2, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(rowModifier, setModifier)
                    val rowScope = A0_2.a
                    // query must hold a String. Its current value is passed to the field each time
                    // this body composes.
                    val value = query.value as String
                    val textFieldModifier = androidx.compose.ui.focus.a_2.a(rowScope.a(modifier, 1.0f, true), focusRequester)
                    val keyboardOptions = e0_2.a(maxLength, 0, 123)
                    // Each remembered lambda sits in its own replace group with a fixed key, so
                    // its slot position stays stable across compositions.
                    composer.startReplaceGroup(2080147077)
                    // The setter is built and stored with f0 only when composer.rememberedValue() yields
                    // Composer.Empty. A later change of query keeps the stored one.
                    var valueSetter = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (valueSetter == empty) {
                        valueSetter = StateValueSetter(25, query)
                        composer.updateRememberedValue(valueSetter)
                    }
                    val onValueChange = valueSetter as Function1<*, *>
                    composer.endReplaceGroup()
                    Z4.e_2.d(textFieldModifier, null, value, onValueChange, "Serie de producto", false, false, null, null, null, keyboardOptions,
                        null, null, false, false, null, false, null, composer, 27648, 0, 261090)
                    composer.startReplaceGroup(2080159393)
                    // The icon action follows the same rule, keyed only on the Composer.Empty check.
                    var clickAction = composer.rememberedValue()
                    if (clickAction == empty) {
                        clickAction = StateClickAction(24, selected)
                        composer.updateRememberedValue(clickAction)
                    }
                    val onIconClick = clickAction as Function0<*>
                    composer.endReplaceGroup()
                    MaterialCalls.IconButton(onIconClick, null, false, null, composableLambda(composer, 1546374003, true, StateIconContent(4, selected)), composer, 24582, 14)
                    // Closes the row, so the Button below becomes the column's second child.
                    composer.endNode()
                    composer.startReplaceGroup(1066088822)
                    // The code uses or instead of || so both changedInstance calls run every time.
                    // Each call reads and records a slot, and a short circuit that skipped the
                    // second call would shift the slots seen on the next composition.
                    val changed = composer.changedInstance(onQueryChanged) or composer.changedInstance(onSearchClick)
                    var searchAction = composer.rememberedValue()
                    // Unlike the two remembered lambdas above, this action is rebuilt whenever
                    // either callback instance changes. query itself is not checked.
                    if (changed || searchAction == empty) {
                        searchAction = SearchClickAction(onQueryChanged, onSearchClick, query, 8)
                        composer.updateRememberedValue(searchAction)
                    }
                    val onClick = searchAction as Function0<*>
                    composer.endReplaceGroup()
                    // searchState.value is read during composition and cast to Boolean, so a
                    // change to it recomposes this body. The value goes in as Button's third
                    // argument.
                    MaterialCalls.Button(onClick, null, searchState.value as Boolean, null, null, null, null, null, null, SearchSingletons.buttonContent, composer,
                        805306368, 506)
                    // Closes the outer column, matching the two startReusableNode calls above.
                    composer.endNode()
                }
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val shape = M.g_2.b(16f)
                    val color = s0.u_2.f
                    // The shape M.g_2.b(16f) and the color s0.u_2.f are passed together with the
                    // wrapped mode-0 content, which sits under tracked composableLambda key
                    // 363521789.
                    I0_2.o(
                        null, shape, color, 0L, null, 0.0f,
                        composableLambda(composer, 363521789, true, SeriesSearchContent(onQueryChanged, onSearchClick, searchState, focusRequester, maxLength, query, selected, 0)),
                        composer, 1573248, 57
                    )
                }
            }
        }
        return Unit
    }
}
