/*
 * These composables drive the composer by hand. Each one opens a restart group and folds the
 * change state of every argument into a dirty bitmask. When nothing changed and the composer is
 * skipping, it jumps to the group end. Otherwise it emits layout nodes, remembered callbacks and
 * effects, then installs a restarter that calls it again with the same arguments. The customer
 * functions show paged customers in a pull-to-refresh list, and quotaEditor builds quota selectors
 * and a per-quota table. benefitGauge animates a gradient gauge, formScreen follows a
 * FormViewModel result, and routeHistoryList, routesScreen and routesScaffold show routes.
 * Remembered values are read in call order, so the sequence of group, rememberedValue and
 * updateRememberedValue calls must stay the same between compositions.
 */
package com.bumptech.glide

// Decompiled Compose screens moved out of ComposeUtilsKt.kt (nothing calls them, and they need classes
// that exist nowhere); see the README.

import activities.HostActivity
import android.graphics.Paint
import android.graphics.Typeface
import android.view.animation.OvershootInterpolator
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.G0_2
import androidx.lifecycle.v_2
import animation.Easings
import animation.FloatAnimations
import animation.Specs
import animation.Tween
import canvas.Canvases
import com.dorsaren.makipos.data.entity.CustomerEntity
import common.Callback
import common.Errors
import common.ListRestarter
import common.Numbers
import common.ScreenContent
import common.ScreenRestarter
import common.SelectionHandler
import common.ValueChange
import content.ContentBlock
import content.QuotaCell
import customerlist.CustomerItems
import customers.CustomerCardContent
import customers.CustomersViewModel
import defaults.NoOpCallback
import density.DensityScope
import density.Formatting
import density.SimpleDensity
import dialogs.LoadingDialog
import draw.DrawModifiers
import extras.EmptyExtras
import extras.Extras
import form.FormViewModel
import form.ResultEffect
import gauge.GaugeDrawing
import gauge.GaugeRestarter
import gauge.GaugeStartEffect
import gauge.InterpolatorEasing
import graphics.ColorValue
import graphics.Colors
import graphics.LinearGradientBrush
import handlers.RouteClick
import input.KeyboardConfig
import input.TextFields
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KFunction
import labels.LabelFormatter
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnScopeImpl
import app.compose.material.LayoutCalls
import layout.Padding
import layout.RowScopeImpl
import layout.Rows
import lazylist.LazyLists
import lists.Lists
import loading.Failed
import loading.Idle
import loading.Loading
import material.Cards
import material.ColorLocals
import material.ColorPalette
import material.Scaffolds
import material.Texts
import nav.NavHandle
import navigation.RouteNavigator
import node.NodeSetters
import owners.StoreOwners
import paging.PagedItems
import paging.Paging
import app.ui.payment2.PaymentCredit
import app.ui.payment2.PaymentInterval
import payment.PaymentSingletons
import payment.QuotaAction
import platform.InspectionLocals
import platform.Locals
import quotas.QuotasRestarter
import references.MethodReference
import refresh.PullRefresh
import refresh.PullRefreshIndicator
import results.ActionResult
import routelist.RouteListContent
import history.RouteHistoryRestarter
import routes.RoutesUiState
import routes.RoutesViewModel
import routescreen.RoutesRestarter
import routescreen.StartEffect
import routescreen.StartReference
import app.runtime.ComposerEmpty as ComposerConstants
import runtime.Effects
import runtime.MutableStateValue
import runtime.RuntimeFunctions
import runtime.ScopeHolder
import runtime.Sentinel
import runtime.StateValue
import androidx.compose.runtime.Composer as UiComposer
import screens.BackPressRestarter
import screens.ComposableRestarter
import screens.CustomersRestarter
import screens.ListBody
import screens.TopBar
import screens.TopBarWithState
import screenstate.ScreenState
import shapes.RoundedShapes
import states.FlowStates
import textalign.TextAlignValue
import textstyle.TextStyling
import topbar.TopBarState
import ui.Alignments
import ui.ModifierRoot
import ui.Modifiers
import ui.UiModifier
import units.TextUnits
import util.Helpers
import views.CommonViews

/**
 * Obtains a CustomersViewModel from the nearest ViewModelStoreOwner and reads its paged items and
 * its symbol state. It then provides a 12 sp text style around ScreenContent, which receives those
 * values together with navHandle, screenState and onOpenDrawer. Three parameters use slots at bits
 * 1 to 3, 4 to 6 and 7 to 9 of changed.
 */
fun customersScreen(
    navHandle: NavHandle?,
    screenState: ScreenState?,
    onOpenDrawer: Function0<*>,
    composer: UiComposer,
    changed: Int,
) {
    // The restart group opened here is closed by endRestartGroup at the end on both the skip path
    // and the compose path. Removing either call would unbalance the slot table.
    composer.startRestartGroup(-411726256)
    // Every parameter has a 3-bit slot in changed. When a slot is 0, the composer compares the
    // argument itself and records 4 for changed or 2 for unchanged.
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(navHandle)) 4 else 2) or changed else changed
    // A nonzero value in screenState's two low bits means the caller already knows its state, so
    // no comparison is made. For example, changed = 0x10 marks screenState as unchanged without a
    // call to changedInstance, and changed = 0x20 marks it as changed.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(screenState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onOpenDrawer)) 256 else 128)
    }
    // Skipping needs every slot to read unchanged and bit 0 clear. 0x93 masks 1, 2, 16 and 128,
    // and 146 is 2 + 16 + 128.
    if ((dirty and 0x93) == 146 && composer.skipping) {
        // On a skip the previous output stays in place, but the restart block below is still
        // installed, so a later invalidation can re-run the function.
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceableGroup(1729797275)
        // Composition fails with this exception when no owner is present, rather than continuing
        // without a store to hold the view model.
        val owner: G0_2 = StoreOwners.current(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Owners that are v_2 supply their default creation extras. Any other owner gets empty
        // extras.
        val extras: Extras = if (owner is v_2) owner.defaultViewModelCreationExtras else EmptyExtras.INSTANCE
        // The view model is resolved on every composition that is not skipped, from the owner and
        // extras chosen above. The cast fails if the lookup yields anything other than a
        // CustomersViewModel.
        val viewModel = support.ComposeSupport.obtainViewModel(
            CustomersViewModel::class.java, owner, extras, composer, false
        ) as CustomersViewModel
        // The paged items and the symbol state holder are handed on to ScreenContent as they are.
        // The symbol holder is not unwrapped here.
        val customers = Paging.collectItems(viewModel.pages, composer)
        val symbol = FlowStates.collectAsState(viewModel.symbol, composer)
        // The text style local is read with consume and copied before it is provided again.
        // Content below sees the changed style, while this function keeps the outer one.
        val textStyleLocal = Texts.LOCAL_TEXT_STYLE
        // Everything under this screen inherits the current text style, re-provided with
        // TextUnits.sp(12).
        RuntimeFunctions.provideLocal(
            textStyleLocal.provides(
                TextStyling.copy(
                    composer.consume(textStyleLocal) as TextStyling, 0L, TextUnits.sp(12), null, null, null, 0L,
                    null, 0, 0L, null, null, 16777213
                )
            ),
            ComposableLambdas.create(
                -115048048,
                ScreenContent(navHandle, customers, screenState, viewModel, onOpenDrawer, symbol, 4),
                composer
            ),
            composer,
            56
        )
    }
    // When a scope is returned, the restarter re-runs this function with the same arguments and
    // the original changed bits.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ScreenRestarter(navHandle, screenState, onOpenDrawer, changed, 19)
    }
}

