// Library code that the shrinker merged into com.bumptech.glide.ComposeUtilsKt, moved here unchanged out of
// ComposeUtilsScreens.kt: activity-compose's BackHandler (backHandler), Compose animation's Crossfade (crossfade,
// crossfadeTransition) and maps-compose's Polyline (polyline). Nothing calls them and they use those libraries' internal
// members (maps-compose is not served): left out of the build (see README).
package com.bumptech.glide

import activities.HostActivity
import activity.BackDispatcher
import activity.DispatcherOwner
import android.graphics.Paint
import android.graphics.Typeface
import android.view.animation.OvershootInterpolator
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.G0_2
import androidx.lifecycle.K_2
import androidx.lifecycle.v_2
import animation.AnimSpec
import animation.Easings
import animation.FloatAnimations
import animation.Specs
import animation.StateTransition
import animation.Transitions
import animation.Tween
import back.BackCallback
import back.BackHandlerRestarter
import back.DispatcherOwners
import canvas.Canvases
import collection.ScatterMap
import collection.ScatterMaps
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
import crossfade.Crossfades
import crossfade.ItemContent
import crossfade.KeyMatcher
import customerlist.CustomerItems
import customers.CustomerCardContent
import customers.CustomersViewModel
import defaults.NoOpCallback
import density.DensityScope
import density.Formatting
import density.SimpleDensity
import dialogs.LoadingDialog
import disposal.BackRegistration
import draw.DrawModifiers
import effects.CrossfadeRestarter
import effects.EnabledSync
import extras.EmptyExtras
import extras.Extras
import factory.NodeCreator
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
import iterators.StateListIterator
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KFunction
import labels.LabelFormatter
import lambda.ComposableBlock
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnScopeImpl
import app.compose.material.LayoutCalls
import layout.Padding
import layout.RowScopeImpl
import layout.Rows
import lazylist.LazyLists
import listops.ListRemovals
import lists.Lists
import loading.Failed
import loading.Idle
import loading.Loading
import maps.MapApplier
import maps.PolylineDefaults
import maps.PolylineNode
import maps.PolylineRestarter
import maps.PolylineSetters
import maps.PolylineUpdaters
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
import snapshot.StateList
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

