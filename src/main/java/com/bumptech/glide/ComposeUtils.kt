@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.bumptech.glide

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

import A8.t_2
import B6.u0_2
import Bb.I1
import headers.HeaderTitle as z_2
import modifiers.Paddings.values as q0_2
import app.compose.material.LayoutCalls
import androidx.compose.ui.platform.LocalDensity
import Ma.r_2
import androidx.compose.foundation.text.TextDragObserver as s0_2
import R.G_2
import R.N_2
import androidx.compose.foundation.text.selection.TextFieldSelectionManager as O_2
import R.P_2
import R.Q_2
import R.f_2
import androidx.compose.foundation.text.selection.OffsetProvider as k
import material.Cards
import material.ScaffoldHelpers
import androidx.compose.material.LocalTextStyle
import app.compose.material.TextCalls
import S.f1_2
import androidx.compose.material.DrawerState as g1_2
import androidx.compose.material.Colors as k0_2
import S.m0_2
import androidx.compose.ui.text.SpanStyle as C_2
import T0.D_2
import T0.J_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.Composer
import gliderestarts.ZoneMapRestart
import androidx.compose.ui.Modifier as p_2
import app.map.E_2
import app.map.w_2
import q.n1_2
import q.p1_2
import s0.L_2
import androidx.compose.ui.graphics.SolidColor as T
import androidx.compose.ui.graphics.Color as u_2
import app.ui.payment2.PaymentDrawerState
import androidx.paging.LoadState.Loading as j0_2
import android.content.Context
import android.database.Cursor
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ComposeView
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.dorsaren.makipos.data.entity.PaymentType
import com.dorsaren.makipos.data.model.Supplier
import com.dorsaren.makipos.data.rest.entity.response.RouteEntity
import com.dorsaren.makipos.data.rest.entity.response.ZoneEntity
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.reflect.KFunction
import java.util.TreeMap
import androidx.compose.runtime.mutableStateOf
import modifiers.Decorations
import modifiers.LayoutScopes
import modifiers.Paddings
import modifiers.Sizes
import androidx.compose.ui.unit.DensityWithConverter
import androidx.compose.ui.unit.LinearFontScaleConverter
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.util2.updateBlock
import drawers.RtlDrawerContent
import drawers.RtlDrawerRestart
import runtime.StateHelpers
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.RectangleShape
import graphics.ColorValues
import headers.HeaderCardRestart
import layout.BoxLayouts
import androidx.compose.ui.text.TextStyle
import suppliertotals.SupplierTotalContent
import suppliertotals.SupplierTotalRestart
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import composeops.ComposeOps
import composeutil.GroupHelpers
import extras.EmptyExtras
import flows.FlowHelpers
import owners.OwnerLocals
import runtime.Effects
import androidx.compose.material.pullrefresh.PullRefreshState
import lazylist.LazyLists
import refresh.PullRefresh
import refresh.PullRefreshIndicator
import routelists.RouteListContent
import gliderestarts.RefreshableListRestart
import gliderestarts.SupplierReportRouteRestart
import androidx.compose.ui.text.font.FontWeight
import app.util2.copyWith
import routecards.RouteCardContent
import routecards.RouteCardRestart

// c0_2: a remembered MutableState slot, read and written through .value
private typealias c0_2 = MutableState<Any?>

object ComposeUtils {

    @JvmField
    var shoppingCartIconCache: androidx.compose.ui.graphics.vector.ImageVector? = null

    // Maps a zero-based index to its 1-based value
    @JvmStatic
    fun findValueForIndex(index: Int): Int {
        // Indices 0 to 5 map to 1 to 6. For example, index 3 returns 4. Any other index, including
        // negatives and 6, returns 1.
        val values = intArrayOf(1, 2, 3, 4, 5, 6)
        for (value in values) {
            if ((value - 1) == index) {
                return value
            }
        }
        return 1 // Fallback
    }

    @JvmStatic
    fun createDensity(context: Context): androidx.compose.ui.unit.Density {
        val fontScale = context.getResources().getConfiguration().fontScale
        // When FontScaleConverterFactory has no converter for this scale, a linear converter built
        // from the same fontScale is used instead.
        val fontScaleConverterOrNull = FontScaleConverterFactory.forScale(fontScale)
        return DensityWithConverter(
            context.getResources().getDisplayMetrics().density,
            fontScale,
            fontScaleConverterOrNull ?: LinearFontScaleConverter(fontScale)
        )
    }