/**
 * Builds a scaffold whose top bar receives onOpenDrawer and whose body, ListBody, receives the
 * list, refresh, screen state, symbol, filter text and filter callback. Eight parameters take the
 * 3-bit slots from bit 1 to bit 24 of changed.
 */
fun customersScaffold(
    navHandle: NavHandle?,
    customers: PagedItems,
    onRefresh: Function0<*>,
    screenState: ScreenState?,
    onFilterTextChange: Function1<*, *>,
    textFilter: String,
    onOpenDrawer: Function0<*>,
    symbol: String,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(1694697701)
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(navHandle)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        // Bit 0x40 switches the customers comparison from equality to identity.
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(customers) else composer.changedInstance(customers)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onRefresh)) 256 else 128)
    }
    // screenState's slot covers bits 10 to 12. It reads 0x400 when unchanged and 0x800 when
    // changed, the same two values as every other slot shifted to its position.
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(screenState)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onFilterTextChange)) 16384 else 8192)
    }
    // textFilter and symbol are strings and are compared by equality through changed, while the
    // function arguments use changedInstance. For textFilter, unchanged writes 0x10000 and changed
    // writes 0x20000.
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.changed(textFilter)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onOpenDrawer)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changed(symbol)) 8388608 else 4194304)
    }
    // Eight slots must all read unchanged. 0x492493 masks bit 0 and the low bit of each slot, and
    // 4793490 is that mask without bit 0.
    if ((dirty and 0x492493) == 4793490 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Only the third and eighteenth arguments of the scaffold are filled, with the top bar
        // lambda and the body lambda. Every other argument is passed as null, false or zero.
        Scaffolds.scaffold(
            null, null, ComposableLambdas.create(674558400, TopBar(16, onOpenDrawer), composer), null, null, null, 0,
            false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
            ComposableLambdas.create(
                -2014765593,
                ListBody(customers, navHandle, screenState, onRefresh, symbol, textFilter, onFilterTextChange, 4),
                composer
            ),
            composer, 384, 12582912, 131067
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = CustomersRestarter(
            navHandle, customers, onRefresh, screenState, onFilterTextChange, textFilter, onOpenDrawer, symbol, changed
        )
    }
}

/**
 * Draws one customer as an elevated card with a RoundedShapes.of(8) shape and elevation 2f. Its
 * content, CustomerCardContent, receives the entity, symbol, navHandle and screenState.
 */
fun customerCard(
    entity: CustomerEntity?,
    navHandle: NavHandle?,
    screenState: ScreenState?,
    symbol: String,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(-806575038)
    // A null entity is handled like any other argument. It is compared by identity with the value
    // recorded on the previous composition.
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(entity)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(navHandle)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(screenState)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        // symbol is the only argument here compared by equality. An equal string in a new object
        // therefore does not make the card recompose.
        dirty = dirty or (if (composer.changed(symbol)) 2048 else 1024)
    }
    // Four slots: 0x493 masks bit 0 and each low bit, and 1170 is 2 + 16 + 128 + 1024.
    if ((dirty and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val elevation = 2f
        Cards.elevatedCard(
            null, RoundedShapes.of(8), 0L, null, elevation,
            ComposableLambdas.create(-346129601, CustomerCardContent(entity, symbol, navHandle, screenState), composer),
            composer, 1769472, 29
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ComposableRestarter(entity, navHandle, screenState, symbol, changed, 12)
    }
}

/**
 * Builds a pull-to-refresh box. Inside it sits either an error message with a retry action or a
 * lazy column of customers. An empty message is laid over the list when loading finished with no
 * items, and the refresh indicator is emitted last so it is drawn above both.
 */
fun customersList(
    customers: PagedItems,
    navHandle: NavHandle?,
    screenState: ScreenState?,
    onRefresh: Function0<*>,
    symbol: String,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(-1084857218)
    // For customers, bit 8 of changed switches the comparison from equality to identity. This
    // plays the same role as bit 0x40 for the second slot in customersScaffold.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.changed(customers) else composer.changedInstance(customers)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(navHandle)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(screenState)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onRefresh)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(symbol)) 16384 else 8192)
    }
    // 0x2493 covers bit 0 and the unchanged bit of five slots. 9362 is 2 + 16 + 128 + 1024 + 8192,
    // so every slot must read unchanged before the function can skip.
    if ((dirty and 0x2493) == 9362 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // The indicator counts as refreshing while the combined refresh state is Loading. The
        // shift moves onRefresh's slot (0x1c00) into the second-parameter slot.
        val refreshState = PullRefresh.rememberState(
            customers.loadStates().refresh is Loading, onRefresh, composer, (dirty shr 6) and 0x70
        )
        // The shift above turns onRefresh's changed value 0x800 into 0x20 and its unchanged value
        // 0x400 into 0x10. These are the values of rememberState's second slot.
        val root = ModifierRoot.INSTANCE
        val boxModifier = androidx.compose.foundation.layout.c_2.c(c_2.t(root, refreshState), 1.0f)
        val measurePolicy = BoxPolicies.measurePolicy(Alignments.TOP_START, false)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentLocalMap()
        val materialized = Modifiers.materialize(composer, boxModifier)
        val factory = NodeSetters.CONSTRUCTOR
        // Node emission keeps a fixed order. The reusable node is started, then created when
        // inserting or reused otherwise, and then its measure policy, local map, key hash and
        // modifier are updated. Everything emitted before endNode becomes a child of this box.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        RuntimeFunctions.updateNode(composer, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
        RuntimeFunctions.updateNode(composer, localMap, NodeSetters.SET_LOCAL_MAP)
        val setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
        // The key hash setter runs on insertion or when the remembered hash differs. Otherwise the
        // node keeps its current hash and nothing is written.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            support.ComposeSupport.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        RuntimeFunctions.updateNode(composer, materialized, NodeSetters.SET_MODIFIER)
        // boxScope is used only to place the refresh indicator at the top centre of the box.
        val boxScope = androidx.compose.foundation.layout.b_2.a
        // The error check reads the source refresh state, while the indicator below reads the
        // combined one.
        val hasError = customers.loadStates().source.refresh is Failed
        // EMPTY is the value rememberedValue returns for a slot that has never been written. Every
        // remember block below compares against it by identity to decide whether to create its
        // value.
        val empty = ComposerConstants.EMPTY
        if (hasError) {
            // The error branch and the list branch use different replace group keys. Switching
            // from one to the other discards the remembered values of the branch that is left,
            // such as the retry callback or the items lambda.
            composer.startReplaceGroup(466686800)
            // Errors.message derives the displayed text from the error held by the Failed source
            // refresh state.
            val message = Errors.message((customers.loadStates().source.refresh as Failed).error)
            val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
            composer.startReplaceGroup(1261986065)
            // The retry callback is rebuilt only when onRefresh changed, meaning its slot reads 4
            // at 0x1c00 (2048).
            val refreshChanged = (dirty and 0x1c00) == 2048
            // The retry wrapper lives in its own replace group, so its slot position does not
            // depend on what the list branch remembers.
            var retryValue = composer.rememberedValue()
            if (refreshChanged || retryValue === empty) {
                retryValue = Callback(27, onRefresh)
                composer.updateRememberedValue(retryValue)
            }
            val onRetry = retryValue as Function0<*>
            composer.endReplaceGroup()
            // The remembered wrapper is passed instead of onRefresh itself. This gives
            // emptyMessage the same object on every composition in which onRefresh is unchanged.
            CommonViews.emptyMessage(fillMaxSize, message, null, onRetry, composer, 6, 4)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(466931204)
            // The same spacing of 8 serves as the content padding on all four sides and as the gap
            // between list items.
            val spacing = 8f
            val contentPadding = Padding(spacing, spacing, spacing, spacing)
            val arrangement = Arrangements.spacedBy(spacing)
            // The first term of inputsChanged below is true when customers' slot reads 4, or when
            // bit 8 selects identity and changedInstance reports a new instance. navHandle,
            // screenState and symbol count as changed when their slots read 32, 256 and 16384.
            composer.startReplaceGroup(1261993205)
            // The items lambda is rebuilt when customers, navHandle, screenState or symbol change.
            // A change to onRefresh alone keeps the old lambda.
            val inputsChanged =
                (if ((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !composer.changedInstance(customers))) 0 else 1) or
                    (if ((dirty and 0x70) == 32) 1 else 0) or
                    (if ((dirty and 0x380) == 256) 1 else 0) or
                    (if ((dirty and 0xe000) == 16384) 1 else 0)
            var itemsValue = composer.rememberedValue()
            if (inputsChanged != 0 || itemsValue === empty) {
                // CustomerItems captures the current list, navHandle, screenState and symbol. A
                // stale remembered instance would keep showing the values from an earlier
                // composition.
                itemsValue = CustomerItems(customers, navHandle, screenState, symbol, 3)
                composer.updateRememberedValue(itemsValue)
            }
            val items = itemsValue as Function1<*, *>
            composer.endReplaceGroup()
            // The column receives the padding, the spaced arrangement and the items lambda. Its
            // other parameters are passed as null or false.
            LazyLists.column(null, null, contentPadding, false, arrangement, null, null, false, items, composer, 24960, 235)
            composer.endReplaceGroup()
        }
        composer.startReplaceGroup(1262000459)
        // The empty check reads the source refresh state but the combined append state. For
        // example, with refresh Idle, append at its end and itemCount 0 the message appears, while
        // a single item hides it.
        val refresh = customers.loadStates().source.refresh
        val append = customers.loadStates().append
        // The empty message is drawn in the same box as the list, on top of it, once refresh is
        // idle, appending has reached its end and no items exist.
        if (refresh is Idle && append.endReached && customers.itemCount() < 1) {
            // onRefresh's slot already sits at 0x1c00, the fourth-parameter position, and 0x36
            // reports the first two arguments as static.
            CommonViews.emptyMessage(
                androidx.compose.foundation.layout.c_2.c, "No hay amortizaciones encontradas", null, onRefresh,
                composer, (dirty and 0x1c00) or 0x36, 4
            )
        }
        composer.endReplaceGroup()
        // The indicator is the last child of the box, so it is drawn above the list or the
        // message. It reads the same combined refresh state that was passed to rememberState.
        PullRefreshIndicator.show(
            customers.loadStates().refresh is Loading, refreshState, boxScope.a(root, Alignments.TOP_CENTER), 0L, 0L,
            false, composer, 64
        )
        // This endNode closes the box started with startReusableNode above. That box holds the
        // error or list, the optional empty message and the indicator.
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ListRestarter(customers, navHandle, screenState, onRefresh, symbol, changed, 7)
    }
}

