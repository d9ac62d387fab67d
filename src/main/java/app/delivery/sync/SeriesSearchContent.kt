package app.delivery.sync

import F.A0_2
import F.w0_2

import N.e0_2

import S.B1_2
import S.I0_2

import Z.b1_2
import Z.c0_2

import actions.SearchClickAction
import bindings.StateValueSetter
import composables.StateClickAction
import composables.StateIconContent

/**
 * Mode 0 draws the search column. Any other mode wraps a mode-0 copy in I0_2.o with a 16f-radius
 * shape.
 */
class SeriesSearchContent(
    val onQueryChanged: Function1<Any?, Unit>,
    val onSearchClick: Function0<Any?>,
    val searchState: b1_2,
    val focusRequester: q0.o_2,
    val maxLength: Int,
    val query: c0_2,
    val selected: c0_2,
    val mode: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = p1 as Z.q_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.P()
                } else {
                    val center = l0.b_2.n
                    val modifier = l0.m_2.r
                    val paddedModifier = androidx.compose.foundation.layout.a_2.j(modifier, 20f)
                    val columnPolicy = F.w_2.a(F.k.c, center, composer, 48)
                    val prevId = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = l0.a_2.d(composer, paddedModifier)
                    val constructor = K0.k.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.i0()
                    }
                    val setMeasurePolicy = K0.k.g
                    Z.e_2.G(composer, columnPolicy, setMeasurePolicy)
                    val setResolvedCompositionLocals = K0.k.f
                    Z.e_2.G(composer, columnLocals, setResolvedCompositionLocals)
                    val setCompositeKeyHash = K0.k.j
                    if (composer.O || composer.K() != prevId) {
                        r3.a_2.H(prevId, composer, prevId, setCompositeKeyHash)
                    }
                    val setModifier = K0.k.d
                    Z.e_2.G(composer, columnModifier, setModifier)
                    // Row holding the search field and the icon button
                    val rowPadding = androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, 16f, 1)
                    val centerVertically = l0.b_2.k
                    val rowPolicy = w0_2.b(F.k.a, centerVertically, composer, 48)
                    val prevId2 = composer.P
                    val rowLocals = composer.m()
                    val rowModifier = l0.a_2.d(composer, rowPadding)
                    composer.Z()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.i0()
                    }
                    Z.e_2.G(composer, rowPolicy, setMeasurePolicy)
                    Z.e_2.G(composer, rowLocals, setResolvedCompositionLocals)
                    if (composer.O || composer.K() != prevId2) {
                        r3.a_2.H(prevId2, composer, prevId2, setCompositeKeyHash)
                    }
                    Z.e_2.G(composer, rowModifier, setModifier)
                    val rowScope = A0_2.a
                    // query must hold a String, or the cast throws.
                    val value = query.value as String
                    val textFieldModifier = androidx.compose.ui.focus.a_2.a(rowScope.a(modifier, 1.0f, true), focusRequester)
                    val keyboardOptions = e0_2.a(maxLength, 0, 123)
                    composer.V(2080147077)
                    // The setter is built and stored with f0 only when composer.K() yields
                    // Z.m_2.a. A later change of query keeps the stored one.
                    var valueSetter = composer.K()
                    val empty = Z.m_2.a
                    if (valueSetter == empty) {
                        valueSetter = StateValueSetter(25, query)
                        composer.f0(valueSetter)
                    }
                    val onValueChange = valueSetter as Function1<*, *>
                    composer.p(false)
                    Z4.e_2.d(textFieldModifier, null, value, onValueChange, "Serie de producto", false, false, null, null, null, keyboardOptions,
                        null, null, false, false, null, false, null, composer, 27648, 0, 261090)
                    composer.V(2080159393)
                    // The icon action follows the same rule, keyed only on the Z.m_2.a check.
                    var clickAction = composer.K()
                    if (clickAction == empty) {
                        clickAction = StateClickAction(24, selected)
                        composer.f0(clickAction)
                    }
                    val onIconClick = clickAction as Function0<*>
                    composer.p(false)
                    B1_2.a(onIconClick, null, false, null, h0.c_2.b(1546374003, StateIconContent(4, selected), composer), composer, 24582, 14)
                    composer.p(true)
                    composer.V(1066088822)
                    // Boolean "or" evaluates both f calls, so both lambdas are checked on every
                    // pass. The action is rebuilt when either changes.
                    val changed = composer.f(onQueryChanged) or composer.f(onSearchClick)
                    var searchAction = composer.K()
                    if (changed || searchAction == empty) {
                        searchAction = SearchClickAction(onQueryChanged, onSearchClick, query, 8)
                        composer.f0(searchAction)
                    }
                    val onClick = searchAction as Function0<*>
                    composer.p(false)
                    // searchState must hold a Boolean, which is passed as the third argument.
                    I0_2.c(onClick, null, searchState.value as Boolean, null, null, null, null, null, null, SearchSingletons.buttonContent, composer,
                        805306368, 506)
                    composer.p(true)
                }
            }
            else -> {
                val composer = p1 as Z.q_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.P()
                } else {
                    val shape = M.g_2.b(16f)
                    val color = s0.u_2.f
                    I0_2.o(
                        null, shape, color, 0L, null, 0.0f,
                        h0.c_2.b(363521789, SeriesSearchContent(onQueryChanged, onSearchClick, searchState, focusRequester, maxLength, query, selected, 0), composer),
                        composer, 1573248, 57
                    )
                }
            }
        }
        return Unit
    }
}
