/*
 * Supplies Compose content for a ResultState, chosen by index. Index 0 draws a "Total" label and
 * then one text built from two styled segments: a fixed prefix and the value from state.value().
 * Any other index reads state.current() once and branches on it. Data builds a Row that holds a
 * Column and composes index 0 inside it under a provided text style; error draws nothing; loading
 * draws placeholder boxes; any other state throws. Each node opened here goes through
 * startReusableNode, is created or reused, and gets its measure policy, locals, key hash and
 * modifier in that order before its children.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.orders.filter

import androidx.compose.ui.node.ComposeUiNode

import androidx.compose.runtime.Updater

import androidx.compose.ui.materialize

import androidx.compose.ui.Modifier

import androidx.compose.runtime.internal.composableLambda

import androidx.compose.runtime.Composer

import androidx.compose.foundation.layout.RowScopeInstance
import app.compose.material.LayoutCalls
import S.d4_2
import androidx.compose.material.LocalTextStyle
import app.compose.material.TextCalls
import androidx.compose.material.Colors as k0_2
import androidx.compose.material.LocalColors
import T0.C_2
import androidx.compose.ui.text.TextStyle as K_2
import s0.L_2
import ui.async.AsyncData
import ui.async.AsyncError
import ui.async.AsyncLoading
import ui.async.ResultState
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.sp

/**
 * Index 0 is the inner amount content and every other index is the outer state-driven content. The
 * outer case creates ContentLambda(state, 0) for its nested content, so both read the same state.
 */