/**
 * The default display scale factor.
 */
fun defaultScale(): SimpleDensity {
    // Both values handed to SimpleDensity are 1f, and a new instance is built on each call.
    return SimpleDensity(1f, 1f)
}

/**
 * Draws a canvas gauge on the caller's modifier, extended with the values 250 and 150. Its angle,
 * benefit and meter values animate from 0 to angle and benefitAngle once the remembered started
 * flag reads true. The start effect receives that flag. The gradient brush and the paint are
 * rebuilt on every composition that is not skipped and passed to GaugeDrawing.
 */
fun benefitGauge(modifier: UiModifier?, angle: Float, benefitAngle: Float, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-578578882)
    // modifier is compared by equality, while angle and benefitAngle use changedFloat. The two
    // floats are compared as primitives without boxing.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedFloat(angle)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedFloat(benefitAngle)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // In inspection mode the targets apply at once, so a preview shows final values without
        // the start effect.
        val inspectionMode = composer.consume(InspectionLocals.INSPECTION_MODE) as Boolean
        val color = (composer.consume(ColorLocals.COLOR_SCHEME) as ColorPalette).contentColor()
        val startFraction = 0.0f
        // The gradient has two stops, (0, start colour) and (angle / 180, end colour). Pair boxes
        // each fraction, which is turned back into a Float below through Number.
        val startColor = Colors.fromArgb(4292224806L)
        val startValue = ColorValue(startColor)
        val startStop = Pair(startFraction, startValue)
        // The gradient runs from 0 to angle / 180. For angle 90, the end stop sits at 0.5.
        val endFraction = angle / 180.0f
        val endColor = Colors.fromArgb(4294765128L)
        val endValue = ColorValue(endColor)
        val stops = Arrays.copyOf(arrayOf(startStop, Pair(endFraction, endValue)), 2)
        val colorStops = Arrays.copyOf(stops, stops.size)
        val start = CommonViews.offsetOf(0.0f, 0.0f)
        val end = CommonViews.offsetOf(Float.POSITIVE_INFINITY, 0.0f)
        val colorCount = colorStops.size
        val colors = ArrayList<ColorValue>(colorCount)
        // The colour and fraction lists are filled in stop order, so colors[i] belongs to
        // fractions[i]. For angle 90 they are [start, end] and [0.0, 0.5].
        for (i in 0 until colorCount) {
            val value = colorStops[i].second.value
            colors.add(ColorValue(value))
        }
        val fractionCount = colorStops.size
        val fractions = ArrayList<Float>(fractionCount)
        for (i in 0 until fractionCount) {
            fractions.add((colorStops[i].first as Number).toFloat())
        }
        val brush = LinearGradientBrush(colors, fractions, start, end, 0)
        // The text size is 8 converted to pixels through the current density local. It changes
        // whenever that density changes.
        val textSize = (composer.consume(Locals.DENSITY) as DensityScope).toPx(8)
        // Paint flag 1 is Paint.ANTI_ALIAS_FLAG and style 1 is Typeface.BOLD. With Align.CENTER,
        // each label is centred on the x coordinate it is drawn at.
        val paint = Paint(1)
        paint.textSize = textSize
        paint.textAlign = Paint.Align.CENTER
        paint.typeface = Typeface.create(Typeface.DEFAULT, 1)
        composer.startReplaceGroup(-1608355134)
        var startedValue = composer.rememberedValue()
        val empty = ComposerConstants.EMPTY
        // started is created as false once for this call site and then survives recompositions. No
        // code in this function sets it to true; it is handed to GaugeStartEffect.
        if (startedValue === empty) {
            startedValue = RuntimeFunctions.mutableStateOf(false, Sentinel.STRUCTURAL_POLICY)
            composer.updateRememberedValue(startedValue)
        }
        val started = startedValue as MutableStateValue
        var interpolatorValue = Helpers.nextRemembered(-1608352568, composer, false)
        if (interpolatorValue === empty) {
            // The interpolator is created once and remembered. This keeps the method reference
            // below from being rebuilt on later compositions.
            interpolatorValue = OvershootInterpolator(0.5f)
            composer.updateRememberedValue(interpolatorValue)
        }
        val interpolator = interpolatorValue as OvershootInterpolator
        composer.endReplaceGroup()
        // angleSpec and meterSpec both pass 800 as their first value. The meter spec passes 200
        // instead of 0 as its second value and uses the overshoot easing instead of
        // Easings.DEFAULT.
        val angleSpec = Specs.tween(800, 0, Easings.DEFAULT, 2)
        composer.startReplaceGroup(-1608345125)
        val interpolatorChanged = composer.changedInstance(interpolator)
        var referenceValue = composer.rememberedValue()
        // The getInterpolation reference is rebuilt only when the interpolator instance changes.
        // After the first composition the remembered interpolator is the same object, so the
        // reference stays as well.
        if (interpolatorChanged || referenceValue === empty) {
            referenceValue = MethodReference(
                1, interpolator, OvershootInterpolator::class.java, "getInterpolation", "getInterpolation(F)F", 0, 23
            )
            composer.updateRememberedValue(referenceValue)
        }
        val interpolation = referenceValue as KFunction<*>
        composer.endReplaceGroup()
        // InterpolatorEasing wraps the remembered getInterpolation reference. This makes the
        // Android interpolator curve the easing of the meter animation.
        val easing = InterpolatorEasing(interpolation as Function1<*, *>)
        val meterSpec = Tween(800, 200, easing)
        // All targets stay 0 until started reads true, so the gauge animates up from 0.
        val animatedAngle = FloatAnimations.animateFloat(
            if (inspectionMode || started.getValue() as Boolean) angle else 0.0f, angleSpec, "angle", composer,
            3072, 20
        )
        // benefitAngle drives two animations. This one uses angleSpec, like the angle, and the
        // meter below uses meterSpec.
        val animatedBenefit = FloatAnimations.animateFloat(
            if (inspectionMode || started.getValue() as Boolean) benefitAngle else 0.0f, angleSpec, "benefitAngle",
            composer, 3072, 20
        )
        // The meter follows benefitAngle through meterSpec, whose easing is the overshoot
        // interpolator (tension 0.5), so it swings past the target before settling.
        val animatedMeter = FloatAnimations.animateFloat(
            if (inspectionMode || started.getValue() as Boolean) benefitAngle else 0.0f, meterSpec,
            "benefitMeterAngle", composer, 3072, 20
        )
        // Unit never changes between compositions. The start effect is therefore launched when
        // this group enters composition and is not relaunched when angle or benefitAngle change.
        val effectKey = Unit
        composer.startReplaceGroup(-1608321552)
        var effectValue = composer.rememberedValue()
        // GaugeStartEffect is remembered with no inputs besides the empty check. started is itself
        // remembered, so the captured flag stays the same object.
        if (effectValue === empty) {
            effectValue = GaugeStartEffect(started, null)
            composer.updateRememberedValue(effectValue)
        }
        val startEffect = effectValue as Function2<*, *, *>
        composer.endReplaceGroup()
        // Keyed on Unit.
        Effects.launchedEffect(composer, effectKey, startEffect)
        val sizedModifier = androidx.compose.foundation.layout.c_2.e(
            androidx.compose.foundation.layout.c_2.m(modifier, 250), 150
        )
        composer.startReplaceGroup(-1608312625)
        // brush and paint are new objects on every composition, so the draw lambda is rebuilt
        // whenever those comparisons report a change.
        val drawChanged = composer.changedLong(color) or composer.changed(animatedBenefit) or
            composer.changed(animatedAngle) or composer.changed(brush) or composer.changed(animatedMeter) or
            composer.changedInstance(paint)
        var drawValue = composer.rememberedValue()
        if (drawChanged || drawValue === empty) {
            drawValue = GaugeDrawing(color, brush, animatedBenefit, animatedAngle, animatedMeter, paint)
            composer.updateRememberedValue(drawValue)
        }
        val onDraw = drawValue as Function1<*, *>
        composer.endReplaceGroup()
        Canvases.draw(sizedModifier, onDraw, composer, 0)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = GaugeRestarter(modifier, angle, benefitAngle, changed)
    }
}