fun backHandler(enabled: Boolean, onBack: Function0<*>?, composer: UiComposer, changed: Int, defaults: Int) {
    var isEnabled = enabled
    composer.startRestartGroup(-361453782)
    // Bit 0 of defaults is set when the caller left enabled out. The flags are then forced to 6,
    // Compose's "static" state for the first parameter, so enabled is never compared with its
    // previous value.
    val enabledDefault = defaults and 1
    var dirty = if (enabledDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (composer.changedBoolean(isEnabled)) 4 else 2) or changed
    } else {
        changed
    }
    // Bits 4–5 hold onBack's state. When the caller gave none, the composer compares onBack with
    // the stored value: 32 means it differs, 16 means it is the same.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(onBack)) 32 else 16)
    }
    // 0x13 masks the force bit and the low bit of each parameter's state. The value 18 (0x12)
    // means both parameters are "same" and no recomposition is forced, so the whole body is
    // skipped while the composer allows it.
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (enabledDefault != 0) {
            isEnabled = true
        }
        // onBack goes into a state holder that is refreshed on every composition. The holder, not
        // onBack, is passed to the callback below, so a callback remembered across recompositions
        // still reaches the newest lambda.
        val currentOnBack = RuntimeFunctions.rememberUpdated(onBack, composer)
        composer.startReplaceableGroup(-971159753)
        var callbackValue = composer.rememberedValue()
        val empty = ComposerConstants.EMPTY
        // The callback is created once, on first composition, with the enabled value current then.
        // Later changes to enabled reach it only through the sync step below.
        if (callbackValue === empty) {
            callbackValue = BackCallback(currentOnBack, isEnabled)
            composer.updateRememberedValue(callbackValue)
        }
        val callback = callbackValue as BackCallback
        composer.endReplaceGroup()
        composer.startReplaceableGroup(-971159481)
        // The sync lambda is rebuilt when the callback instance or enabled changes. It runs as a
        // side effect after every successful composition, so the callback's enabled flag follows
        // the latest argument.
        val callbackChanged = composer.changed(callback) or composer.changedBoolean(isEnabled)
        var syncValue = composer.rememberedValue()
        if (callbackChanged || syncValue === empty) {
            syncValue = EnabledSync(callback, isEnabled)
            composer.updateRememberedValue(syncValue)
        }
        val enabledSync = syncValue as Function0<*>
        composer.endReplaceGroup()
        Effects.sideEffect(enabledSync, composer)
        // Composition fails here with IllegalStateException when no dispatcher owner is provided
        // in the composition locals.
        val dispatcherOwner: DispatcherOwner = DispatcherOwners.current(composer)
            ?: throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
        val onBackPressedDispatcher: BackDispatcher = dispatcherOwner.onBackPressedDispatcher
        val lifecycleOwner = composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as K_2
        composer.startReplaceableGroup(-971159120)
        // A new registration lambda is made when the dispatcher, the lifecycle owner or the
        // callback changes.
        val registrationChanged = composer.changed(onBackPressedDispatcher) or composer.changed(lifecycleOwner) or
            composer.changed(callback)
        var registrationValue = composer.rememberedValue()
        if (registrationChanged || registrationValue === empty) {
            registrationValue = BackRegistration(onBackPressedDispatcher, lifecycleOwner, callback, 15)
            composer.updateRememberedValue(registrationValue)
        }
        val registration = registrationValue as Function1<*, *>
        composer.endReplaceGroup()
        // The disposable effect is keyed on the lifecycle owner and the dispatcher. When either
        // changes, the previous registration is disposed before the new one runs.
        Effects.disposableEffect(lifecycleOwner, onBackPressedDispatcher, registration, composer)
    }
    // endRestartGroup returns a scope only when the body read state that can invalidate it. The
    // restarter then calls backHandler again with the same arguments and flags; isEnabled is
    // passed after its default was resolved.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = BackHandlerRestarter(isEnabled, onBack, changed, defaults)
    }
}

fun crossfade(
    targetState: Boolean?,
    modifier: UiModifier?,
    animationSpec: AnimSpec?,
    label: String?,
    content: ComposableBlock?,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(-310686752)
    // Bits 1–2 hold targetState's state. Bit 3 chooses changedInstance, an identity compare, over
    // changed, an equality compare. The OR with 0x30 marks modifier as static, so it is never
    // compared.
    val dirtyState = (if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.changed(targetState) else composer.changedInstance(targetState)) 4 else 2) or changed
    } else {
        changed
    }) or 0x30
    // animationSpec is compared by instance into bits 7–8 (256 differs, 128 same). The OR with
    // 0xc00 marks label, in bits 10–12, as static.
    var dirty = (if ((changed and 0x180) == 0) {
        dirtyState or (if (composer.changedInstance(animationSpec)) 256 else 128)
    } else {
        dirtyState
    }) or 0xc00
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 16384 else 8192)
    }
    val resolvedModifier: UiModifier?
    val resolvedLabel: String?
    if ((dirty and 0x2493) == 9362 && composer.skipping) {
        composer.skipToGroupEnd()
        resolvedModifier = modifier
        resolvedLabel = label
    } else {
        val root = ModifierRoot.INSTANCE
        // Transitions.update gets targetState's flags in its first slot. Its second slot gets
        // label's flags moved down: 0xc00 shr 6 = 0x30. The mask 0xe3f0 forwards the flags of
        // modifier, spec and content in their own positions. It clears slot 0, which now holds the
        // transition, and slot 3, which is contentKey and is passed as null.
        crossfadeTransition(
            Transitions.update(targetState, "Crossfade", composer, (dirty and 0xe) or ((dirty shr 6) and 0x70), 0),
            root, animationSpec, null, content, composer, dirty and 0xe3f0
        )
        resolvedModifier = root
        resolvedLabel = "Crossfade"
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = CrossfadeRestarter(targetState, resolvedModifier, animationSpec, resolvedLabel, content, changed, 4)
    }
}

