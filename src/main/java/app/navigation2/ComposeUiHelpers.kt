/*
 * Holds static helpers of two kinds: checks on Unicode code points and a float formatter, and
 * composable functions that call the Compose Composer by hand instead of through the @Composable
 * compiler pipeline. The suppressed visibility errors let the file reach internal runtime and UI
 * members such as materialize and ComposeUiNode. Each composable follows the same path: it opens a
 * restart group, folds the caller's changed flags and its own comparisons into a dirty mask, and
 * skips its body when every tracked input reads unchanged and the composer allows skipping.
 * Otherwise it emits layout nodes with createNode or useNode and pushes the measure policy,
 * locals, key hash and modifier through Updater. Remembered values live in the composer's slot
 * table, so every start call needs its matching end call, in the same order, or the slots shift.
 * Each body ends by giving endRestartGroup a lambda that replays the call with the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation2

import androidx.compose.ui.node.ComposeUiNode

import androidx.compose.runtime.Updater

import androidx.compose.ui.materialize

import androidx.compose.runtime.mutableStateOf

import androidx.compose.runtime.internal.ComposableLambda

import androidx.compose.runtime.internal.composableLambda

import app.flow.UiLambdaDispatcher
import app.flow.TextFormatUtils
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import app.compose.material.LayoutCalls
import app.compose.routes.ReportCalls
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.graphics.RectangleShape
import app.compose.material.MaterialCalls
import material.ScaffoldHelpers
import androidx.compose.material.ScaffoldState
import androidx.compose.material.LocalTextStyle
import app.compose.material.TextCalls
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Typography
import androidx.compose.material.LocalTypography
import androidx.compose.material.Colors
import androidx.compose.material.LocalColors
import androidx.compose.ui.text.TextStyle
import refresh.PullRefreshIndicator
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import app.inventory.ui.DispatchLambda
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
import app.actions2.ItemLambda
import java.util.Locale
import app.product.ui.DispatchingLambda
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.pow
import androidx.compose.ui.Alignment.Vertical
import androidx.compose.ui.Modifier
import app.category.ProductSelectViewModel
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.Color
import app.ui.payment2.PaymentEvent
import app.ui.payment2.ClickCallback
import androidx.compose.ui.graphics.vector.ImageVector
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
     * True when the user's font scale is at least 1.3, so 1.3 or 1.5 give true and 1.15 gives
     * false.
     */
    @JvmStatic
    fun isLargeFontScale(context: Context): Boolean =
        context.resources.configuration.fontScale >= 1.3f

    /**
     * Classifies a code point by its Unicode general category. '!' (OTHER_PUNCTUATION) or '('
     * (START_PUNCTUATION) give true, while '$' (CURRENCY_SYMBOL) or '+' (MATH_SYMBOL) fall to else
     * and give false.
     */
    @JvmStatic
    fun isPunctuationCodePoint(chr: Int): Boolean =
        when (Character.getType(chr)) {
            // Character.getType returns an Int for a code point, but these category constants are
            // Bytes, so each one needs toInt() to match in the when.
            Character.OTHER_PUNCTUATION.toInt(), Character.END_PUNCTUATION.toInt(),
            Character.START_PUNCTUATION.toInt(), Character.DASH_PUNCTUATION.toInt(),
            Character.CONNECTOR_PUNCTUATION.toInt(), Character.FINAL_QUOTE_PUNCTUATION.toInt(),
            Character.INITIAL_QUOTE_PUNCTUATION.toInt() -> true
            else -> false
        }

    /**
     * Character.isWhitespace returns false for the no-break space U+00A0, so code point 160 is
     * added by value.
     */
    @JvmStatic
    fun isWhitespaceOrNbsp(chr: Int): Boolean =
        Character.isWhitespace(chr) || chr == 160

    /**
     * Starts from isWhitespaceOrNbsp and removes line and paragraph separators plus code point 10.
     * Space (32) and 160 pass; 10 fails even though isWhitespace accepts it; U+2028 fails through
     * its LINE_SEPARATOR category.
     */
    @JvmStatic
    fun isBreakableSpace(chr: Int): Boolean =
        isWhitespaceOrNbsp(chr) &&
                Character.getType(chr) != Character.PARAGRAPH_SEPARATOR.toInt() &&
                Character.getType(chr) != Character.LINE_SEPARATOR.toInt() &&
                chr != 10

    /**
     * Rounds to one decimal with half-up rounding on the scaled value and returns Float.toString
     * of the result.
     */
    @JvmStatic
    fun formatFloat(number: Float): String {
        // NaN and the infinities return early because floor and toInt would turn them into a plain
        // integer.
        if (number.isNaN()) return "NaN"
        if (number.isInfinite()) return if (number < 0f) "-Infinity" else "Infinity"
        // maxOf(1, 0) is always 1, so factor is 10 and every finite input gets one decimal place.
        val decimals = maxOf(1, 0)
        val factor = 10.0.pow(decimals.toDouble()).toFloat()
        val scaled = number * factor
        val base = kotlin.math.floor(scaled).toInt()
        // floor keeps the fraction non-negative for negative input too. 1.25 gives 1.3, and -1.26
        // gives -1.3.
        val rounded = if (scaled - base >= 0.5f) base + 1 else base
        // For 1.25: scaled 12.5, base 12, fraction 0.5, rounded 13, result 1.3f, printed "1.3".
        val result = rounded.toFloat() / factor
        return if (decimals > 0) result.toString() else result.toInt().toString()
    }

    /**
     * Lays out a row holding the title in bold primary-colored body2 text, a 10dp gap, and then
     * the caller's content in that row's scope. changed carries what the caller already knows
     * about each argument, three bits per argument from bit 1 upward. Bit 1 of defaults marks
     * verticalAlignment as omitted.
     */
    @JvmStatic
    fun titledRow(
        title: String, verticalAlignment: Vertical?, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int
    ) {
        // Opens the restart group that endRestartGroup closes at the end of the function. The key
        // only has to stay stable for this call site.
        composer.startRestartGroup(-70632231)
        // For title (bits 1 to 3): when the caller gave no information, the instance is compared,
        // giving 4 for changed and 2 for same. Otherwise the caller's bits are kept.
        var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(title)) 4 else 2) or changed else changed
        val alignmentDefault = defaults and 2
        var alignment = verticalAlignment
        // An omitted alignment sets both of its bits (0x30). It is then never compared, and the
        // 0x10 bit counts as unchanged in the skip test.
        if (alignmentDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changedInstance(verticalAlignment)) 32 else 16
        }
        // content takes the third slot, 0x180: 256 means changed, 128 means same.
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.changed(content)) 256 else 128
        }
        // 0x93 covers bit 0 and the low state bit of each of the three fields. 146 = 2 + 16 + 128
        // means every field reads unchanged and bit 0 is clear. Only then, and only when
        // composer.skipping also holds, is the body skipped.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The default is resolved only when the body runs. After a skip the previous node
            // keeps whatever alignment it already had.
            if (alignmentDefault != 0) {
                alignment = Alignment.Top
            }
            val titleStyle = (composer.consume(LocalTypography) as Typography).body2.copy(
                color = (composer.consume(LocalColors) as Colors).primary, fontWeight = FontWeight.Bold
            )
            val base = Modifier
            // Shifting left 3, masking 0x380 and shifting back reduces to dirty and 0x70. This
            // passes the alignment bits unchanged into the second-argument slot of
            // rowMeasurePolicy.
            val rowPolicy = LayoutCalls.rowMeasurePolicy(Arrangement.Start, alignment, composer, (((dirty shl 3) and 0x380) shr 3) and 0x70)
            val hash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            // materialize resolves any composed modifier elements against this composer before
            // they are set on the node.
            val materialized = composer.materialize(base)
            val constructor = ComposeUiNode.Constructor
            // A new node is created only while inserting. On recomposition the existing node at
            // this position is reused, which keeps the slot table and the node tree in step.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // Updater.set applies a value to the node only while inserting or when it differs from
            // the remembered one. Unchanged policies and locals therefore cost no node update.
            Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash uses the same remember-and-compare check written out by hand, so the
            // node is updated only on insert or when the hash moves.
            if (composer.inserting || composer.rememberedValue() != hash) {
                composer.updateRememberedValue(hash); composer.apply(hash, setHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            val rowScope = RowScopeInstance
            // dirty and 0xe forwards title's own change bits as the first-argument slot of the
            // text call.
            TextCalls.show(
                title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                composer, dirty and 0xe, 0, 65534
            )
            LayoutCalls.Spacer(base.width(10.dp), composer, 0)
            // content gets the row scope first. Its own bits move from 0x380 down to 0x70, and 6
            // marks the scope slot. For example, dirty 0x100 becomes 0x20, or 6, giving 0x26.
            content.invoke(rowScope, composer, ((dirty shr 3) and 0x70) or 6)
            // Closes the row node opened by startReusableNode. It must come before
            // endRestartGroup.
            composer.endNode()
        }
        // endRestartGroup returns null when the body read no state. Otherwise the lambda re-enters
        // with changed or 1, and bit 0 forces the body to run instead of skipping. The resolved
        // alignment is passed along with the original defaults.
        composer.endRestartGroup()?.updateScope { c, _ -> titledRow(title, alignment, content, c, changed or 1, defaults) }
    }

    /**
     * Draws a pull-to-refresh box around an adaptive grid of categories, with the refresh
     * indicator on top. The grid items come from a lambda built from categories, onSelect and
     * currentSelection. Bit 0 of defaults marks the modifier as omitted.
     */
    @JvmStatic
    fun CategoryFilterRow(
        modifier: Modifier?, categories: AsyncData<*>, onRefresh: Function0<Unit>, onSelect: Function1<Any?, Unit>,
        currentSelection: List<*>, composer: Composer, changed: Int, defaults: Int
    ) {
        composer.startRestartGroup(-782665004)
        val modifierDefault = defaults and 1
        var dirty: Int
        var usedModifier = modifier
        if (modifierDefault != 0) {
            // An omitted modifier sets both bits of the first slot (6), so it is never compared.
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
        // 9362 is 0x2492, the "same" bit of each of the five slots with bit 0 clear. Any changed
        // argument or a forced restart makes the body run.
        if ((dirty and 0x2493) == 9362 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val base = Modifier
            if (modifierDefault != 0) {
                usedModifier = base
            }
            // The refresh state is rebuilt from the loading flag and the onRefresh callback. The
            // callback's bits (0x180) are shifted to the callee's second slot (0x30 range via shr
            // 3, masked 0x70).
            val refreshState = PullRefresh.rememberState(categories.isLoading, onRefresh, composer, (dirty shr 3) and 0x70)
            val boxModifier = usedModifier!!.pullRefresh(refreshState)
            // Top-start alignment with propagateMinConstraints false: the grid and the indicator
            // are placed independently inside the box.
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
            // Adaptive cells fit as many columns of at least 80dp as the width allows. A 400dp box
            // minus 32dp of padding gives 368dp, which is four columns.
            val columns = GridCells.Adaptive(80.dp)
            val padding = 16f
            val contentPadding = PaddingValues(padding.dp)
            val spacing = 8f
            val verticalArrangement = Arrangement.spacedBy(spacing.dp)
            val horizontalArrangement = Arrangement.spacedBy(spacing.dp)
            composer.startReplaceGroup(-1773360846)
            // The item lambda is rebuilt when categories or currentSelection compare changed, or
            // when onSelect's slot reads 2048, meaning changed.
            val invalid = composer.changed(categories) || ((dirty and 0x1c00) == 2048) || composer.changed(currentSelection)
            var itemsSlot = composer.rememberedValue()
            // Composer.Empty marks a slot that was never written, so the first composition always
            // builds the lambda.
            if (invalid || itemsSlot === Composer.Empty) {
                itemsSlot = UiLambdaDispatcher(categories, onSelect, currentSelection, 20)
                composer.updateRememberedValue(itemsSlot)
            }
            val itemsContent = itemsSlot as Function1<Any?, Unit>
            // The replace group keeps the cached lambda in its own slot range, apart from the
            // grid's slots that follow.
            composer.endReplaceGroup()
            ComposeUiCalls.verticalGrid(
                columns, contentPadding, verticalArrangement, horizontalArrangement,
                itemsContent, composer, 0
            )
            // The indicator is emitted after the grid, so it draws above it, centered at the top
            // of the box.
            val indicatorModifier = with(boxScope) { base.align(Alignment.TopCenter) }
            PullRefreshIndicator.show(categories.isLoading, refreshState, indicatorModifier, 0L, 0L, false, composer, 64)
            composer.endNode()
        }
        // The restart lambda receives usedModifier, which is the resolved Modifier when the caller
        // left it out.
        composer.endRestartGroup()?.updateScope(DispatchLambda(usedModifier, categories, onRefresh, onSelect, currentSelection, changed, defaults) as (Composer, Int) -> Unit)
    }

    /**
     * Draws one tappable category tile, 90dp high: an optional 18dp image above the name in a
     * bottom-arranged column, with primary color for border, text and tint when selected. Bit 0 of
     * defaults marks the modifier as omitted.
     */
    @JvmStatic
    fun SelectableCategoryItem(
        modifier: Modifier?, name: String, imageUrl: String?, onSelect: Function0<Unit>, selected: Boolean,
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
        // Same test as in CategoryFilterRow: all five slots must read "same", with no forced
        // restart, for the body to be skipped.
        if ((dirty and 0x2493) == 9362 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val base = Modifier
            if (modifierDefault != 0) {
                usedModifier = base
            }
            composer.startReplaceGroup(1091077977)
            val borderColor = if (selected) (composer.consume(LocalColors) as Colors).primary.value.toLong() else Color.LightGray.value.toLong()
            composer.endReplaceGroup()
            // The order is border, then clip, then height, then clickable. The clickable sits
            // innermost, so its ripple is bounded by the 8dp rounded clip.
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
            // The column is centered in the tile with 4dp of side padding, keeping the name off
            // the border.
            val columnModifier = with(BoxScopeInstance) {
                base.align(Alignment.Center) }.padding(horizontal = 4f.dp
            )
            // Bottom arrangement pushes the image and the text to the bottom edge of the 90dp
            // tile, centered horizontally.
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
            // A null or empty imageUrl skips the image, and the tile shows only the name.
            if (imageUrl != null && imageUrl.length != 0) {
                // Coil's ImageRequest needs an Android Context, taken here from LocalContext.
                val requestBuilder = coil.request.ImageRequest.Builder(composer.consume(LocalContext) as Context)
                requestBuilder.data(imageUrl)
                val request = requestBuilder.build()
                val imageModifier = base.size(18f.dp)
                composer.startReplaceGroup(-1671620034)
                val tint: androidx.compose.ui.graphics.ColorFilter?
                if (selected) {
                    val color = (composer.consume(LocalColors) as Colors).primary.value.toLong()
                    // From API 29 the filter comes from BlendModeColorFilter. Older releases get a
                    // PorterDuffColorFilter made from the converted color and mode 5.
                    tint = androidx.compose.ui.graphics.ColorFilter.tint(Color(color.toULong()), androidx.compose.ui.graphics.BlendMode.SrcIn)
                } else {
                    // Without a filter, an unselected image keeps its own colors.
                    tint = null
                }
                composer.endReplaceGroup()
                ComposeUiCalls.asyncImage(request, "", imageModifier, tint, composer, 0)
            }
            composer.endReplaceGroup()
            // Capitalizes the first letter and lowercases the rest.
            if (name.length != 0) {
                val first = name.substring(0, 1).uppercase(Locale.getDefault())
                val rest = name.substring(1).lowercase(Locale.getDefault())
                displayName = first + rest
            }
            val fontSize = 13.sp.packedValue
            val fontWeight = FontWeight.Medium
            val textColor: Long
            // Each branch opens its own replace group key, so switching selection replaces the
            // group instead of reading the other branch's slots.
            if (selected) {
                composer.startReplaceGroup(-1671608577)
                textColor = (composer.consume(LocalColors) as Colors).primary.value.toLong()
            } else {
                composer.startReplaceGroup(-1671607427)
                textColor = (composer.consume(LocalTextStyle) as TextStyle).color.value.toLong()
            }
            composer.endReplaceGroup()
            // The text uses the ambient style with a 12sp line height and 13sp medium centered
            // text, so longer names stay compact inside the tile.
            val textStyle = (composer.consume(LocalTextStyle) as TextStyle).copy(lineHeight = 12.sp)
            TextCalls.show(
                displayName, null, textColor, fontSize, null, fontWeight, null, 0L, null, TextAlign.Center, 0L, 0, false,
                0, 0, null, textStyle, composer, 199680, 0, 64978
            )
            composer.endNode()
            composer.endNode()
        }
        composer.endRestartGroup()?.updateScope(DispatchingLambda(usedModifier, name, imageUrl, onSelect, selected, changed, defaults) as (Composer, Int) -> Unit)
    }

    /**
     * Shows a titled form with one decimal field for each properties entry, a running total, and a
     * submit button that is enabled only while every value parses as a number. properties values
     * are cast to DynamicFieldsProperties, which supplies each label and initial value. The values
     * map is shared between the field callbacks, the derived states and the submit callback.
     */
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
        // 1170 is 0x492, the "same" bit of each of the four slots. With a matching dirty mask and
        // skipping allowed, the whole form is left as it was.
        if ((dirty and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(245402674)
            var valuesSlot = composer.rememberedValue()
            val empty = Composer.Empty
            // The map is built only on the first composition. Later changes to properties do not
            // refill it, because the slot is checked only against Empty.
            if (valuesSlot === empty) {
                val pairs = ArrayList<Pair<Any?, String>>(properties.size)
                for (entry in properties.entries) {
                    val key = entry.key
                    val value = TextFormatUtils.formatNumber((entry.value as DynamicFieldsProperties).value)
                    pairs.add(Pair(key, value))
                }
                // The snapshot map makes edits to values observable by the derived states below.
                valuesSlot = mutableStateMapOf(*pairs.toTypedArray())
                composer.updateRememberedValue(valuesSlot)
            }
            val values = valuesSlot as SnapshotStateMap<Any?, String>
            // nextGroupSlot closes group 245402674 and opens the next one, so each remembered
            // value gets its own group.
            var validSlot = nextGroupSlot(245408087, composer, false)
            if (validSlot === empty) {
                // Valid only when every value parses. "2.5" passes and "2,5" gives null, which
                // disables submit. An empty map counts as valid.
                validSlot = derivedStateOf { values.values.all { it.toFloatOrNull() != null } }
                composer.updateRememberedValue(validSlot)
            }
            val isValid = validSlot as State<*>
            var totalSlot = nextGroupSlot(245412712, composer, false)
            if (totalSlot === empty) {
                // Values that do not parse add 0. "1.5", "2" and "x" total 3.5.
                totalSlot = derivedStateOf { values.values.sumOf { (it.toFloatOrNull() ?: 0f).toDouble() }.toFloat() }
                composer.updateRememberedValue(totalSlot)
            }
            val total = totalSlot as State<*>
            // Closes the last group that nextGroupSlot opened.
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
            val titleStyle = (composer.consume(LocalTypography) as Typography).h6.copy(fontWeight = FontWeight.Bold)
            // The title takes weight 1, so the close button is pushed to the row's end.
            TextCalls.show(
                title, with(rowScope) { base.weight(1.0f, true) }, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, titleStyle, composer, dirty and 0xe, 0, 65532
            )
            // onReturn's bits (0xc00) shift down to the first slot: 0x800 shr 9 is 4, meaning
            // changed.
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

            // The fields column weighs 1.5 against the total text's 1, so it gets 60% of the width
            // left after the 10dp spacer.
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
            // One replace group wraps the loop. Each entry opens the same inner key in turn, so
            // the slots depend on the iteration order of properties.
            composer.startReplaceGroup(821342177)
            var index = 0
            for (entry in properties.entries) {
                val position = index + 1
                composer.startReplaceGroup(1044094788)
                var textSlot = composer.rememberedValue()
                if (textSlot === empty) {
                    // Each field's text starts empty and is remembered per position, separately
                    // from the values map.
                    textSlot = mutableStateOf("", structuralEqualityPolicy())
                    composer.updateRememberedValue(textSlot)
                }
                val text = textSlot as MutableState<*>
                var imeSlot = nextGroupSlot(1044098534, composer, false)
                if (imeSlot === empty) {
                    // The last field finishes input, the others move to the next one.
                    val imeActionCode = if (position == properties.size) 7 else 6
                    // With three entries, the third has position 3 and gets Done. The choice is
                    // remembered when the slot is first filled.
                    val action = if (imeActionCode == 7) ImeAction.Done else ImeAction.Next
                    composer.updateRememberedValue(action)
                    imeSlot = action
                }
                val imeAction = imeSlot as ImeAction
                composer.endReplaceGroup()
                // If label is "Peso" and TextFormatUtils.formatNumber gives "2.5", the label reads "Peso (2.5)".
                val label = (entry.value as DynamicFieldsProperties).label + " (" +
                        TextFormatUtils.formatNumber((entry.value as DynamicFieldsProperties).value) + ")"
                val current = text.value as String
                val alignEnd = Alignment.End
                // Each field is aligned to the column's end and fixed at 150dp wide.
                val fieldModifier = HorizontalAlignElement(alignEnd).width(150f.dp)
                val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal, imeAction = imeAction)
                composer.startReplaceGroup(1044113534)
                val entryChanged = composer.changed(entry)
                var changeSlot = composer.rememberedValue()
                // The change callback is rebuilt when entry compares changed. It holds the text
                // state, the shared values map and the entry.
                if (entryChanged || changeSlot === empty) {
                    changeSlot = UiLambdaDispatcher(text, values, entry, 25)
                    composer.updateRememberedValue(changeSlot)
                }
                val onValueChange = changeSlot as Function1<Any?, Unit>
                composer.endReplaceGroup()
                ComposeUiCalls.outlinedField(
                    fieldModifier, current, onValueChange, label,
                    keyboardOptions, composer, 0
                )
                // index keeps the 1-based position the next iteration compares against
                // properties.size.
                index = position
            }
            composer.endReplaceGroup()
            composer.endNode()
            LayoutCalls.Spacer(base.width(10f.dp), composer, 0)
            // Reading total.value here subscribes this scope to the derived sum, so edits to the
            // fields update the "= " line.
            val totalText = "= " + TextFormatUtils.formatNumber((total.value as Number).toFloat())
            val totalStyle = (composer.consume(LocalTypography) as Typography).h6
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
            // The submit callback is rebuilt only when onSubmit's slot reads 256 (changed) or its
            // slot is empty. It captures values and onSubmit.
            val submitChanged = (dirty and 0x380) == 256
            var submitSlot = composer.rememberedValue()
            if (submitChanged || submitSlot === empty) {
                submitSlot = employee.fingerprint.FingerprintCallback(1, values, onSubmit)
                composer.updateRememberedValue(submitSlot)
            }
            val onClick = submitSlot as Function0<Unit>
            composer.endReplaceGroup()
            val alignCenter = Alignment.CenterHorizontally
            MaterialCalls.Button(
                onClick, HorizontalAlignElement(alignCenter), isValid.value as Boolean, null, null, null, null, null,
                null, ReportCalls.composable<Function3<androidx.compose.foundation.layout.RowScope, Composer, Int, Unit>>(ComposeUiBridge.acceptText, 3), composer, 805306368, 504
            )
            composer.endNode()
        }
        composer.endRestartGroup()?.updateScope(app.dispatch.ComposableDispatchLambda(title, properties, onSubmit, onReturn, changed) as (Composer, Int) -> Unit)
    }

    /**
     * Puts x in the high 32 bits and y in the low 32. Masking y stops sign extension: x 1 with y
     * -1 gives 0x00000001FFFFFFFF, whereas an unmasked -1 would fill the high half.
     */
    @JvmStatic
    fun packIntPair(x: Int, y: Int): Long =
        (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)

    /**
     * Shows a label bitmap built by ReceiptHelper on a black box, with 1dp padding that leaves a
     * thin black frame. Only the modifier, width, height and code format are compared, and the
     * bitmap is drawn from fixed sample text.
     */
    @JvmStatic
    fun BarcodePreview(
        modifier: Modifier, labelWidth: Int, labelHeight: Int, codeFormat: Int, productName: String?, price: String?,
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
            // After a skip, the restart lambda carries the caller's strings.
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
            // labelWidth, labelHeight and codeFormat are the only caller values that reach the
            // bitmap. The name, price and code passed to buildLabelBitmap are literals.
            val bitmap = ReceiptHelper.buildLabelBitmap(
                "Producto de prueba XYZ", "$ 19.00", "123456789123123", labelWidth, labelHeight, false, codeFormat
            )
            ComposeUiCalls.image(bitmap.asImageBitmap(), imageModifier, composer, 0)
            composer.endNode()
            shownPrice = "$ 19.00"
        }
        // After a full run, shownName, shownPrice and shownCode hold the sample strings, and the
        // restart lambda replays with those.
        composer.endRestartGroup()?.updateScope(app.printer.ui.TextFieldContent(modifier, labelWidth, labelHeight, codeFormat, shownName, shownPrice, shownCode, changed) as (Composer, Int) -> Unit)
    }

    /**
     * Draws a full-width row that spreads label and amount evenly. dirty starts with the modifier
     * slot marked (6), so modifier is never compared.
     */
    @JvmStatic
    fun amountRow(modifier: Modifier?, label: String, amount: Float, currency: String, composer: Composer, changed: Int) {
        composer.startRestartGroup(1313678697)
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
        val usedModifier: Modifier?
        if ((dirty and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
            usedModifier = modifier
        } else {
            val base = Modifier
            // Eight dp of horizontal and four dp of vertical padding come from the positional
            // padding(horizontal, vertical) overload.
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
            // The row is built on a fresh Modifier, and usedModifier is set to it, so a restart
            // after a full run passes Modifier instead of the caller's value.
            usedModifier = base
            // label's bits (0x30) shift down to 0xe, the text call's first slot.
            TextCalls.show(
                label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                (dirty shr 3) and 0xe, 0, 131070
            )
            // With currency "$" and amount 12.5, the text is "$ " followed by
            // formatMoneyFloat(12.5).
            TextCalls.show(
                currency + " " + TextFormatUtils.formatMoneyFloat(amount), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131070
            )
            composer.endNode()
        }
        composer.endRestartGroup()?.updateScope(app.returns.ReturnDetailContent(usedModifier, label, amount, currency, changed, 2) as (Composer, Int) -> Unit)
    }

    /**
     * Draws a rounded colored card with white semibold label and amount, followed by optional
     * trailing content. Bit 0 of defaults is the modifier, 0x10 the background and 0x20 the
     * trailing content.
     */
    @JvmStatic
    fun labeledField(
        modifier: Modifier?, label: String, amount: Float, currency: String, background: Long,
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
            // A defaulted background is never compared and is marked 8192 (same), because its
            // value is not known until the defaults block runs.
            dirty = dirty or if ((defaults and 0x10) == 0 && composer.changed(backgroundColor)) 16384 else 8192
        }
        val trailingDefault = defaults and 0x20
        var trailingContent = trailing
        if (trailingDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((0x30000 and changed) == 0) {
            dirty = dirty or if (composer.changed(trailing)) 131072 else 65536
        }
        val usedModifier: Modifier?
        if ((0x12493 and dirty) == 74898 && composer.skipping) {
            composer.skipToGroupEnd()
            usedModifier = modifier
        } else {
            // The defaults block works out the omitted arguments. The startDefaults and
            // endDefaults calls must pair up even when the block is skipped.
            composer.startDefaults()
            val base = Modifier
            // On a forced restart with valid defaults, the earlier results are kept. The
            // background value then arrives already resolved through the restart lambda.
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                if ((defaults and 0x10) != 0) {
                    // Clearing 0xe000 drops the background slot's bits, so a value computed from a
                    // default does not read as caller-supplied.
                    dirty = dirty and 0xe000.inv()
                }
                usedModifier = modifier
            } else {
                if ((defaults and 0x10) != 0) {
                    backgroundColor = (composer.consume(LocalColors) as Colors).primary.value.toLong()
                    dirty = dirty and 0xe000.inv()
                }
                if (trailingDefault != 0) {
                    trailingContent = { _, _ -> }
                }
                usedModifier = if ((defaults and 1) != 0) base else modifier
            }
            composer.endDefaults()
            // background comes after clip, so the fill takes the 12dp rounded corners.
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
            // The label takes weight 1, pushing the amount and the trailing content to the end of
            // the row.
            TextCalls.show(
                label, with(rowScope) { base.weight(1.0f, true) }, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, ((dirty shr 3) and 0xe) or 0x30180, 0, 131032
            )
            TextCalls.show(
                currency + " " + TextFormatUtils.formatMoneyFloat(amount),
                base.padding(end = spacing.dp), textColor, 0L, null,
                fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 197040, 0, 131032
            )
            // trailing's bits (0x70000) shift down to 0xe: 0x20000 shr 15 is 4, meaning changed.
            trailingContent!!.invoke(composer, (dirty shr 15) and 0xe)
            composer.endNode()
        }
        // The restart lambda receives the resolved background and trailing content, so a replay
        // does not have to resolve them again.
        composer.endRestartGroup()?.updateScope(app.ui.payment2.FormLambda(
            usedModifier, label, amount, currency, backgroundColor, trailingContent, changed, defaults
        ) as (Composer, Int) -> Unit)
    }

    @JvmStatic
    fun isEqual(a: Int, b: Int): Boolean = a == b

    // The name the restart lambdas call: the same row as amountRow.
    @JvmStatic
    fun LabeledAmount(modifier: Modifier?, label: String, amount: Float, currency: String, composer: Composer, changed: Int) =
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