/**
 * Builds a column containing a row of quota-count and interval selectors, a first-date block, a
 * divider, a header row and one row per quota. Each quota row shows the quota's number, its amount
 * and its date. The defaults bits make editable and hideInterval fall back to false and
 * onQuotaValueChange to a remembered no-op.
 */
fun quotaEditor(
    modifier: UiModifier?,
    paymentCredit: PaymentCredit,
    symbol: String?,
    onNumberQuotas: Function1<*, *>,
    onIntervalTypeSelected: Function1<*, *>,
    onSetFirstDate: Function0<*>,
    onUpdateQuotaDate: Function1<*, *>,
    onUpdateQuotaValue: Function1<*, *>,
    editable: Boolean,
    onQuotaValueChange: Function2<*, *, *>?,
    hideInterval: Boolean,
    composer: UiComposer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    // Local copies let the defaults be applied without reassigning the parameters. The restarter
    // then receives these resolved values.
    var editableValues = editable
    var hidesInterval = hideInterval
    composer.startRestartGroup(1196341528)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(paymentCredit)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(symbol)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onNumberQuotas)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onIntervalTypeSelected)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSetFirstDate)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onUpdateQuotaDate)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onUpdateQuotaValue)) 8388608 else 4194304)
    }
    // Defaults bits 0x100, 0x200 and 0x400 select false for editable, a no-op for
    // onQuotaValueChange and false for hideInterval. hideInterval's slot lives in changed1 because
    // changed holds ten slots.
    val editableDefault = defaults and 0x100
    // A default forces editable's slot to 0x6000000. That value includes the unchanged bit
    // 0x2000000 that the skip test reads, so a defaulted argument never prevents skipping.
    if (editableDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(editableValues)) 67108864 else 33554432)
    }
    val valueChangeDefault = defaults and 0x200
    var onValueChange = onQuotaValueChange
    if (valueChangeDefault != 0) {
        dirty = dirty or 0x30000000
    } else {
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composer.changedInstance(onQuotaValueChange)) 536870912 else 268435456)
        }
    }
    val hideDefault = defaults and 0x400
    // For hideInterval, a default gives changed1 or 6, while a comparison adds 2 when unchanged or
    // 4 when changed. The skip test needs (dirty1 and 3) == 2, so 6 and 2 pass and 4 fails.
    val dirty1 = if (hideDefault != 0) {
        changed1 or 6
    } else if ((changed1 and 6) == 0) {
        changed1 or (if (composer.changedBoolean(hidesInterval)) 4 else 2)
    } else {
        changed1
    }
    // Skipping needs all ten slots in dirty and the single slot in dirty1 to read unchanged.
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val root = ModifierRoot.INSTANCE
        // Defaults are applied only on the compose path. The skip path never reads editableValues,
        // onValueChange or hidesInterval before they reach the restarter.
        if (editableDefault != 0) {
            editableValues = false
        }
        val empty = ComposerConstants.EMPTY
        if (valueChangeDefault != 0) {
            composer.startReplaceGroup(-753903430)
            var noOpValue = composer.rememberedValue()
            if (noOpValue === empty) {
                // The no-op is remembered in its own replace group. It is the same object on each
                // composition where the default applies and is created only when the default is in
                // effect.
                noOpValue = NoOpCallback(7)
                composer.updateRememberedValue(noOpValue)
            }
            onValueChange = noOpValue as Function2<*, *, *>
            composer.endReplaceGroup()
        }
        if (hideDefault != 0) {
            hidesInterval = false
        }
        // Formats in the device's default locale and time zone, and is built anew on every
        // composition.
        val format: DateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        format.timeZone = TimeZone.getDefault()
        val spacing = 8f
        val arrangement = Arrangements.spacedBy(spacing)
        val start = Alignments.START
        val columnPolicy = LayoutCalls.columnMeasurePolicy(arrangement, start, composer, 6)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocalMap = composer.currentLocalMap()
        val columnModifier = Modifiers.materialize(composer, modifier)
        val factory = NodeSetters.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
        RuntimeFunctions.updateNode(composer, columnPolicy, setMeasurePolicy)
        val setLocalMap = NodeSetters.SET_LOCAL_MAP
        RuntimeFunctions.updateNode(composer, columnLocalMap, setLocalMap)
        val setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            support.ComposeSupport.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        val setModifier = NodeSetters.SET_MODIFIER
        RuntimeFunctions.updateNode(composer, columnModifier, setModifier)
        val columnScope = ColumnScopeImpl.INSTANCE
        val centerVertically = Alignments.CENTER_VERTICALLY
        // The selectors row centres its children vertically and spaces them 8 apart. It uses the
        // same spacing as the outer column.
        val selectorsPolicy = LayoutCalls.rowMeasurePolicy(Arrangements.spacedBy(spacing), centerVertically, composer, 54)
        val selectorsKeyHash = composer.compoundKeyHash
        val selectorsLocalMap = composer.currentLocalMap()
        val selectorsModifier = Modifiers.materialize(composer, root)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        RuntimeFunctions.updateNode(composer, selectorsPolicy, setMeasurePolicy)
        RuntimeFunctions.updateNode(composer, selectorsLocalMap, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != selectorsKeyHash) {
            support.ComposeSupport.setCompositeKeyHash(selectorsKeyHash, composer, selectorsKeyHash, setKeyHash)
        }
        RuntimeFunctions.updateNode(composer, selectorsModifier, setModifier)
        // The counter increments before adding, so the options are 1..36.
        val quotaOptions = ArrayList<Int>(36)
        var option = 0
        while (option < 36) {
            option++
            quotaOptions.add(option)
        }
        val quotas = paymentCredit.quotas
        // The count selector's selection is a one-element list holding the current quota count.
        // With 12 quotas it is [12], a value found among the 1..36 options only while the count is
        // at most 36.
        val selectedCount = Lists.listOfSingle(quotas.size)
        // The count selector fills the row when the interval selector is hidden. Otherwise it gets
        // a fixed size.
        val countModifier = if (hidesInterval) {
            androidx.compose.foundation.layout.c_2.c(root, 1.0f)
        } else {
            androidx.compose.foundation.layout.c_2.m(root, 150)
        }
        composer.startReplaceGroup(794625406)
        var countLabelValue = composer.rememberedValue()
        if (countLabelValue === empty) {
            // Label formatters are remembered without inputs because they capture nothing from
            // this call beyond a constant.
            countLabelValue = LabelFormatter(26)
            composer.updateRememberedValue(countLabelValue)
        }
        val countLabel = countLabelValue as Function1<*, *>
        composer.endReplaceGroup()
        composer.startReplaceGroup(794626883)
        // 0x1c00 is onNumberQuotas' slot and 2048 means changed. The selection handler is rebuilt
        // only then or when its slot is empty.
        val countChanged = (dirty and 0x1c00) == 2048
        var countSelectedValue = composer.rememberedValue()
        if (countChanged || countSelectedValue === empty) {
            countSelectedValue = SelectionHandler(14, onNumberQuotas)
            composer.updateRememberedValue(countSelectedValue)
        }
        val onCountSelected = countSelectedValue as Function1<*, *>
        composer.endReplaceGroup()
        io.realm.f_2.c(
            countModifier, quotaOptions, "# Cuotas", selectedCount, countLabel, onCountSelected, false, null, false,
            composer, 24960, 448
        )
        composer.startReplaceGroup(794632304)
        val interval = paymentCredit.interval
        // The replace group around the interval selector is opened and closed whether or not the
        // selector is shown. Only the selector inside it depends on hidesInterval.
        if (!hidesInterval) {
            val intervals = PaymentInterval.entries
            val selectedInterval = Lists.listOfSingle(interval)
            composer.startReplaceGroup(794639966)
            var intervalLabelValue = composer.rememberedValue()
            if (intervalLabelValue === empty) {
                intervalLabelValue = LabelFormatter(27)
                composer.updateRememberedValue(intervalLabelValue)
            }
            val intervalLabel = intervalLabelValue as Function1<*, *>
            composer.endReplaceGroup()
            // onIntervalTypeSelected's slot (0xe000) shifted left by 3 lands in the sixth slot of
            // this call (0x70000). A changed value of 0x4000 becomes 0x20000, and 0x6180 supplies
            // the flags for the other arguments.
            io.realm.f_2.c(
                null, intervals, "Periodo", selectedInterval, intervalLabel, onIntervalTypeSelected, false, null,
                false, composer, ((dirty shl 3) and 0x70000) or 0x6180, 449
            )
        }
        composer.endReplaceGroup()
        // This endNode closes the selectors row. The outer column stays open until the groups are
        // ended after the quota loop.
        composer.endNode()
        val manual = PaymentInterval.MANUAL
        // notManual controls whether the first-date block is visible. Its opposite, isManual,
        // decides below whether quota rows are editable and drawn at full opacity.
        val notManual = interval != manual
        var dateFormat = format
        // The first-date block is visible only while the interval is not MANUAL.
        androidx.compose.animation.a_2.b(
            columnScope, notManual, null, null, null, null,
            ComposableLambdas.create(-1162345498, ContentBlock(dateFormat, paymentCredit, onSetFirstDate, 22), composer),
            composer, 1572870, 30
        )
        Cards.divider(
            androidx.compose.foundation.layout.a_2.l(root, 0.0f, spacing, 1), 0L, 0.0f, 0.0f, composer, 6, 14
        )
        val headerArrangement = Arrangements.spacedBy(spacing)
        // rowHeight 40 is used both in the header's modifier and in the modifier of each amount
        // field.
        val rowHeight = 40f
        val headerModifier = androidx.compose.foundation.layout.c_2.c(
            androidx.compose.foundation.layout.a_2.n(root, rowHeight, 0.0f, 0.0f, 0.0f, 14), 1.0f
        )
        val headerPolicy = LayoutCalls.rowMeasurePolicy(headerArrangement, centerVertically, composer, 54)
        val headerKeyHash = composer.compoundKeyHash
        val headerLocalMap = composer.currentLocalMap()
        val headerMaterialized = Modifiers.materialize(composer, headerModifier)
        val tableFactory = NodeSetters.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(tableFactory)
        } else {
            composer.useNode()
        }
        val tableSetMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
        RuntimeFunctions.updateNode(composer, headerPolicy, tableSetMeasurePolicy)
        val tableSetLocalMap = NodeSetters.SET_LOCAL_MAP
        RuntimeFunctions.updateNode(composer, headerLocalMap, tableSetLocalMap)
        val tableSetKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
        if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
            support.ComposeSupport.setCompositeKeyHash(headerKeyHash, composer, headerKeyHash, tableSetKeyHash)
        }
        val tableSetModifier = NodeSetters.SET_MODIFIER
        RuntimeFunctions.updateNode(composer, headerMaterialized, tableSetModifier)
        val rowScope = RowScopeImpl.INSTANCE
        // Both header texts take weight 1 with fill true and receive TextAlignValue(3). They
        // therefore share the row's width equally.
        Texts.text(
            "Cuota", rowScope.weight(root, 1.0f, true), 0L, 0L, null, null, null, 0L, null, TextAlignValue(3), 0L, 0,
            false, 0, 0, null, null, composer, 6, 0, 130556
        )
        Texts.text(
            "Fecha de pago", rowScope.weight(root, 1.0f, true), 0L, 0L, null, null, null, 0L, null,
            TextAlignValue(3), 0L, 0, false, 0, 0, null, null, composer, 6, 0, 130556
        )
        composer.endNode()
        // The quota list is a plain column with the TOP arrangement rather than a lazy list. Every
        // quota row is composed on each pass that is not skipped.
        val listPolicy = LayoutCalls.columnMeasurePolicy(Arrangements.TOP, start, composer, 0)
        val listKeyHash = composer.compoundKeyHash
        val listLocalMap = composer.currentLocalMap()
        val listModifier = Modifiers.materialize(composer, root)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(tableFactory)
        } else {
            composer.useNode()
        }
        RuntimeFunctions.updateNode(composer, listPolicy, tableSetMeasurePolicy)
        RuntimeFunctions.updateNode(composer, listLocalMap, tableSetLocalMap)
        if (composer.inserting || composer.rememberedValue() != listKeyHash) {
            support.ComposeSupport.setCompositeKeyHash(listKeyHash, composer, listKeyHash, tableSetKeyHash)
        }
        RuntimeFunctions.updateNode(composer, listModifier, tableSetModifier)
        val isManual = interval == manual
        composer.startReplaceGroup(794701601)
        // The cast expects paymentCredit.quotas to hold Quota values. One row node is emitted per
        // quota, in list order.
        for (quota in quotas as List<Quota>) {
            val quotaArrangement = Arrangements.spacedBy(spacing)
            // Rows are drawn at half opacity and their buttons receive isManual, unless the
            // interval is MANUAL.
            val quotaModifier = if (isManual) root else DrawModifiers.alpha(root, 0.5f)
            val quotaPolicy = LayoutCalls.rowMeasurePolicy(quotaArrangement, centerVertically, composer, 54)
            val quotaKeyHash = composer.compoundKeyHash
            val quotaLocalMap = composer.currentLocalMap()
            val quotaMaterialized = Modifiers.materialize(composer, quotaModifier)
            val quotaFactory = NodeSetters.CONSTRUCTOR
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(quotaFactory)
            } else {
                composer.useNode()
            }
            RuntimeFunctions.updateNode(composer, quotaPolicy, NodeSetters.SET_MEASURE_POLICY)
            RuntimeFunctions.updateNode(composer, quotaLocalMap, NodeSetters.SET_LOCAL_MAP)
            val quotaSetKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
            if (composer.inserting || composer.rememberedValue() != quotaKeyHash) {
                support.ComposeSupport.setCompositeKeyHash(quotaKeyHash, composer, quotaKeyHash, quotaSetKeyHash)
            }
            RuntimeFunctions.updateNode(composer, quotaMaterialized, NodeSetters.SET_MODIFIER)
            Texts.text(
                Formatting.concat(quota.number, "#"), androidx.compose.foundation.layout.c_2.m(root, 32), 0L, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068
            )
            // The amount is a text field only when editing is on and the interval is MANUAL.
            // Otherwise it is a button that calls onUpdateQuotaValue through QuotaAction.
            if (editableValues && isManual) {
                // Each branch opens two nested replace groups with its own keys. This keeps the
                // field's remembered text apart from the button's remembered action when a row
                // switches between the two.
                composer.startReplaceGroup(-171693260)
                composer.startReplaceGroup(-1806655293)
                var textValue = composer.rememberedValue()
                // The field text is seeded from quota.amount only on first composition. The loop
                // adds no key per quota, so this state belongs to the row position, and a later
                // change to quota.amount does not reset it.
                if (textValue === empty) {
                    textValue = RuntimeFunctions.mutableStateOf(Numbers.format(quota.amount), Sentinel.STRUCTURAL_POLICY)
                    composer.updateRememberedValue(textValue)
                }
                val amountText: StateValue = textValue as MutableStateValue
                composer.endReplaceGroup()
                // The field shows the remembered text, not quota.amount. Text typed into it
                // persists across compositions until the state itself changes.
                val value = amountText.getValue() as String
                composer.startReplaceGroup(-1806649139)
                // Rebuilt when onQuotaValueChange's slot (0x70000000) reads changed or the quota
                // instance differs.
                val changeInputsChanged = ((dirty and 0x70000000) == 536870912) or composer.changedInstance(quota)
                var changeValue = composer.rememberedValue()
                val currentOnValueChange = onValueChange
                if (changeInputsChanged || changeValue === empty) {
                    changeValue = ValueChange(currentOnValueChange, quota, amountText, 22)
                    composer.updateRememberedValue(changeValue)
                }
                val onTextChange = changeValue as Function1<*, *>
                composer.endReplaceGroup()
                val fieldModifier = androidx.compose.foundation.layout.c_2.e(rowScope.weight(root, 1.0f, true), rowHeight)
                val textStyle = TextStyling(0L, 0L, null, 0L, 3, 0L, 16744447)
                val keyboard = KeyboardConfig(3, 0, 123)
                val decoration = PaymentSingletons.FIELD_DECORATION
                onValueChange = currentOnValueChange
                TextFields.field(
                    value, onTextChange, fieldModifier, false, false, textStyle, keyboard, null, false, 0, 0, null,
                    null, null, null, decoration, composer, 1572864, 196608, 32664
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-169019386)
                composer.startReplaceGroup(-1806565624)
                // 0x1c00000 is onUpdateQuotaValue's slot, and 8388608 means changed.
                val valueCallbackChanged = (dirty and 0x1c00000) == 8388608
                val valueInputsChanged = composer.changedInstance(quota) or valueCallbackChanged
                var valueActionValue = composer.rememberedValue()
                if (valueInputsChanged || valueActionValue === empty) {
                    // The value action and the date action differ only in the last value given to
                    // QuotaAction, 0 here and 1 for the date.
                    valueActionValue = QuotaAction(onUpdateQuotaValue, quota, 0)
                    composer.updateRememberedValue(valueActionValue)
                }
                val onEditValue = valueActionValue as Function0<*>
                composer.endReplaceGroup()
                Cards.button(
                    onEditValue, rowScope.weight(root, 1.0f, true), isManual, null, null, null, null,
                    ComposableLambdas.create(1375686491, QuotaCell(15, symbol, quota), composer),
                    composer, 805306368, 504
                )
                composer.endReplaceGroup()
            }
            composer.startReplaceGroup(-1806544761)
            // 0x380000 is onUpdateQuotaDate's slot, and 1048576 means changed.
            val dateCallbackChanged = (dirty and 0x380000) == 1048576
            // The date action is remembered per row position. It is rebuilt when the quota
            // instance or onUpdateQuotaDate changes.
            val dateInputsChanged = composer.changedInstance(quota) or dateCallbackChanged
            var dateActionValue = composer.rememberedValue()
            if (dateInputsChanged || dateActionValue === empty) {
                dateActionValue = QuotaAction(onUpdateQuotaDate, quota, 1)
                composer.updateRememberedValue(dateActionValue)
            }
            val onEditDate = dateActionValue as Function0<*>
            composer.endReplaceGroup()
            val quotaDateFormat = dateFormat
            Cards.button(
                onEditDate, rowScope.weight(root, 1.0f, true), isManual, null, null, null, null,
                ComposableLambdas.create(1315065215, QuotaCell(16, quotaDateFormat, quota), composer),
                composer, 805306368, 504
            )
            // This endNode closes the current quota's row before the next iteration opens another
            // one.
            composer.endNode()
            dateFormat = quotaDateFormat
        }
        // When the loop ends, its replace group, the list column and the outer column are still
        // open. This is the only call made before the restart group ends.
        support.ComposeSupport.endGroups(composer, false, true, true)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // Receives the resolved values together with the original defaults bits, so the defaults
        // are applied again on restart.
        scope.block = QuotasRestarter(
            modifier, paymentCredit, symbol, onNumberQuotas, onIntervalTypeSelected, onSetFirstDate,
            onUpdateQuotaDate, onUpdateQuotaValue, editableValues, onValueChange, hidesInterval, changed, changed1,
            defaults
        )
    }
}

