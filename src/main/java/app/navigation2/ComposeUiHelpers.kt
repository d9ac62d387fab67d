@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation2

import androidx.compose.ui.node.ComposeUiNode

import androidx.compose.runtime.Updater

import androidx.compose.ui.materialize

import androidx.compose.runtime.mutableStateOf

import androidx.compose.runtime.internal.ComposableLambda

import androidx.compose.runtime.internal.composableLambda

import app.flow.UiLambdaDispatcher as L0_2
import app.flow.TextFormatUtils as m1_2
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import app.compose.material.LayoutCalls
import androidx.compose.ui.platform.SoftwareKeyboardController as T0_2
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.graphics.RectangleShape
import app.compose.material.MaterialCalls
import material.ScaffoldHelpers as J2_2
import androidx.compose.material.ScaffoldState as L2_2
import androidx.compose.material.LocalTextStyle
import app.compose.material.TextCalls
import androidx.compose.material.ModalBottomSheetValue as e2_2
import androidx.compose.material.Typography as e4_2
import androidx.compose.material.LocalTypography
import androidx.compose.material.Colors as k0_2
import androidx.compose.material.LocalColors
import androidx.compose.ui.text.TextStyle as K_2
import refresh.PullRefreshIndicator as g_2
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller as z_2
import app.inventory.ui.DispatchLambda as w_2
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.ui.platform.LocalContext
import com.dorsaren.makipos.data.entity.PaymentMethod
import com.dorsaren.makipos.data.model.DynamicFieldsProperties
import com.dorsaren.makipos.data.model.EmployeeRealm
import app.actions2.Q_2
import app.actions2.ItemLambda as v_2
import java.util.Locale
import app.product.ui.DispatchingLambda as o_2
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.pow
import androidx.compose.ui.Alignment.Vertical as f_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier as p_2
import app.category.A_2
import app.category.x_2
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.Color
import app.ui.payment2.PaymentEvent as Y_2
import app.ui.payment2.b0_2
import androidx.compose.ui.graphics.vector.ImageVector as e_2
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.window.DialogProperties
import app.binding.adapters.ReceiptHelper
import flows.FlowHelpers
import refresh.PullRefresh
import runtime.Effects
import ui.async.AsyncData
import ui.async.ResultState

object ComposeUiHelpers {

    /**
     * 1.3 and above counts as large: 1.3 is true and 1.15 is false.
     */
    @JvmStatic
    fun isLargeFontScale(context: Context): Boolean =
        context.resources.configuration.fontScale >= 1.3f

    /**
     * Only the seven Unicode punctuation categories match: '-' and '(' are true, while '$' (a
     * currency symbol) is false.
     */
    @JvmStatic
    fun isPunctuationCodePoint(chr: Int): Boolean =
        when (Character.getType(chr)) {
            Character.OTHER_PUNCTUATION.toInt(), Character.END_PUNCTUATION.toInt(),
            Character.START_PUNCTUATION.toInt(), Character.DASH_PUNCTUATION.toInt(),
            Character.CONNECTOR_PUNCTUATION.toInt(), Character.FINAL_QUOTE_PUNCTUATION.toInt(),
            Character.INITIAL_QUOTE_PUNCTUATION.toInt() -> true
            else -> false
        }

    /**
     * Character.isWhitespace excludes no-break spaces, so 160 (U+00A0) is added explicitly.
     */
    @JvmStatic
    fun isWhitespaceOrNbsp(chr: Int): Boolean =
        Character.isWhitespace(chr) || chr == 160

    /**
     * Tab and carriage return count, as does U+00A0. Line feed (10) and the line and paragraph
     * separator categories do not.
     */
    @JvmStatic
    fun isBreakableSpace(chr: Int): Boolean =
        isWhitespaceOrNbsp(chr) &&
                Character.getType(chr) != Character.PARAGRAPH_SEPARATOR.toInt() &&
                Character.getType(chr) != Character.LINE_SEPARATOR.toInt() &&
                chr != 10

    @JvmStatic
    fun formatFloat(number: Float): String {
        // NaN and the infinities are handled first because toInt would turn them into 0 or the Int
        // limits.
        if (number.isNaN()) return "NaN"
        if (number.isInfinite()) return if (number < 0f) "-Infinity" else "Infinity"
        // decimals is always 1, so the factor is 10 and the output is a Float string such as
        // "2.0".
        val decimals = maxOf(1, 0)
        val factor = 10.0.pow(decimals.toDouble()).toFloat()
        val scaled = number * factor
        // Float.toInt saturates, so scaled values beyond Int range clamp to Int.MAX_VALUE or
        // Int.MIN_VALUE.
        val base = scaled.toInt()
        // toInt truncates toward zero, so the fraction is negative for negative input. 1.25 gives
        // 1.3, but -1.26 gives -1.2.
        val rounded = if (scaled - base >= 0.5f) base + 1 else base
        val result = rounded.toFloat() / factor
        return if (decimals > 0) result.toString() else result.toInt().toString()
    }

