/*
 * Draws one of ten pieces of Compose content, picked by the integer kind, when a caller invokes it
 * as a three-argument function with a first argument, a Composer and a changed-bits integer. The
 * constructors only spread their five arguments over five untyped slots, each in its own order,
 * and either fix kind or take it from the caller. invoke reads the slots back and casts them to
 * what the chosen branch needs, so a slot order that does not match the branch fails with a cast
 * error at draw time. Branches 0, 1, 2 and the final else fold p1's change state into the bitmask
 * before deciding whether to skip, while branches 3 to 8 decide from p3 alone. Within a branch,
 * every startReplaceGroup, startReusableNode and remembered-value read must run in the same order
 * on every pass, because the composer matches slots by position.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.purchase2

import androidx.compose.ui.node.ComposeUiNode
import app.compose.material.MaterialCalls

import androidx.compose.ui.materialize

import androidx.compose.ui.Modifier

import app.runtime.Updater

import androidx.compose.runtime.internal.composableLambda

import androidx.compose.runtime.Composer

import Bb.G0_2
import Bb.m1_2
import C9.E_2
import F.p0_2
import F.q0_2
import app.compose.material.LayoutCalls
import S.I0_2
import S.J3_2
import app.compose.material.TextCalls
import S.e4_2
import S.f4_2
import S.k0_2
import S.m0_2
import S.q1_2
import S.u0_2
import S.v0_2
import T0.K_2
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import com.google.android.gms.maps.model.LatLng
import com.dorsaren.makipos.data.entity.WarehouseEntity
import com.dorsaren.makipos.data.model.EmployeeRealm
import app.actions2.F_2
import java.io.Serializable
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import s0.L_2

/**
 * Composable content lambdas shared by several screens; [kind] selects which content is drawn.
 */
