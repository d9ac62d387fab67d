/*
 * Draws price-entry content and a bar through the Compose runtime, with kind choosing among three
 * bodies and the other fields supplying their data. The public constructors fix the field order:
 * the string constructor takes kind last, and the callback constructor always yields kind 2. Kinds
 * 0 and 1 run the same steps: an optional label, one layout node holding the price texts, then an
 * optional percent sign. They differ only in group keys, the TextContent kind passed (10 or 11)
 * and the singleton holder that supplies the percent sign. All three bodies honour the composer's
 * skip request.
 */
package ui.compose2

import app.runtime.Updater

import androidx.compose.runtime.internal.composableLambda

import F.A0_2
import K0.k
import S.U
import S.d2_2
import app.compose.material.TextCalls
import androidx.compose.runtime.Composer
import s0.u_2
import ui.buttons.CallbackContent
import ui.labels.TextContent
import ui.sheet.SheetActionsContent
import ui.toolbar.ToolbarSingletons
import util.NumberUtils

/**
 * Two-argument composable blocks selected by [kind].
 *
 * Kinds 0 and 1 draw a price display: the [first] label while [mode] is 2, then either the
 * [second] text (when [third] is empty) or the [third] value in 32 sp, and a "%" sign while
 * [mode] is 1. Kind 2 builds a bar from a title, a click action ([first]) and an actions
 * block fed by [second], [mode] and [third].
 */