class ContentLambda(
    @JvmField val state: ResultState,
    @JvmField val index: Int,
) : (Any?, Any?) -> Any? {
    /**
     * rawComposer must be a Composer and rawChanged a Number, or the casts throw. Both cases
     * return Unit, whether they skip or draw.
     */
    override fun invoke(rawComposer: Any?, rawChanged: Any?): Any? {
        when (index) {
            0 -> {
                val composer = rawComposer as Composer
                // The skip path through composer.skipToGroupEnd() is taken only when the low two bits of
                // rawChanged equal 2 and composer.skipping returns true; any other value redraws.
                if (((rawChanged as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The label is emitted before the amount text, so it comes first among the
                    // parent's children. The composer is passed along with the flag values 6, 0
                    // and 131070.
                    TextCalls.show(
                        "Total", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070,
                    )
                    // The calls on builder run in order: the prefix string goes through d, the
                    // state value through c, and h() yields the result that is passed to d4_2.c.
                    val builder = T0.c_2()
                    val currencyStyleIndex = builder.g(
                        C_2(0L, 0L, Y0.k.v, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531),
                    )
                    // Calling f in finally pairs each index returned by g with a matching f call,
                    // even when the call between them throws.
                    try {
                        builder.d("S/  ")
                    } finally {
                        builder.f(currencyStyleIndex)
                    }
                    // The second style differs from the first only in three arguments: it passes
                    // 32.sp as its packed Long, uses Y0.k.w instead of Y0.k.v, and uses mask 65529
                    // instead of 65531.
                    val amountStyleIndex = builder.g(
                        C_2(0L, 32.sp.packedValue, Y0.k.w, null, null, null, null, 0L, null, null, null, 0L, null, null, 65529),
                    )
                    try {
                        // state.value() must return a CharSequence; any other type throws
                        // ClassCastException here, in the middle of composition.
                        builder.c(state.value() as CharSequence)
                    } finally {
                        builder.f(amountStyleIndex)
                    }
                    d4_2.c(
                        builder.h(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        null, composer, 0, 0, 262142,
                    )
                }
                return Unit
            }
            else -> {
                val composer = rawComposer as Composer
                // For example, rawChanged 6 gives 6 and 3 = 2, so it may skip; rawChanged 7 gives
                // 3, so it always redraws.
                if (((rawChanged as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // current is read once, so the three type checks below all test the same
                    // snapshot of the state.
                    val current = state.current()
                    val isData = current is AsyncData
                    val columnAlignment = Alignment.Start
                    val rowScope = RowScopeInstance
                    val rowAlignment = Alignment.CenterVertically
                    // Modifier is the empty starting point on which the column, spacer and
                    // placeholder modifiers are built.
                    val baseModifier = Modifier
                    // Exactly one branch runs, and each opens with its own composer.V value. The
                    // error branch closes at once with composer.endReplaceGroup() and draws nothing.
                    if (isData) {
                        // Each branch uses a different group key, so switching between data, error
                        // and loading replaces the previous branch's content instead of reusing
                        // its slots.
                        composer.startReplaceGroup(-246084694)
                        val colorScheme = LocalColors
                        // Both colours come from the same LocalColors value, the first from
                        // primary and the second from e(). They are passed together as a
                        // two-element array.
                        val startColor = s0.u_2((composer.consume(colorScheme) as k0_2).primary.value.toLong())
                        val endColor = (composer.consume(colorScheme) as k0_2).e()
                        // The row modifier wraps that colour array together with 28f and 20f. The
                        // loading branch builds an identical modifier, so both states get the same
                        // row.
                        val rowModifier = androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.a_2.a(o5.A_2.f(hc.b_2.y0(arrayOf(startColor, s0.u_2(endColor))))),
                            28f,
                            20f,
                        )
                        val rowPolicy = LayoutCalls.rowMeasurePolicy(Arrangement.Start, rowAlignment, composer, 48)
                        // The key hash, the composition locals and the materialized modifier are
                        // captured before startReusableNode, so they reflect the position where
                        // the row is placed.
                        val rowKeyHash = composer.compoundKeyHash
                        val rowLocals = composer.currentCompositionLocalMap
                        val rowMaterialized = composer.materialize(rowModifier)
                        val nodeFactory = ComposeUiNode.Constructor
                        // Every startReusableNode needs a matching endNode. In the loading branch,
                        // the two endNode calls close the column first and then the row.
                        composer.startReusableNode()
                        // A new node comes from nodeFactory only when composer.inserting is set; otherwise
                        // composer.useNode() is called. The column below repeats this pattern.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                        // The setters run in a fixed order: measure policy, locals, key hash, then
                        // modifier. The column and the loading branch use the same order.
                        Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                        Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                        // The key hash is written only when inserting or when composer.rememberedValue() differs
                        // from rowKeyHash.
                        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                            // The hash is remembered before it is applied, so a later pass at the
                            // same position skips the write while the hash is unchanged.
                            composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setKeyHash)
                        }
                        val setModifier = ComposeUiNode.SetModifier
                        Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
                        // The column modifier is built from RowScopeInstance with 1.0f and true,
                        // and it is applied to the column, which is the row's child.
                        val columnModifier = rowScope.a(baseModifier, 1.0f, true)
                        val columnPolicy = LayoutCalls.columnMeasurePolicy(Arrangement.Top, columnAlignment, composer, 0)
                        val columnKeyHash = composer.compoundKeyHash
                        val columnLocals = composer.currentCompositionLocalMap
                        val columnMaterialized = composer.materialize(columnModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                            composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash)
                        }
                        Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)
                        // The current LocalTextStyle is consumed, copied through K_2.a with
                        // s0.u_2.f and mask 16777214, and then provided back, so the nested index
                        // 0 content reads the adjusted style.
                        val localTextStyle = LocalTextStyle
                        // Provides a white text style to the total content
                        Z.e_2.a(
                            localTextStyle.a(
                                K_2.a(
                                    composer.consume(localTextStyle) as K_2, s0.u_2.f, 0L, null, null, null, 0L, null, 0, 0L,
                                    null, null, 16777214,
                                ),
                            ),
                            composableLambda(composer, 1828547622, true, ContentLambda(state, 0)),
                            composer,
                            56,
                        )
                        r3.a_2.J(composer, true, true, false)
                    } else if (current is AsyncError) {
                        // The group is opened and closed with nothing inside, so this branch still
                        // records its own key.
                        composer.startReplaceGroup(-243874332)
                        composer.endReplaceGroup()
                    } else {
                        if (current !is AsyncLoading) {
                            // Only AsyncData, AsyncError and AsyncLoading are handled; any other
                            // ResultState, or a null current value, reaches this throw.
                            throw Qb.a_2.m(-7938432, composer, false)
                        }
                        composer.startReplaceGroup(-243791066)
                        // Placeholder rows shown while loading
                        val placeholderColor = s0.u_2.b(s0.u_2.f, 0.75f)
                        val colorScheme = LocalColors
                        // These lines repeat the colour and row-modifier setup of the data branch,
                        // so a change there must be copied here to keep the two states matching.
                        val startColor = s0.u_2((composer.consume(colorScheme) as k0_2).primary.value.toLong())
                        val endColor = (composer.consume(colorScheme) as k0_2).e()
                        val background = androidx.compose.foundation.a_2.a(
                            o5.A_2.f(hc.b_2.y0(arrayOf(startColor, s0.u_2(endColor)))),
                        )
                        // rowPadding feeds both the row modifier and the first placeholder's
                        // modifier, so changing it changes both.
                        val rowPadding = 20f
                        val rowModifier = androidx.compose.foundation.layout.a_2.k(background, 28f, rowPadding)
                        val rowPolicy = LayoutCalls.rowMeasurePolicy(Arrangement.Start, rowAlignment, composer, 48)
                        val rowKeyHash = composer.compoundKeyHash
                        val rowLocals = composer.currentCompositionLocalMap
                        val rowMaterialized = composer.materialize(rowModifier)
                        val nodeFactory = ComposeUiNode.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                        Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                        Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                            composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setKeyHash)
                        }
                        val setModifier = ComposeUiNode.SetModifier
                        Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
                        val columnModifier = rowScope.a(baseModifier, 1.0f, true)
                        val columnPolicy = LayoutCalls.columnMeasurePolicy(Arrangement.Top, columnAlignment, composer, 0)
                        val columnKeyHash = composer.compoundKeyHash
                        val columnLocals = composer.currentCompositionLocalMap
                        val columnMaterialized = composer.materialize(columnModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                            composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash)
                        }
                        Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)
                        // Inside the column, the first placeholder is built from 20f and 120f,
                        // then comes an 8f spacer, then a second placeholder built from 34f and
                        // 180f.
                        val firstLine = androidx.compose.foundation.layout.c_2.m(
                            androidx.compose.foundation.layout.c_2.e(baseModifier, rowPadding),
                            120f,
                        )
                        // The same shape is passed to every placeholder box.
                        val shape = L_2.a
                        LayoutCalls.Box(androidx.compose.foundation.a_2.b(firstLine, placeholderColor, shape), composer, 6)
                        LayoutCalls.Spacer(androidx.compose.foundation.layout.c_2.e(baseModifier, 8f), composer, 0)
                        LayoutCalls.Box(
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.c_2.m(
                                    androidx.compose.foundation.layout.c_2.e(baseModifier, 34f),
                                    180f,
                                ),
                                placeholderColor,
                                shape,
                            ),
                            composer,
                            6,
                        )
                        // This endNode closes the column, so the circle box below becomes the
                        // row's second child, next to the column.
                        composer.endNode()
                        // circleSize is passed to both modifier calls, so the two values stay
                        // equal.
                        val circleSize = 48f
                        LayoutCalls.Box(
                            androidx.compose.foundation.a_2.b(
                                X4.a_2.t(
                                    androidx.compose.foundation.layout.c_2.j(baseModifier, circleSize),
                                    M.g_2.b(circleSize),
                                ),
                                placeholderColor,
                                shape,
                            ),
                            composer,
                            0,
                        )
                        // Closes the row and then the replace group opened for loading, in the
                        // reverse order of opening.
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                }
                // Returned for every outcome of the outer case, including a skip.
                return Unit
            }
        }
    }
}