/**
 * Shows a scaffold with a top bar that receives onBackPressed and a body built from the
 * FormViewModel, the message state and the dialog flag. A loading dialog is added while the
 * collected result reports loading, and ResultEffect is launched whenever that result changes.
 */
fun formScreen(onBackPressed: Function0<*>, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(1855129036)
    val dirty = if ((changed and 6) == 0) (if (composer.changedInstance(onBackPressed)) 4 else 2) or changed else changed
    // With a single slot, 3 masks bit 0 and the unchanged bit. A dirty value of 2 lets the
    // function skip, while 4 makes it compose again.
    if ((dirty and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // hostState is passed both to the scaffold and to ResultEffect.
        val hostState = Scaffolds.rememberHostState(composer)
        composer.startReplaceableGroup(1729797275)
        val owner: G0_2 = StoreOwners.current(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras: Extras = if (owner is v_2) owner.defaultViewModelCreationExtras else EmptyExtras.INSTANCE
        val viewModel = support.ComposeSupport.obtainViewModel(
            FormViewModel::class.java, owner, extras, composer, false
        ) as FormViewModel
        // This is the only screen here that collects its state with the lifecycle variant. The
        // other screens use collectAsState.
        val state = FlowStates.collectAsStateWithLifecycle(viewModel.state, null, composer, 48)
        val context = composer.consume(AndroidCompositionLocals_androidKt.b)
        // activity is null when the context is not a HostActivity.
        val activity = if (context is HostActivity) context else null
        val scopeValue = composer.rememberedValue()
        val empty = ComposerConstants.EMPTY
        // A new holder is built from Effects.createScope only when the slot is empty. On later
        // compositions the remembered holder is cast back and its scope reused.
        val coroutineScope = ((if (scopeValue === empty) {
            android.support.v4.media.session.a_2.l(Effects.createScope(EmptyCoroutineContext, composer), composer)
        } else {
            scopeValue
        }) as ScopeHolder).scope
        composer.startReplaceGroup(-704821514)
        var dialogValue = composer.rememberedValue()
        val policy = Sentinel.STRUCTURAL_POLICY
        // showDialog starts as false and message as an empty string. Both are remembered in one
        // replace group and passed to the body, and showDialog also goes to ResultEffect.
        if (dialogValue === empty) {
            dialogValue = RuntimeFunctions.mutableStateOf(false, policy)
            composer.updateRememberedValue(dialogValue)
        }
        val showDialog = dialogValue as MutableStateValue
        var messageValue = Helpers.nextRemembered(-704819341, composer, false)
        if (messageValue === empty) {
            messageValue = RuntimeFunctions.mutableStateOf("", policy)
            composer.updateRememberedValue(messageValue)
        }
        val message = messageValue as MutableStateValue
        composer.endReplaceGroup()
        composer.startReplaceGroup(-704817752)
        // A null result shows no dialog. The dialog is composed only while isLoading() returns
        // true, so it leaves composition once loading ends.
        val result = state.getValue() as ActionResult?
        if (result != null && result.isLoading()) {
            LoadingDialog.show(null, composer, 0, 1)
        }
        composer.endReplaceGroup()
        val topBar = ComposableLambdas.create(595224487, TopBar(9, onBackPressed), composer)
        val body = ComposableLambdas.create(-328036146, ContentBlock(viewModel as Any, message, showDialog as Any, 3), composer)
        Scaffolds.scaffold(
            null, hostState, topBar, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, body,
            composer, 384, 12582912, 131065
        )
        val currentResult = state.getValue() as ActionResult?
        composer.startReplaceGroup(-704771707)
        // All four captured inputs are checked, so the remembered ResultEffect does not hold an
        // outdated state, scope, activity or host state.
        val effectChanged = composer.changed(state) or composer.changedInstance(coroutineScope) or
            composer.changedInstance(activity) or composer.changed(hostState)
        var effectValue = composer.rememberedValue()
        if (effectChanged || effectValue === empty) {
            val effect = ResultEffect(coroutineScope, hostState, state, activity, showDialog, null)
            composer.updateRememberedValue(effect)
            effectValue = effect
        }
        val resultEffect = effectValue as Function2<*, *, *>
        composer.endReplaceGroup()
        // Keyed on the current result, so the effect starts again whenever the collected result
        // changes.
        Effects.launchedEffect(composer, currentResult, resultEffect)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = BackPressRestarter(changed, 2, onBackPressed)
    }
}

/**
 * Shows routeHistory in a lazy column padded by 16, inside a pull-to-refresh box that sits in a
 * column. The refreshing flag passed to both the state and the indicator is always false, so
 * pulling calls onRefresh without the indicator showing progress. changed comes first in the
 * parameter list but still describes the slots in this order: routeHistory, onRefresh,
 * onRouteClick.
 */
fun routeHistoryList(
    changed: Int,
    composer: UiComposer,
    routeHistory: List<*>,
    onRefresh: Function0<*>,
    onRouteClick: Function1<*, *>,
) {
    composer.startRestartGroup(-222896600)
    // routeHistory is compared by instance. A new list with the same contents still counts as
    // changed.
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(routeHistory)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onRefresh)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onRouteClick)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Not refreshing (false). onRefresh's slot is kept in the second position, and 6 marks the
        // first argument static.
        val refreshState = PullRefresh.rememberState(false, onRefresh, composer, (dirty and 0x70) or 6)
        val root = ModifierRoot.INSTANCE
        val columnPolicy = LayoutCalls.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocalMap = composer.currentLocalMap()
        val columnModifier = Modifiers.materialize(composer, root)
        val factory = NodeSetters.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
        RuntimeFunctions.updateNode(composer, columnPolicy, setMeasurePolicy)
        val setLocalMap = NodeSetters.SET_LOCAL_MAP
        RuntimeFunctions.updateNode(composer, columnLocalMap, setLocalMap)
        val setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            support.ComposeSupport.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        val setModifier = NodeSetters.SET_MODIFIER
        RuntimeFunctions.updateNode(composer, columnModifier, setModifier)
        val refreshModifier = c_2.t(root, refreshState)
        val boxPolicy = BoxPolicies.measurePolicy(Alignments.TOP_START, false)
        val boxKeyHash = composer.compoundKeyHash
        val boxLocalMap = composer.currentLocalMap()
        val boxModifier = Modifiers.materialize(composer, refreshModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        RuntimeFunctions.updateNode(composer, boxPolicy, setMeasurePolicy)
        RuntimeFunctions.updateNode(composer, boxLocalMap, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
            support.ComposeSupport.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        RuntimeFunctions.updateNode(composer, boxModifier, setModifier)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
        val padding = 16f
        val contentPadding = Padding(padding, padding, padding, padding)
        composer.startReplaceGroup(3910015)
        // Rebuilt when routeHistory or onRouteClick changed. onRefresh is not captured.
        val itemsChanged = composer.changedInstance(routeHistory) or ((dirty and 0x380) == 256)
        // onRouteClick's slot is 0x380, where 256 means changed and 128 unchanged. For example, a
        // dirty value of 0x92 keeps the remembered lambda when routeHistory is the same instance.
        var itemsValue = composer.rememberedValue()
        if (itemsChanged || itemsValue === ComposerConstants.EMPTY) {
            itemsValue = RouteListContent(routeHistory, onRouteClick, 7)
            composer.updateRememberedValue(itemsValue)
        }
        val items = itemsValue as Function1<*, *>
        composer.endReplaceGroup()
        LazyLists.column(fillMaxSize, null, contentPadding, false, null, null, null, false, items, composer, 390, 250)
        PullRefreshIndicator.show(
            false, refreshState, boxScope.a(root, Alignments.TOP_CENTER), 0L, 0L, false, composer, 70
        )
        // The two endNode calls close the box first and then the outer column, the reverse of the
        // order in which they were opened.
        composer.endNode()
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = RouteHistoryRestarter(routeHistory, onRefresh, onRouteClick, changed, 3)
    }
}

/**
 * Resolves a RoutesViewModel and collects its uiState. It then hands routesScaffold a remembered
 * click handler, a reference to the view model's start method and topBarState, and launches
 * StartEffect keyed on Unit. A passed viewModel is kept only when bit 0 is set and defaults are
 * still valid; otherwise it comes from the store owner.
 */
fun routesScreen(
    navigator: RouteNavigator?,
    topBarState: TopBarState?,
    viewModel: RoutesViewModel?,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(-1542153835)
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(navigator)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(topBarState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // The viewModel slot is reported as unchanged (0x80) instead of being compared.
        dirty = dirty or 0x80
    }
    // resolvedViewModel records which view model this composition used. The restarter passes it
    // back as the viewModel argument.
    var resolvedViewModel: RoutesViewModel?
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
        resolvedViewModel = viewModel
    } else {
        // startDefaults and endDefaults enclose the evaluation of the default argument. A skip
        // inside them keeps what the earlier composition computed.
        composer.startDefaults()
        val dirtyDefaults: Int
        // When bit 0 is set and defaults are still valid, the viewModel passed in is kept.
        // Otherwise it comes from the nearest store owner.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            // Both paths clear the viewModel slot from the dirty bits used below. For example,
            // 0x1b2 becomes 0x32.
            dirtyDefaults = dirty and 0x380.inv()
            resolvedViewModel = viewModel
        } else {
            composer.startReplaceableGroup(1729797275)
            val owner: G0_2 = StoreOwners.current(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras: Extras = if (owner is v_2) owner.defaultViewModelCreationExtras else EmptyExtras.INSTANCE
            resolvedViewModel = support.ComposeSupport.obtainViewModel(
                RoutesViewModel::class.java, owner, extras, composer, false
            ) as RoutesViewModel
            dirtyDefaults = dirty and 0x380.inv()
        }
        composer.endDefaults()
        // resolvedViewModel is non-null on both paths only if a non-null viewModel was passed in
        // when defaults are skipped.
        val uiStateValue = FlowStates.collectAsState(resolvedViewModel!!.uiState, composer)
        composer.startReplaceGroup(2070184417)
        // navigator's slot is 0xe, where 4 means changed. The click handler is also rebuilt when
        // the resolved view model is a different instance.
        val clickChanged = ((dirtyDefaults and 0xe) == 4) or composer.changedInstance(resolvedViewModel)
        var clickValue = composer.rememberedValue()
        val empty = ComposerConstants.EMPTY
        if (clickChanged || clickValue === empty) {
            clickValue = RouteClick(26, navigator, resolvedViewModel)
            composer.updateRememberedValue(clickValue)
        }
        val onRouteClick = clickValue as Function1<*, *>
        composer.endReplaceGroup()
        val uiState = uiStateValue.getValue() as RoutesUiState
        composer.startReplaceGroup(2070188016)
        val viewModelChanged = composer.changedInstance(resolvedViewModel)
        var startValue = composer.rememberedValue()
        if (viewModelChanged || startValue === empty) {
            // The reference points at start on the resolved instance. It is passed to
            // routesScaffold as that function's onRefresh.
            val reference = StartReference(0, resolvedViewModel, RoutesViewModel::class.java, "start", "start()V", 0, 1)
            composer.updateRememberedValue(reference)
            startValue = reference
        }
        val start = startValue as KFunction<*>
        // When topBarState changed (0x20), the shift below gives 0x800, routesScaffold's changed
        // value for its fourth slot. All other slots are passed as 0, so routesScaffold compares
        // those arguments itself.
        composer.endReplaceGroup()
        // topBarState's slot (0x70) shifts up to routesScaffold's fourth slot (0x1c00).
        routesScaffold(onRouteClick, uiState, start as Function0<*>, topBarState, composer, (dirtyDefaults shl 6) and 0x1c00)
        val effectKey = Unit
        composer.startReplaceGroup(2070191233)
        val effectViewModelChanged = composer.changedInstance(resolvedViewModel)
        var effectValue = composer.rememberedValue()
        if (effectViewModelChanged || effectValue === empty) {
            effectValue = StartEffect(resolvedViewModel, null)
            composer.updateRememberedValue(effectValue)
        }
        val startEffect = effectValue as Function2<*, *, *>
        composer.endReplaceGroup()
        // Keyed on Unit, so a new StartEffect built for another viewModel keeps the same key.
        Effects.launchedEffect(composer, effectKey, startEffect)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = RoutesRestarter(navigator, topBarState, resolvedViewModel, changed, 5)
    }
}

/**
 * Wraps uiState in a scaffold. The top bar receives uiState and topBarState, and the ContentBlock
 * body receives uiState, onRefresh and onRouteClick.
 */
fun routesScaffold(
    onRouteClick: Function1<*, *>,
    uiState: RoutesUiState,
    onRefresh: Function0<*>,
    topBarState: TopBarState?,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(-1154012248)
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(onRouteClick)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(uiState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onRefresh)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(topBarState)) 2048 else 1024)
    }
    // This is the same four-slot test as in customerCard: every slot must read 2 at its position,
    // which adds up to 1170.
    if ((dirty and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        Scaffolds.scaffold(
            null, null, ComposableLambdas.create(-820108179, TopBarWithState(20, uiState, topBarState), composer),
            null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
            ComposableLambdas.create(418481254, ContentBlock(uiState, onRefresh, onRouteClick, 17), composer),
            composer, 384, 12582912, 131067
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ComposableRestarter(onRouteClick, uiState, onRefresh, topBarState, changed, 20)
    }
}
