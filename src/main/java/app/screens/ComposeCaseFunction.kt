/*
 * Renders one of several screen bodies, or a set of payment discount rows, depending on the
 * caseIndex chosen at construction. The captured value supplies the navigator, route handler or
 * payment state. Of the four arguments, the first two are cast to check their types, and in the
 * last case the second is the expanded flag. The third is the Composer that every composable call
 * receives, and the fourth is read as a Number. Case 1 keeps a callback in the composition's
 * remembered slots, and the last case emits a column layout node by hand, so its group calls must
 * stay balanced on every path.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screens

import androidx.compose.ui.node.ComposeUiNode

import androidx.compose.runtime.Updater

import androidx.compose.ui.materialize

import androidx.compose.ui.Modifier

import F.k
import app.compose.material.LayoutCalls
import androidx.compose.runtime.Composer
import actions.RouteAction
import callbacks.CallbackScreens
import checkout.CheckoutComposables
import composeutil.ComposerCalls
import content.ContentScreens
import io.realm.f_2
import androidx.navigation.NavController as Navigator
import pages.PageScreens
import panels.PanelScreens
import app.sales3.PaymentUiState
import routes.RouteScreens
import routing.RouteHandler
import s2.l_2
import screenset.ScreenSet
import app.flow.TextFormatUtils
import views.ViewScreens
import y.h_2

/**
 * Four-argument composable lambdas, chosen by [caseIndex], with [captured] as their captured value.
 */
