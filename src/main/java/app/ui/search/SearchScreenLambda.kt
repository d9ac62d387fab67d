/*
 * Acts as one composable lambda whose kind picks the body: kind 0 draws a supplier row from items
 * at an index, kind 1 draws a destination screen for an entry, kind 2 draws a customer row at an
 * index, and any other kind draws a comment panel that can be expanded or collapsed. The five
 * constructor fields carry different types for each kind and are cast back only inside className.
 * invoke hands its four arguments to className and always returns Unit. The panel branch builds
 * its layout nodes directly on the Composer, so every startReusableNode and startReplaceGroup
 * there is closed in matching order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.search

import androidx.compose.ui.node.ComposeUiNode

import androidx.compose.runtime.Updater

import androidx.compose.ui.materialize

import F.k
import app.compose.material.LayoutCalls
import app.compose.material.MaterialCalls
import S.I0_2
import app.compose.material.TextCalls
import S.e4_2
import S.f4_2
import androidx.compose.runtime.Composer
import app.payment.AmortizationCallbacks
import app.navigation.PopBackStackAction
import app.purchase2.MultiActionRef
import app.ui.callbacks.DispatchFunction
import com.dorsaren.makipos.data.entity.CustomerEntity
import com.dorsaren.makipos.data.model.Supplier
import destinations.DestinationScreens
import app.ui.payment2.DialogLambdas
import l0.m_2
import l0.p_2
import s0.L_2
import s0.u_2
import s2.l_2
import supplierlist.SupplierItems

/**
 * Casting each field to its kind's type throws ClassCastException when a caller pairs a kind with
 * the wrong field types, and that only shows up when the lambda runs.
 */