class PriceTextLambda private constructor(
    val kind: Int,
    val mode: Int,
    val first: Any,
    val second: Any,
    val third: Any,
) : Function2<Any?, Any?, Unit> {

    /**
     * Kind should be 0 or 1 here, because kind 2 casts first to a function, which a String is not.
     */
    constructor(mode: Int, first: String, second: String, third: String, kind: Int) :
        this(kind, mode, first, second, third)

    /**
     * This constructor fixes kind 2 and stores the click action, scope and state as first, second
     * and third for the bar branch.
     */
    constructor(onClick: () -> Unit, scope: Gc.f_2, state: d2_2, mode: Int) :
        this(2, mode, onClick, scope, state)

    override fun invoke(p1: Any?, p2: Any?) {
        // These are read before the branch, although only kinds 0 and 1 use them.
        val alignment = l0.b_2.a
        val modifier = l0.m_2.r
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // Skip when nothing changed and the composer allows skipping
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The label appears only when mode is 2, and the percent sign only when mode
                    // is 1. For any other mode neither is shown, and only the price texts remain.
                    val labelVisible = mode == 2
                    // The label is wrapped with a fixed key and tracking on, so the runtime can
                    // keep the same lambda instance across recompositions.
                    val labelContent = composableLambda(composer, 2080304900, true, TextContent(first as String, 10))
                    val columnScope = A0_2.a
                    androidx.compose.animation.a_2.c(
                        columnScope, labelVisible, null, null, null, null, labelContent, composer, 1572864, 30
                    )
                    val paddedModifier = androidx.compose.foundation.layout.a_2.l(modifier, 4f, 0.0f, 2)
                    // Box layout node: create or reuse it, then set policy, locals and modifier
                    val measurePolicy = F.p_2.e(alignment, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = l0.a_2.d(composer, paddedModifier)
                    val nodeConstructor = k.b
                    // startReusableNode must be matched by the endNode call after the texts. The
                    // node is created only while inserting, so later recompositions reuse it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, measurePolicy, k.g)
                    Updater.set(composer, localMap, k.f)
                    val setCompositeKeyHash = k.j
                    // The key hash is applied only on first insertion or when it differs from the
                    // remembered one, so an unchanged recomposition skips that update.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater.set(composer, materializedModifier, k.d)
                    val placeholder = second as String
                    val length = placeholder.length
                    val value = third as String
                    // Placeholder "Precio" with value "" shows the placeholder alone. Placeholder
                    // "" with value "" goes to the else branch and shows "0".
                    if (length > 0 && value.length == 0) {
                        // Each branch opens a replace group with its own key and closes it before
                        // endNode. This lets the runtime keep the two branches' slots apart when
                        // the value switches between empty and filled.
                        composer.startReplaceGroup(-1628493595)
                        val fontSize = k5.d_2.r(32)
                        val fontWeight = Y0.k.w
                        TextCalls.show(
                            placeholder, null, u_2.e, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 200064, 0, 131026
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1628166204)
                        // Only a value containing a dot gets an extra two-decimal text. For
                        // example, "12.5" is formatted as "12.50" ahead of the raw text below,
                        // while "7" gets no extra text.
                        val hasDecimalPoint = value.contains(".", false)
                        // This inner group is opened and closed whether or not the dot text is
                        // drawn, so the group structure stays the same in both cases.
                        composer.startReplaceGroup(501670545)
                        if (hasDecimalPoint) {
                            val parsed = NumberUtils.parseFloat(value)
                            // String.format without a Locale uses the default locale, so the
                            // decimal separator can be a comma.
                            val formatted = String.format("%.2f", parsed)
                            val fontSize = k5.d_2.r(32)
                            val fontWeight = Y0.k.w
                            TextCalls.show(
                                formatted, null, u_2.e, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 200064, 0, 131026
                            )
                        }
                        composer.endReplaceGroup()
                        // The raw value is always drawn in this branch, and an empty value is
                        // drawn as "0".
                        TextCalls.show(
                            if (value.length == 0) "0" else value, null, 0L, TextCalls.sp(32), null, Y0.k.w, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030
                        )
                        composer.endReplaceGroup()
                    }
                    // This closes the node opened by startReusableNode, so the percent sign that
                    // follows lies outside that padded node.
                    composer.endNode()
                    androidx.compose.animation.a_2.c(
                        columnScope, mode == 1, null, null, null, null, PriceSingletons.percentSign, composer,
                        1572864, 30
                    )
                }
            }

            // This branch runs the same steps as kind 0; only the group keys, TextContent kind 11
            // and SecondPriceSingletons differ. A change to either branch has to be made to both
            // to keep them alike.
            1 -> {
                val composer = p1 as Composer
                // Skip when nothing changed and the composer allows skipping
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val labelVisible = mode == 2
                    val labelContent = composableLambda(composer, -1212549097, true, TextContent(first as String, 11))
                    val columnScope = A0_2.a
                    androidx.compose.animation.a_2.c(
                        columnScope, labelVisible, null, null, null, null, labelContent, composer, 1572864, 30
                    )
                    val paddedModifier = androidx.compose.foundation.layout.a_2.l(modifier, 4f, 0.0f, 2)
                    // Box layout node: create or reuse it, then set policy, locals and modifier
                    val measurePolicy = F.p_2.e(alignment, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = l0.a_2.d(composer, paddedModifier)
                    val nodeConstructor = k.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, measurePolicy, k.g)
                    Updater.set(composer, localMap, k.f)
                    val setCompositeKeyHash = k.j
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater.set(composer, materializedModifier, k.d)
                    val placeholder = second as String
                    val length = placeholder.length
                    val value = third as String
                    if (length > 0 && value.length == 0) {
                        composer.startReplaceGroup(1909374082)
                        val fontSize = k5.d_2.r(32)
                        val fontWeight = Y0.k.w
                        TextCalls.show(
                            placeholder, null, u_2.e, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 200064, 0, 131026
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1909701473)
                        val hasDecimalPoint = value.contains(".", false)
                        composer.startReplaceGroup(-215488684)
                        if (hasDecimalPoint) {
                            val parsed = NumberUtils.parseFloat(value)
                            val formatted = String.format("%.2f", parsed)
                            val fontSize = k5.d_2.r(32)
                            val fontWeight = Y0.k.w
                            TextCalls.show(
                                formatted, null, u_2.e, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 200064, 0, 131026
                            )
                        }
                        composer.endReplaceGroup()
                        TextCalls.show(
                            if (value.length == 0) "0" else value, null, 0L, TextCalls.sp(32), null, Y0.k.w, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030
                        )
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                    androidx.compose.animation.a_2.c(
                        columnScope, mode == 1, null, null, null, null, SecondPriceSingletons.percentSign, composer,
                        1572864, 30
                    )
                }
            }

            else -> {
                // This branch runs for kind 2 and for any kind above 1. Its casts match what the
                // callback constructor stores: first to a function, second to Gc.f_2 and third to
                // d2_2.
                val composer = p1 as Composer
                // Skip when nothing changed and the composer allows skipping
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val containerColor = u_2.f
                    // The call receives the shared title, a click block that CallbackContent kind
                    // 17 builds around first, and an actions block from SheetActionsContent with
                    // second, mode, 1 and third. Both blocks are wrapped with fixed keys.
                    U.d(
                        ToolbarSingletons.title, null,
                        composableLambda(composer, -223156027, true, CallbackContent(17, first as () -> Unit)),
                        composableLambda(composer, -1620820164, true, SheetActionsContent(second as Gc.f_2, mode, 1, third as d2_2)),
                        containerColor, 0L, 0, composer, 1600902, 34
                    )
                }
            }
        }
    }
}