fun crossfadeTransition(
    transition: StateTransition,
    modifier: UiModifier?,
    animationSpec: AnimSpec?,
    contentKey: Function1<*, *>?,
    content: ComposableBlock?,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(679005231)
    // The flags follow the same per-parameter layout as crossfade. Here the transition is compared
    // by equality and the modifier by changed.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(transition)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    dirty = (if ((changed and 0x180) == 0) {
        dirty or (if (composer.changedInstance(animationSpec)) 256 else 128)
    } else {
        dirty
    }) or 0xc00
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 16384 else 8192)
    }
    val resolvedKey: Function1<*, *>?
    if ((dirty and 0x2493) != 9362 || !composer.skipping) {
        resolvedKey = Crossfades.DEFAULT_KEY
        var visibleValue = composer.rememberedValue()
        val empty = ComposerConstants.EMPTY
        val transitionState = transition.transitionState
        // currentlyVisible is remembered across recompositions and starts with the transition's
        // current state only. It lists every state whose content is still drawn during a fade.
        if (visibleValue === empty) {
            val list = StateList()
            visibleValue = list
            list.add(transitionState.current())
            composer.updateRememberedValue(visibleValue)
        }
        val currentlyVisible = visibleValue as StateList
        // contentMap is remembered too. It maps each visible state to its composable content, and
        // a hit for the target state below means no rebuild is needed.
        var mapValue = composer.rememberedValue()
        if (mapValue === empty) {
            val emptyGroup = ScatterMaps.EMPTY_GROUP
            mapValue = ScatterMap()
            composer.updateRememberedValue(mapValue)
        }
        val contentMap = mapValue as ScatterMap
        val current = transitionState.current()
        val target = transition.target
        // Once the transition has settled (current equals target), stale entries may be pruned. If
        // the only visible entry is already the target, the list and the map are left as they are.
        if (current == target.getValue()) {
            composer.startReplaceGroup(860660313)
            if (currentlyVisible.size == 1 && currentlyVisible[0] == target.getValue()) {
                composer.startReplaceGroup(860984945)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(860794667)
                // (dirty and 0xe) == 4 means the transition argument changed, so the remembered
                // KeyMatcher, which captures the transition, is recreated.
                val transitionChanged = (dirty and 0xe) == 4
                var matcherValue = composer.rememberedValue()
                if (transitionChanged || matcherValue === empty) {
                    matcherValue = KeyMatcher(transition, 0)
                    composer.updateRememberedValue(matcherValue)
                }
                // The entries KeyMatcher selects are removed, and the map is cleared. The probe
                // below then misses and rebuilds the content for the entries that remain.
                ListRemovals.removeAll(currentlyVisible, matcherValue as Function1<*, *>)
                contentMap.clear()
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(860990897)
            composer.endReplaceGroup()
        }
        val targetValue = target.getValue()
        // A null target hashes as 0, so null is a valid key in the map.
        val hashCode = if (targetValue != null) {
            targetValue.hashCode()
        } else {
            0
        }
        // open-addressing probe of the content map for the target state
        val hashed = hashCode * -862048943
        val spread = hashed xor (hashed shl 16)
        val lowHash = spread and 0x7f
        val capacity = contentMap.capacity
        // capacity serves as a mask, so and-ing with it wraps the offset into the table. The low 7
        // bits of the spread hash are the tag stored in each slot's metadata byte, and the rest
        // picks the first slot to probe.
        var probeOffset = (spread ushr 7) and capacity
        var probeDistance = 0
        probe@ while (true) {
            val metadata = contentMap.metadata
            // Metadata packs one byte per slot, eight to a Long. With probeOffset 11, index is 1
            // and shift is 24, so the group is bytes 3–7 of metadata[1] followed by bytes 0–2 of
            // metadata[2].
            val index = probeOffset shr 3
            val shift = (probeOffset and 7) shl 3
            val group = (metadata[index] ushr shift) or
                ((metadata[index + 1] shl (64 - shift)) and ((-shift.toLong()) shr 63))
            // Multiplying the tag by 0x0101010101010101 copies it into all eight bytes. After the
            // xor, a byte is zero exactly where a slot's tag matches. The subtract-and-mask step
            // then sets the high bit of each such byte, so every candidate slot shows up in
            // matches.
            val candidates = (lowHash * 72340172838076673L) xor group
            // -0x7f7f7f7f7f7f7f80L is 0x8080808080808080
            var matches = (candidates - 72340172838076673L) and candidates.inv() and -0x7f7f7f7f7f7f7f80L
            while (true) {
                val slot: Int
                if (matches != 0L) {
                    // The trailing-zero count divided by 8 gives the matching byte's position in
                    // the group. Adding probeOffset and masking turns it into the slot index. The
                    // key is compared in full because different keys can share a tag.
                    slot = ((java.lang.Long.numberOfTrailingZeros(matches) shr 3) + probeOffset) and capacity
                    if (contentMap.keys[slot] != targetValue) {
                        // This clears the lowest candidate and tries the next one in the same
                        // group.
                        matches = matches and (matches - 1L)
                        continue
                    }
                } else {
                    // In ScatterMap's metadata, an empty slot is a byte with its high bit set and
                    // bit 1 clear. If the group holds none, the key may sit further on, so the
                    // probe moves ahead by a step that grows by 8 on each group. If the group
                    // holds an empty slot, the key is absent and slot becomes -1.
                    if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) == 0L) {
                        probeDistance += 8
                        probeOffset = (probeOffset + probeDistance) and capacity
                        break
                    }
                    slot = -1
                }
                // On a miss, the target state replaces an equal entry already in the visible list
                // or is appended. Then the whole map is rebuilt, so every visible state gets
                // content that uses the current spec and content lambda.
                if (slot < 0) {
                    composer.startReplaceGroup(861052122)
                    val iterator = currentlyVisible.listIterator()
                    var targetIndex = 0
                    while (true) {
                        val stateIterator = iterator as StateListIterator
                        if (!stateIterator.hasNext()) {
                            targetIndex = -1
                            break
                        }
                        if (stateIterator.next() == target.getValue()) {
                            break
                        }
                        targetIndex++
                    }
                    if (targetIndex == -1) {
                        currentlyVisible.add(target.getValue())
                    } else {
                        currentlyVisible.set(targetIndex, target.getValue())
                    }
                    contentMap.clear()
                    val size = currentlyVisible.size
                    for (i in 0 until size) {
                        val stateForContent = currentlyVisible[i]
                        contentMap.set(
                            stateForContent,
                            ComposableLambdas.create(
                                -1426421288, ItemContent(transition, animationSpec, stateForContent, content), composer
                            )
                        )
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(861812273)
                    composer.endReplaceGroup()
                }
                // The states are laid out as a box node aligned top-start. It is created when
                // inserting and reused otherwise, and each setter applies only when its value
                // differs from the remembered one.
                val measurePolicy = BoxPolicies.measurePolicy(Alignments.TOP_START, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = Modifiers.materialize(composer, modifier)
                val factory = NodeSetters.CONSTRUCTOR
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeFunctions.updateNode(composer, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
                RuntimeFunctions.updateNode(composer, localMap, NodeSetters.SET_LOCAL_MAP)
                val setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
                // The composite key hash is written on insertion, or when it differs from the
                // remembered one.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    support.ComposeSupport.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                RuntimeFunctions.updateNode(composer, materialized, NodeSetters.SET_MODIFIER)
                composer.startReplaceGroup(-187482432)
                val count = currentlyVisible.size
                for (i in 0 until count) {
                    val stateForContent = currentlyVisible[i]
                    // Each visible state gets a movable group keyed by that state. When entries
                    // are removed or reordered, each content keeps its own composition state. A
                    // state with no map entry emits an empty group under a different key.
                    composer.startMovableGroup(-1081873445, stateForContent)
                    val itemContent = contentMap.get(stateForContent) as Function2<Any?, Any?, Any?>?
                    if (itemContent == null) {
                        composer.startReplaceGroup(821713034)
                    } else {
                        composer.startReplaceGroup(-1081871785)
                        itemContent.invoke(composer, 0)
                    }
                    composer.endReplaceGroup()
                    // This closes the movable group opened for the state.
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
                composer.endNode()
                break@probe
            }
        }
    } else {
        composer.skipToGroupEnd()
        resolvedKey = contentKey
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = CrossfadeRestarter(transition, modifier, animationSpec, resolvedKey, content, changed, 5)
    }
}

fun polyline(
    points: List<*>,
    clickable: Boolean,
    color: Long,
    geodesic: Boolean,
    spans: List<*>?,
    secondColor: Long,
    jointType: Int,
    pattern: List<*>?,
    width: Float,
    tag: Any?,
    visible: Boolean,
    zIndex: Float,
    onClick: Function1<*, *>?,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(-52967640)
    val noSpans = emptyList<Any?>()
    val defaultClick = PolylineDefaults.ON_CLICK
    val applier = composer.applier
    val mapApplier = applier as MapApplier
    // The node is built from points, color, secondColor and width, with literal values for the
    // other properties. It is only used when NodeCreator inserts it.
    val node = PolylineNode(
        mapApplier, null, defaultClick, points, false, color, false, noSpans, secondColor, 0, null, width, true, 0.0f
    )
    composer.startReplaceableGroup(1886828752)
    if (applier !is MapApplier) {
        RuntimeFunctions.invalidApplier()
        throw NullPointerException()
    }
    // This starts a node group. nodeExpected makes the next call either create the node (while
    // inserting) or reuse the existing one.
    composer.start(null, 125, 1, null)
    composer.nodeExpected = true
    if (composer.inserting) {
        composer.createNode(NodeCreator(node, 23))
    } else {
        composer.useNode()
    }
    // initNode applies onClick only when the node is created. The updateNode calls below reapply a
    // property only when its value differs from the one remembered for the node.
    RuntimeFunctions.initNode(composer, defaultClick, PolylineUpdaters.ON_CLICK)
    RuntimeFunctions.updateNode(composer, points, PolylineUpdaters.POINTS)
    RuntimeFunctions.updateNode(composer, false, PolylineUpdaters.CLICKABLE)
    RuntimeFunctions.updateNode(composer, ColorValue(color), PolylineUpdaters.COLOR)
    RuntimeFunctions.updateNode(composer, false, PolylineUpdaters.GEODESIC)
    RuntimeFunctions.updateNode(composer, noSpans, PolylineUpdaters.SPANS)
    RuntimeFunctions.updateNode(composer, ColorValue(secondColor), PolylineUpdaters.SECOND_COLOR)
    val setJointType = PolylineUpdaters.JOINT_TYPE
    // Joint type follows the same remember-and-compare step written out in full: 0 is applied on
    // insertion, or when the remembered value is not 0.
    if (composer.inserting || composer.rememberedValue() != 0) {
        composer.updateRememberedValue(0)
        composer.applyToNode(0, setJointType)
    }
    RuntimeFunctions.updateNode(composer, null, PolylineUpdaters.PATTERN)
    RuntimeFunctions.updateNode(composer, width, PolylineSetters.WIDTH)
    RuntimeFunctions.updateNode(composer, null, PolylineSetters.TAG)
    RuntimeFunctions.updateNode(composer, true, PolylineSetters.VISIBLE)
    RuntimeFunctions.updateNode(composer, 0.0f, PolylineSetters.Z_INDEX)
    composer.endNode()
    composer.endReplaceGroup()
    // When the scope can be invalidated, the restarter recomposes the polyline with the values
    // used here and the caller's flags.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = PolylineRestarter(
            points, false, color, false, noSpans, secondColor, 0, null, width, null, true, 0.0f, defaultClick, changed
        )
    }
}