@Suppress("UNCHECKED_CAST")
class SearchScreenLambda(
    @JvmField val items: Any?,
    @JvmField val content: Function<*>,
    @JvmField val onClick: Function<*>,
    @JvmField val title: Any?,
    @JvmField val kind: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Builds the kind 3 panel: modifier lands in items as the panel's outer modifier, title is the
     * comment text, content drives the first action and the collapsed action, and onClick drives
     * the second action.
     */
    constructor(modifier: p_2, title: String, content: Function0<*>, onClick: Function0<*>) :
        this(modifier, content, onClick, title, 3)

    /**
     * p1 is never read; p2 is an index, an entry or the expanded flag depending on kind, p3 is
     * always the Composer, and p4 holds change bits that only kinds 0 and 2 read.
     */
    override fun invoke(receiver: Any?, modifier: Any?, receiver3: Any?, flags: Any?): Any? {
        className(receiver, modifier, receiver3, flags)
        return Unit
    }

    private fun className(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 takes p2 as the row index and p4 as the change bits from the caller.
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // If bits 0x30 of changed are clear, they are filled from composer.changed(index): 32
                // when true, 16 when false. The row is skipped only when masking with 0x91 leaves
                // exactly 144 (0x80 plus 0x10) and composer.skipping is true. For example, changed 0x80
                // with d false gives 0x90, which matches. With d true it gives 0xA0, and 0xA0
                // masked with 0x91 is 0x80, so the row is drawn.
                if (((if ((changed and 0x30) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed) and 0x91) == 144 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // The row comes from items at index; the !! throws NullPointerException if
                    // that lookup gives null.
                    val supplier = (items as w2.b_2).b(index)!!
                    SupplierItems.SupplierItem(
                        supplier as Supplier,
                        content as Function2<*, *, *>,
                        onClick as Function2<*, *, *>,
                        title as String,
                        composer,
                        0,
                    )
                }
            }
            1 -> {
                // Kind 1 never tests composer.skipping, so it calls DestinationScreen every time
                // it runs; the value from entry.b() is passed on as the saved state handle.
                val entry = p2 as l_2
                val composer = p3 as Composer
                val savedStateHandle = entry.b()
                DestinationScreens.DestinationScreen(
                    items as DispatchFunction,
                    content as Function0<Unit>,
                    onClick as PopBackStackAction,
                    savedStateHandle,
                    title as Function0<Unit>,
                    composer,
                    0,
                )
            }
            2 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // Same skip test as kind 0, applied to the customer index.
                if (((if ((changed and 0x30) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed) and 0x91) == 144 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // Customer row: content and onClick are passed on as MultiActionRef and
                    // AmortizationCallbacks, and title as a String.
                    val entity = (items as w2.b_2).b(index)!!
                    com.bumptech.glide.e_2.f(
                        entity as CustomerEntity,
                        content as MultiActionRef,
                        onClick as AmortizationCallbacks,
                        title as String,
                        composer,
                        0,
                    )
                }
            }
            else -> {
                // Any kind besides 0, 1 and 2 reads p2 as whether the panel is expanded; m_2.r is
                // the base that the inner modifiers extend.
                val visible = p2 as Boolean
                val composer = p3 as Composer
                val modifier = m_2.r
                if (visible) {
                    // Expanded panel: a header row (label plus two actions) above the comment text.
                    composer.startReplaceGroup(-344492352)
                    val backgroundColor = u_2.b(u_2.e, 0.25f)
                    val shape = L_2.a
                    // items supplies the outer modifier, with the color and shape above applied to
                    // it as a background.
                    val backgroundModifier = androidx.compose.foundation.a_2.b(items as p_2, backgroundColor, shape)
                    val horizontalPadding = 12f
                    val columnModifier = androidx.compose.foundation.layout.a_2.n(
                        backgroundModifier, horizontalPadding, 0f, horizontalPadding, 0f, 10
                    )
                    val columnPolicy = LayoutCalls.columnMeasurePolicy(k.c, l0.b_2.m, composer, 6)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materialize(columnModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // Node protocol used for every layout here: start a reusable node, create it
                    // while inserting or reuse the existing one otherwise, then set measure
                    // policy, composition locals, key hash and modifier, and later close it with
                    // endNode.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is applied only on first insert or when it differs from the
                    // remembered value, so an unchanged hash costs no node update on
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        composer.updateRememberedValue(columnHash); composer.apply(columnHash, setCompositeKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)

                    val headerAlignment = l0.b_2.k
                    val headerArrangement = k.f
                    val headerModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1f)
                    // Header row: the fixed label followed by a nested row holding the two
                    // actions.
                    val headerPolicy = LayoutCalls.rowMeasurePolicy(headerArrangement, headerAlignment, composer, 54)
                    val headerHash = composer.compoundKeyHash
                    val headerLocals = composer.currentCompositionLocalMap
                    val headerMaterialized = composer.materialize(headerModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(headerPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(headerLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != headerHash) {
                        composer.updateRememberedValue(headerHash); composer.apply(headerHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(headerMaterialized, setModifier)
                    // The label's text style is field f of the value read from the f4_2.b
                    // composition local.
                    val labelStyle = (composer.consume(f4_2.b) as e4_2).f
                    // The label text is fixed here; title is used only for the comment body below.
                    TextCalls.show(
                        "Comentario", androidx.compose.foundation.layout.a_2.n(modifier, 0f, 0f, 16f, 0f, 11), 0L,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 54, 0, 65532
                    )

                    val actionsPolicy = LayoutCalls.rowMeasurePolicy(k.a, l0.b_2.j, composer, 0)
                    val actionsHash = composer.compoundKeyHash
                    val actionsLocals = composer.currentCompositionLocalMap
                    val actionsMaterialized = composer.materialize(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(actionsPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(actionsLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != actionsHash) {
                        composer.updateRememberedValue(actionsHash); composer.apply(actionsHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(actionsMaterialized, setModifier)
                    // The first button calls content and the second calls onClick; their icons
                    // come from DialogLambdas.
                    MaterialCalls.IconButton(content as Function0<Unit>, null, false, null, DialogLambdas.primaryActionContent, composer, 24576, 14)
                    MaterialCalls.IconButton(onClick as Function0<Unit>, null, false, null, DialogLambdas.secondaryActionContent, composer, 24576, 14)
                    // The first endNode closes the actions row and the second closes the header
                    // row, leaving the column open for the comment text.
                    composer.endNode()
                    composer.endNode()

                    val commentPadding = 8f
                    val commentModifier = androidx.compose.foundation.layout.a_2.n(
                        modifier, commentPadding, 0f, 0f, commentPadding, 6
                    )
                    val commentAlign = Y0.i_2(1)
                    val label = title as String
                    // The comment body shows title under the header, aligned by commentAlign.
                    TextCalls.show(
                        label, commentModifier, 0L, 0L, commentAlign, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                        0, 131052
                    )
                    // Closes the column before the group ends; reversing these two calls would
                    // break the Composer's nesting.
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    // Collapsed panel: a single action aligned inside a box.
                    composer.startReplaceGroup(-343075373)
                    // Collapsed branch: one box node with no comment text, built with the same
                    // node protocol as the expanded branch.
                    val boxPolicy = F.p_2.e(l0.b_2.a, false)
                    val boxHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = composer.materialize(modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        composer.updateRememberedValue(boxHash); composer.apply(boxHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(boxMaterialized, ComposeUiNode.SetModifier)
                    val alignedModifier = androidx.compose.foundation.layout.b_2.a.a(modifier, l0.b_2.f)
                    // The single action calls content, the same callback as the first expanded
                    // action, and is aligned inside the box by l0.b_2.f.
                    I0_2.q(content as Function0<Unit>, alignedModifier, false, null, null, DialogLambdas.expandActionContent, composer, 805306368, 508)
                    // The box node closes before its group, matching the order used in the
                    // expanded branch.
                    composer.endNode()
                    composer.endReplaceGroup()
                }
            }
        }
    }
}