class ComposeCaseFunction(
    private val captured: Any?,
    private val caseIndex: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Each branch casts captured to the type its content expects, so a mismatched captured value
     * throws ClassCastException only when that branch runs.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (caseIndex) {
            0 -> {
                p1 as h_2
                p2 as l_2
                val composer = p3 as Composer
                (p4 as Number).toInt()
                ScreenSet.Content(captured as Navigator, null, composer, 0)
            }
            1 -> {
                p1 as h_2
                p2 as l_2
                val composer = p3 as Composer
                (p4 as Number).toInt()
                // In every branch, each composer.V call is closed later on the same path by
                // composer.endReplaceGroup() or by ComposerCalls.endGroups. Keep those pairs matched when
                // adding rows.
                composer.startReplaceGroup(-1984588518)
                val handler = captured as RouteHandler
                val changed = composer.changedInstance(handler)
                // Reads the value stored at this slot, which is Composer.Empty on the first
                // composition.
                var callback = composer.rememberedValue()
                // Remembered callback, recreated when the handler changes
                if (changed || callback === Composer.Empty) {
                    callback = RouteAction(handler, 6)
                    composer.updateRememberedValue(callback)
                }
                val function = callback as Function1<Any?, Any?>
                composer.endReplaceGroup()
                // Passing the remembered callback gives the screen the same instance across
                // recompositions until the handler instance changes.
                CallbackScreens.Screen(function, composer, 0)
            }
            2 -> {
                p1 as h_2
                p2 as l_2
                val composer = p3 as Composer
                (p4 as Number).toInt()
                ContentScreens.Content(captured as Navigator, null, composer, 0)
            }
            3 -> {
                p1 as h_2
                p2 as l_2
                val composer = p3 as Composer
                (p4 as Number).toInt()
                CallbackScreens.Content(null, captured as Navigator, composer, 0)
            }
            4 -> {
                p1 as h_2
                p2 as l_2
                val composer = p3 as Composer
                (p4 as Number).toInt()
                RouteScreens.Content(null, captured as RouteHandler, composer, 0)
            }
            5 -> {
                p1 as h_2
                p2 as l_2
                val composer = p3 as Composer
                (p4 as Number).toInt()
                f_2.m(captured as Navigator, composer, 0)
            }
            6 -> {
                p1 as h_2
                p2 as l_2
                val composer = p3 as Composer
                (p4 as Number).toInt()
                ViewScreens.Screen(captured as Navigator, composer, 0)
            }
            7 -> {
                p1 as h_2
                p2 as l_2
                val composer = p3 as Composer
                (p4 as Number).toInt()
                ScreenSet.Screen(captured as Navigator, composer, 0)
            }
            8 -> {
                p1 as h_2
                p2 as l_2
                val composer = p3 as Composer
                (p4 as Number).toInt()
                PageScreens.Screen(captured as Navigator, 0, composer, 0)
            }
            9 -> {
                p1 as h_2
                p2 as l_2
                val composer = p3 as Composer
                (p4 as Number).toInt()
                PanelScreens.Content(captured as Navigator, null, composer, 0)
            }
            10 -> {
                p1 as h_2
                p2 as l_2
                val composer = p3 as Composer
                (p4 as Number).toInt()
                CheckoutComposables.Screen(captured as Navigator, composer, 0)
            }
            else -> {
                // Any index other than 0 to 10 draws payment discount rows. Here captured must be
                // a PaymentUiState and p2 a Boolean.
                p1 as h_2
                val expanded = p2 as Boolean
                val composer = p3 as Composer
                (p4 as Number).toInt()
                val state = captured as PaymentUiState
                // When collapsed, a single total row shows remainingAmount as a negative value,
                // e.g. 12.5 is shown as -12.5. The row appears only when the amount is above zero.
                if (!expanded) {
                    // The two branches open groups with different keys, so switching the expanded
                    // flag replaces one set of rows with the other instead of reusing slots.
                    composer.startReplaceGroup(1258265818)
                    if ((state.remainingAmount.value as Number).toFloat() > 0.0f) {
                        CheckoutComposables.SummaryRow(
                            null,
                            "Descuento Total:",
                            -(state.remainingAmount.value as Number).toFloat(),
                            state.currency,
                            composer,
                            48,
                        )
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1258611406)
                    val arrangement = k.g(4)
                    val modifier = Modifier
                    val measurePolicy = LayoutCalls.columnMeasurePolicy(arrangement, l0.b_2.m, composer, 6)
                    // The key hash and composition locals are read before the node is emitted, so
                    // the node gets the values of this position.
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    // Emits a layout node that holds the discount rows
                    val constructor = ComposeUiNode.Constructor
                    // When inserting is true, a fresh node is built from the constructor.
                    // Otherwise the node already at this position is reused, and the sets below
                    // update it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The Updater sets apply to the node just created or reused, so they must come
                    // after the createNode or useNode call.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is applied on insertion or when it differs from the remembered
                    // value, so an unchanged hash is not rewritten on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposerCalls.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // Each optional row sits in its own replace group, so showing or hiding one
                    // row leaves the slots of the others in place.
                    composer.startReplaceGroup(-901186856)
                    val globalAmount = state.getDisplayAmount()
                    val currency = state.currency
                    // The global discount row appears only when getDisplayAmount is above zero. A
                    // zero or negative amount hides it.
                    if (globalAmount > 0.0f) {
                        // With discountType 1, the label shows globalDiscount, formatted by
                        // TextFormatUtils.formatQuantity, as a percentage. Every other type uses
                        // the plain label.
                        if (state.discountType == 1) {
                            composer.startReplaceGroup(2128058828)
                            CheckoutComposables.SummaryRow(
                                null,
                                "Descuento global (${TextFormatUtils.formatQuantity(state.globalDiscount)}%):",
                                -state.getDisplayAmount(),
                                currency,
                                composer,
                                0,
                            )
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(2128411267)
                            CheckoutComposables.SummaryRow(null, "Descuento global:", -state.getDisplayAmount(), currency, composer, 48)
                            composer.endReplaceGroup()
                        }
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-901162007)
                    val discount = state.currentDiscountAmount
                    // A discount of zero or below shows no row. A discount of 5.0, for example, is
                    // shown as -5.0.
                    if (discount > 0.0f) {
                        CheckoutComposables.SummaryRow(null, "Descuento:", -discount, currency, composer, 48)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-901151533)
                    val points = state.amounts
                    // Redeemed points appear as a negative row only when amounts is above zero.
                    if (points > 0.0f) {
                        CheckoutComposables.SummaryRow(null, "Canje de puntos:", -points, currency, composer, 48)
                    }
                    // The group opened with -901151533 has no composer.endReplaceGroup() of its own. This
                    // single call ends it together with the rest of the expanded branch.
                    ComposerCalls.endGroups(composer, false, true, false)
                }
            }
        }
        // Every branch falls through to here, so the invocation returns Unit whatever caseIndex
        // is.
        return Unit
    }
}