    @JvmStatic
    fun rtlDrawer(drawerWidth: Float, drawerState: g1_2, drawerContent: ComposableLambda, content: ComposableLambda, composer: Composer, changed: Int) {
        composer.startRestartGroup(1552876178)
        // Each parameter owns three bits, starting at bit 1: the first uses bits 1–3, the second
        // bits 4–6, and so on. When the caller left a slot's upper two bits at zero, the composer
        // compares the value and stores 4 for changed or 2 for same, shifted into the slot.
        // Otherwise the caller's bits are kept.
        var dirty = if ((changed and 6) == 0) (if (composer.changed(drawerWidth)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(drawerState)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(drawerContent)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(content)) 2048 else 1024)
        }
        // 0x493 selects bit 0 and the low bit of each of the four slots. 1170 is 0x492, so the
        // body is skipped only when no slot is marked changed, bit 0 is clear and composer.skipping
        // allows it. Any other result runs the body.
        if ((dirty and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val drawerWidthPx = with(composer.consume(LocalDensity)) { drawerWidth.dp.toPx() }
            // Lays the drawer out right-to-left
            StateHelpers.provideLocal(
                LocalLayoutDirection.provides(LayoutDirection.Rtl),
                composableLambda(composer, 1849554386, true, RtlDrawerContent(drawerWidthPx, drawerState, drawerContent, content)),
                composer,
                56
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The stored callback reruns this function with the caller's original changed, not
            // dirty, so every comparison is redone on the rerun.
            scope.updateBlock = RtlDrawerRestart(drawerWidth, drawerState, drawerContent, content, changed)
        }
    }

    @JvmStatic
    fun headerCard(title: String, label: String, composer: Composer, changed: Int) {
        composer.startRestartGroup(962504039)
        var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(title)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(label)) 32 else 16)
        }
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val horizontalPadding = 16f
            val fillModifier = Sizes.fillMaxWidth(
                Paddings.padding(modifier, horizontalPadding, 0f, 2), 1f
            )
            val spacing = 12f
            val boxModifier = Paddings.padding(fillModifier, 0f, 0f, 0f, spacing, 7)
            val boxPolicy = BoxLayouts.boxPolicy(Alignment.TopStart, false)
            val boxKey = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = composer.materialize(boxModifier)
            val constructor = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only when the node is new or the stored key differs, which
            // avoids a redundant write on every recomposition.
            if (composer.inserting || composer.rememberedValue() != boxKey) {
                composer.updateRememberedValue(boxKey); composer.apply(boxKey, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(boxMaterialized, setModifier)
            Cards.card(
                Paddings.padding(
                    Sizes.fillMaxWidth(modifier, 1f), 0f, spacing, 0f, 0f, 13
                ),
                RoundedCornerShape(spacing.dp), 0L, null, 4f,
                composableLambda(composer, -989471664, true, z_2(title, 5)), composer, 1769478, 28
            )
            val rowModifier = Paddings.padding(modifier, horizontalPadding, 0f, 2)
            val rowPolicy = LayoutCalls.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
            val rowKey = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = composer.materialize(rowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKey) {
                composer.updateRememberedValue(rowKey); composer.apply(rowKey, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
            val fontSize = TextCalls.sp(14)
            val textColor = ColorValues.GRAY
            // (dirty shr 3) and 0xe moves label's slot from bits 4–6 down to bits 1–3, the
            // first-parameter slot of d4_2.b.
            TextCalls.show(
                label,
                Decorations.background(
                    Paddings.padding(modifier, 6f, 0f, 2), ColorValues.WHITE, RectangleShape
                ),
                textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                ((dirty shr 3) and 0xe) or 0xdb0, 0, 131056
            )
            // The first close ends the row opened at 173 and the second ends the box opened at
            // 145. Opens and closes must stay balanced and in this order.
            composer.endNode()
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = HeaderCardRestart(title, changed, 25, label)
        }
    }

    @JvmStatic
    fun zoneMap(areas: List<*>, center: LatLng?, onZoneMapClick: Function0<*>, composer: Composer, changed: Int) {
        composer.startRestartGroup(1044792591)
        var dirty = if ((changed and 6) == 0) (if (composer.changed(areas)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(center)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(onZoneMapClick)) 256 else 128)
        }
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val initialPosition = S8.d_2(areas, 2)
            composer.startReplaceableGroup(-1911106014)
            val saver = m7.e_2.h
            val cameraState = Q8.a_2.P(arrayOf<Any>(), saver, null, d1.b_2(initialPosition, 2), composer, 72, 0) as m7.e_2
            composer.endReplaceGroup()
            val mapModifier = Sizes.height(
                Sizes.fillMaxWidth(Modifier, 1f), 200f
            )
            val uiSettings = E_2(1019)
            composer.startReplaceGroup(-631834639)
            var mapLoadedSlot = composer.rememberedValue()
            val empty = Composer.Empty
            if (mapLoadedSlot === empty) {
                // Built only when the slot is empty and never rebuilt, because it depends on no
                // argument.
                mapLoadedSlot = da.e_2(7)
                composer.updateRememberedValue(mapLoadedSlot)
            }
            val onMapLoaded = mapLoadedSlot as Function0<*>
            composer.endReplaceGroup()
            composer.startReplaceGroup(-631825221)
            // 256 is the changed value in onZoneMapClick's slot (bits 7–9). Only then, or on first
            // composition, is the click lambda rebuilt.
            val clickChanged = (dirty and 0x380) == 256
            var mapClickSlot = composer.rememberedValue()
            if (clickChanged || mapClickSlot === empty) {
                mapClickSlot = app.actions2.G_2(0, onZoneMapClick)
                composer.updateRememberedValue(mapClickSlot)
            }
            val onMapClick = mapClickSlot as Function1<*, *>
            composer.endReplaceGroup()
            b8.b_2.b(
                mapModifier, cameraState, null, onMapLoaded, null, uiSettings, null, onMapClick,
                null, null, null, null, null, null,
                composableLambda(composer, 264621363, true, A8.o_2(19, center, areas)), composer, 3078, 32436
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ZoneMapRestart(areas, center, onZoneMapClick, changed, 3)
        }
    }

    @JvmStatic
    fun routeCard(modifier: p_2, route: RouteEntity?, onRouteClick: Function1<*, *>?, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1967942132)
        var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(route)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(onRouteClick)) 256 else 128)
        }
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val baseStyle = composer.consume(LocalTextStyle) as TextStyle
            val fontWeight = FontWeight.Light
            val titleStyle = TextStyle.copyWith(
                baseStyle, 0L, TextCalls.sp(13), fontWeight, null, null, 0L, null, 0, 0L, null, null, 16777209
            )
            Cards.card(
                Sizes.wrapContentHeight(
                    Sizes.fillMaxWidth(
                        Paddings.padding(modifier, 0f, 0f, 0f, 16f, 7), 1f
                    ),
                    null, 3
                ),
                null, 0L, null, 0f,
                composableLambda(composer, -640212407, true, RouteCardContent(onRouteClick, route, titleStyle, 8)), composer, 1572864, 62
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = RouteCardRestart(changed, 23, modifier, route, onRouteClick)
        }
    }

    @JvmStatic
    fun refreshableList(
        modifier: p_2,
        items: List<*>?,
        onRefresh: Function0<*>?,
        onItemClick: Function1<*, *>?,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-1196542901)
        var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(items)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(onRefresh)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(onItemClick)) 2048 else 1024)
        }
        if ((dirty and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val baseModifier = Modifier
            // Shifts onRefresh's slot from bits 7–9 to bits 4–6, its place as the second
            // parameter. The refreshing flag is always false here.
            val refreshState = PullRefresh.rememberState(false, onRefresh, composer, ((dirty shr 3) and 0x70) or 6)
            // Pull handling is attached to the outer box built from Modifier. The caller's
            // modifier goes to the list instead.
            val boxModifier = pullRefresh(baseModifier, refreshState)
            val boxPolicy = BoxLayouts.boxPolicy(Alignment.TopStart, false)
            val boxKey = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = composer.materialize(boxModifier)
            val constructor = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != boxKey) {
                composer.updateRememberedValue(boxKey); composer.apply(boxKey, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(boxMaterialized, ComposeUiNode.SetModifier)
            val boxScope = LayoutScopes.BOX
            val horizontalAlignment = Alignment.CenterHorizontally
            val padding = 16f
            val contentPadding = q0_2(padding, padding, padding, padding)
            composer.startReplaceGroup(215636097)
            // The list content lambda is rebuilt when items differs or onItemClick's slot was
            // marked changed (2048). Otherwise the stored lambda is reused.
            val contentInvalid = composer.changed(items) or ((dirty and 0x1c00) == 2048)
            var contentSlot = composer.rememberedValue()
            if (contentInvalid || contentSlot === Composer.Empty) {
                contentSlot = RouteListContent(items, onItemClick, 4)
                composer.updateRememberedValue(contentSlot)
            }
            val listContent = contentSlot as Function1<*, *>
            composer.endReplaceGroup()
            LazyLists.column(
                modifier, null, contentPadding, false, null, horizontalAlignment, null, false, listContent, composer,
                (dirty and 0xe) or 0x30180, 218
            )
            // Emitted after the list, so the indicator is drawn above it, aligned by l0.b_2.b
            // within the box.
            PullRefreshIndicator.show(false, refreshState, boxScope.align(baseModifier, Alignment.TopCenter), 0L, 0L, false, composer, 70)
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = RefreshableListRestart(modifier, items, onRefresh, onItemClick, changed, 16)
        }
    }

    @JvmStatic
    fun locationTrackingScreen(
        state: app.delivery.ui.LocationUiState?,
        onStart: Function0<*>?,
        onClose: Function0<*>?,
        onActivityAction: Function1<*, *>?,
        locationRequired: Boolean,
        onStopLocation: Function0<*>?,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(1694273377)
        var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(state)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(onStart)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(onClose)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(onActivityAction)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(locationRequired)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(onStopLocation)) 131072 else 65536)
        }
        // 74898 is 0x12492: the same pattern over six slots, with bit 0 clear.
        if ((dirty and 0x12493) == 74898 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ScaffoldHelpers.scaffold(
                null, null,
                composableLambda(composer, -1901371866, true, r_2(4, onClose, onStopLocation, locationRequired)),
                null, null, null, 0, false, null, false, null, 0f, 0L, 0L, 0L,
                u_2.b((composer.consume(m0_2.a) as k0_2).d(), 0.03f), 0L,
                composableLambda(composer, 1360636959, true, C9.E_2(state, onStart, onActivityAction, 16)),
                composer, 384, 12582912, 98299
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.d = X9.e_2(state, onStart, onClose, onActivityAction, locationRequired, onStopLocation, changed)
        }
    }

    @JvmStatic
    fun locationTrackingRoute(viewModel: app.delivery.ui.LocationViewModel?, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1348721391)
        var resolvedViewModel = viewModel
        // An unspecified viewModel slot is treated as same (2). Skipping then needs bit 1 set and
        // bit 0 clear in the low two bits.
        if (((if ((changed and 6) == 0) changed or 2 else changed) and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startDefaults()
            // When defaults are evaluated, the viewModel argument is always replaced by the one
            // resolved from the current ViewModelStoreOwner. It throws IllegalStateException when
            // no owner is provided. When bit 0 is set and composer.defaultsInvalid is false, the passed
            // viewModel is kept.
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceableGroup(1729797275)
                val owner = OwnerLocals.current(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras.INSTANCE
                resolvedViewModel = ComposeOps.obtainViewModel(app.delivery.ui.LocationViewModel::class.java, owner, extras, composer, false) as app.delivery.ui.LocationViewModel
            }
            composer.endDefaults()
            val model = resolvedViewModel!!
            val uiState = FlowHelpers.collectState(model.e, composer)
            val locationEnabledState = FlowHelpers.collectStateWithInitial(model.c, false, composer, 48)
            val localContext = composer.consume(LocalContext)
            val activity = localContext as? j.m_2
            composer.startReplaceGroup(-1991212008)
            var dismissedSlot = composer.rememberedValue()
            val empty = Composer.Empty
            if (dismissedSlot === empty) {
                // Created only on first composition, starting at false. Later recompositions reuse
                // it, so a dismissal persists while this call stays in the composition.
                dismissedSlot = mutableStateOf(false, structuralEqualityPolicy())
                composer.updateRememberedValue(dismissedSlot)
            }
            val dialogDismissed = dismissedSlot as c0_2
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1991208372)
            val activityChanged = composer.changed(activity)
            var actionSlot = composer.rememberedValue()
            if (activityChanged || actionSlot === empty) {
                actionSlot = cb.u_2(activity, 3)
                composer.updateRememberedValue(actionSlot)
            }
            val onActivityAction = actionSlot as Function1<*, *>
            composer.endReplaceGroup()
            val fineLocation = I8.a_2.u("android.permission.ACCESS_FINE_LOCATION", composer)
            composer.startReplaceGroup(-1991181201)
            // Background location is a separate permission only from SDK 29. Below that,
            // backgroundLocation stays null.
            val backgroundLocation = if (Build.VERSION.SDK_INT >= 29) {
                I8.a_2.u("android.permission.ACCESS_BACKGROUND_LOCATION", composer)
            } else {
                null
            }
            composer.endReplaceGroup()
            val dismissed = dialogDismissed.value as Boolean
            val trackingRequired = model.f
            // The dialog shows only when it has not been dismissed, tracking is required, and one
            // of these holds: location is off, fine location is not granted, or background
            // location applies and is not granted.
            if (!dismissed && trackingRequired &&
                (!(locationEnabledState.value as Boolean) || !Q8.a_2.L(fineLocation.b()) ||
                    backgroundLocation != null && !Q8.a_2.L(backgroundLocation.b()))
            ) {
                composer.startReplaceGroup(-1596244316)
                val fineGranted = Q8.a_2.L(fineLocation.b())
                val backgroundStatus = backgroundLocation?.b()
                // A null backgroundLocation (below SDK 29) counts as granted, so older devices are
                // never asked for it.
                val backgroundDenied = backgroundStatus != null && !Q8.a_2.L(backgroundStatus)
                val backgroundGranted = !backgroundDenied
                composer.startReplaceGroup(-1991153472)
                val closeChanged = composer.changed(activity)
                var closeSlot = composer.rememberedValue()
                if (closeChanged || closeSlot === empty) {
                    closeSlot = Ba.f_2(activity, 8)
                    composer.updateRememberedValue(closeSlot)
                }
                val onDialogClose = closeSlot as Function0<*>
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1991143063)
                val requestInvalid = composer.changedInstance(fineLocation) or composer.changedInstance(backgroundLocation) or composer.changed(model)
                var requestSlot = composer.rememberedValue()
                if (requestInvalid || requestSlot === empty) {
                    requestSlot = Db.e_2(fineLocation, backgroundLocation, model, 9)
                    composer.updateRememberedValue(requestSlot)
                }
                val onRequestPermissions = requestSlot as Function0<*>
                var dismissSlot = GroupHelpers.nextReplaceGroupValue(-1991145212, composer, false)
                if (dismissSlot === empty) {
                    dismissSlot = C9.j_2(29, dialogDismissed)
                    composer.updateRememberedValue(dismissSlot)
                }
                val onDismiss = dismissSlot as Function0<*>
                composer.endReplaceGroup()
                b8.b_2.d(onDialogClose, onRequestPermissions, onDismiss, fineGranted, backgroundGranted, composer, 384, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1596705193)
                val value = uiState.value as app.delivery.ui.LocationUiState?
                composer.startReplaceGroup(-1991167142)
                val startChanged = composer.changed(model)
                var startSlot = composer.rememberedValue()
                if (startChanged || startSlot === empty) {
                    startSlot = U9.o_2(0, model, app.delivery.ui.LocationViewModel::class.java, "start", "start()V", 0, 23)
                    composer.updateRememberedValue(startSlot)
                }
                val startReference = startSlot as KFunction<*>
                composer.endReplaceGroup()
                val onStart = startReference as Function0<*>
                composer.startReplaceGroup(-1991165632)
                val closeChanged = composer.changed(activity)
                var closeSlot = composer.rememberedValue()
                if (closeChanged || closeSlot === empty) {
                    closeSlot = Ba.f_2(activity, 7)
                    composer.updateRememberedValue(closeSlot)
                }
                val onClose = closeSlot as Function0<*>
                composer.endReplaceGroup()
                // In this branch it is true only when tracking is required and the dialog was not
                // dismissed. Reaching the branch in that case means location is on and every
                // required permission is granted.
                val locationRequired = trackingRequired && !(dialogDismissed.value as Boolean)
                composer.startReplaceGroup(-1991158879)
                val stopChanged = composer.changed(model)
                var stopSlot = composer.rememberedValue()
                if (stopChanged || stopSlot === empty) {
                    val stopReference = U9.o_2(0, model, app.delivery.ui.LocationViewModel::class.java, "stopLocation", "stopLocation()V", 0, 24)
                    composer.updateRememberedValue(stopReference)
                    stopSlot = stopReference
                }
                val onStopLocation = stopSlot as KFunction<*>
                composer.endReplaceGroup()
                // Passing 0 leaves every slot unspecified, so locationTrackingScreen compares all
                // six arguments itself.
                locationTrackingScreen(
                    value, onStart, onClose, onActivityAction, locationRequired, onStopLocation as Function0<*>, composer, 0
                )
                composer.startReplaceGroup(-1991156813)
                val effectChanged = composer.changed(model)
                var effectSlot = composer.rememberedValue()
                if (effectChanged || effectSlot === empty) {
                    effectSlot = da.k(model, null)
                    composer.updateRememberedValue(effectSlot)
                }
                val effect = effectSlot as Function2<*, *, *>
                composer.endReplaceGroup()
                // The key passed is the constant Unit, so the effect is never relaunched by a key
                // change. It is rebuilt only when the model differs.
                Effects.launchedEffect(composer, Unit, effect)
                composer.endReplaceGroup()
            }
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.d = Ba.g_2(changed, 10, resolvedViewModel)
        }
    }

    @JvmStatic
    fun androidx.compose.foundation.lazy.b_2.zoneListItem(
        zone: ZoneEntity,
        onZoneClick: Function1<*, *>,
        location: LatLng?,
        zoneStyle: Q0.k?,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(816477802)
        var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(this)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(zone)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(onZoneClick)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(location)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(zoneStyle)) 16384 else 8192)
        }
        if ((dirty and 0x2493) == 9362 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The mask 0xfff0 keeps bits 4 to 15: the slots of zone, onZoneClick, location and
            // zoneStyle, which sit at the same positions in zoneCard. Bits 0 to 3 are cleared
            // because the modifier built here is a new value that zoneCard must compare itself.
            zoneCard(
                Paddings.padding(
                    androidx.compose.foundation.lazy.a_2.c(this, Modifier), 0f, 0f, 0f, 8f, 7
                ),
                zone, onZoneClick, location, zoneStyle, composer, dirty and 0xfff0
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.d = I1(this, zone, onZoneClick, location, zoneStyle, changed, 13)
        }
    }

    @JvmStatic
    fun zoneCard(
        modifier: p_2,
        zone: ZoneEntity?,
        onZoneClick: Function1<*, *>?,
        location: LatLng?,
        zoneStyle: Q0.k?,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(406921314)
        var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(zone)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(onZoneClick)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(location)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(zoneStyle)) 16384 else 8192)
        }
        if ((dirty and 0x2493) == 9362 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val elevation = 4f
            Cards.card(
                modifier, null, 0L, null, elevation,
                composableLambda(composer, -702931131, true, A8.u_2(location, zoneStyle, zone, onZoneClick, 7)), composer,
                (dirty and 0xe) or 0x1b0000, 30
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.d = I1(modifier, zone, onZoneClick, location, zoneStyle, changed, 14)
        }
    }

    @JvmStatic
    fun supplierReportScreen(
        dateRange: ArrayList<*>,
        selectedRange: Pair<*, *>,
        onSelectedRange: Function1<*, *>,
        onRefresh: Function0<*>,
        supplier: Supplier?,
        items: w2.b_2?,
        onBackPressed: Function0<*>,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-999108161)
        var dirty = if ((changed and 6) == 0) (if (composer.changed(dateRange)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(selectedRange)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(onSelectedRange)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(onRefresh)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(supplier)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            // Bit 0x40000 is the top bit of items' three-bit slot (bits 16 to 18). When it is set,
            // items is compared with composer.h instead of composer.f. supplierReportRoute always
            // sets it.
            val itemsChanged = if ((0x40000 and changed) == 0) composer.changedInstance(items) else composer.changed(items)
            dirty = dirty or (if (itemsChanged) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(onBackPressed)) 1048576 else 524288)
        }
        // 599186 is 0x92492: the same pattern over seven slots, with bit 0 clear.
        if ((0x92493 and dirty) == 599186 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val refreshLoadState = items?.d()?.a
            // The refreshing flag is true only while the items' refresh load state is a j0_2. A
            // null items gives false.
            val refreshState = PullRefresh.rememberState(refreshLoadState is j0_2, onRefresh, composer, (dirty shr 6) and 0x70)
            // Both shifts move a slot into bits 4–6, the second parameter position: onRefresh from
            // bits 10–12 and onBackPressed from bits 19–21.
            e_2.c(false, onBackPressed, composer, (dirty shr 15) and 0x70, 1)
            ScaffoldHelpers.scaffold(
                null, null,
                composableLambda(composer, 1308587546, true, A8.n_2(23, onBackPressed)),
                null, null, null, 0, false, null, false, null, 0f, 0L, 0L, 0L, 0L, 0L,
                composableLambda(composer, -295699519, true, t_2(dateRange, selectedRange, onSelectedRange, refreshState, supplier, items, onRefresh)),
                composer, 384, 12582912, 131067
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.d = C8.g_2(dateRange, selectedRange, onSelectedRange, onRefresh, supplier, items, onBackPressed, changed, 3)
        }
    }

    @JvmStatic
    fun supplierReportRoute(onBackPressed: Function0<*>, composer: Composer, changed: Int) {
        composer.startRestartGroup(1205682720)
        val dirty = if ((changed and 6) == 0) (if (composer.changed(onBackPressed)) 4 else 2) or changed else changed
        if ((dirty and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(1729797275)
            val owner = OwnerLocals.current(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras.INSTANCE
            val viewModel = ComposeOps.obtainViewModel(app.expense2.SupplierReportViewModel::class.java, owner, extras, composer, false) as app.expense2.SupplierReportViewModel
            val selectedRangeState = FlowHelpers.collectState(viewModel.e, composer)
            val items = w2.g_2.a(viewModel.h, composer)
            val supplierState = FlowHelpers.collectState(viewModel.j, composer)
            val dateRange = viewModel.c
            val selectedRange = selectedRangeState.value as Pair<*, *>
            composer.startReplaceGroup(1837951920)
            val rangeChanged = composer.changed(viewModel)
            var rangeSlot = composer.rememberedValue()
            val empty = Composer.Empty
            if (rangeChanged || rangeSlot === empty) {
                rangeSlot = R9.d_2(
                    1, viewModel, app.expense2.SupplierReportViewModel::class.java, "setSelectedRange",
                    "setSelectedRange(Lkotlin/Pair;)V", 0, 17
                )
                composer.updateRememberedValue(rangeSlot)
            }
            val rangeReference = rangeSlot as KFunction<*>
            composer.endReplaceGroup()
            val onSelectedRange = rangeReference as Function1<*, *>
            composer.startReplaceGroup(1837953539)
            val refreshInvalid = composer.changed(items) or composer.changed(viewModel)
            var refreshSlot = composer.rememberedValue()
            if (refreshInvalid || refreshSlot === empty) {
                refreshSlot = C8.e_2(28, items, viewModel)
                composer.updateRememberedValue(refreshSlot)
            }
            val onRefresh = refreshSlot as Function0<*>
            composer.endReplaceGroup()
            // Moves onBackPressed's slot from bits 1–3 to bits 19–21, its place as the seventh
            // parameter, and sets 0x40000 for items. The other five slots are passed as zero, so
            // supplierReportScreen compares them itself.
            supplierReportScreen(
                dateRange, selectedRange, onSelectedRange, onRefresh,
                (supplierState.value as mb.d_2).b() as Supplier?, items, onBackPressed, composer,
                0x40000 or ((dirty shl 18) and 0x380000)
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = SupplierReportRouteRestart(changed, 3, onBackPressed)
        }
    }

    @JvmStatic
    fun supplierTotalCard(changed: Int, composer: Composer, total: String, supplierName: String, modifier: p_2?) {
        composer.startRestartGroup(-828030603)
        var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(total)) 4 else 2) or changed else changed
        // The literal "S/" takes the second slot and is compared like an argument, so this slot's
        // result never differs between runs.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance("S/")) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(supplierName)) 256 else 128)
        }
        val resolvedModifier: p_2?
        if (((dirty or 0xc00) and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
            resolvedModifier = modifier
        } else {
            // Whenever the body runs, the default modifier is used and the passed modifier is
            // ignored. The restart callback receives whichever modifier this branch chose.
            resolvedModifier = Modifier
            Cards.card(
                Sizes.fillMaxWidth(Paddings.padding(resolvedModifier, 16f), 1f),
                RoundedCornerShape(20.dp), 0L, null, 4f,
                composableLambda(composer, 2060184562, true, SupplierTotalContent(supplierName, total, 1)), composer, 1769472, 28
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = SupplierTotalRestart(total, supplierName, resolvedModifier, changed)
        }
    }

    @JvmStatic
    fun selectionHandle(isStartHandle: Boolean, direction: e1.h_2?, manager: O_2, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1344558920)
        var dirty = if ((changed and 6) == 0) (if (composer.changed(isStartHandle)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(direction)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(manager)) 256 else 128)
        }
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Checks whether isStartHandle's slot reports changed. The observer and position
            // provider are rebuilt when it does or when the manager differs. The gesture handler
            // is rebuilt only when the observer instance changes.
            val startHandleChanged = (dirty and 0xe) == 4
            val observerInvalid = startHandleChanged or composer.changedInstance(manager)
            var observerSlot = composer.rememberedValue()
            val empty = Composer.Empty
            if (observerInvalid || observerSlot === empty) {
                observerSlot = N_2(manager, isStartHandle)
                composer.updateRememberedValue(observerSlot)
            }
            val observer = observerSlot as s0_2
            val positionInvalid = composer.changed(manager) or startHandleChanged
            var positionSlot = composer.rememberedValue()
            if (positionInvalid || positionSlot === empty) {
                positionSlot = P_2(manager, isStartHandle)
                composer.updateRememberedValue(positionSlot)
            }
            val positionProvider = positionSlot as k
            val handlesCrossed = J_2.f(manager.j().b)
            val gestureInvalid = composer.changed(observer)
            var gestureSlot = composer.rememberedValue()
            if (gestureInvalid || gestureSlot === empty) {
                gestureSlot = Q_2(observer, null)
                composer.updateRememberedValue(gestureSlot)
            }
            val gestureHandler = gestureSlot as Function2<*, *, *>
            // (dirty shl 3) and 0x3f0 moves the isStartHandle and direction slots from bits 1–6 to
            // bits 4–9, their places as second and third parameters of a.a_2.q.
            a.a_2.q(
                positionProvider, isStartHandle, direction, handlesCrossed, 0L,
                SuspendPointerInputElement(observer, null, gestureHandler, 6), composer, (dirty shl 3) and 0x3f0
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.d = f_2(isStartHandle, direction, manager, changed)
        }
    }

    @JvmStatic
    fun sameValue(a: Int, b: Int) = a == b

    // Builds the filled shopping cart icon once and caches it
    @JvmStatic
    fun shoppingCartIcon(): androidx.compose.ui.graphics.vector.ImageVector {
        // The icon is built once and then returned from the field. There is no lock, so concurrent
        // first calls may each build one, and the last assignment stays cached. Setting the field
        // to null forces a rebuild.
        val cached = shoppingCartIconCache
        if (cached != null) {
            return cached
        }
        val builder = y0.d_2("Filled.ShoppingCart", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
        val fill = T(u_2.b)
        val path = Q3.c_2(7)
        path.o(7.0f, 18.0f)
        path.g(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
        path.p(5.9f, 22.0f, 7.0f, 22.0f)
        path.q(2.0f, -0.9f, 2.0f, -2.0f)
        path.q(-0.9f, -2.0f, -2.0f, -2.0f)
        path.e()
        path.o(1.0f, 2.0f)
        path.u(2.0f)
        path.l(2.0f)
        path.n(3.6f, 7.59f)
        path.n(-1.35f, 2.45f)
        path.g(-0.16f, 0.28f, -0.25f, 0.61f, -0.25f, 0.96f)
        path.g(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        path.l(12.0f)
        path.u(-2.0f)
        path.m(7.42f, 15.0f)
        path.g(-0.14f, 0.0f, -0.25f, -0.11f, -0.25f, -0.25f)
        path.n(0.03f, -0.12f)
        path.n(0.9f, -1.63f)
        path.l(7.45f)
        path.g(0.75f, 0.0f, 1.41f, -0.41f, 1.75f, -1.03f)
        path.n(3.58f, -6.49f)
        path.g(0.08f, -0.14f, 0.12f, -0.31f, 0.12f, -0.48f)
        path.g(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
        path.m(5.21f, 4.0f)
        path.n(-0.94f, -2.0f)
        path.m(1.0f, 2.0f)
        path.e()
        path.o(17.0f, 18.0f)
        path.g(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
        path.q(0.89f, 2.0f, 1.99f, 2.0f)
        path.q(2.0f, -0.9f, 2.0f, -2.0f)
        path.q(-0.9f, -2.0f, -2.0f, -2.0f)
        path.e()
        y0.d_2.a(builder, path.r, fill)
        val icon = builder.b()
        shoppingCartIconCache = icon
        return icon
    }

    // API 25 toasts are wrapped to guard against window token crashes
    @JvmStatic
    fun makeToast(length: Int, context: Context, message: String): Toast {
        return if (Build.VERSION.SDK_INT == 25) {
            val toast = Toast.makeText(context, message, length)
            SafeToast(context, toast)
        } else {
            Toast.makeText(context, message, length)
        }
    }

    @JvmStatic
    fun isPositionInBounds(state: O_2, flag: Boolean): Boolean {
        val layoutState = state.d ?: return false
        val layoutCoords = layoutState.c() ?: return false
        val containerBounds = G_2.a(layoutCoords)
        val hitPos = state.i(flag)
        val x = r0.c_2.d(hitPos)
        // All four edges are inclusive. With bounds from 0 to 100, x = 100 and y = 0 still count
        // as inside. A missing layout state or missing coordinates give false.
        if (containerBounds.a <= x && x <= containerBounds.c) {
            val y = r0.c_2.e(hitPos)
            if (containerBounds.b <= y && y <= containerBounds.d) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun startCoroutine(block: suspend xc.c_2.() -> Unit): xc.c_2 {
        val continuation = xc.c_2()
        // The coroutine is created but not started. The continuation serves as both receiver and
        // completion, and nothing here resumes it.
        continuation.u = block.createCoroutineUnintercepted(continuation, continuation)
        return continuation
    }

    @JvmStatic
    fun pullRefresh(modifier: p_2, state: PullRefreshState): p_2 {
        val onPull = PullRefresh.onPull(state)
        val onRelease = PullRefresh.onRelease(state)
        return PullRefresh.pullRefresh(modifier, onPull, onRelease, true)
    }

    @JvmStatic
    fun readForeignKeyRows(cursor: Cursor): List<*> {
        val idColumnIndex = cursor.getColumnIndex("id")
        val seqColumnIndex = cursor.getColumnIndex("seq")
        val fromColumnIndex = cursor.getColumnIndex("from")
        val toColumnIndex = cursor.getColumnIndex("to")

        val keys = u0_2.W()
        // Reading starts from the cursor's current position, and the cursor is left open for the
        // caller to close.
        while (cursor.moveToNext()) {
            val id = cursor.getInt(idColumnIndex)
            val seq = cursor.getInt(seqColumnIndex)
            val from = cursor.getString(fromColumnIndex)
            val to = cursor.getString(toColumnIndex)
            keys.add(F2.d_2(from, id, seq, to))
        }

        return hc.f_2.g1(u0_2.U(keys))
    }

    @JvmStatic
    fun readIndexInfo(db: H2.a_2, name: String, unique: Boolean): F2.e_2? {
        // The name is wrapped in backticks so SQLite reads it as an identifier even when it
        // contains spaces or keywords.
        val cursor = app.adapter.X("PRAGMA index_xinfo(`$name`)")
        cursor.use {
            val seqnoIndex = cursor.getColumnIndex("seqno")
            val cidIndex = cursor.getColumnIndex("cid")
            val nameIndex = cursor.getColumnIndex("name")
            val descIndex = cursor.getColumnIndex("desc")

            // If any of the four columns is absent, null is returned. `use` still closes the
            // cursor on that path.
            if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) return null

            // Keying both maps by seqno keeps columns and orders in index order and aligned with
            // each other, whatever order the rows arrive in. For example, rows (seqno 1, "b", desc
            // 1) and (seqno 0, "a", desc 0) give columns [a, b] and orders [ASC, DESC].
            val columnsMap = TreeMap<Int, String>()
            val ordersMap = TreeMap<Int, String>()
            while (cursor.moveToNext()) {
                // Rows with a negative cid are dropped. In index_xinfo these are the rowid entry
                // and expression entries, which have no table column name.
                if (cursor.getInt(cidIndex) < 0) continue

                val seqno = cursor.getInt(seqnoIndex)
                val colName = cursor.getString(nameIndex)
                val order = if (cursor.getInt(descIndex) > 0) "DESC" else "ASC"

                columnsMap[seqno] = colName
                ordersMap[seqno] = order
            }
            val columns = hc.f_2.n1(columnsMap.values)
            val orders = hc.f_2.n1(ordersMap.values)

            return F2.e_2(name, unique, columns, orders)
        }
    }

    @JvmStatic
    fun rememberPaymentState(composer: Composer): PaymentDrawerState {
        composer.startReplaceGroup(-315980257)
        val drawerController = f1_2.c(composer)
        composer.startReplaceGroup(318972752)
        var paymentTypeSlot = composer.rememberedValue()
        val empty = Composer.Empty
        if (paymentTypeSlot === empty) {
            paymentTypeSlot = mutableStateOf(null, structuralEqualityPolicy())
            composer.updateRememberedValue(paymentTypeSlot)
        }
        val paymentTypeState = paymentTypeSlot as c0_2
        composer.endReplaceGroup()
        val paymentType = paymentTypeState.value as PaymentType?
        composer.startReplaceGroup(318975483)
        val paymentTypeChanged = composer.changedInstance(paymentType)
        var nonceSlot = composer.rememberedValue()
        // A new timestamp is taken whenever the selected payment type changes. Selecting an equal
        // type keeps the previous value.
        if (paymentTypeChanged || nonceSlot === empty) {
            nonceSlot = System.currentTimeMillis()
            composer.updateRememberedValue(nonceSlot)
        }
        val nonce = (nonceSlot as Number).toLong()
        composer.endReplaceGroup()
        composer.startReplaceGroup(318979188)
        val drawerChanged = composer.changedInstance(drawerController)
        var drawerEffectSlot = composer.rememberedValue()
        if (drawerChanged || drawerEffectSlot === empty) {
            drawerEffectSlot = ta.p_2(drawerController, paymentTypeState, null)
            composer.updateRememberedValue(drawerEffectSlot)
        }
        val drawerEffect = drawerEffectSlot as Function2<*, *, *>
        composer.endReplaceGroup()
        // Keyed on drawerController, while the effect at 998 is keyed on the current payment type,
        // so each restarts on its own key.
        Effects.launchedEffect(composer, drawerController, drawerEffect)
        val currentPaymentType = paymentTypeState.value as PaymentType?
        composer.startReplaceGroup(318987771)
        val drawerChangedForType = composer.changedInstance(drawerController)
        var typeEffectSlot = composer.rememberedValue()
        if (drawerChangedForType || typeEffectSlot === empty) {
            typeEffectSlot = ta.q_2(drawerController, paymentTypeState, null)
            composer.updateRememberedValue(typeEffectSlot)
        }
        val typeEffect = typeEffectSlot as Function2<*, *, *>
        composer.endReplaceGroup()
        Effects.launchedEffect(composer, currentPaymentType, typeEffect)
        val scopeSlot = composer.rememberedValue()
        val coroutineScope = (
            (if (scopeSlot === empty) {
                android.support.v4.media.session.a_2.l(Z.L_2.h(EmptyCoroutineContext, composer), composer)
            } else {
                scopeSlot
            }) as Z.z_2
            ).r
        val stateKey = paymentTypeState.value as PaymentType?
        composer.startReplaceGroup(318995093)
        // The nonce is compared as a long, so a change to it alone also invalidates the stored
        // state.
        val nonceChanged = composer.changed(nonce)
        val stateInvalid = composer.changedInstance(stateKey) or nonceChanged
        var stateSlot = composer.rememberedValue()
        // A new PaymentDrawerState is built when the payment type or the nonce changes. Otherwise
        // the stored instance is returned unchanged.
        if (stateInvalid || stateSlot === empty) {
            val selectedPaymentType = paymentTypeState.value as PaymentType?
            val state = PaymentDrawerState(coroutineScope, selectedPaymentType, nonce, drawerController, ga.c_2(18, paymentTypeState))
            composer.updateRememberedValue(state)
            stateSlot = state
        }
        val paymentState = stateSlot as PaymentDrawerState
        // These two closes end the groups opened at 1008 and 957, in that order.
        composer.endReplaceGroup()
        composer.endReplaceGroup()
        return paymentState
    }

    @JvmStatic
    fun attachComposeToMap(view: MapView, composeView: ComposeView, parent: Z.o_2) {
        // A child with this id is reused when present, so repeated calls share one container
        // instead of stacking new ones.
        var target: m7.O_2? = view.findViewById(2131362941)
        if (target == null) {
            target = m7.O_2(view.context)
            target.setId(2131362941)
            view.addView(target)
        }

        // composeView is added on every call. Android throws IllegalStateException if it already
        // has a parent.
        target.addView(composeView)
        composeView.setParentCompositionContext(parent)
        w_2(target, composeView).use { }
    }

    // Fills every unspecified text style attribute with its default
    @JvmStatic
    fun mergeTextStyle(style: T0.K_2, layoutDirection: f1.l_2): T0.K_2 {
        val spanStyle = style.a
        val textForeground = spanStyle.a.c(D_2.r)
        val spanFontSize = spanStyle.b
        // Unspecified sizes, checked by k5.d_2.t, are replaced with defaults. This applies to
        // fontSize here and to letterSpacing and lineHeight below.
        val fontSize = if (k5.d_2.t(spanFontSize)) T0.E_2.a else spanFontSize
        val fontWeight = spanStyle.c ?: Y0.k.u
        val fontStyle = Y0.i_2(spanStyle.d?.a ?: 0)
        val fontSynthesis = Y0.j_2(spanStyle.e?.a ?: 1)
        val fontFamily = spanStyle.f ?: Y0.b_2.a
        val fontFeatureSettings = spanStyle.g ?: ""
        val spanLetterSpacing = spanStyle.h
        val letterSpacing = if (k5.d_2.t(spanLetterSpacing)) T0.E_2.b else spanLetterSpacing
        val baselineShift = e1.a_2(spanStyle.i?.a ?: 0f)
        val geometricTransform = spanStyle.j ?: e1.o_2.c
        var localeList = spanStyle.k
        if (localeList == null) {
            localeList = a1.e_2.a.b()
        }
        val spanBackground = spanStyle.l
        // A background equal to 16L is replaced with T0.E_2.c. Any other value is kept.
        val background = if (spanBackground == 16L) T0.E_2.c else spanBackground
        val textDecoration = spanStyle.m ?: e1.j_2.b
        val shadow = spanStyle.n ?: s0.P_2.d
        val drawStyle = spanStyle.p ?: u0.g_2.a
        val platformSpanStyle = spanStyle.o
        val resolvedSpanStyle = C_2(
            textForeground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
            letterSpacing, baselineShift, geometricTransform, localeList, background, textDecoration, shadow,
            platformSpanStyle, drawStyle
        )
        val paragraphStyle = style.b
        // A direction of 3 resolves against layoutDirection: ordinal 0 gives 4 and ordinal 1 gives
        // 5. Int.MIN_VALUE resolves the same way to 1 or 2. Any other value passes through
        // unchanged. An ordinal outside 0 and 1 throws NoWhenBranchMatchedException.
        val textAlign = if (e1.i_2.a(paragraphStyle.a, Int.MIN_VALUE)) 5 else paragraphStyle.a
        val paragraphDirection = paragraphStyle.b
        val textDirection = if (e1.k.a(paragraphDirection, 3)) {
            when (layoutDirection.ordinal) {
                0 -> 4
                1 -> 5
                else -> throw NoWhenBranchMatchedException()
            }
        } else if (e1.k.a(paragraphDirection, Int.MIN_VALUE)) {
            when (layoutDirection.ordinal) {
                0 -> 1
                1 -> 2
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            paragraphDirection
        }
        val paragraphLineHeight = paragraphStyle.c
        val lineHeight = if (k5.d_2.t(paragraphLineHeight)) T0.t_2.a else paragraphLineHeight
        val textIndent = paragraphStyle.d ?: e1.p_2.c
        val paragraphLineBreak = paragraphStyle.g
        // A lineBreak of 0 becomes e1.e_2.b, and hyphens of Int.MIN_VALUE become 1.
        val lineBreak = if (paragraphLineBreak == 0) e1.e_2.b else paragraphLineBreak
        val paragraphHyphens = paragraphStyle.h
        val hyphens = if (e1.d_2.a(paragraphHyphens, Int.MIN_VALUE)) 1 else paragraphHyphens
        val textMotion = paragraphStyle.i ?: e1.q_2.c
        val platformParagraphStyle = paragraphStyle.e
        val lineHeightStyle = paragraphStyle.f
        val resolvedParagraphStyle = T0.s_2(
            textAlign, textDirection, lineHeight, textIndent, platformParagraphStyle, lineHeightStyle,
            lineBreak, hyphens, textMotion
        )
        // style.c is carried over unchanged. Only the span and paragraph styles are rebuilt.
        return T0.K_2(resolvedSpanStyle, resolvedParagraphStyle, style.c)
    }

    @JvmStatic
    fun setTooltipText(view: View, sequence: CharSequence?) {
        // From SDK 26 the call is delegated to n1_2.a, and the handling below is skipped.
        if (Build.VERSION.SDK_INT >= 26) {
            n1_2.a(view, sequence)
        } else {
            val pending = p1_2.B
            // A pending tooltip is cleared only when it belongs to this view. Others are left
            // alone.
            if (pending != null && pending.r === view) {
                p1_2.b(null)
            }
            // TextUtils.isEmpty treats null as empty. Either way the long-click and hover
            // listeners are removed and long-click is disabled.
            if (TextUtils.isEmpty(sequence)) {
                val showing = p1_2.C
                if (showing != null && showing.r === view) {
                    showing.a()
                }
                view.setOnLongClickListener(null)
                view.setLongClickable(false)
                view.setOnHoverListener(null)
            } else {
                p1_2(view, sequence)
            }
        }
    }

}