    @JvmStatic
    fun titledRow(
        title: String, verticalAlignment: f_2?, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int
    ) {
        composer.startRestartGroup(-70632231)
        // Each parameter owns three bits of dirty, starting at bit 1. A first-field value of 4
        // marks a change found by composer.f and 2 marks none. If the caller already filled the
        // field (changed and 6 non-zero), no comparison is made.
        var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(title)) 4 else 2) or changed else changed
        val alignmentDefault = defaults and 2
        var alignment = verticalAlignment
        if (alignmentDefault != 0) {
            // A defaulted alignment gets 0x30, which has the low state bit set, so it never stops
            // the body from being skipped.
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changedInstance(verticalAlignment)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.changed(content)) 256 else 128
        }
        // 0x93 covers bit 0 and the low state bit of each of the three fields. 146 = 2 + 16 + 128
        // means every field reads unchanged and bit 0 is clear. Only then, and only when
        // composer.skipping also holds, is the body skipped.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (alignmentDefault != 0) {
                alignment = Alignment.Top
            }
            val titleStyle = (composer.consume(LocalTypography) as e4_2).body2.copy(
                color = (composer.consume(LocalColors) as k0_2).primary, fontWeight = FontWeight.Bold
            )
            val base = Modifier
            // This expression equals dirty and 0x70, the alignment's field, passed on in the
            // second slot.
            val rowPolicy = LayoutCalls.rowMeasurePolicy(Arrangement.Start, alignment, composer, (((dirty shl 3) and 0x380) shr 3) and 0x70)
            val hash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(base)
            val constructor = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            // The hash setter runs only for a new node or when the stored value differs from hash,
            // so an unchanged row skips it.
            if (composer.inserting || composer.rememberedValue() != hash) {
                composer.updateRememberedValue(hash); composer.apply(hash, setHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            val rowScope = RowScopeInstance
            TextCalls.show(
                title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                composer, dirty and 0xe, 0, 65534
            )
            LayoutCalls.Spacer(base.width(10.dp), composer, 0)
            // (dirty shr 3) and 0x70 moves content's field from bits 7-9 down to bits 4-6. The 6
            // fills the first slot (rowScope) with the same value this file writes for fixed
            // arguments.
            content.invoke(rowScope, composer, ((dirty shr 3) and 0x70) or 6)
            composer.endNode()
        }
        // The restart block receives the caller's changed and defaults, not dirty, together with
        // the alignment actually used.
        composer.endRestartGroup()?.updateScope { c, _ -> titledRow(title, alignment, content, c, changed or 1, defaults) }
    }

    @JvmStatic
    fun CategoryFilterRow(
        modifier: p_2?, categories: AsyncData<*>, onRefresh: Function0<Unit>, onSelect: Function1<Any?, Unit>,
        currentSelection: List<*>, composer: Composer, changed: Int, defaults: Int
    ) {
        composer.startRestartGroup(-782665004)
        val modifierDefault = defaults and 1
        var dirty: Int
        var usedModifier = modifier
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 6) == 0) {
            dirty = (if (composer.changedInstance(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(categories)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.changed(onRefresh)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (composer.changed(onSelect)) 2048 else 1024
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or if (composer.changed(currentSelection)) 16384 else 8192
        }
        if ((dirty and 0x2493) == 9362 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val base = Modifier
            if (modifierDefault != 0) {
                usedModifier = base
            }
            // (dirty shr 3) and 0x70 moves onRefresh from bits 7-9 to the second field, its
            // position in this call.
            val refreshState = PullRefresh.rememberState(categories.isLoading, onRefresh, composer, (dirty shr 3) and 0x70)
            val boxModifier = usedModifier!!.pullRefresh(refreshState)
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val hash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(boxModifier)
            val constructor = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != hash) {
                composer.updateRememberedValue(hash); composer.apply(hash, setHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            val boxScope = BoxScopeInstance
            val columns = GridCells.Adaptive(80.dp)
            val padding = 16f
            val contentPadding = PaddingValues(padding.dp)
            val spacing = 8f
            val verticalArrangement = Arrangement.spacedBy(spacing.dp)
            val horizontalArrangement = Arrangement.spacedBy(spacing.dp)
            composer.startReplaceGroup(-1773360846)
            // onSelect's field is tested in dirty, since it was already compared above. onRefresh
            // is not part of this key, so a new onRefresh alone keeps the old items lambda.
            val invalid = composer.changed(categories) || ((dirty and 0x1c00) == 2048) || composer.changed(currentSelection)
            var itemsSlot = composer.rememberedValue()
            if (invalid || itemsSlot === Composer.Empty) {
                itemsSlot = L0_2(categories, onSelect, currentSelection, 20)
                composer.updateRememberedValue(itemsSlot)
            }
            val itemsContent = itemsSlot as Function1<Any?, Unit>
            composer.endReplaceGroup()
            ComposeUiCalls.verticalGrid(
                columns, contentPadding, verticalArrangement, horizontalArrangement,
                itemsContent, composer, 0
            )
            val indicatorModifier = with(boxScope) { base.align(Alignment.TopCenter) }
            g_2.show(categories.isLoading, refreshState, indicatorModifier, 0L, 0L, false, composer, 64)
            composer.endNode()
        }
        composer.endRestartGroup()?.updateScope(w_2(usedModifier, categories, onRefresh, onSelect, currentSelection, changed, defaults) as (Composer, Int) -> Unit)
    }

    @JvmStatic
    fun SelectableCategoryItem(
        modifier: p_2?, name: String, imageUrl: String?, onSelect: Function0<Unit>, selected: Boolean,
        composer: Composer, changed: Int, defaults: Int
    ) {
        var displayName = name
        composer.startRestartGroup(-790914725)
        val modifierDefault = defaults and 1
        var dirty: Int
        var usedModifier = modifier
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 6) == 0) {
            dirty = (if (composer.changedInstance(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changedInstance(name)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.changedInstance(imageUrl)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (composer.changed(onSelect)) 2048 else 1024
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or if (composer.changed(selected)) 16384 else 8192
        }
        if ((dirty and 0x2493) == 9362 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val base = Modifier
            if (modifierDefault != 0) {
                usedModifier = base
            }
            composer.startReplaceGroup(1091077977)
            // An unselected item uses u_2.e for the border. A selected item takes the theme color
            // from m0_2.a.
            val borderColor = if (selected) (composer.consume(LocalColors) as k0_2).primary.value.toLong() else Color.LightGray.value.toLong()
            composer.endReplaceGroup()
            val itemModifier = (usedModifier ?: base).border(1.0f.dp, Color(borderColor.toULong()), RectangleShape)
                .clip(RoundedCornerShape(8f.dp)).height(90f.dp)
                .clickable(onClick = onSelect)
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val hash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(itemModifier)
            val constructor = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setPolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(boxPolicy, setPolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(localMap, setLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != hash) {
                composer.updateRememberedValue(hash); composer.apply(hash, setHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(materialized, setModifier)
            val columnModifier = with(BoxScopeInstance) {
                base.align(Alignment.Center) }.padding(horizontal = 4f.dp
            )
            val columnPolicy = LayoutCalls.columnMeasurePolicy(Arrangement.Bottom, Alignment.CenterHorizontally, composer, 54)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = composer.materialize(columnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnPolicy, setPolicy)
            Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                composer.updateRememberedValue(columnHash); composer.apply(columnHash, setHash)
            }
            Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)
            composer.startReplaceGroup(-1671628744)
            // A null or empty imageUrl shows no image, and no image request is built.
            if (imageUrl != null && imageUrl.length != 0) {
                val requestBuilder = coil.request.ImageRequest.Builder(composer.consume(LocalContext) as Context)
                requestBuilder.data(imageUrl)
                val request = requestBuilder.build()
                val imageModifier = base.size(18f.dp)
                composer.startReplaceGroup(-1671620034)
                val tint: androidx.compose.ui.graphics.ColorFilter?
                if (selected) {
                    val color = (composer.consume(LocalColors) as k0_2).primary.value.toLong()
                    // From API 29 the filter comes from s0.n_2.a.a. Older releases get a
                    // PorterDuffColorFilter made from the converted color and mode 5.
                    tint = androidx.compose.ui.graphics.ColorFilter.tint(Color(color.toULong()), androidx.compose.ui.graphics.BlendMode.SrcIn)
                } else {
                    tint = null
                }
                composer.endReplaceGroup()
                ComposeUiCalls.asyncImage(request, "", imageModifier, tint, composer, 0)
            }
            composer.endReplaceGroup()
            // Capitalizes the first letter and lowercases the rest.
            if (name.length != 0) {
                // The default locale sets the case mapping, e.g. "BEBIDAS" becomes "Bebidas". An
                // empty name is shown unchanged.
                val first = name.substring(0, 1).uppercase(Locale.getDefault())
                val rest = name.substring(1).lowercase(Locale.getDefault())
                displayName = first + rest
            }
            val fontSize = 13.sp.packedValue
            val fontWeight = FontWeight.Medium
            val textColor: Long
            if (selected) {
                composer.startReplaceGroup(-1671608577)
                textColor = (composer.consume(LocalColors) as k0_2).primary.value.toLong()
            } else {
                composer.startReplaceGroup(-1671607427)
                textColor = (composer.consume(LocalTextStyle) as K_2).color.value.toLong()
            }
            composer.endReplaceGroup()
            val textStyle = (composer.consume(LocalTextStyle) as K_2).copy(lineHeight = 12.sp)
            TextCalls.show(
                displayName, null, textColor, fontSize, null, fontWeight, null, 0L, null, TextAlign.Center, 0L, 0, false,
                0, 0, null, textStyle, composer, 199680, 0, 64978
            )
            composer.endNode()
            composer.endNode()
        }
        // The restart block receives the original name, not displayName.
        composer.endRestartGroup()?.updateScope(o_2(usedModifier, name, imageUrl, onSelect, selected, changed, defaults) as (Composer, Int) -> Unit)
    }

    @JvmStatic
    fun PaymentSummaryCard(
        state: x_2, categories: m9.b_2, onSelect: Function1<Any?, Unit>, composer: Composer, changed: Int
    ) {
        composer.startRestartGroup(-1517824782)
        var dirty = if ((changed and 6) == 0) (if (composer.changed(state)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(categories)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.changed(onSelect)) 256 else 128
        }
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startDefaults()
            // When bit 0 of changed is set and composer.defaultsInvalid is false, composer.skipToGroupEnd() runs here.
            // Either way the flow continues at composer.endDefaults().
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
            }
            composer.endDefaults()
            val listState = FlowHelpers.collectState(state.o, composer)
            val selectionState = FlowHelpers.collectState(state.k, composer)
            val queryState = FlowHelpers.collectState(state.l, composer)
            val context = composer.consume(LocalContext) as Context
            composer.startReplaceGroup(-1467372351)
            var dialogSlot = composer.rememberedValue()
            val empty = Composer.Empty
            val policy = structuralEqualityPolicy<Any?>()
            if (dialogSlot === empty) {
                dialogSlot = mutableStateOf(false, policy)
                composer.updateRememberedValue(dialogSlot)
            }
            val showDialog = dialogSlot as MutableState<*>
            composer.endReplaceGroup()
            val hidden = e2_2.Hidden
            val sheetState = ComposeUiCalls.rememberHiddenSheetState(composer, 0)
            composer.startReplaceGroup(-1467366048)
            var pendingSlot = composer.rememberedValue()
            if (pendingSlot === empty) {
                pendingSlot = mutableStateOf(null, policy)
                composer.updateRememberedValue(pendingSlot)
            }
            val pending = pendingSlot as MutableState<*>
            composer.endReplaceGroup()
            val keyboard = composer.consume(LocalSoftwareKeyboardController) as T0_2?
            val scopeSlot = composer.rememberedValue()
            val scope = ((if (scopeSlot === empty) {
                z_2(createCompositionCoroutineScope(EmptyCoroutineContext, composer)).also { composer.updateRememberedValue(it) }
            } else {
                scopeSlot
            }) as z_2).coroutineScope
            val scaffoldState = J2_2.rememberScaffoldState(composer)
            composer.startReplaceGroup(-1467358861)
            if (sheetState.currentValue != hidden) {
                composer.startReplaceGroup(-1467355953)
                val keyboardChanged = composer.changedInstance(keyboard)
                var hideSlot = composer.rememberedValue()
                if (keyboardChanged || hideSlot === empty) {
                    hideSlot = { effect: androidx.compose.runtime.DisposableEffectScope -> keyboard?.hide(); effect.onDispose { } }
                    composer.updateRememberedValue(hideSlot)
                }
                val hideKeyboard = hideSlot as Function1<Any?, Any?>
                composer.endReplaceGroup()
                ComposeUiCalls.disposableEffect(Unit, hideKeyboard, composer)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1467352181)
            // The dialog opens only once the sheet is Hidden and showDialog holds true. showDialog
            // starts as false.
            if (sheetState.currentValue == hidden && showDialog.value as Boolean) {
                composer.startReplaceGroup(-1467348747)
                var dismissSlot = composer.rememberedValue()
                if (dismissSlot === empty) {
                    dismissSlot = da.e_2(12)
                    composer.updateRememberedValue(dismissSlot)
                }
                val onDismiss = dismissSlot as Function0<Unit>
                composer.endReplaceGroup()
                b3.f_2.e(onDismiss, j1.o_2(4), A_2.a, composer, 438, 0)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1467332861)
            // 256 is the changed value in onSelect's field (bits 7-9).
            val onSelectChanged = (dirty and 0x380) == 256
            val itemInvalid = composer.changedInstance(keyboard) or composer.changed(scope) or composer.changed(state) or
                    composer.changed(sheetState) or composer.changedInstance(scaffoldState) or onSelectChanged or composer.changed(context)
            var itemSlot = composer.rememberedValue()
            if (itemInvalid || itemSlot === empty) {
                // showDialog and pending are created once without keys. Their identity never
                // changes, so they are left out of itemInvalid.
                itemSlot = m9.i_2(keyboard, scope, state, sheetState, onSelect, context, showDialog, scaffoldState, pending)
                composer.updateRememberedValue(itemSlot)
            }
            val itemContent = itemSlot as Function3<Any?, Any?, Any?, Unit>
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1467301389)
            val categoriesChanged = (dirty and 0x70) == 32
            val multiSelect = state.h
            val listInvalid = composer.changedInstance(queryState) or categoriesChanged or composer.changed(multiSelect) or
                    composer.changed(state) or composer.changedInstance(itemContent) or onSelectChanged
            var listSlot = composer.rememberedValue()
            if (listInvalid || listSlot === empty) {
                listSlot = k9.n_2(categories, multiSelect, state, itemContent, onSelect, queryState)
                composer.updateRememberedValue(listSlot)
            }
            val listContent = listSlot as Function1<Any?, Unit>
            composer.endReplaceGroup()
            androidx.compose.material.a_2.a(
                composableLambda(composer, -924732384, true, Aa.i_2(state, itemContent, showDialog, listState, 9)), null,
                sheetState, false, M.g_2.b(8f), 0.0f, 0L, 0L, 0L,
                composableLambda(composer, -817382375, true, m9.m_2(state, scope, sheetState, state.f, multiSelect, listContent, state.i, listState, selectionState, queryState)),
                composer, 805306886, 490
            )
        }
        composer.endRestartGroup()?.updateScope(v_2(state, categories, onSelect, changed, 9) as (Composer, Int) -> Unit)
    }

    @JvmStatic
    fun SearchScreen(
        scaffoldState: L2_2?, filterState: ResultState<*>?, onBack: Function0<Unit>, query: String?,
        onQueryChange: Function1<Any?, Unit>, onItemSelected: Function1<Any?, Unit>, sheetState: app.category.CategoryFilter?,
        onConfirm: Function0<Unit>, loading: Boolean, multiSelect: Boolean, onToggle: Function1<Any?, Unit>,
        selection: List<*>, filterType: app.onboarding2.ContentState, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        var filter = filterState
        composer.startRestartGroup(-1691685726)
        // scaffoldState's field becomes 2 whenever the caller left it unset, so it is never
        // compared.
        var dirty = if ((changed and 6) == 0) changed or 2 else changed
        if ((changed and 0x30) == 0) {
            // Bit 0x40 of changed selects whether composer.f or composer.h compares filterState. A
            // defaulted filterState always gets 16.
            dirty = dirty or if ((defaults and 2) == 0 &&
                (if ((changed and 0x40) == 0) composer.changedInstance(filterState) else composer.changed(filterState))
            ) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.changed(onBack)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (composer.changedInstance(query)) 2048 else 1024
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or if (composer.changed(onQueryChange)) 16384 else 8192
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or if (composer.changed(onItemSelected)) 131072 else 65536
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or if (composer.changedInstance(sheetState)) 1048576 else 524288
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or if (composer.changed(onConfirm)) 8388608 else 4194304
        }
        if ((0x6000000 and changed) == 0) {
            dirty = dirty or if (composer.changed(loading)) 67108864 else 33554432
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or if (composer.changed(multiSelect)) 536870912 else 268435456
        }
        var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.changed(onToggle)) 4 else 2) else changed1
        if ((changed1 and 0x30) == 0) {
            dirty1 = dirty1 or if (composer.changed(selection)) 32 else 16
        }
        if ((changed1 and 0x180) == 0) {
            dirty1 = dirty1 or if (composer.changedInstance(filterType)) 256 else 128
        }
        val usedScaffoldState: L2_2?
        if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            usedScaffoldState = scaffoldState
        } else {
            composer.startDefaults()
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                usedScaffoldState = scaffoldState
            } else {
                // On this path the scaffoldState argument is replaced by J2_2.d(composer). Only
                // the bit-0 branch keeps the value passed in.
                usedScaffoldState = J2_2.rememberScaffoldState(composer)
                // With defaults bit 2, a new mb.c_2() is created each time this branch runs.
                filter = if ((defaults and 2) != 0) ui.async.AsyncLoading<Any?>() else filter
            }
            composer.endDefaults()
            val activity = composer.consume(LocalContext) as? androidx.appcompat.app.AppCompatActivity
            // Titles follow filterType's declaration order, so reordering that enum changes the
            // titles. Any ordinal past 2 gives an empty title.
            val title = when (filterType.ordinal) {
                0 -> "Categorias"
                1 -> "Marca"
                2 -> "Unidades"
                else -> ""
            }
            J2_2.scaffold(
                null, usedScaffoldState, composableLambda(composer, 648254333, true, k9.I_2(title, activity, 1)), null, null,
                null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                composableLambda(composer, 1657157028, true, m9.p_2(loading, sheetState, query, onQueryChange, filter, onBack, onToggle, selection, multiSelect, title, onConfirm, onItemSelected)),
                composer, 384, 12582912, 131065
            )
        }
        composer.endRestartGroup()?.updateScope(app.category.ScreenContentWrapper(
            usedScaffoldState, filter, onBack, query, onQueryChange, onItemSelected, sheetState, onConfirm, loading,
            multiSelect, onToggle, selection, filterType, changed, changed1, defaults
        ) as (Composer, Int) -> Unit)
    }

    @JvmStatic
    fun dynamicFieldsForm(
        title: String, properties: Map<*, *>, onSubmit: Function1<Any?, Unit>, onReturn: Function0<Unit>,
        composer: Composer, changed: Int
    ) {
        composer.startRestartGroup(-2000736508)
        var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(title)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(properties)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.changed(onSubmit)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (composer.changed(onReturn)) 2048 else 1024
        }
        if ((dirty and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(245402674)
            var valuesSlot = composer.rememberedValue()
            val empty = Composer.Empty
            // values is built from properties only on first composition. A later properties map
            // with other keys or values does not rebuild it. Each entry value must be a
            // DynamicFieldsProperties, or the cast throws.
            if (valuesSlot === empty) {
                val pairs = ArrayList<Pair<Any?, String>>(properties.size)
                for (entry in properties.entries) {
                    val key = entry.key
                    val value = m1_2.formatNumber((entry.value as DynamicFieldsProperties).value)
                    pairs.add(Pair(key, value))
                }
                valuesSlot = mutableStateMapOf(*pairs.toTypedArray())
                composer.updateRememberedValue(valuesSlot)
            }
            val values = valuesSlot as SnapshotStateMap<Any?, String>
            var validSlot = nextGroupSlot(245408087, composer, false)
            if (validSlot === empty) {
                validSlot = derivedStateOf { values.values.all { it.toFloatOrNull() != null } }
                composer.updateRememberedValue(validSlot)
            }
            val isValid = validSlot as State<*>
            var totalSlot = nextGroupSlot(245412712, composer, false)
            if (totalSlot === empty) {
                totalSlot = derivedStateOf { values.values.sumOf { (it.toFloatOrNull() ?: 0f).toDouble() }.toFloat() }
                composer.updateRememberedValue(totalSlot)
            }
            val total = totalSlot as State<*>
            composer.endReplaceGroup()
            val base = Modifier
            val columnModifier = base.padding(12f.dp)
            val top = Arrangement.Top
            val start = Alignment.Start
            val columnPolicy = LayoutCalls.columnMeasurePolicy(top, start, composer, 0)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = composer.materialize(columnModifier)
            val constructor = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setPolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(columnPolicy, setPolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                composer.updateRememberedValue(columnHash); composer.apply(columnHash, setHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)

            val centerVertically = Alignment.Top
            val headerModifier = base.fillMaxWidth(1.0f)
            val startArrangement = Arrangement.Start
            val headerPolicy = LayoutCalls.rowMeasurePolicy(startArrangement, centerVertically, composer, 48)
            val headerHash = composer.compoundKeyHash
            val headerLocals = composer.currentCompositionLocalMap
            val headerMaterialized = composer.materialize(headerModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(headerPolicy, setPolicy)
            Updater<ComposeUiNode>(composer).set(headerLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != headerHash) {
                composer.updateRememberedValue(headerHash); composer.apply(headerHash, setHash)
            }
            Updater<ComposeUiNode>(composer).set(headerMaterialized, setModifier)
            val rowScope = RowScopeInstance
            val titleStyle = (composer.consume(LocalTypography) as e4_2).h6.copy(fontWeight = FontWeight.Bold)
            TextCalls.show(
                title, with(rowScope) { base.weight(1.0f, true) }, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, titleStyle, composer, dirty and 0xe, 0, 65532
            )
            // (dirty shr 9) and 0xe moves onReturn from bits 10-12 down to the first field. 0x6000
            // is OR'd in as a fixed flag.
            MaterialCalls.IconButton(onReturn, null, false, null, ComposeUiBridge.closeIcon as Function2<Composer, Int, Unit>, composer, ((dirty shr 9) and 0xe) or 0x6000, 14)
            composer.endNode()
            val dividerPadding = 16f
            MaterialCalls.Divider(
                base.padding(vertical = dividerPadding.dp), 0L, 0.0f, 0.0f, composer,
                6, 14
            )

            val bottomAlignment = Alignment.CenterVertically
            val bodyModifier = base.fillMaxWidth(1.0f)
            val bodyPolicy = LayoutCalls.rowMeasurePolicy(startArrangement, bottomAlignment, composer, 48)
            val bodyHash = composer.compoundKeyHash
            val bodyLocals = composer.currentCompositionLocalMap
            val bodyMaterialized = composer.materialize(bodyModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(bodyPolicy, setPolicy)
            Updater<ComposeUiNode>(composer).set(bodyLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != bodyHash) {
                composer.updateRememberedValue(bodyHash); composer.apply(bodyHash, setHash)
            }
            Updater<ComposeUiNode>(composer).set(bodyMaterialized, setModifier)

            val fieldsModifier = with(rowScope) { base.fillMaxWidth(1.0f).weight(1.5f, true) }
            val fieldsPolicy = LayoutCalls.columnMeasurePolicy(top, start, composer, 0)
            val fieldsHash = composer.compoundKeyHash
            val fieldsLocals = composer.currentCompositionLocalMap
            val fieldsMaterialized = composer.materialize(fieldsModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(fieldsPolicy, setPolicy)
            Updater<ComposeUiNode>(composer).set(fieldsLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != fieldsHash) {
                composer.updateRememberedValue(fieldsHash); composer.apply(fieldsHash, setHash)
            }
            Updater<ComposeUiNode>(composer).set(fieldsMaterialized, setModifier)
            composer.startReplaceGroup(821342177)
            var index = 0
            for (entry in properties.entries) {
                val position = index + 1
                composer.startReplaceGroup(1044094788)
                var textSlot = composer.rememberedValue()
                if (textSlot === empty) {
                    // Each field's text starts empty. The stored value appears only in the label.
                    textSlot = mutableStateOf("", structuralEqualityPolicy())
                    composer.updateRememberedValue(textSlot)
                }
                val text = textSlot as MutableState<*>
                var imeSlot = nextGroupSlot(1044098534, composer, false)
                // position is 1-based, so three entries get 6, 6, 7. The action is kept from first
                // composition and does not follow later size changes.
                if (imeSlot === empty) {
                    // The last field finishes input, the others move to the next one.
                    val imeActionCode = if (position == properties.size) 7 else 6
                    val action = if (imeActionCode == 7) ImeAction.Done else ImeAction.Next
                    composer.updateRememberedValue(action)
                    imeSlot = action
                }
                val imeAction = imeSlot as ImeAction
                composer.endReplaceGroup()
                // If label is "Peso" and m1_2.g gives "2.5", the label reads "Peso (2.5)".
                val label = (entry.value as DynamicFieldsProperties).label + " (" +
                        m1_2.formatNumber((entry.value as DynamicFieldsProperties).value) + ")"
                val current = text.value as String
                val alignEnd = Alignment.End
                val fieldModifier = HorizontalAlignElement(alignEnd).width(150f.dp)
                val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal, imeAction = imeAction)
                composer.startReplaceGroup(1044113534)
                // The change handler is rebuilt only when the entry object differs. text and
                // values keep the same identity from first composition.
                val entryChanged = composer.changed(entry)
                var changeSlot = composer.rememberedValue()
                if (entryChanged || changeSlot === empty) {
                    changeSlot = L0_2(text, values, entry, 25)
                    composer.updateRememberedValue(changeSlot)
                }
                val onValueChange = changeSlot as Function1<Any?, Unit>
                composer.endReplaceGroup()
                ComposeUiCalls.outlinedField(
                    fieldModifier, current, onValueChange, label,
                    keyboardOptions, composer, 0
                )
                index = position
            }
            composer.endReplaceGroup()
            composer.endNode()
            LayoutCalls.Spacer(base.width(10f.dp), composer, 0)
            // total.value may be any Number. It is converted to Float before formatting.
            val totalText = "= " + m1_2.formatNumber((total.value as Number).toFloat())
            val totalStyle = (composer.consume(LocalTypography) as e4_2).h6
            TextCalls.show(
                totalText, with(rowScope) { base.weight(1.0f, true) }, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, totalStyle, composer, 0, 0, 65532
            )
            composer.endNode()
            MaterialCalls.Divider(
                base.padding(vertical = dividerPadding.dp), 0L, 0.0f, 0.0f, composer,
                6, 14
            )
            composer.startReplaceGroup(-1857160667)
            // 256 is the changed value in onSubmit's field. values is never replaced, so only
            // onSubmit rebuilds this lambda.
            val submitChanged = (dirty and 0x380) == 256
            var submitSlot = composer.rememberedValue()
            if (submitChanged || submitSlot === empty) {
                submitSlot = employee.fingerprint.FingerprintCallback(1, values, onSubmit)
                composer.updateRememberedValue(submitSlot)
            }
            val onClick = submitSlot as Function0<Unit>
            composer.endReplaceGroup()
            val alignCenter = Alignment.CenterHorizontally
            // isValid.value must be a Boolean for the cast to succeed.
            MaterialCalls.Button(
                onClick, HorizontalAlignElement(alignCenter), isValid.value as Boolean, null, null, null, null, null,
                null, ComposeUiBridge.acceptText as Function3<androidx.compose.foundation.layout.RowScope, Composer, Int, Unit>, composer, 805306368, 504
            )
            composer.endNode()
        }
        composer.endRestartGroup()?.updateScope(app.dispatch.ComposableDispatchLambda(title, properties, onSubmit, onReturn, changed) as (Composer, Int) -> Unit)
    }

    /**
     * Same packing as roundSizeToIntPair: x in the high half, y in the masked low half.
     */
    @JvmStatic
    fun packIntPair(x: Int, y: Int): Long =
        (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun BarcodePreview(
        modifier: p_2, labelWidth: Int, labelHeight: Int, codeFormat: Int, productName: String?, price: String?,
        code: String?, composer: Composer, changed: Int
    ) {
        composer.startRestartGroup(-1613880064)
        var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(labelWidth)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.changed(labelHeight)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (composer.changed(codeFormat)) 2048 else 1024
        }
        val shownName: String?
        val shownPrice: String?
        val shownCode: String?
        if (((dirty or 0x1b6000) and 0x92493) == 599186 && composer.skipping) {
            composer.skipToGroupEnd()
            shownName = productName
            shownPrice = price
            shownCode = code
        } else {
            val base = Modifier
            val boxModifier = modifier.background(Color.Black, RectangleShape)
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val hash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(boxModifier)
            val constructor = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != hash) {
                composer.updateRememberedValue(hash); composer.apply(hash, setHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            val imageModifier = base.padding(1f.dp)
            shownName = "Producto de prueba XYZ"
            shownCode = "123456789123123"
            // The bitmap is not held in a slot, so it is rebuilt every time this body runs.
            val bitmap = ReceiptHelper.buildLabelBitmap(
                "Producto de prueba XYZ", "$ 19.00", "123456789123123", labelWidth, labelHeight, false, codeFormat
            )
            ComposeUiCalls.image(bitmap.asImageBitmap(), imageModifier, composer, 0)
            composer.endNode()
            shownPrice = "$ 19.00"
        }
        composer.endRestartGroup()?.updateScope(app.printer.ui.TextFieldContent(modifier, labelWidth, labelHeight, codeFormat, shownName, shownPrice, shownCode, changed) as (Composer, Int) -> Unit)
    }

    @JvmStatic
    fun amountRow(modifier: p_2?, label: String, amount: Float, currency: String, composer: Composer, changed: Int) {
        composer.startRestartGroup(1313678697)
        // The modifier's field is fixed at 6, so the modifier is never compared.
        var dirty = changed or 6
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changedInstance(label)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.changed(amount)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (composer.changedInstance(currency)) 2048 else 1024
        }
        val usedModifier: p_2?
        if ((dirty and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
            usedModifier = modifier
        } else {
            val base = Modifier
            val rowModifier = base.fillMaxWidth(1.0f).padding(
                8f.dp, 4f.dp
            )
            val alignment = Alignment.CenterVertically
            val rowPolicy = LayoutCalls.rowMeasurePolicy(Arrangement.SpaceEvenly, alignment, composer, 54)
            val hash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(rowModifier)
            val constructor = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != hash) {
                composer.updateRememberedValue(hash); composer.apply(hash, setHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            // The row is laid out from base. The restart block receives base, not the modifier
            // argument.
            usedModifier = base
            TextCalls.show(
                label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                (dirty shr 3) and 0xe, 0, 131070
            )
            TextCalls.show(
                currency + " " + m1_2.formatMoneyFloat(amount), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131070
            )
            composer.endNode()
        }
        composer.endRestartGroup()?.updateScope(app.returns.ReturnDetailContent(usedModifier, label, amount, currency, changed, 2) as (Composer, Int) -> Unit)
    }

    @JvmStatic
    fun paymentForm(
        saleType: app.sales3.CartItem?, total: Float, comment: String, selectedPaymentMethod: PaymentMethod,
        paymentCredit: app.ui.payment2.PaymentCredit, actions: Y_2, selectedPayment: List<*>, onLongPaymentClick: Function1<Any?, Unit>,
        onUpdateQuotaValue: Function1<Any?, Unit>, openComment: Function0<Unit>, onSearchCustomer: Function0<Unit>,
        onPaymentClick: Function1<Any?, Unit>, uiState: app.sales3.PaymentUiState, employees: List<*>, selectedEmployee: EmployeeRealm?,
        composer: Composer, changed: Int, changed1: Int
    ) {
        composer.startRestartGroup(263614702)
        // Bit 8 of changed selects whether composer.f or composer.h compares saleType.
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composer.changedInstance(saleType) else composer.changed(saleType)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(total)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.changedInstance(comment)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (composer.changed(selectedPaymentMethod)) 2048 else 1024
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or if (composer.changed(paymentCredit)) 16384 else 8192
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or if (composer.changedInstance(actions)) 131072 else 65536
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or if (composer.changed(selectedPayment)) 1048576 else 524288
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or if (composer.changed(onLongPaymentClick)) 8388608 else 4194304
        }
        if ((0x6000000 and changed) == 0) {
            dirty = dirty or if (composer.changed(onUpdateQuotaValue)) 67108864 else 33554432
        }
        if ((0x30000000 and changed) == 0) {
            dirty = dirty or if (composer.changed(openComment)) 536870912 else 268435456
        }
        var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.changed(onSearchCustomer)) 4 else 2) else changed1
        if ((changed1 and 0x30) == 0) {
            dirty1 = dirty1 or if (composer.changed(onPaymentClick)) 32 else 16
        }
        if ((changed1 and 0x180) == 0) {
            dirty1 = dirty1 or if (composer.changed(uiState)) 256 else 128
        }
        if ((changed1 and 0xc00) == 0) {
            dirty1 = dirty1 or if (composer.changed(employees)) 2048 else 1024
        }
        if ((changed1 and 0x6000) == 0) {
            dirty1 = dirty1 or if (composer.changed(selectedEmployee)) 16384 else 8192
        }
        // Ten fields in dirty (expected 0x12492492) and five in dirty1 (expected 0x2492) must all
        // read unchanged before the body is skipped.
        if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x2493) == 9362 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val base = Modifier
            val scrollModifier = base.verticalScroll(ComposeUiCalls.rememberScrollState(composer))
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val boxHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = composer.materialize(scrollModifier)
            val constructor = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setPolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(boxPolicy, setPolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != boxHash) {
                composer.updateRememberedValue(boxHash); composer.apply(boxHash, setHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(boxMaterialized, setModifier)
            val columnModifier = base.padding(16f.dp)
            val top = Arrangement.Top
            val start = Alignment.Start
            val columnPolicy = LayoutCalls.columnMeasurePolicy(top, start, composer, 0)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = composer.materialize(columnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnPolicy, setPolicy)
            Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                composer.updateRememberedValue(columnHash); composer.apply(columnHash, setHash)
            }
            Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)
            val columnScope = ColumnScopeInstance
            val loadingCustomers = uiState.g
            val customers = uiState.f
            // (dirty shl 3) and 0x70 moves saleType from the first field to the second. (dirty1
            // shl 15) and 0x70000 moves onSearchCustomer from bits 1-3 up to bits 16-18, its sixth
            // position here.
            dd.d_2.j(
                null, saleType, actions.n, actions.d, actions.c, onSearchCustomer, loadingCustomers, customers,
                composer, ((dirty shl 3) and 0x70) or ((dirty1 shl 15) and 0x70000), 1
            )
            // The section is shown only when saleType is non-null and saleType.c() is 0.
            ComposeUiCalls.animatedVisibility(
                columnScope, saleType != null && saleType.c() == 0, null, null, null, null,
                composableLambda(composer, 1812578970, true, ta.e0_2(saleType, 0)), composer, 1572870, 30
            )
            val commentModifier = base.padding(top = 8f.dp).fillMaxWidth(
                1.0f
            )
            composer.startReplaceGroup(756423222)
            // 131072 is the changed value in actions' field (bits 16-18). The clear-comment lambda
            // is rebuilt only then.
            val actionsChanged = (dirty and 0x70000) == 131072
            var clearSlot = composer.rememberedValue()
            if (actionsChanged || clearSlot === Composer.Empty) {
                clearSlot = b0_2(actions, 0)
                composer.updateRememberedValue(clearSlot)
            }
            val onClearComment = clearSlot as Function0<Unit>
            composer.endReplaceGroup()
            // The flags are built from three parts. (dirty shr 3) and 0x70 moves comment to the
            // second field. The 6 marks the modifier as fixed. (dirty shr 21) and 0x380 brings
            // openComment down from bits 28-30 to the third field.
            d_2.b(
                commentModifier, comment, openComment, onClearComment, composer,
                ((dirty shr 3) and 0x70) or 6 or ((dirty shr 21) and 0x380)
            )
            // The block is hidden when saleType.c() is 1, or when Bb.I0_2.f0(2, uiState.b()) is
            // not above 0.
            ComposeUiCalls.animatedVisibility(
                columnScope,
                !(saleType != null && saleType.c() == 1) && Bb.I0_2.f0(2, uiState.b()) > 0.0,
                null, null, null, null,
                composableLambda(composer, 190592259, true, ta.f0_2(uiState, actions, 0)), composer, 1572870, 30
            )
            // (dirty shr 9) and 0xe moves selectedPaymentMethod from bits 10-12 down to the first
            // field.
            ComposeUiCalls.animatedContent(
                selectedPaymentMethod, null, null, null, null, null,
                composableLambda(composer, -1216855024, true, ta.k0_2(saleType, uiState, actions, paymentCredit, onUpdateQuotaValue, total, selectedPayment, onLongPaymentClick, onPaymentClick, 0)),
                composer, ((dirty shr 9) and 0xe) or 0x180000, 62
            )
            composer.startReplaceGroup(756657255)
            val salesModule = nb.g_2.SALES
            // The employee picker is shown only for sales when enabled.
            if (uiState.s == salesModule && uiState.m) {
                val pickerPolicy = LayoutCalls.columnMeasurePolicy(top, start, composer, 0)
                val pickerHash = composer.compoundKeyHash
                val pickerLocals = composer.currentCompositionLocalMap
                val pickerMaterialized = composer.materialize(base)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(pickerPolicy, setPolicy)
                Updater<ComposeUiNode>(composer).set(pickerLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != pickerHash) {
                    composer.updateRememberedValue(pickerHash); composer.apply(pickerHash, setHash)
                }
                Updater<ComposeUiNode>(composer).set(pickerMaterialized, setModifier)
                MaterialCalls.Divider(base.padding(vertical = 12f.dp), 0L, 0.0f, 0.0f, composer, 6, 14)
                val pickerModifier = base.fillMaxWidth(1.0f)
                val shiftedDirty1 = dirty1 shr 6
                // dirty1 shr 6 puts employees in bits 4-6 and selectedEmployee in bits 7-9,
                // matching their second and third positions. The 6 marks the modifier as fixed.
                d_2.d(
                    pickerModifier, employees, selectedEmployee, actions.q, composer,
                    (shiftedDirty1 and 0x70) or 6 or (shiftedDirty1 and 0x380), 0
                )
                composer.endNode()
            }
            composer.endReplaceGroup(); composer.endNode(); composer.endNode()
        }
        composer.endRestartGroup()?.updateScope(app.ui.payment2.PaymentFormLambda(
            saleType, total, comment, selectedPaymentMethod, paymentCredit, actions, selectedPayment,
            onLongPaymentClick, onUpdateQuotaValue, openComment, onSearchCustomer, onPaymentClick, uiState, employees,
            selectedEmployee, changed, changed1, 0
        ) as (Composer, Int) -> Unit)
    }

    @JvmStatic
    fun SearchField(onSubmit: Function1<Any?, Unit>, composer: Composer, changed: Int) {
        composer.startRestartGroup(532370939)
        val dirty = if ((changed and 6) == 0) (if (composer.changed(onSubmit)) 4 else 2) or changed else changed
        // With one parameter, 2 in the low bits means that field is unchanged and bit 0 is clear.
        if ((dirty and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val activity = composer.consume(LocalContext) as? androidx.appcompat.app.AppCompatActivity
            composer.startReplaceGroup(1686429123)
            var firstSelectionSlot = composer.rememberedValue()
            val empty = Composer.Empty
            val policy = structuralEqualityPolicy<Any?>()
            // Each of the three selections starts as null and is kept for the life of this
            // composition.
            if (firstSelectionSlot === empty) {
                firstSelectionSlot = mutableStateOf(null, policy)
                composer.updateRememberedValue(firstSelectionSlot)
            }
            val firstSelection = firstSelectionSlot as MutableState<*>
            composer.endReplaceGroup()
            composer.startReplaceGroup(300485769)
            composer.startReplaceGroup(-1763476084)
            var firstItemsSlot = composer.rememberedValue()
            if (firstItemsSlot === empty) {
                firstItemsSlot = mutableStateOf(emptyList<Any?>(), policy)
                composer.updateRememberedValue(firstItemsSlot)
            }
            val firstItems = firstItemsSlot as MutableState<*>
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1763472604)
            var loadFirstSlot = composer.rememberedValue()
            if (loadFirstSlot === empty) {
                loadFirstSlot = Y9.i_2(firstItems, null)
                composer.updateRememberedValue(loadFirstSlot)
            }
            val loadFirst = loadFirstSlot as Function2<Any?, Any?, Any?>
            composer.endReplaceGroup()
            // The first and second item lists start empty. They are filled by the loaders launched
            // with Unit as key.
            Effects.launchedEffect(composer, Unit, loadFirst)
            val firstList = firstItems.value as List<*>
            var secondSelectionSlot = nextGroupSlot(1686433581, composer, false)
            if (secondSelectionSlot === empty) {
                secondSelectionSlot = mutableStateOf(null, policy)
                composer.updateRememberedValue(secondSelectionSlot)
            }
            val secondSelection = secondSelectionSlot as MutableState<*>
            composer.endReplaceGroup()
            composer.startReplaceGroup(505276225)
            composer.startReplaceGroup(1339211727)
            var secondItemsSlot = composer.rememberedValue()
            if (secondItemsSlot === empty) {
                secondItemsSlot = mutableStateOf(emptyList<Any?>(), policy)
                composer.updateRememberedValue(secondItemsSlot)
            }
            val secondItems = secondItemsSlot as MutableState<*>
            var loadSecondSlot = nextGroupSlot(1339214921, composer, false)
            if (loadSecondSlot === empty) {
                loadSecondSlot = Y9.j_2(secondItems, null)
                composer.updateRememberedValue(loadSecondSlot)
            }
            val loadSecond = loadSecondSlot as Function2<Any?, Any?, Any?>
            composer.endReplaceGroup()
            Effects.launchedEffect(composer, Unit, loadSecond)
            val secondList = secondItems.value as List<*>
            var thirdSelectionSlot = nextGroupSlot(1686438026, composer, false)
            if (thirdSelectionSlot === empty) {
                thirdSelectionSlot = mutableStateOf(null, policy)
                composer.updateRememberedValue(thirdSelectionSlot)
            }
            val thirdSelection = thirdSelectionSlot as MutableState<*>
            composer.endReplaceGroup()
            ComposeUiCalls.surface(
                Modifier.nestedScroll(ComposeUiCalls.rememberNestedScrollInterop(composer), null), null, 0L, 0L, null, 0.0f,
                composableLambda(composer, -245643201, true, Y9.h_2(activity, secondList, firstList, firstSelection, thirdSelection, secondSelection, onSubmit)),
                composer, 1572864, 62
            )
        }
        composer.endRestartGroup()?.updateScope(app.printing.FunctionRestarter(changed, 5, onSubmit) as (Composer, Int) -> Unit)
    }

    @JvmStatic
    fun labeledField(
        modifier: p_2?, label: String, amount: Float, currency: String, background: Long,
        trailing: Function2<Composer, Int, Unit>?, composer: Composer, changed: Int, defaults: Int
    ) {
        var backgroundColor = background
        composer.startRestartGroup(586852506)
        var dirty = changed or 6
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changedInstance(label)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.changed(amount)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (composer.changedInstance(currency)) 2048 else 1024
        }
        if ((changed and 0x6000) == 0) {
            // background is compared only when not defaulted (defaults bit 0x10).
            dirty = dirty or if ((defaults and 0x10) == 0 && composer.changed(backgroundColor)) 16384 else 8192
        }
        val trailingDefault = defaults and 0x20
        var trailingContent = trailing
        if (trailingDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((0x30000 and changed) == 0) {
            dirty = dirty or if (composer.changed(trailing)) 131072 else 65536
        }
        val usedModifier: p_2?
        if ((0x12493 and dirty) == 74898 && composer.skipping) {
            composer.skipToGroupEnd()
            usedModifier = modifier
        } else {
            composer.startDefaults()
            val base = Modifier
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                // With a defaulted background, bits 13-15 of dirty are cleared in both branches,
                // so the theme-derived color never carries a caller's unchanged mark.
                if ((defaults and 0x10) != 0) {
                    dirty = dirty and 0xe000.inv()
                }
                usedModifier = modifier
            } else {
                // The defaulted background and trailing content are resolved only here, not on the
                // bit-0 path.
                if ((defaults and 0x10) != 0) {
                    backgroundColor = (composer.consume(LocalColors) as k0_2).primary.value.toLong()
                    dirty = dirty and 0xe000.inv()
                }
                if (trailingDefault != 0) {
                    trailingContent = { _, _ -> }
                }
                usedModifier = base
            }
            composer.endDefaults()
            // The card fills the width, is clipped with a 12 radius and is filled with
            // backgroundColor, the theme value when defaulted.
            val cardModifier = (usedModifier ?: base).fillMaxWidth(1.0f).clip(RoundedCornerShape(12f.dp))
                .background(Color(backgroundColor.toULong()), RectangleShape)
            val spacing = 8f
            val rowModifier = cardModifier.padding(spacing.dp, spacing.dp)
            val alignment = Alignment.CenterVertically
            val rowPolicy = LayoutCalls.rowMeasurePolicy(Arrangement.Start, alignment, composer, 48)
            val hash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(rowModifier)
            val constructor = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != hash) {
                composer.updateRememberedValue(hash); composer.apply(hash, setHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            val rowScope = RowScopeInstance
            val textColor = Color.White.value.toLong()
            val fontWeight = FontWeight.SemiBold
            TextCalls.show(
                label, with(rowScope) { base.weight(1.0f, true) }, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, ((dirty shr 3) and 0xe) or 0x30180, 0, 131032
            )
            TextCalls.show(
                currency + " " + m1_2.formatMoneyFloat(amount),
                base.padding(end = spacing.dp), textColor, 0L, null,
                fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 197040, 0, 131032
            )
            // trailingContent is non-null when the default bit is set or the caller passed a
            // lambda. A null without the default bit throws here. (dirty shr 15) and 0xe moves its
            // field from bits 16-18 to the first slot.
            trailingContent!!.invoke(composer, (dirty shr 15) and 0xe)
            composer.endNode()
        }
        composer.endRestartGroup()?.updateScope(app.ui.payment2.FormLambda(
            usedModifier, label, amount, currency, backgroundColor, trailingContent, changed, defaults
        ) as (Composer, Int) -> Unit)
    }

    @JvmStatic
    fun ViewModelScreen(navigator: app.navigation.PopBackStackAction, composer: Composer, changed: Int) {
        composer.startRestartGroup(342913644)
        val dirty = if ((changed and 6) == 0) (if (composer.changed(navigator)) 4 else 2) or changed else changed
        if ((dirty and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(1729797275)
            // If no ViewModelStoreOwner is present in the composition, this throws.
            val owner = ComposeUiCalls.currentViewModelStoreOwner(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            // An owner that is not an androidx.lifecycle.v_2 falls back to n2.a_2.b for creation
            // extras.
            val extras: androidx.lifecycle.viewmodel.CreationExtras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                androidx.lifecycle.viewmodel.CreationExtras.Empty
            }
            val viewModel = ComposeUiCalls.viewModel(Q_2::class.java, owner, extras, composer) as Q_2
            val uiState = FlowHelpers.collectState(viewModel.c, composer)
            val eventState = FlowHelpers.collectStateWithInitial(viewModel.d, null, composer, 48)
            composer.startReplaceGroup(1749736378)
            // The effect lambda is rebuilt only when the ViewModel instance differs.
            val viewModelChanged = composer.changed(viewModel)
            var effectSlot = composer.rememberedValue()
            if (viewModelChanged || effectSlot === Composer.Empty) {
                effectSlot = cb.u_2(viewModel, 9)
                composer.updateRememberedValue(effectSlot)
            }
            val effect = effectSlot as Function1<Any?, Any?>
            composer.endReplaceGroup()
            ComposeUiCalls.disposableEffect(Unit, effect, composer)
            J2_2.scaffold(
                null, null, composableLambda(composer, -1209233657, true, A8.e_2(navigator, 20)), null, null, null, 0, false, null,
                false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                composableLambda(composer, -1554328082, true, C9.E_2(viewModel as Any, uiState, eventState as Any, 18)),
                composer, 384, 12582912, 131067
            )
        }
        composer.endRestartGroup()?.updateScope(app.printing.ComposableRestarter(changed, 12, navigator) as (Composer, Int) -> Unit)
    }

    @JvmStatic
    fun isEqual(a: Int, b: Int): Boolean = a == b

    // The name the restart lambdas call: the same row as amountRow.
    @JvmStatic
    fun LabeledAmount(modifier: p_2?, label: String, amount: Float, currency: String, composer: Composer, changed: Int) =
        amountRow(modifier, label, amount, currency, composer, changed)

    // The name the restart lambdas call: the same form as dynamicFieldsForm.
    @JvmStatic
    fun OptionSelector(
        title: String, properties: Map<*, *>, onSubmit: Function1<Any?, Unit>, onReturn: Function0<Unit>,
        composer: Composer, changed: Int
    ) = dynamicFieldsForm(title, properties, onSubmit, onReturn, composer, changed)

    // Ends the current replace group, starts the next one under key and reads its first slot.
    private fun nextGroupSlot(key: Int, composer: Composer, unused: Boolean): Any? {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