class ScreenLambda : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Chooses the branch in invoke: 0 through 8 each have their own branch, and every other value,
     * including the 9 set by the last constructor and any negative number, falls into the final
     * else branch. It is a val set once per constructor.
     */
    @JvmField
    val kind: Int
    /**
     * The five slots carry no type. Each constructor decides which argument lands in which slot,
     * and invoke reads firstValue into currentUser, secondValue into parts, thirdValue into
     * idDocs, fourthValue into isLoading and fifthValue into onError before casting them per
     * branch.
     */
    @JvmField
    val firstValue: Any?
    @JvmField
    val secondValue: Any?
    @JvmField
    val thirdValue: Any?
    @JvmField
    val fourthValue: Any?
    @JvmField
    val fifthValue: Any?

    constructor(
        selected: Serializable?,
        toLabel: Function1<*, *>?,
        labelText: String?,
        hintText: String?,
        expanded: MutableState<Any?>?
    ) {
        // Fixed to kind 2. In that branch selected and both texts may be null, and toLabel is only
        // called when selected is non-null. expanded is cast without a null check and must be a
        // MutableState.
        this.kind = 2
        this.firstValue = selected
        this.secondValue = toLabel
        this.thirdValue = labelText
        this.fourthValue = hintText
        this.fifthValue = expanded
    }

    /**
     * Stores target in secondValue and firstDetail in firstValue, the reverse of the parameter
     * order, and keeps the caller's kind. This layout fits branch 4, which casts secondValue to
     * EmployeeRealm and the first and third slots to String. It also fits branch 8, which casts
     * the second and fourth slots to Function2 and the fifth to MutableState.
     */
    constructor(
        target: Any?,
        firstDetail: Serializable?,
        secondDetail: Serializable?,
        content: Any?,
        action: Any?,
        kind: Int
    ) {
        this.kind = kind
        this.secondValue = target
        this.firstValue = firstDetail
        this.thirdValue = secondDetail
        this.fourthValue = content
        this.fifthValue = action
    }

    /**
     * Keeps the caller's kind and puts onRetry in thirdValue and onSelect in secondValue. That
     * layout matches branches 1, 6 and 7, which read a state object from firstValue and cast
     * thirdValue to Function0. Branch 1 also casts secondValue to Function1 and fifthValue to
     * G.E_2, and branches 6 and 7 read further values from the fourth and fifth slots only in
     * their kb.d_2 case.
     */
    constructor(
        state: Any?,
        onRetry: Function0<*>?,
        onSelect: Function1<*, *>?,
        firstExtra: Any?,
        secondExtra: Any?,
        kind: Int
    ) {
        this.kind = kind
        this.firstValue = state
        this.thirdValue = onRetry
        this.secondValue = onSelect
        this.fifthValue = firstExtra
        this.fourthValue = secondExtra
    }

    /**
     * Fixed to kind 5. items goes to thirdValue, which branch 5 casts to List and tests for
     * emptiness, and listState goes to fifthValue and is cast to G.E_2. itemAction and
     * otherItemAction are the two handlers keyed in the cached list callback, and onConfirm
     * becomes the button's Function0. None of these casts checks for null.
     */
    constructor(
        items: List<*>?,
        listState: G.E_2?,
        itemAction: Function1<*, *>?,
        otherItemAction: Function1<*, *>?,
        onConfirm: Function0<*>?
    ) {
        this.kind = 5
        this.thirdValue = items
        this.fifthValue = listState
        this.secondValue = itemAction
        this.firstValue = otherItemAction
        this.fourthValue = onConfirm
    }

    /**
     * Fixed to kind 3. Branch 3 iterates options, so that list must be non-null. onOptionSelected
     * and optionLabel are cast to Function1 inside the loop, expanded to MutableState and selected
     * to a non-null Serializable. Because those casts run once per option, an empty options list
     * never touches the other slots, and nulls there cause no error.
     */
    constructor(
        options: List<*>?,
        onOptionSelected: Function1<*, *>?,
        expanded: MutableState<Any?>?,
        optionLabel: Function1<*, *>?,
        selected: Serializable?
    ) {
        this.kind = 3
        this.thirdValue = options
        this.secondValue = onOptionSelected
        this.fifthValue = expanded
        this.firstValue = optionLabel
        this.fourthValue = selected
    }

    /**
     * Fixed to kind 0. selectAction is cast to Function1 twice, warehouse to a non-null
     * WarehouseEntity, expanded to MutableState, warehouses to kb.e_2 and optionAction to
     * Function1, all without null checks. Every argument must therefore be non-null whenever
     * branch 0 is not skipped.
     */
    constructor(
        selectAction: Function1<*, *>?,
        warehouse: WarehouseEntity?,
        expanded: MutableState<Any?>?,
        warehouses: kb.e_2?,
        optionAction: Function1<*, *>?
    ) {
        this.kind = 0
        this.secondValue = selectAction
        this.thirdValue = warehouse
        this.fifthValue = expanded
        this.fourthValue = warehouses
        this.firstValue = optionAction
    }

    constructor(
        model: m7.e_2?,
        entries: ArrayList<*>?,
        firstState: MutableState<Any?>?,
        secondState: MutableState<Any?>?,
        onEntrySelect: Function1<*, *>?
    ) {
        // Fixed to kind 9, which is drawn by the last branch. entries must be an ArrayList and is
        // passed on as-is. Both MutableState slots are cast without null checks.
        this.kind = 9
        this.firstValue = model
        this.thirdValue = entries
        this.fifthValue = firstState
        this.fourthValue = secondState
        this.secondValue = onEntrySelect
    }

    /**
     * p2 is always cast to Composer and p3 to Number, and any other type throws ClassCastException.
     * What p1 must be depends on the kind.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // This is the empty companion Modifier; several branches start modifier chains from it and
        // some pass it bare as a node's modifier.
        val paramName = Modifier
        // Compared by equality against state values in branches 1, 4, 6 and 7 as the middle case
        // between the kb.b_2 and kb.d_2 types.
        val objectProperty = kb.c_2.a
        // Handed as the second argument of every columnMeasurePolicy call in this method.
        val cashLabel = l0.b_2.m
        // rememberedValue returns this sentinel for a slot that has never been written, so every
        // cache block below builds its value on the first pass by comparing against it.
        val financialName = Composer.Empty

        val currentUser = firstValue
        val parts = secondValue
        val isLoading = fourthValue
        val onError = fifthValue
        val idDocs = thirdValue

        // Each branch reads its own subset of slots. A slot in the wrong order fails at the first
        // mismatched cast with ClassCastException, or with NullPointerException when a null meets
        // a non-null cast.
        when (kind) {
            0 -> {
                // Here p1 is the object whose member a makes the last call of this branch, so its
                // change state is tracked in bits 1 and 2 of the mask.
                val timeStamp = p1 as q1_2
                val selection = p2 as Composer
                var isDefaultBusiness = (p3 as Number).toInt()
                // Bits 1 and 2 carry what the caller knows about p1. When both are 0, this branch
                // compares p1 itself: by identity when bit 3 is clear, by equality when bit 3 is
                // set. It then records 0b100 for changed or 0b010 for same, so p3 = 0 with an
                // unchanged p1 becomes 0b010.
                if (isDefaultBusiness and 0b110 == 0) {
                    val changed = if (isDefaultBusiness and 0b1000 == 0) selection.changedInstance(timeStamp) else selection.changed(timeStamp)
                    isDefaultBusiness = isDefaultBusiness or (if (changed) 0b100 else 0b010)
                }
                // The test passes only with bits 4 and 1 set and bit 0 clear. For example, p3 =
                // 0b10000 with an unchanged p1 folds to 0b10010 and skips if the composer is
                // skipping, while a changed p1 gives 0b10100, which masks to 0b10000 and redraws.
                // When skipped, none of the slot casts run.
                if (isDefaultBusiness and 0b10011 == 0b10010 && selection.skipping) {
                    selection.skipToGroupEnd()
                } else {
                    // consume returns the current value of the composition local m0_2.a from the
                    // nearest provider above this call.
                    val hex = B8.d_2.s((selection.consume(m0_2.a) as k0_2).d(), 1f)
                    val quadratic = 12f
                    val desc = M.g_2.b(quadratic)
                    // Only the first of the four floats is set, to the same 12 given to M.g_2.b
                    // above.
                    val linear = q0_2(quadratic, 0f, 0f, 0f)
                    // The replace group gives the cached function a fixed slot. It has no change
                    // keys, so Aa.e_2(4) is built on the first pass and reused afterwards.
                    selection.startReplaceGroup(1068215475)

                    var obj = selection.rememberedValue()
                    if (obj == financialName) {
                        obj = Aa.e_2(4)
                        selection.updateRememberedValue(obj)
                    }
                    val index = obj as Function0<*>
                    selection.endReplaceGroup()

                    // The same holder goes into the content lambda, is read below as a Boolean and
                    // is captured by the second cached function, so all three see one state.
                    val expression = onError as MutableState<Any?>
                    // composableLambda keeps the content lambda under this key across passes. The
                    // lambda captures the second slot as Function1, the third as a non-null
                    // WarehouseEntity and the shared holder.
                    I0_2.l(
                        index,
                        null,
                        false,
                        desc,
                        hex,
                        null,
                        linear,
                        composableLambda(selection, 770175497, true, E_2(parts as Function1<*, *>, idDocs as WarehouseEntity, expression, 1)),
                        selection,
                        805306374,
                        0b10011110
                    )

                    // Read after I0_2.l has been given the same MutableState holder, so this boolean is
                    // the holder's value at this point of the call.
                    val product = expression.value as Boolean
                    // Like the first cache, this one has no change keys, so the function built
                    // from C9.j_2(5, expression) on the first pass is reused on every later pass
                    // through this call site.
                    selection.startReplaceGroup(1068238929)
                    var obj2 = selection.rememberedValue()
                    if (obj2 == financialName) {
                        obj2 = C9.j_2(5, expression)
                        selection.updateRememberedValue(obj2)
                    }
                    val docNumber = obj2 as Function0<*>
                    selection.endReplaceGroup()

                    // The flags move bits 0 to 2 of the mask up to bits 15 to 17 (shift by 0xf,
                    // mask 0x00070000) and then add 0x00006030. With dirty = 0b100 this gives
                    // 0x20000 or 0x6030 = 0x26030.
                    timeStamp.a(product, docNumber, null, null,
                        composableLambda(selection, 545736650, true, Aa.i_2(isLoading as kb.e_2,
                                currentUser as Function1<*, *>,
                                expression,
                                parts as Function1<*, *>,
                                3)),
                        selection, 0x00070000 and (isDefaultBusiness shl 0xf) or 0x00006030)
                }
            }

            1 -> {
                // p1 is the scope used to build the modifier of the first node, and a state object
                // in firstValue decides, through its c field, which display follows.
                val column = p1 as p0_2
                val row = p2 as Composer
                val rowIndex = (p3 as Number).toInt()
                // Same fold as branch 0, except that p1 is always compared by identity; when the
                // caller already set bit 1 or 2, p3 is kept as it is.
                val dirty = if (rowIndex and 0b110 == 0) rowIndex or (if (row.changedInstance(column)) 0b100 else 0b010) else rowIndex
                if (dirty and 0b10011 == 0b10010 && row.skipping) {
                    row.skipToGroupEnd()
                } else {
                    // Cast without a null check; fields a through h of this object feed the rest
                    // of the branch.
                    val tempInfo = currentUser as K8.c_2
                    val alert = tempInfo.c

                    // The three cases are kb.b_2, the shared kb.c_2.a object and kb.d_2; any other
                    // value of c reaches the final else and throws what Qb.a_2.m returns.
                    if (alert is kb.b_2) {
                        // Each case has its own group key, so switching between cases replaces the
                        // content instead of reusing slots laid out for another case.
                        row.startReplaceGroup(372278785)
                        // Only the a field of the kb.b_2 value is used, after Bb.I0_2.H. The third
                        // slot, cast to Function0, is the fourth argument.
                        fa.d_2.e(
                            null,
                            Bb.I0_2.H((tempInfo.c as kb.b_2).a),
                            null,
                            idDocs as Function0<*>,
                            row,
                            0,
                            5
                        )
                        row.endReplaceGroup()
                    } else if (alert == objectProperty) {
                        row.startReplaceGroup(372283360)
                        j5.c_2.h(null, row, 0, 1)
                        row.endReplaceGroup()
                    } else if (alert is kb.d_2) {
                        row.startReplaceGroup(-1343917001)
                        // The node is emitted by hand. The branch gathers the measure policy,
                        // compound key hash, current locals and materialized modifier before
                        // startReusableNode, then creates the node while inserting or reuses the
                        // existing one.
                        val equivalenceFactor = Modifier
                        val headline = a_2.i(equivalenceFactor, column)

                        val version = F.k.c
                        val kilometrageLimits = LayoutCalls.columnMeasurePolicy(version, cashLabel, row, 0)
                        val range = row.compoundKeyHash
                        val tblItemTag = row.currentCompositionLocalMap
                        val definitions = row.materialize(headline)

                        val vehicleFilters = ComposeUiNode.Constructor
                        row.startReusableNode()
                        if (row.inserting) row.createNode(vehicleFilters) else row.useNode()

                        val policySelection = ComposeUiNode.SetMeasurePolicy
                        // Measure policy, locals and modifier are written onto the node with
                        // Updater.set, in the same order for every node emitted in this method.
                        Updater.set(row, kilometrageLimits, policySelection)
                        val initialOptions = ComposeUiNode.SetResolvedCompositionLocals
                        Updater.set(row, tblItemTag, initialOptions)
                        val dataType = ComposeUiNode.SetCompositeKeyHash
                        // The key hash is applied only while inserting or when the remembered hash
                        // differs, so an unchanged node is not given the same hash again on every
                        // pass.
                        if (row.inserting || row.rememberedValue() != range) {
                            row.updateRememberedValue(range); row.apply(range, dataType)
                        }
                        val setter = ComposeUiNode.SetModifier
                        Updater.set(row, definitions, setter)

                        // Fields a and b go in with the second slot as Function1 and the fifth
                        // slot cast to G.E_2, neither cast checked for null.
                        android.support.v4.media.session.c_2.b(
                            tempInfo.a,
                            tempInfo.b,
                            parts as Function1<*, *>,
                            onError as G.E_2,
                            "MMMM",
                            row,
                            0x6000,
                            0
                        )

                        val scaleWidth = 16f
                        val scaleHeight = 8f
                        // A second node built with the same measure policy arguments, whose
                        // modifier comes from a_2.k with the 16 and 8 constants.
                        val cellWidth = a_2.k(equivalenceFactor, scaleWidth, scaleHeight)

                        val effectiveHeight = LayoutCalls.columnMeasurePolicy(version, cashLabel, row, 0)
                        val dimensions = row.compoundKeyHash
                        val coordinates = row.currentCompositionLocalMap
                        val mergingFactor = row.materialize(cellWidth)
                        row.startReusableNode()

                        if (row.inserting) row.createNode(vehicleFilters) else row.useNode()
                        Updater.set(row, effectiveHeight, policySelection)
                        Updater.set(row, coordinates, initialOptions)

                        if (row.inserting || row.rememberedValue() != dimensions) {
                            row.updateRememberedValue(dimensions); row.apply(dimensions, dataType)
                        }
                        Updater.set(row, mergingFactor, setter)

                        // The text is the literal followed by field h. Its style comes from K_2.a,
                        // whose first argument is the f field of the value read from the
                        // composition local f4_2.b.
                        TextCalls.show(
                            "Hola " + tempInfo.h,
                            null,
                            0L,
                            0L,
                            null,
                            null,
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
                            K_2.a(
                                (row.consume(f4_2.b) as e4_2).f,
                                0L,
                                0L,
                                Y0.k.x,
                                null,
                                null,
                                0L, null, 0,
                                0L,
                                null,
                                null,
                                16777211
                            ),
                            row, 0, 0, 65534
                        )

                        // amount is field d, secondaryText is f and extPropertiesVisible is e; the
                        // bars below compare d against e + f.
                        val amount = tempInfo.d
                        val secondaryText = tempInfo.f
                        val extPropertiesVisible = tempInfo.e

                        // Bar sizes: below 5000 both use a 180 scale; otherwise the larger bar is 135 and the other is proportional.
                        val relativeWidth: Float
                        val contentHeight: Float
                        val calculatedTotal = extPropertiesVisible + secondaryText
                        // With d = 2500 and e + f = 1000, both are under 5000, giving 2500 × 180 /
                        // 5000 = 90 and 1000 × 180 / 5000 = 36. One side at 5000 or more is enough
                        // to take the scaled path instead.
                        if (amount < 5000f && calculatedTotal < 5000f) {
                            contentHeight = amount * 180f / 5000f
                            relativeWidth = calculatedTotal * 180f / 5000f
                        } else {
                            val combinedTotal = extPropertiesVisible + secondaryText
                            // With d = 10000 and e + f = 4000, d wins: contentHeight is 135 and
                            // relativeWidth is 4000 × 135 / 10000 = 54. With d = 2000 and e + f =
                            // 8000, the sum wins: 135 and 2000 × 135 / 8000 = 33.75. For non-NaN
                            // inputs the divisor is the larger side, which here is at least 5000,
                            // so it is never zero.
                            if (amount > combinedTotal) {
                                contentHeight = 135f
                                relativeWidth = combinedTotal * 135 / amount
                            } else {
                                relativeWidth = 135f
                                contentHeight = 135 * amount / combinedTotal
                            }
                        }

                        val layoutAlignment = l0.b_2.n
                        val baseLayoutAlignment = a_2.n(
                            HorizontalAlignElement(layoutAlignment),
                            0f, scaleHeight, 0f, 0f, 13
                        )

                        // Width comes before height: relativeWidth from e + f is the second
                        // argument and contentHeight from d the third.
                        com.bumptech.glide.e_2.i(
                            baseLayoutAlignment,
                            relativeWidth,
                            contentHeight,
                            row,
                            0
                        )

                        val sequentialId = c_2.c(
                            a_2.n(equivalenceFactor, 0f, scaleHeight, 0f, scaleWidth, 5),
                            1f
                        )
                        dd.d_2.i(sequentialId, row, 6)

                        val outputType = c_2.c(equivalenceFactor, 1f)
                        val outputFormat = a_2.l(outputType, 0f, 4f, 1)

                        // fieldType is built by a_2.t from a new StringBuilder, field g, a space
                        // and m1_2.i of d. Its colour comes from m0_2.a through consume, and its
                        // Function0 is cached below.
                        val roundType = m1_2.i(amount)
                        val primaryText = tempInfo.g
                        val fieldType = android.support.v4.media.session.a_2.t(
                            StringBuilder(),
                            primaryText,
                            " ",
                            roundType
                        )
                        val emphasisLevel = (row.consume(m0_2.a) as k0_2).d()

                        // Keyed on the fourth slot with changed: a new j.m_2 value that is not
                        // equal to the old one rebuilds Ba.f_2(lower, 4), and an equal value keeps
                        // the cached function.
                        row.startReplaceGroup(1203582830)
                        val lower = isLoading as j.m_2
                        val formatOption = row.changed(lower)
                        var obj = row.rememberedValue()
                        if (formatOption || obj == financialName) {
                            obj = Ba.f_2(lower, 4)
                            row.updateRememberedValue(obj)
                        }
                        val formattingOption = obj as Function0<*>
                        row.endReplaceGroup()

                        dd.d_2.a(
                            outputFormat,
                            "Ingresos totales",
                            fieldType,
                            emphasisLevel,
                            formattingOption,
                            row,
                            54,
                            0
                        )

                        // The cost line takes field e with a fixed colour value and a null
                        // callback, so it is the only one of the three lines with no cached
                        // Function0.
                        val customStyle = f1.b_2.s(
                            primaryText, " -",
                            m1_2.i(extPropertiesVisible)
                        )
                        val predefinedColor = L_2.d(4294422558L)
                        dd.d_2.a(
                            outputFormat,
                            "Costos totales",
                            customStyle,
                            predefinedColor,
                            null,
                            row,
                            3126,
                            16
                        )

                        val buttonStyle = f1.b_2.s(
                            primaryText, " -",
                            m1_2.i(secondaryText)
                        )
                        val buttonColor = L_2.d(4294055960L)

                        // Same caching as the income line but with variant 5, in its own group so
                        // the two remembered functions sit in separate slots.
                        row.startReplaceGroup(1203611979)
                        val rowData = row.changed(lower)
                        var rowFormat = row.rememberedValue()
                        if (rowData || rowFormat == financialName) {
                            rowFormat = Ba.f_2(lower, 5)
                            row.updateRememberedValue(rowFormat)
                        }
                        val rowTag = rowFormat as Function0<*>
                        row.endReplaceGroup()

                        dd.d_2.a(
                            outputFormat,
                            "Gastos totales",
                            buttonStyle,
                            buttonColor,
                            rowTag,
                            row,
                            3126,
                            0
                        )
                        r3.a_2.J(row, true, true, false)
                    } else {
                        throw Qb.a_2.m(372281878, row, false)
                    }
                }
            }

            2 -> {
                // p1 is a Function2 passed on as the second argument of k.b, and its change is
                // tracked by equality rather than identity.
                val formatSpec = p1 as Function2<*, *, *>
                val expressionGroup = p2 as Composer
                var expressionCount = (p3 as Number).toInt()
                if (expressionCount and 0b110 == 0) {
                    expressionCount = expressionCount or (if (expressionGroup.changed(formatSpec)) 0b100 else 0b010)
                }
                if (expressionCount and 0b10011 == 0b10010 && expressionGroup.skipping) {
                    expressionGroup.skipToGroupEnd()
                } else {
                    val k = J3_2.a
                    // The selection may be null, and both the label and the colour below branch on
                    // that.
                    val groups = currentUser as Serializable?

                    var iconDescription = ""
                    // toLabel runs only for a non-null selection, and a null result also becomes
                    // the empty string, so iconDescription is never null.
                    if (groups != null) {
                        iconDescription =
                            (parts as Function1<Any?, Any?>).invoke(groups) as String? ?: ""
                    }

                    val autoMirrored = Z0.K_2.r
                    expressionGroup.startReplaceGroup(666314865)

                    var obj = expressionGroup.rememberedValue()
                    if (obj == financialName) {
                        obj = A.o_2.r(expressionGroup)
                    }
                    val autoMirroredRTL = obj as E.j_2
                    expressionGroup.endReplaceGroup()

                    val patternFormat = J3_2.f(k, 0f, 0f, 5)
                    val levels = G0_2.d

                    val filterSpec = G0_2.c
                    val severityLevel = (expressionGroup.consume(m0_2.a) as k0_2).c()

                    val applyFilter = G0_2.b
                    val highlightMode: Long
                    // The colour for J3_2.d depends on the selection. With none, it is s0.u_2.b of
                    // the c() value of m0_2.a and 0.38. With one, it is s0.u_2.b of the d() value
                    // and the Number read from u0_2.a, converted to Float.
                    if (groups == null) {
                        // Each colour case is its own replace group with its own key, so the
                        // composer keeps their slots apart when the selection switches between
                        // null and non-null.
                        expressionGroup.startReplaceGroup(666353996)

                        val locationFilter = (expressionGroup.consume(m0_2.a) as k0_2).c()
                        val iconVisibility = (expressionGroup.consume(v0_2.a) as s0.u_2).a

                        if ((expressionGroup.consume(m0_2.a) as k0_2).h()) {
                            L_2.w(iconVisibility)
                        } else {
                            L_2.w(iconVisibility)
                        }

                        highlightMode = s0.u_2.b(locationFilter, 0.38f)
                        expressionGroup.endReplaceGroup()
                    } else {
                        expressionGroup.startReplaceGroup(666357200)

                        val severity =
                            ((expressionGroup.consume(m0_2.a) as k0_2).d())
                        val iconName = expressionGroup.consume(u0_2.a)

                        highlightMode = s0.u_2.b(severity, (iconName as Number).toFloat())
                        expressionGroup.endReplaceGroup()
                    }

                    val customIcon =
                        J3_2.d(
                            severityLevel,
                            (expressionGroup.consume(m0_2.a) as k0_2).d(),
                            levels,
                            0L,
                            filterSpec,
                            filterSpec,
                            filterSpec,
                            0L,
                            0L, applyFilter, applyFilter, highlightMode, 0L,
                            expressionGroup,
                            1867544
                        )
                    // The third and fourth slots are cast as nullable Strings, so null texts are
                    // allowed; they and the selection are captured by the content lambda.
                    val hintText = idDocs as String?
                    val helperText = isLoading as String?
                    val message = composableLambda(expressionGroup, -816200891, true, Ia.g_2(groups, hintText, helperText, 3))

                    val validationRule = onError as MutableState<Any?>
                    // The first flag moves p1's mask bits 0 to 2 up to bits 3 to 5 and keeps 4 to
                    // 6 by the mask, then adds 0xc36d80. With mask 0b100 this gives 0b100000 =
                    // 0x20, so 0xc36da0 in all.
                    k.b(
                        iconDescription,
                        formatSpec,
                        true,
                        true,
                        autoMirrored,
                        autoMirroredRTL,
                        false,
                        message,
                        null,
                        null,
                        composableLambda(expressionGroup, -771256427, true, C9.u_2(1, validationRule)),
                        null,
                        customIcon,
                        patternFormat,
                        null,
                        expressionGroup,
                        (expressionCount shl 3 and 0b1110000) or 0xc36d80, 196614, 19264
                    )
                }
            }

            3 -> {
                // Branch 3 does not use p1; only p3 decides skipping.
                val input = p1 as F.z_2
                val inputStream = p2 as Composer
                val streamId = (p3 as Number).toInt()
                // With mask 0b10001, a skip needs bit 4 set and bit 0 clear. p3 = 0b10000 skips
                // when the composer can, while 0b10001 or 0 always redraws.
                if (streamId and 0b10001 == 0b10000 && inputStream.skipping) {
                    inputStream.skipToGroupEnd()
                } else {
                    // Each option gets one entry. Every iteration opens a replace group with the
                    // same key, so entries are matched by position, and an option that moves to
                    // another position rebuilds the callback cached there.
                    for (i in idDocs as Iterable<*>) {
                        inputStream.startReplaceGroup(125376758)
                        val iterator = parts as Function1<*, *>

                        // `or` is used instead of `||` so both changed calls run on every pass.
                        // Each one reads and updates its own slot, and skipping the second would
                        // shift every later slot read in the group.
                        val changed = inputStream.changedInstance(iterator) or inputStream.changed(i)
                        var index = inputStream.rememberedValue()
                        if (changed || index == financialName) {
                            // Rebuilt when the callback instance or the option changes; the holder
                            // from the fifth slot is captured along with them.
                            index = o_2(iterator, i, onError as MutableState<Any?>, 1)
                            inputStream.updateRememberedValue(index)
                        }
                        val position = index as Function0<*>
                        inputStream.endReplaceGroup()

                        val indexBase = a_2.l(paramName, 0f, 4f, 1)
                        val shift = currentUser as Function1<*, *>
                        // The fourth slot is cast to a non-null Serializable inside the loop, so a
                        // null selection throws on the first option but not when the options are
                        // empty.
                        val type = isLoading as Serializable
                        I0_2.h(
                            position,
                            indexBase,
                            false,
                            null,
                            null,
                            composableLambda(inputStream, -1473762373, true, E_2(shift, i, type, 7)),
                            inputStream,
                            196656,
                            28
                        )
                    }
                }
            }

            4 -> {
                // Branch 4 opens one node here and closes it with endNode at the end of this path,
                // so every case below must leave the group stack as it found it.
                val section = p1 as p0_2
                val sectionDetails = p2 as Composer
                val sectionLevel = (p3 as Number).toInt()
                if (sectionLevel and 0b10001 == 0b10000 && sectionDetails.skipping) {
                    sectionDetails.skipToGroupEnd()
                } else {
                    // The node's modifier is c_2.c on the bare Modifier with 1f.
                    val empty = c_2.c(paramName, 1f)
                    val restructuring = LayoutCalls.columnMeasurePolicy(F.k.c, cashLabel, sectionDetails, 0)
                    val devicesManager = sectionDetails.compoundKeyHash
                    val powerManager = sectionDetails.currentCompositionLocalMap
                    val multiplier = sectionDetails.materialize(empty)

                    val mainFile = ComposeUiNode.Constructor
                    sectionDetails.startReusableNode()
                    if (sectionDetails.inserting) sectionDetails.createNode(mainFile) else sectionDetails.useNode()

                    Updater.set(sectionDetails, restructuring, ComposeUiNode.SetMeasurePolicy)
                    Updater.set(sectionDetails, powerManager, ComposeUiNode.SetResolvedCompositionLocals)
                    if (sectionDetails.inserting || sectionDetails.rememberedValue() != devicesManager) {
                        sectionDetails.updateRememberedValue(devicesManager); sectionDetails.apply(devicesManager, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater.set(sectionDetails, multiplier, ComposeUiNode.SetModifier)

                    // The second slot is cast to EmployeeRealm and the first and third to String,
                    // all non-null casts, and they are passed to b3.f_2.f before the
                    // state-dependent part.
                    val selectedDeliveryOption = parts as EmployeeRealm
                    val itemTag = currentUser as String
                    val format = idDocs as String
                    b3.f_2.f(selectedDeliveryOption, itemTag, format, sectionDetails, 0)

                    // The fourth slot must be a kb.e_2. The same three-way test as branch 1
                    // follows, and the fifth slot's Function0 goes to both the kb.b_2 and kb.d_2
                    // displays.
                    val inspectionStatus = isLoading as kb.e_2
                    val inspectionFlags = inspectionStatus is kb.b_2
                    val inspectionIcon = onError as Function0<*>

                    if (inspectionFlags) {
                        sectionDetails.startReplaceGroup(-1977089113)
                        fa.d_2.e(
                            null,
                            Bb.I0_2.H((inspectionStatus as kb.b_2).a),
                            null,
                            inspectionIcon,
                            sectionDetails,
                            0,
                            5
                        )
                        sectionDetails.endReplaceGroup()
                    } else if (inspectionStatus == objectProperty) {
                        sectionDetails.startReplaceGroup(-1977084408)
                        j5.c_2.h(c_2.c, sectionDetails, 6, 0)
                        sectionDetails.endReplaceGroup()
                    } else if (inspectionStatus is kb.d_2) {
                        sectionDetails.startReplaceGroup(-1977081585)
                        // The kb.d_2 case reads its a field as a List without a null check.
                        val contentResolver = inspectionStatus.a as List<*>
                        b3.f_2.g(contentResolver, inspectionIcon, sectionDetails, 0)
                        sectionDetails.endReplaceGroup()
                    } else {
                        throw Qb.a_2.m(-1977090623, sectionDetails, false)
                    }
                    // Pairs with startReusableNode at the top of this branch and runs after
                    // whichever case group has ended.
                    sectionDetails.endNode()
                }
            }

            5 -> {
                // Branch 5 opens an outer node, shows either the list or an empty message, then a
                // button; the last endNode of the branch closes that outer node.
                val inputStream2 = p1 as p0_2
                val language = p2 as Composer
                val languageId = (p3 as Number).toInt()
                if (languageId and 0b10001 == 0b10000 && language.skipping) {
                    language.skipToGroupEnd()
                } else {
                    val permissions = Modifier
                    val localeId = LayoutCalls.columnMeasurePolicy(F.k.c, cashLabel, language, 0)
                    val currentLocale = language.compoundKeyHash
                    val nestedPairs = language.currentCompositionLocalMap
                    val languageInfo = language.materialize(permissions)
                    val parentDirId = ComposeUiNode.Constructor
                    language.startReusableNode()

                    if (language.inserting) language.createNode(parentDirId) else language.useNode()
                    Updater.set(language, localeId, ComposeUiNode.SetMeasurePolicy)
                    Updater.set(language, nestedPairs, ComposeUiNode.SetResolvedCompositionLocals)

                    if (language.inserting || language.rememberedValue() != currentLocale) {
                        language.updateRememberedValue(currentLocale); language.apply(currentLocale, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater.set(language, languageInfo, ComposeUiNode.SetModifier)

                    val finish = idDocs as List<*>
                    val folderId = finish as Collection<*>

                    // The list path runs only when the third slot's list has items. The empty path
                    // draws a message instead, and the button below gets true as its third
                    // argument only in the list case.
                    if (!folderId.isEmpty()) {
                        language.startReplaceGroup(1155209722)
                        // The nested group holds a j0.s_2 created once for this call site. It is
                        // passed to the cached list callback together with the list.
                        language.startReplaceGroup(-1763851354)
                        var pathList = language.rememberedValue()
                        if (pathList == financialName) {
                            pathList = j0.s_2<Any?>()
                            language.updateRememberedValue(pathList)
                        }
                        val nodeIds = pathList as j0.s_2<Any?>
                        language.endReplaceGroup()

                        val positions = A.o_2.H(
                            permissions,
                            1f
                        )
                        val layoutParams = q0_2(
                            16f,
                            16f,
                            16f,
                            16f
                        )
                        language.startReplaceGroup(-1763840923)
                        // Keyed on the list by equality and on both handlers by identity, joined
                        // with `or` so all three checks run; any change rebuilds N8.m_2 with
                        // variant 6.
                        val classLoader = language.changed(finish)
                        val handler = parts as Function1<*, *>
                        val alarmManager = classLoader or language.changedInstance(handler)
                        val navigationHandler = currentUser as Function1<*, *>
                        val compositeHandler =
                            alarmManager or language.changedInstance(navigationHandler)

                        var composite = language.rememberedValue()
                        if (compositeHandler || composite == financialName) {
                            composite = N8.m_2(
                                finish, nodeIds, handler, navigationHandler, 6
                            )
                            language.updateRememberedValue(composite)
                        }
                        val compositeAction = composite as Function1<*, *>
                        language.endReplaceGroup()

                        // The fifth slot is cast to G.E_2 here, and the content padding from q0_2
                        // is 16 on every side.
                        dd.l_2.m(
                            positions,
                            onError as G.E_2,
                            layoutParams,
                            false,
                            null,
                            null,
                            null,
                            false,
                            compositeAction,
                            language,
                            384,
                            248
                        )
                        // Closes the group opened for the list case. The empty case instead ends
                        // its node and then its group, the reverse of the order it opened them.
                        language.endReplaceGroup()
                    } else {
                        // The empty case emits its own node. Its measure policy comes from
                        // F.p_2.e(l0.b_2.e, false) and its modifier from c_2.c followed by
                        // A.o_2.H.
                        language.startReplaceGroup(1157173975)
                        val resourceId = A.o_2.H(
                            c_2.c(permissions, 1f), 1f
                        )
                        val languageName =
                            F.p_2.e(l0.b_2.e, false)
                        val languageCode = language.compoundKeyHash
                        val partition = language.currentCompositionLocalMap
                        val partitionId = language.materialize(resourceId)
                        language.startReusableNode()

                        if (language.inserting) language.createNode(parentDirId) else language.useNode()
                        Updater.set(language, languageName, ComposeUiNode.SetMeasurePolicy)
                        Updater.set(language, partition, ComposeUiNode.SetResolvedCompositionLocals)

                        if (language.inserting || language.rememberedValue() != languageCode) {
                            language.updateRememberedValue(languageCode); language.apply(languageCode, ComposeUiNode.SetCompositeKeyHash)
                        }
                        Updater.set(language, partitionId, ComposeUiNode.SetModifier)

                        // The message gets s0.u_2.d as its third argument, and no style is given.
                        TextCalls.show(
                            "Escanee una serie para comenzar",
                            null,
                            s0.u_2.d,
                            0L,
                            null,
                            null,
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
                            language,
                            390,
                            0,
                            131066
                        )
                        language.endNode()
                        language.endReplaceGroup()
                    }

                    // True only in the list case, worked out again from the same collection after
                    // the list or message has been drawn.
                    val termCode = !folderId.isEmpty()
                    val termLabel = c_2.c(
                        a_2.l(
                            a_2.n(
                                permissions,
                                0f,
                                0f,
                                0f,
                                8f,
                                7
                            ), 16f, 0f, 2
                        ),
                        1f
                    )

                    val buttonContent = c9.d_2.i
                    // The button's Function0 comes from the fourth slot without a null check, and
                    // its content is the fixed c9.d_2.i.
                    MaterialCalls.Button(
                        isLoading as Function0<*>,
                        termLabel,
                        termCode,
                        null, null, null, null, null, null, buttonContent,
                        language, 0x30000030, 504
                    )

                    // Closes the outer node of branch 5.
                    language.endNode()
                }
            }

            6 -> {
                // Branch 6 ignores p1 and reads a ha.d_2 from the first slot. Its a field picks
                // the case, and only the kb.d_2 case needs the b field and the second, fourth and
                // fifth slots.
                val button = p1 as p0_2
                val buttonLabel = p2 as Composer
                val callback = (p3 as Number).toInt()
                if (callback and 0b10001 == 0b10000 && buttonLabel.skipping) {
                    buttonLabel.skipToGroupEnd()
                } else {
                    val internalStorage = currentUser as ha.d_2
                    val pathTag = internalStorage.a
                    if (pathTag is kb.b_2) {
                        buttonLabel.startReplaceGroup(-589078370)
                        // The kb.b_2 case passes its a field with the third slot's Function0; the
                        // middle case calls k5.d_2.a with only the composer.
                        j5.c_2.g(
                            pathTag.a,
                            idDocs as Function0<*>,
                            null,
                            buttonLabel,
                            0,
                            4
                        )
                        buttonLabel.endReplaceGroup()
                    } else if (pathTag == objectProperty) {
                        buttonLabel.startReplaceGroup(-589074499)
                        k5.d_2.a(0, buttonLabel)
                        buttonLabel.endReplaceGroup()
                    } else if (pathTag is kb.d_2) {
                        buttonLabel.startReplaceGroup(-589072318)
                        val tagList = pathTag.a as List<*>
                        val statusFlow = parts as Function1<*, *>
                        val tagFilter = onError as Function0<*>
                        val refreshMethod = isLoading as Function0<*>

                        // The kb.d_2 list is cast without a null check; the third slot's Function0
                        // used in the kb.b_2 case is passed here as well.
                        F_2.d(
                            tagList,
                            internalStorage.b,
                            idDocs as Function0<*>,
                            statusFlow,
                            tagFilter,
                            refreshMethod,
                            buttonLabel,
                            0
                        )
                        buttonLabel.endReplaceGroup()
                    } else {
                        throw Qb.a_2.m(-589080244, buttonLabel, false)
                    }
                }
            }

            7 -> {
                // Branch 7 has the shape of branch 6 but reads a ha.p_2. Its kb.d_2 case needs the
                // fifth slot as a non-null LatLng and the fourth as Q0.k.
                val paging = p1 as p0_2
                val lifecycle = p2 as Composer
                val partSelector = (p3 as Number).toInt()
                if (partSelector and 0b10001 == 0b10000 && lifecycle.skipping) {
                    lifecycle.skipToGroupEnd()
                } else {
                    val partId = (currentUser as ha.p_2).a
                    if (partId is kb.b_2) {
                        lifecycle.startReplaceGroup(1177806745)
                        j5.c_2.g(
                            partId.a,
                            idDocs as Function0<*>,
                            null,
                            lifecycle,
                            0,
                            4
                        )
                        lifecycle.endReplaceGroup()
                    } else if (partId == objectProperty) {
                        lifecycle.startReplaceGroup(1177810616)
                        k5.d_2.a(0, lifecycle)
                        lifecycle.endReplaceGroup()
                    } else if (partId is kb.d_2) {
                        lifecycle.startReplaceGroup(1177812717)
                        val productItems = partId.a as List<*>
                        val productDescription = isLoading as Q0.k
                        // The list, the third slot's Function0 and the second slot's Function1
                        // come before the LatLng and the Q0.k value.
                        com.bumptech.glide.d_2.j(
                            productItems,
                            idDocs as Function0<*>,
                            parts as Function1<*, *>,
                            onError as LatLng,
                            productDescription,
                            lifecycle,
                            0
                        )
                        lifecycle.endReplaceGroup()
                    } else {
                        throw Qb.a_2.m(1177804853, lifecycle, false)
                    }
                }
            }

            8 -> {
                // Branch 8 draws two items, each with a cached callback built by s9.g_2. Each
                // callback takes one Function2 slot, the first and third slots and the shared
                // holder from the fifth slot; p1 is not used.
                val stepControl = p1 as F.z_2
                val stepName = p2 as Composer
                val stepLevel = (p3 as Number).toInt()
                if (stepLevel and 0b10001 == 0b10000 && stepName.skipping) {
                    stepName.skipToGroupEnd()
                } else {
                    stepName.startReplaceGroup(-1965434949)
                    val handlerFn = parts as Function2<*, *, *>

                    // The three change checks are joined with `or` so each runs and keeps its
                    // slot; a change in any of them rebuilds the callback with variant 0.
                    val methodReference = stepName.changedInstance(handlerFn)
                    val infoAction = currentUser as r9.c_2
                    val combinedReference = methodReference or stepName.changed(infoAction)
                    val userCallback = idDocs as r9.d_2
                    val handlerReference = combinedReference or stepName.changed(userCallback)

                    var lifecycleListener = stepName.rememberedValue()
                    // The holder is cast here and reused by the second callback. It is not a key,
                    // so replacing it alone rebuilds neither callback.
                    val resultMessage = onError as MutableState<Any?>
                    if (handlerReference || lifecycleListener == financialName) {
                        lifecycleListener = s9.g_2(
                            handlerFn,
                            infoAction,
                            userCallback,
                            resultMessage,
                            0
                        )
                        stepName.updateRememberedValue(lifecycleListener)
                    }
                    val internalCallback = lifecycleListener as Function0<*>
                    stepName.endReplaceGroup()

                    // The content is the fixed s9.c_2.i; the second item uses s9.c_2.j.
                    I0_2.h(
                        internalCallback,
                        null,
                        false,
                        null,
                        null,
                        s9.c_2.i,
                        stepName,
                        196608,
                        30
                    )

                    // A separate group keeps this cache apart from the first one; it has the same
                    // key shape but starts from the fourth slot's Function2.
                    stepName.startReplaceGroup(-1965428291)
                    val operationFn = isLoading as Function2<*, *, *>

                    // The second handler uses the Function2 in fourthValue and the same two slot
                    // objects. It differs from the first only in the last argument to s9.g_2, and
                    // both share the MutableState from fifthValue.
                    val paramTransform = stepName.changedInstance(operationFn) or stepName.changed(infoAction) or stepName.changed(userCallback)

                    var fnResult = stepName.rememberedValue()
                    if (paramTransform || fnResult == financialName) {
                        fnResult = s9.g_2(
                            operationFn,
                            infoAction,
                            userCallback,
                            resultMessage,
                            1
                        )
                        stepName.updateRememberedValue(fnResult)
                    }
                    val fnResultCallback = fnResult as Function0<*>
                    stepName.endReplaceGroup()

                    I0_2.h(
                        fnResultCallback,
                        null,
                        false,
                        null,
                        null,
                        s9.c_2.j,
                        stepName,
                        196608,
                        30
                    )
                }
            }

            else -> {
                // Reached for kind 9 and for every kind outside 0 to 8. It builds an outer node
                // holding b8.b_2.b and then a column of two legend rows.
                val customTabs = p1 as p0_2
                val callback = p2 as Composer
                val customId = (p3 as Number).toInt()
                // Same identity fold of p1 as branch 1.
                val dirty = if (customId and 0b110 == 0) customId or (if (callback.changedInstance(customTabs)) 0b100 else 0b010) else customId
                if (dirty and 0b10011 == 0b10010 && callback.skipping) {
                    callback.skipToGroupEnd()
                } else {
                    // The outer node's modifier is c_2.c alone, and its measure policy comes from
                    // F.p_2.e(l0.b_2.a, false) rather than columnMeasurePolicy.
                    val fillModifier = c_2.c
                    val pathValue = F.p_2.e(l0.b_2.a, false)
                    val resourceControl = callback.compoundKeyHash
                    val metaFlag = callback.currentCompositionLocalMap
                    val rwParam = callback.materialize(fillModifier)

                    val resourceType = ComposeUiNode.Constructor
                    callback.startReusableNode()
                    if (callback.inserting) callback.createNode(resourceType) else callback.useNode()

                    val queryWeight = ComposeUiNode.SetMeasurePolicy
                    Updater.set(callback, pathValue, queryWeight)
                    val allowanceType = ComposeUiNode.SetResolvedCompositionLocals
                    Updater.set(callback, metaFlag, allowanceType)
                    val hashSetter = ComposeUiNode.SetCompositeKeyHash
                    if (callback.inserting || callback.rememberedValue() != resourceControl) {
                        callback.updateRememberedValue(resourceControl); callback.apply(resourceControl, hashSetter)
                    }
                    val modifierSetter = ComposeUiNode.SetModifier
                    Updater.set(callback, rwParam, modifierSetter)

                    val penaltyAmount = androidx.compose.foundation.layout.b_2.a
                    // p1's scope is applied to c_2.c through a_2.i, and the result becomes the
                    // first argument of b8.b_2.b.
                    val timeout = a_2.i(
                        fillModifier,
                        customTabs
                    )
                    // Each slot is cast without a null check: third to ArrayList, fifth and fourth
                    // to MutableState<Any?>, second to Function1. These are handed to A8.u_2 in that order.
                    val validationResult = idDocs as ArrayList<*>
                    val rawConfig = onError as MutableState<Any?>
                    val weightAudit = isLoading as MutableState<Any?>
                    val retryFlag = parts as Function1<*, *>

                    // composableLambda keeps this content under its key; the four casts above are
                    // its inputs, with variant 8.
                    val parserSettings = composableLambda(callback, 1645053413, true, A8.u_2(
                            validationResult,
                            rawConfig,
                            weightAudit,
                            retryFlag,
                            8
                        ))

                    val weightAny = m7.e_2.h
                    // The first slot is cast to m7.e_2 without a null check and given as the
                    // second argument, right after the modifier built from p1.
                    val weightMetadata = currentUser as m7.e_2
                    b8.b_2.b(
                        timeout,
                        weightMetadata,
                        null, null, null, null,
                        null, null, null, null,
                        null, null, null, null, parserSettings,
                        callback, 0, 32764
                    )

                    // The legend column sits under a modifier from penaltyAmount.a with l0.b_2.g,
                    // followed by a_2.j with 8.
                    val exceptionHandler = a_2.j(
                        penaltyAmount.a(paramName, l0.b_2.g),
                        8f
                    )
                    val relationType = LayoutCalls.columnMeasurePolicy(F.k.c, cashLabel, callback, 0)
                    val classPrefix = callback.compoundKeyHash
                    val packageInfo = callback.currentCompositionLocalMap
                    val deviceInfo = callback.materialize(exceptionHandler)
                    // Opens the column as a child of the outer node, since that node has not been
                    // ended yet; both legend rows become its children.
                    callback.startReusableNode()

                    if (callback.inserting) callback.createNode(resourceType) else callback.useNode()
                    Updater.set(callback, relationType, queryWeight)
                    Updater.set(callback, packageInfo, allowanceType)

                    if (callback.inserting || callback.rememberedValue() != classPrefix) {
                        callback.updateRememberedValue(classPrefix); callback.apply(classPrefix, hashSetter)
                    }
                    Updater.set(callback, deviceInfo, modifierSetter)

                    val versionHandler = l0.b_2.k
                    val spacing = 4f
                    // Each legend row uses a row policy built from F.k.g with spacing 4, l0.b_2.k
                    // and flags 54. The two rows differ only in the box colour and the label.
                    val versionControl =
                        LayoutCalls.rowMeasurePolicy(F.k.g(spacing), versionHandler, callback, 54)
                    val iterationCount = callback.compoundKeyHash
                    val iterationType = callback.currentCompositionLocalMap
                    val iterationTypeId = callback.materialize(paramName)
                    callback.startReusableNode()

                    if (callback.inserting) callback.createNode(resourceType) else callback.useNode()
                    Updater.set(callback, versionControl, queryWeight)
                    Updater.set(callback, iterationType, allowanceType)

                    if (callback.inserting || callback.rememberedValue() != iterationCount) {
                        callback.updateRememberedValue(iterationCount); callback.apply(iterationCount, hashSetter)
                    }
                    Updater.set(callback, iterationTypeId, modifierSetter)

                    val baseUnit = 18f
                    // The marker modifier starts from c_2.j with 18, then X4.a_2.t with M.g_2.a,
                    // then androidx.compose.foundation.a_2.b with a colour and L_2.a.
                    val baseDimension = c_2.j(
                        paramName,
                        baseUnit
                    )
                    val baseMultiplier = M.g_2.a

                    val totalScaling = X4.a_2.t(baseDimension, baseMultiplier)
                    val primaryColorKey = s0.u_2.g
                    val totalColor = L_2.a
                    LayoutCalls.Box(androidx.compose.foundation.a_2.b(totalScaling, primaryColorKey, totalColor), callback, 0)

                    val total = "Entregados"
                    TextCalls.show(
                        total, null,
                        0L,
                        0L, null,
                        null,
                        null,
                        0L, null,
                        null,
                        0L, 0,
                        false, 0,
                        0, null,
                        null, callback, 6, 0, 131070
                    )

                    // Closes the first legend row, so the second row opens at the same nesting
                    // level inside the column.
                    callback.endNode()

                    val pendingRowPolicy =
                        LayoutCalls.rowMeasurePolicy(F.k.g(spacing), versionHandler, callback, 54)
                    val pendingRowKey = callback.compoundKeyHash
                    val pendingRowLocals = callback.currentCompositionLocalMap
                    val pendingRowModifier = callback.materialize(paramName)
                    callback.startReusableNode()

                    if (callback.inserting) callback.createNode(resourceType) else callback.useNode()
                    Updater.set(callback, pendingRowPolicy, queryWeight)
                    Updater.set(callback, pendingRowLocals, allowanceType)

                    if (callback.inserting || callback.rememberedValue() != pendingRowKey) {
                        callback.updateRememberedValue(pendingRowKey); callback.apply(pendingRowKey, hashSetter)
                    }
                    Updater.set(callback, pendingRowModifier, modifierSetter)

                    LayoutCalls.Box(
                        androidx.compose.foundation.a_2.b(
                            X4.a_2.t(c_2.j(paramName, baseUnit), baseMultiplier),
                            s0.u_2.i,
                            totalColor
                        ),
                        callback,
                        0
                    )
                    TextCalls.show(
                        "Pendientes", null,
                        0L,
                        0L, null,
                        null,
                        null,
                        0L, null,
                        null,
                        0L, 0,
                        false, 0,
                        0, null,
                        null, callback, 6, 0, 131070
                    )
                    r3.a_2.J(callback, true, true, true)
                }
            }
        }
    }
}
