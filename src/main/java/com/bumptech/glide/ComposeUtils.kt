/*
 * Collects the app's Compose screens, cards and small Android and Room helpers as static functions
 * on one object, written straight against the Composer API. Most composable functions open a
 * restart group and merge the caller's changed bits with their own checks into a dirty mask. They
 * skip to the group end when nothing changed and the composer allows skipping; otherwise they emit
 * their content and then store a restart lambda with their arguments on the scope from
 * endRestartGroup. Callbacks and states live in remembered slots and are rebuilt only when their
 * keys change, so the order of group starts, remembered-value reads and group ends must stay as
 * written. The two route functions obtain a ViewModel from the current ViewModelStoreOwner,
 * collect its flows and pass plain values and cached callbacks to the matching screen function.
 */
@file:JvmName("ComposeUtilsKt")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package com.bumptech.glide

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

import supplierreport.SupplierReportContent
import androidx.room.util.TableInfo
import app.flow.DispatchLambda
import headers.HeaderTitle
import app.compose.material.LayoutCalls
import androidx.compose.ui.platform.LocalDensity
import locationtracking.LocationTopBar
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.visibleBounds
import selection.handleObserver
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import selection.handlePosition
import selection.handleGestures
import gliderestarts.SelectionHandleRestart
import selection.HandlePositionProvider
import material.Cards
import material.ScaffoldHelpers
import androidx.compose.material.LocalTextStyle
import app.compose.material.TextCalls
import material.Drawers
import androidx.compose.material.DrawerState
import androidx.compose.material.Colors
import material.ColorLocals
import androidx.compose.ui.text.SpanStyle
import app.util2.AppHelpers
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.Composer
import app.actions2.ItemLambda
import com.google.maps.android.compose.MapUiSettings
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import app.ui.payment2.PaymentDrawerState
import androidx.paging.LoadState.Loading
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
import graphics.ColorValues
import app.dispatch.SwitchLambda
import layout.BoxLayouts
import androidx.compose.ui.text.TextStyle
import suppliertotals.SupplierTotalContent
import app.expense2.AdvanceTextContent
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
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.compose.foundation.lazy.LazyItemScope
import zonecards.ZoneCardContent
import androidx.appcompat.app.AppCompatActivity
import app.delivery.ui.DeliveryViewModel
import app.delivery.ui.RoutesDeliveryState
import tracking.TrackingReference
import com.google.accompanist.permissions.isGranted
import permissionstate.PermissionStates
import app.route.LaunchTrackingCoroutine
import gliderestarts.LocationTrackingRestart
import locationtracking.CloseActivity
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import app.compose.dealforms.ComposeLambda
import app.model.ErrorState
import app.model.NodeBase
import app.model.SuccessState
import androidx.paging.compose.LazyPagingItems
import backhandler.BackHandlers
import supplierreport.SupplierReportTopBar
import supplierreport.SelectedRangeReference
import app.expense2.SupplierViewModel
import pagingcalls.PagingCalls
import ui.async.ResultState
import locationtracking.LocationRoutesContent
import locationtracking.OpenRouteOrders
import com.google.maps.android.compose.CameraPositionState
import saveutil.SaveableHelpers
import mapcalls.MapCalls
import zonemaps.ZoneCameraInit
import zonemaps.NewCameraState
import zonemaps.ZoneMapOptions
import zonemaps.ZoneMapClick
import zonemaps.ZoneMapContent
import locationtracking.DismissDialog
import locationtracking.LocationDialogs
import locationtracking.RequestLocationPermissions
import app.printing.ComposableRestarter
import app.flow2.ScreenWrapperLambda
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.createCompositionCoroutineScope
import app.actions2.StateSetterFunction
import app.ui.payment2.ObserveStateSuspend
import app.ui.payment2.OpenPaymentDrawerSuspend
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.style.ResolvedTextDirection
import gliderestarts.RefreshableListRestart
import app.dispatch.ActionLambda
import androidx.compose.ui.text.font.FontWeight
import app.util2.copyWith
import routecards.RouteCardContent
import routecards.RouteCardRestart
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.ui.text.resolveDefaults
import androidx.appcompat.widget.TooltipCompat

// c0_2: a remembered MutableState slot, read and written through .value
private typealias c0_2 = MutableState<Any?>

object ComposeUtils {

    @JvmField
    var shoppingCartIconCache: androidx.compose.ui.graphics.vector.ImageVector? = null

    // Maps a zero-based index to its 1-based value
    @JvmStatic
    fun findValueForIndex(index: Int): Int {
        // Scans 1 to 6 for the value one above index, so index 0 gives 1 and index 5 gives 6; an
        // index outside 0..5, such as -1 or 6, matches nothing and falls through to 1.
        val values = intArrayOf(1, 2, 3, 4, 5, 6)
        for (value in values) {
            if ((value - 1) == index) {
                return value
            }
        }
        return 1 // Fallback
    }

    // Builds a Compose Density from the Context's resources at call time: display density scales
    // dp to pixels, and fontScale with its converter scales sp.
    @JvmStatic
    fun createDensity(context: Context): androidx.compose.ui.unit.Density {
        val fontScale = context.getResources().getConfiguration().fontScale
        // When FontScaleConverterFactory has no converter for this scale, a linear converter built
        // from the same fontScale is used instead.
        val fontScaleConverterOrNull = FontScaleConverterFactory.forScale(fontScale)
        // With a display density of 2.0, 10.dp converts to 20 px through this object; the values
        // are read once, so a later configuration change needs a new call.
        return DensityWithConverter(
            context.getResources().getDisplayMetrics().density,
            fontScale,
            fontScaleConverterOrNull ?: LinearFontScaleConverter(fontScale)
        )
    }

    // Composes RtlDrawerContent, which gets the width already in pixels together with drawerState
    // and both content lambdas. Each parameter owns three bits of dirty from bit 1 up: drawerWidth
    // uses 2 and 4, drawerState 16 and 32, drawerContent 128 and 256, content 1024 and 2048, where
    // the higher value means changed.
    @JvmStatic
    fun rtlDrawer(drawerWidth: Float, drawerState: DrawerState, drawerContent: ComposableLambda, content: ComposableLambda, composer: Composer, changed: Int) {
        composer.startRestartGroup(1552876178)
        // A slot the caller already filled (changed and 6 not zero) is kept as passed; otherwise
        // composer.changed compares drawerWidth with the value stored at this position, so 280f
        // after 280f marks 2 and 300f after 280f marks 4.
        var dirty = if ((changed and 6) == 0) (if (composer.changed(drawerWidth)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            // drawerState is compared by identity through changedInstance, so a new DrawerState
            // object marks its slot changed even if it holds the same values.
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
            // Reading LocalDensity here ties this body to the current density; for example 280 dp
            // at density 2.0 becomes 560 px.
            val drawerWidthPx = with(composer.consume(LocalDensity)) { drawerWidth.dp.toPx() }
            // Lays the drawer out right-to-left
            StateHelpers.provideLocal(
                LocalLayoutDirection.provides(LayoutDirection.Rtl),
                composableLambda(composer, 1849554386, true, RtlDrawerContent(drawerWidthPx, drawerState, drawerContent, content)),
                composer,
                56
            )
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own; the
        // lambda stored on it replays the call with the same arguments and the caller's changed
        // bits, not dirty.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = RtlDrawerRestart(drawerWidth, drawerState, drawerContent, content, changed)
        }
    }

    // Emits a box holding a rounded card with HeaderTitle(title) and a row with the label in gray
    // 14 sp text on a white background. Both parameters are Strings compared by identity through
    // changedInstance, so an equal but separate String object still marks its slot changed.
    @JvmStatic
    fun headerCard(title: String, label: String, composer: Composer, changed: Int) {
        composer.startRestartGroup(962504039)
        var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(title)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(label)) 32 else 16)
        }
        // 0x13 keeps bit 0 and the low bits of the title and label slots; 18 is 2 + 16, the value
        // when both were found unchanged.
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
            // The box's key hash, current composition locals and materialized modifier are read
            // before the node is opened and written into it right after.
            val boxKey = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = composer.materialize(boxModifier)
            val constructor = ComposeUiNode.Constructor
            // Opens the box node: on first composition (inserting) a new ComposeUiNode is created,
            // otherwise the node already at this position is reused; it stays open until the
            // second endNode below.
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
            // The key hash is written only for a new node or when the remembered hash differs, so
            // a recomposition with the same hash skips this apply.
            if (composer.inserting || composer.rememberedValue() != boxKey) {
                composer.updateRememberedValue(boxKey); composer.apply(boxKey, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(boxMaterialized, setModifier)
            // The card is the box's first child; its content lambda is built from HeaderTitle with
            // the title.
            Cards.card(
                Paddings.padding(
                    Sizes.fillMaxWidth(modifier, 1f), 0f, spacing, 0f, 0f, 13
                ),
                RoundedCornerShape(spacing.dp), 0L, null, 4f,
                composableLambda(composer, -989471664, true, HeaderTitle(title, 5)), composer, 1769478, 28
            )
            // The label row is opened while the box is still open, so it becomes the box's second
            // child, emitted after the card, and both children are placed by the TopStart box
            // policy.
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
            // ((dirty shr 3) and 0xe) moves the label's slot from bits 4–6 down to bits 1–3, the
            // first parameter of TextCalls.show; a changed label (32) arrives as 4.
            TextCalls.show(
                label,
                Decorations.background(
                    Paddings.padding(modifier, 6f, 0f, 2), ColorValues.WHITE, RectangleShape
                ),
                textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                ((dirty shr 3) and 0xe) or 0xdb0, 0, 131056
            )
            // The first endNode closes the row and the second closes the box, mirroring the two
            // startReusableNode calls; dropping either leaves the node tree unbalanced.
            composer.endNode()
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = SwitchLambda(title, changed, 25, label)
        }
    }

    // Shows a full-width, 200-high Google map with its map toolbar off, whose markers or shapes
    // come from ZoneMapContent(center, areas). areas and center go through composer.changed, so an
    // equal list or LatLng counts as unchanged.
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
        // 0x93 is bits 0, 1, 4 and 7; 146 is 2 + 16 + 128, the value when areas, center and
        // onZoneMapClick were all found unchanged.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val initialPosition = ZoneCameraInit(areas)
            composer.startReplaceableGroup(-1911106014)
            val saver = CameraPositionState.Saver
            // The camera state is kept through SaveableHelpers.rememberSaveable with an empty key
            // array and CameraPositionState.Saver; areas reach it only through the NewCameraState
            // initializer built from ZoneCameraInit(areas).
            val cameraState = SaveableHelpers.rememberSaveable(arrayOf<Any>(), saver, null, NewCameraState(initialPosition), composer, 72, 0) as CameraPositionState
            composer.endReplaceGroup()
            val mapModifier = Sizes.height(
                Sizes.fillMaxWidth(Modifier, 1f), 200f
            )
            val uiSettings = MapUiSettings(mapToolbarEnabled = false)
            composer.startReplaceGroup(-631834639)
            // The map-loaded callback has no key: ZoneMapOptions is created on first composition
            // and the same instance is reused afterwards.
            var mapLoadedSlot = composer.rememberedValue()
            val empty = Composer.Empty
            if (mapLoadedSlot === empty) {
                mapLoadedSlot = ZoneMapOptions()
                composer.updateRememberedValue(mapLoadedSlot)
            }
            val onMapLoaded = mapLoadedSlot as Function0<*>
            composer.endReplaceGroup()
            composer.startReplaceGroup(-631825221)
            // 0x380 selects onZoneMapClick's slot and 256 is its changed mark, so the ZoneMapClick
            // wrapper is rebuilt only then or on first composition, and the map otherwise keeps
            // receiving the same click lambda.
            val clickChanged = (dirty and 0x380) == 256
            var mapClickSlot = composer.rememberedValue()
            if (clickChanged || mapClickSlot === empty) {
                mapClickSlot = ZoneMapClick(onZoneMapClick)
                composer.updateRememberedValue(mapClickSlot)
            }
            val onMapClick = mapClickSlot as Function1<*, *>
            composer.endReplaceGroup()
            MapCalls.googleMap(
                mapModifier, cameraState, null, onMapLoaded, null, uiSettings, null, onMapClick,
                null, null, null, null, null, null,
                composableLambda(composer, 264621363, true, ZoneMapContent(center, areas)), composer, 3078, 32436
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ItemLambda(areas, center, onZoneMapClick, changed, 3)
        }
    }

    // Shows one route as a card whose content RouteCardContent gets onRouteClick, the route and a
    // title style. The modifier is compared by identity, the route and callback by equality.
    @JvmStatic
    fun routeCard(modifier: Modifier, route: RouteEntity?, onRouteClick: Function1<*, *>?, composer: Composer, changed: Int) {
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
            // The title style is taken from the surrounding LocalTextStyle and copied with a 13 sp
            // size and FontWeight.Light, so reading it here makes the card follow changes of that
            // local.
            val baseStyle = composer.consume(LocalTextStyle) as TextStyle
            val fontWeight = FontWeight.Light
            val titleStyle = TextStyle.copyWith(
                baseStyle, 0L, TextCalls.sp(13), fontWeight, null, null, 0L, null, 0, 0L, null, null, 16777209
            )
            // The caller's modifier gets the padding first, then full width, then wrapped content
            // height.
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

    // Shows items in a lazy column inside a box that handles pull-to-refresh, with onRefresh
    // called through the pull state and onItemClick reaching each row through RouteListContent.
    // The refreshing flag is the constant false for both the state and the indicator. Slots:
    // modifier bits 1–3, items 4–6, onRefresh 7–9, onItemClick 10–12.
    @JvmStatic
    fun refreshableList(
        modifier: Modifier,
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
            // ((dirty shr 3) and 0x70) moves onRefresh's slot from bits 7–9 to bits 4–6, the
            // second parameter of rememberState, and or 6 sets both bits of the first slot for the
            // constant false; a changed onRefresh (256) arrives as 32.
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
            // The list content gets 16 of padding on all four sides and its items are centered
            // horizontally.
            val contentPadding = Paddings.values(padding, padding, padding, padding)
            composer.startReplaceGroup(215636097)
            // The row builder is rebuilt when items differ by equals or when onItemClick's slot
            // (0x1c00, bits 10–12) reads 2048, its changed mark; otherwise the remembered
            // RouteListContent is handed to the column unchanged.
            val contentInvalid = composer.changed(items) or ((dirty and 0x1c00) == 2048)
            var contentSlot = composer.rememberedValue()
            if (contentInvalid || contentSlot === Composer.Empty) {
                contentSlot = RouteListContent(items, onItemClick, 4)
                composer.updateRememberedValue(contentSlot)
            }
            val listContent = contentSlot as Function1<*, *>
            composer.endReplaceGroup()
            // (dirty and 0xe) forwards only the modifier's slot, the column's first parameter; the
            // caller's modifier goes to the list, not to the box.
            LazyLists.column(
                modifier, null, contentPadding, false, null, horizontalAlignment, null, false, listContent, composer,
                (dirty and 0xe) or 0x30180, 218
            )
            // Emitted after the list, so the indicator is drawn above it, aligned by Alignment.TopCenter
            // within the box.
            PullRefreshIndicator.show(false, refreshState, boxScope.align(baseModifier, Alignment.TopCenter), 0L, 0L, false, composer, 70)
            // Closes the box, whose children are the list and the indicator in that order.
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = RefreshableListRestart(modifier, items, onRefresh, onItemClick, changed, 16)
        }
    }

    // Lays out the tracking screen as a scaffold: the top bar LocationTopBar gets onClose,
    // onStopLocation and locationRequired, and the body LocationRoutesContent gets the state,
    // onStart and onActivityAction. Its six parameters take dirty slots at bits 1–3, 4–6, 7–9,
    // 10–12, 13–15 and 16–18.
    @JvmStatic
    fun locationTrackingScreen(
        state: RoutesDeliveryState?,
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
        // 0x12493 keeps bit 0 and the low bit of all six slots; 74898 is 2 + 16 + 128 + 1024 +
        // 8192 + 65536, the value when every argument was found unchanged.
        if ((dirty and 0x12493) == 74898 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The background is the theme's primary color from ColorLocals.COLORS at alpha 0.03,
            // passed as its packed value converted to a Long.
            ScaffoldHelpers.scaffold(
                null, null,
                composableLambda(composer, -1901371866, true, LocationTopBar(4, onClose, onStopLocation, locationRequired)),
                null, null, null, 0, false, null, false, null, 0f, 0L, 0L, 0L,
                (composer.consume(ColorLocals.COLORS) as Colors).primary.copy(alpha = 0.03f).value.toLong(), 0L,
                composableLambda(composer, 1360636959, true, LocationRoutesContent(state, onStart, onActivityAction, 16)),
                composer, 384, 12582912, 98299
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = LocationTrackingRestart(state, onStart, onClose, onActivityAction, locationRequired, onStopLocation, changed)
        }
    }

    // Connects DeliveryViewModel to the tracking screen: collects the routes flow and the tracking
    // flag, checks location permissions, and then shows either a permission dialog or the screen
    // together with a tracking effect.
    @JvmStatic
    fun locationTrackingRoute(viewModel: DeliveryViewModel?, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1348721391)
        var resolvedViewModel = viewModel
        // When the caller left the viewModel slot empty it is treated as unchanged (2), so
        // skipping depends only on bit 0 being clear and on composer.skipping; the argument itself
        // is never compared.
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
                resolvedViewModel = ComposeOps.obtainViewModel(DeliveryViewModel::class.java, owner, extras, composer, false) as DeliveryViewModel
                composer.endReplaceableGroup()
            }
            composer.endDefaults()
            // After the defaults block the model must be non-null; a null argument kept because
            // bit 0 was set makes !! throw NullPointerException.
            val model = resolvedViewModel!!
            val uiState = FlowHelpers.collectState(model.routesFlow, composer)
            // The tracking flag reads false until its flow supplies a value, so on the first frame
            // a model that needs tracking already meets the dialog condition below.
            val locationEnabledState = FlowHelpers.collectStateWithInitial(model.trackingState, false, composer, 48)
            val localContext = composer.consume(LocalContext)
            // activity is null when the context is not an AppCompatActivity, and it is passed on
            // unchanged to OpenRouteOrders and CloseActivity.
            val activity = localContext as? AppCompatActivity
            composer.startReplaceGroup(-1991212008)
            var dismissedSlot = composer.rememberedValue()
            val empty = Composer.Empty
            // dialogDismissed starts false and lives as long as this slot; once it is true, both
            // the dialog condition and locationRequired below see it.
            if (dismissedSlot === empty) {
                dismissedSlot = mutableStateOf(false, structuralEqualityPolicy())
                composer.updateRememberedValue(dismissedSlot)
            }
            val dialogDismissed = dismissedSlot as c0_2
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1991208372)
            // OpenRouteOrders is rebuilt only when the activity changes, so the screen keeps the
            // same onActivityAction otherwise.
            val activityChanged = composer.changed(activity)
            var actionSlot = composer.rememberedValue()
            if (activityChanged || actionSlot === empty) {
                actionSlot = OpenRouteOrders(activity, 3)
                composer.updateRememberedValue(actionSlot)
            }
            val onActivityAction = actionSlot as Function1<*, *>
            composer.endReplaceGroup()
            // Fine location is always remembered; background location only from API 29, where it
            // is a separate permission, so below 29 backgroundLocation is null and counts as
            // granted.
            val fineLocation = PermissionStates.remember("android.permission.ACCESS_FINE_LOCATION", composer)
            composer.startReplaceGroup(-1991181201)
            val backgroundLocation = if (Build.VERSION.SDK_INT >= 29) {
                PermissionStates.remember("android.permission.ACCESS_BACKGROUND_LOCATION", composer)
            } else {
                null
            }
            composer.endReplaceGroup()
            val dismissed = dialogDismissed.value as Boolean
            val trackingRequired = model.firebaseIntegrated
            // The dialog shows when it has not been dismissed, the model needs tracking, and
            // tracking is off or fine location is denied or background location is denied on API
            // 29+. Example: API 28, tracking on and fine granted gives false, so the screen shows;
            // API 30 with background denied shows the dialog.
            if (!dismissed && trackingRequired &&
                (!(locationEnabledState.value as Boolean) || !fineLocation.status.isGranted ||
                    backgroundLocation != null && !backgroundLocation.status.isGranted)
            ) {
                // This branch and the else branch each open their own replace group, so switching
                // between dialog and screen discards the other branch's remembered slots instead
                // of mixing them.
                composer.startReplaceGroup(-1596244316)
                val fineGranted = fineLocation.status.isGranted
                val backgroundStatus = backgroundLocation?.status
                // A null background state gives backgroundGranted true, which is what the dialog
                // receives below API 29.
                val backgroundDenied = backgroundStatus != null && !backgroundStatus.isGranted
                val backgroundGranted = !backgroundDenied
                composer.startReplaceGroup(-1991153472)
                val closeChanged = composer.changed(activity)
                var closeSlot = composer.rememberedValue()
                if (closeChanged || closeSlot === empty) {
                    closeSlot = CloseActivity(activity, 8)
                    composer.updateRememberedValue(closeSlot)
                }
                val onDialogClose = closeSlot as Function0<*>
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1991143063)
                // The request callback is rebuilt when either permission state object or the model
                // changes, so RequestLocationPermissions holds the current ones.
                val requestInvalid = composer.changedInstance(fineLocation) or composer.changedInstance(backgroundLocation) or composer.changed(model)
                var requestSlot = composer.rememberedValue()
                if (requestInvalid || requestSlot === empty) {
                    requestSlot = RequestLocationPermissions(fineLocation, backgroundLocation, model, 9)
                    composer.updateRememberedValue(requestSlot)
                }
                val onRequestPermissions = requestSlot as Function0<*>
                // The dismiss callback has no key, so DismissDialog keeps the same dialogDismissed
                // state for the life of this slot.
                var dismissSlot = GroupHelpers.nextReplaceGroupValue(-1991145212, composer, false)
                if (dismissSlot === empty) {
                    dismissSlot = DismissDialog(29, dialogDismissed)
                    composer.updateRememberedValue(dismissSlot)
                }
                val onDismiss = dismissSlot as Function0<*>
                composer.endReplaceGroup()
                LocationDialogs.permissionDialog(onDialogClose, onRequestPermissions, onDismiss, fineGranted, backgroundGranted, composer, 384, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1596705193)
                val value = uiState.value as RoutesDeliveryState?
                composer.startReplaceGroup(-1991167142)
                // onStart is a bound reference to model.start, cached until the model changes; the
                // same object serves as KFunction and as Function0.
                val startChanged = composer.changed(model)
                var startSlot = composer.rememberedValue()
                if (startChanged || startSlot === empty) {
                    startSlot = TrackingReference(0, model, DeliveryViewModel::class.java, "start", "start()V", 0, 23)
                    composer.updateRememberedValue(startSlot)
                }
                val startReference = startSlot as KFunction<*>
                composer.endReplaceGroup()
                val onStart = startReference as Function0<*>
                composer.startReplaceGroup(-1991165632)
                val closeChanged = composer.changed(activity)
                var closeSlot = composer.rememberedValue()
                if (closeChanged || closeSlot === empty) {
                    closeSlot = CloseActivity(activity, 7)
                    composer.updateRememberedValue(closeSlot)
                }
                val onClose = closeSlot as Function0<*>
                composer.endReplaceGroup()
                // In this branch the dialog was dismissed, the model needs no tracking, or
                // tracking and permissions are fine; locationRequired is true only in the last
                // case, e.g. needed and not dismissed gives true, dismissed gives false.
                val locationRequired = trackingRequired && !(dialogDismissed.value as Boolean)
                composer.startReplaceGroup(-1991158879)
                val stopChanged = composer.changed(model)
                var stopSlot = composer.rememberedValue()
                if (stopChanged || stopSlot === empty) {
                    // The stop reference binds model.stopLocation and, like onStart, is rebuilt
                    // only for a new model.
                    val stopReference = TrackingReference(0, model, DeliveryViewModel::class.java, "stopLocation", "stopLocation()V", 0, 24)
                    composer.updateRememberedValue(stopReference)
                    stopSlot = stopReference
                }
                val onStopLocation = stopSlot as KFunction<*>
                composer.endReplaceGroup()
                // Passing 0 as changed leaves every slot empty, so locationTrackingScreen compares
                // all six arguments itself.
                locationTrackingScreen(
                    value, onStart, onClose, onActivityAction, locationRequired, onStopLocation as Function0<*>, composer, 0
                )
                composer.startReplaceGroup(-1991156813)
                val effectChanged = composer.changed(model)
                var effectSlot = composer.rememberedValue()
                if (effectChanged || effectSlot === empty) {
                    // LaunchTrackingCoroutine is cached per model and handed to
                    // Effects.launchedEffect with Unit as its key argument, inside this branch's
                    // group.
                    effectSlot = LaunchTrackingCoroutine(model)
                    composer.updateRememberedValue(effectSlot)
                }
                val effect = effectSlot as Function2<*, *, *>
                composer.endReplaceGroup()
                Effects.launchedEffect(composer, Unit, effect)
                composer.endReplaceGroup()
            }
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart lambda captures resolvedViewModel, the model this pass used, rather than
            // the original argument.
            scope.updateBlock = ComposableRestarter(changed, 10, resolvedViewModel)
        }
    }

    // Emits a zoneCard for one lazy list item, with the receiver's Modifier.animateItem plus
    // padding as its modifier. The receiver takes slot 0 of dirty and is compared by identity;
    // zone, onZoneClick, location and zoneStyle follow in slots 1 to 4.
    @JvmStatic
    fun LazyItemScope.zoneListItem(
        zone: ZoneEntity,
        onZoneClick: Function1<*, *>,
        location: LatLng?,
        zoneStyle: Function1<*, *>?,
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
        // 0x2493 is bit 0 plus the low bits of the five slots, 9363 in all; 9362 drops bit 0, so
        // every slot must read unchanged.
        if ((dirty and 0x2493) == 9362 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // dirty and 0xfff0 clears bits 0–3, dropping the receiver's slot and keeping the other
            // four at the same positions, which are zoneCard's parameters two to five; zoneCard
            // then compares its modifier on its own.
            zoneCard(
                Paddings.padding(
                    with(this) { Modifier.animateItem() }, 0f, 0f, 0f, 8f, 7
                ),
                zone, onZoneClick, location, zoneStyle, composer, dirty and 0xfff0
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = DispatchLambda(this, zone, onZoneClick, location, zoneStyle, changed, 13)
        }
    }

    // Wraps ZoneCardContent, built from location, zoneStyle, zone and onZoneClick, in a card with
    // elevation 4 on the given modifier. The modifier is compared by identity and the other four
    // by equality.
    @JvmStatic
    fun zoneCard(
        modifier: Modifier,
        zone: ZoneEntity?,
        onZoneClick: Function1<*, *>?,
        location: LatLng?,
        zoneStyle: Function1<*, *>?,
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
            // (dirty and 0xe) forwards only the modifier's slot, the card's first parameter.
            Cards.card(
                modifier, null, 0L, null, elevation,
                composableLambda(composer, -702931131, true, ZoneCardContent(location, zoneStyle, zone, onZoneClick, 7)), composer,
                (dirty and 0xe) or 0x1b0000, 30
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = DispatchLambda(modifier, zone, onZoneClick, location, zoneStyle, changed, 14)
        }
    }

    // Builds the supplier report scaffold: SupplierReportTopBar with onBackPressed, and a body
    // SupplierReportContent given the ranges, the selection callback, the refresh state, the
    // supplier, the paged items and onRefresh. Back presses go to onBackPressed both through the
    // top bar and through the back handler. The seven parameters fill slots from bits 1–3 up to
    // 19–21.
    @JvmStatic
    fun supplierReportScreen(
        dateRange: ArrayList<*>,
        selectedRange: Pair<*, *>,
        onSelectedRange: Function1<*, *>,
        onRefresh: Function0<*>,
        supplier: Supplier?,
        items: LazyPagingItems<*>?,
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
            // For items, bit 0x40000, the top bit of its slot, switches from identity comparison
            // to equality through composer.changed; supplierReportRoute sets that bit.
            val itemsChanged = if ((0x40000 and changed) == 0) composer.changedInstance(items) else composer.changed(items)
            dirty = dirty or (if (itemsChanged) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(onBackPressed)) 1048576 else 524288)
        }
        // 0x92493 is bit 0 plus the low bit of all seven slots, 599187; 599186 drops bit 0, so
        // every argument must read unchanged.
        if ((0x92493 and dirty) == 599186 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val refreshLoadState = items?.loadState?.refresh
            // The refreshing flag is true only while the items' refresh load state is a Loading. A
            // null items gives false.
            val refreshState = PullRefresh.rememberState(refreshLoadState is Loading, onRefresh, composer, (dirty shr 6) and 0x70)
            // onRefresh's slot at bits 10–12 is shifted right by 6 for rememberState and
            // onBackPressed's at bits 19–21 right by 15 here; both land on bits 4–6, the callee's
            // second parameter.
            BackHandlers.handle(false, onBackPressed, composer, (dirty shr 15) and 0x70, 1)
            ScaffoldHelpers.scaffold(
                null, null,
                composableLambda(composer, 1308587546, true, SupplierReportTopBar(23, onBackPressed)),
                null, null, null, 0, false, null, false, null, 0f, 0L, 0L, 0L, 0L, 0L,
                composableLambda(composer, -295699519, true, SupplierReportContent(dateRange, selectedRange, onSelectedRange, refreshState, supplier, items, onRefresh)),
                composer, 384, 12582912, 131067
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ScreenWrapperLambda(dateRange, selectedRange, onSelectedRange, onRefresh, supplier, items, onBackPressed, changed, 3)
        }
    }

    // Resolves SupplierViewModel from the current ViewModelStoreOwner, collects its selected
    // range, paged items and supplier result, and passes them with cached callbacks to
    // supplierReportScreen. onBackPressed is the only argument it compares.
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
            // The owner's default creation extras are used when it provides them, else
            // EmptyExtras; with no owner an IllegalStateException is thrown before anything is
            // drawn.
            val viewModel = ComposeOps.obtainViewModel(SupplierViewModel::class.java, owner, extras, composer, false) as SupplierViewModel
            composer.endReplaceableGroup()
            // selectedDateRange drives the selected pair, uiState the paged items and loadJob the
            // supplier result; availableWeeks is read straight from the model and cast to
            // ArrayList.
            val selectedRangeState = FlowHelpers.collectState(viewModel.selectedDateRange, composer)
            val items = PagingCalls.collect(viewModel.uiState, composer)
            val supplierState = FlowHelpers.collectState(viewModel.loadJob, composer)
            val dateRange = viewModel.availableWeeks as ArrayList<*>
            val selectedRange = selectedRangeState.value as Pair<*, *>
            composer.startReplaceGroup(1837951920)
            val rangeChanged = composer.changed(viewModel)
            var rangeSlot = composer.rememberedValue()
            val empty = Composer.Empty
            if (rangeChanged || rangeSlot === empty) {
                // The range callback is a bound reference to viewModel.setSelectedRange, rebuilt
                // only for a new viewModel.
                rangeSlot = SelectedRangeReference(
                    1, viewModel, SupplierViewModel::class.java, "setSelectedRange",
                    "setSelectedRange(Lkotlin/Pair;)V", 0, 17
                )
                composer.updateRememberedValue(rangeSlot)
            }
            val rangeReference = rangeSlot as KFunction<*>
            composer.endReplaceGroup()
            val onSelectedRange = rangeReference as Function1<*, *>
            composer.startReplaceGroup(1837953539)
            // The refresh callback captures both the paged items and the viewModel and is rebuilt
            // when either of them changes.
            val refreshInvalid = composer.changed(items) or composer.changed(viewModel)
            var refreshSlot = composer.rememberedValue()
            if (refreshInvalid || refreshSlot === empty) {
                refreshSlot = app.flow2.ActionLambda(28, items, viewModel)
                composer.updateRememberedValue(refreshSlot)
            }
            val onRefresh = refreshSlot as Function0<*>
            composer.endReplaceGroup()
            // 0x40000 makes the screen compare items by equality, and (dirty shl 18) and 0x380000
            // moves onBackPressed's slot from bits 1–3 to 19–21, the screen's seventh parameter; a
            // changed callback (4) arrives as 0x100000. The supplier is the ResultState's result
            // cast to Supplier.
            supplierReportScreen(
                dateRange, selectedRange, onSelectedRange, onRefresh,
                (supplierState.value as ResultState<*>).result() as Supplier?, items, onBackPressed, composer,
                0x40000 or ((dirty shl 18) and 0x380000)
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ActionLambda(changed, 3, onBackPressed)
        }
    }

    // Shows supplierName and total in a card with 20-dp rounded corners, elevation 4 and 16 of
    // padding, using SupplierTotalContent as content. Unlike the other functions, changed comes
    // first and modifier last.
    @JvmStatic
    fun supplierTotalCard(changed: Int, composer: Composer, total: String, supplierName: String, modifier: Modifier?) {
        composer.startRestartGroup(-828030603)
        var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(total)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance("S/")) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(supplierName)) 256 else 128)
        }
        val resolvedModifier: Modifier?
        if (((dirty or 0xc00) and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
            // When the body is skipped the passed modifier is kept for the restart lambda; when it
            // runs, the card is built from Modifier and that value is what the lambda stores.
            resolvedModifier = modifier
        } else {
            resolvedModifier = Modifier
            Cards.card(
                Sizes.fillMaxWidth(Paddings.padding(resolvedModifier, 16f), 1f),
                RoundedCornerShape(20.dp), 0L, null, 4f,
                composableLambda(composer, 2060184562, true, SupplierTotalContent(supplierName, total, 1)), composer, 1769472, 28
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = AdvanceTextContent(total, supplierName, resolvedModifier, changed)
        }
    }

    // Builds a text field selection handle from three cached objects: a drag observer, a position
    // provider and a pointer gesture handler, then hands them to AppHelpers.selectionHandle with
    // the direction and whether the handles are crossed.
    @JvmStatic
    fun selectionHandle(isStartHandle: Boolean, direction: ResolvedTextDirection?, manager: TextFieldSelectionManager, composer: Composer, changed: Int) {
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
            // (dirty and 0xe) == 4 means isStartHandle was found changed; the observer and the
            // position provider both rebuild on it.
            val startHandleChanged = (dirty and 0xe) == 4
            val observerInvalid = startHandleChanged or composer.changedInstance(manager)
            // These three remembered reads have no groups of their own, so they rely on their
            // order: observer, then position provider, then gesture handler.
            var observerSlot = composer.rememberedValue()
            val empty = Composer.Empty
            if (observerInvalid || observerSlot === empty) {
                observerSlot = handleObserver(manager, isStartHandle)
                composer.updateRememberedValue(observerSlot)
            }
            val observer = observerSlot as TextDragObserver
            val positionInvalid = composer.changed(manager) or startHandleChanged
            var positionSlot = composer.rememberedValue()
            if (positionInvalid || positionSlot === empty) {
                positionSlot = handlePosition(manager, isStartHandle)
                composer.updateRememberedValue(positionSlot)
            }
            val positionProvider = positionSlot as HandlePositionProvider
            // reversed is true when the selection starts after it ends, as happens once the
            // handles are dragged past each other.
            val handlesCrossed = manager.value.selection.reversed
            // The gesture handler is rebuilt only when the observer object changes, which in turn
            // follows isStartHandle and the manager.
            val gestureInvalid = composer.changed(observer)
            var gestureSlot = composer.rememberedValue()
            if (gestureInvalid || gestureSlot === empty) {
                gestureSlot = handleGestures(observer, null)
                composer.updateRememberedValue(gestureSlot)
            }
            val gestureHandler = gestureSlot as Function2<*, *, *>
            // (dirty shl 3) and 0x3f0 moves the isStartHandle and direction slots from bits 1–6 to
            // bits 4–9, their places as second and third parameters of AppHelpers.selectionHandle.
            AppHelpers.selectionHandle(
                positionProvider, isStartHandle, direction, handlesCrossed, 0L,
                SuspendPointerInputElement(observer, null, null, gestureHandler as suspend PointerInputScope.() -> Unit), composer, (dirty shl 3) and 0x3f0
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = SelectionHandleRestart(isStartHandle, direction, manager, changed)
        }
    }

    // Fills the picking list with one order list: a progress circle while it loads, the error and a retry
    // ([onAction]) when it failed, else one row per order (ComposeLambda case 0; a tap passes the order on)
    @JvmStatic
    fun renderOrders(scope: LazyListScope, orders: NodeBase, onOrderClick: (Any?) -> Unit, onAction: () -> Unit) {
        // A SuccessState's value is cast to List, and its size sets how many items the lazy list
        // holds.
        when (orders) {
            is SuccessState -> scope.items((orders.value as List<*>).size) { index ->
                ComposeLambda(0, orders, onOrderClick)(this, index)
            }
            is ErrorState -> scope.item {
                Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    // A null error message shows as empty text above the retry button.
                    Text(orders.error.message ?: "")
                    TextButton(onClick = onAction) { Text("Reintentar") }
                }
            }
            else -> scope.item {
                // Any other NodeBase, such as a loading state, shows a single centered progress
                // circle.
                Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            }
        }
    }

    @JvmStatic
    fun sameValue(a: Int, b: Int) = a == b

    // Builds the filled shopping cart icon once and caches it
    @JvmStatic
    fun shoppingCartIcon(): androidx.compose.ui.graphics.vector.ImageVector {
        return Icons.Filled.ShoppingCart
    }

    // API 25 toasts are wrapped to guard against window token crashes
    @JvmStatic
    fun makeToast(length: Int, context: Context, message: String): Toast {
        // Only API level 25 exactly gets the SafeToast wrapper; every other level gets the plain
        // toast. length goes to makeText as given, e.g. Toast.LENGTH_SHORT.
        return if (Build.VERSION.SDK_INT == 25) {
            val toast = Toast.makeText(context, message, length)
            SafeToast(context, toast)
        } else {
            Toast.makeText(context, message, length)
        }
    }

    // Reports whether the handle chosen by flag lies inside the visible bounds of the text field's
    // layout; a missing state or missing layout coordinates give false. Edges count as inside:
    // with left 0 and right 100, x 100 passes.
    @JvmStatic
    fun isPositionInBounds(state: TextFieldSelectionManager, flag: Boolean): Boolean {
        val layoutState = state.state ?: return false
        val layoutCoords = layoutState.layoutCoordinates ?: return false
        val containerBounds = layoutCoords.visibleBounds()
        val hitPos = state.getHandlePosition(flag)
        val x = hitPos.x
        if (containerBounds.left <= x && x <= containerBounds.right) {
            val y = hitPos.y
            if (containerBounds.top <= y && y <= containerBounds.bottom) {
                return true
            }
        }
        return false
    }

    // Returns the lazy iterator of a sequence built by block: nothing runs until hasNext or next
    // is called, and each yield suspends block until the next value is asked for.
    @JvmStatic
    fun startCoroutine(block: suspend SequenceScope<Any?>.() -> Unit): Iterator<Any?> {
        val continuation = iterator(block)
        return continuation
    }

    // Attaches the state's pull and release handlers to the modifier, so drags over the element it
    // is applied to feed the pull-refresh state.
    @JvmStatic
    fun pullRefresh(modifier: Modifier, state: PullRefreshState): Modifier {
        val onPull = PullRefresh.onPull(state)
        val onRelease = PullRefresh.onRelease(state)
        return PullRefresh.pullRefresh(modifier, onPull, onRelease, true)
    }

    // Reads one ForeignKeyWithSequence per row from the cursor's current position to its end, then
    // sorts them with that class's own compareTo. The cursor is not closed here, and an empty
    // cursor gives an empty list.
    @JvmStatic
    fun readForeignKeyRows(cursor: Cursor): List<*> {
        val idColumnIndex = cursor.getColumnIndex("id")
        val seqColumnIndex = cursor.getColumnIndex("seq")
        val fromColumnIndex = cursor.getColumnIndex("from")
        val toColumnIndex = cursor.getColumnIndex("to")

        val keys = mutableListOf<TableInfo.ForeignKeyWithSequence>()
        while (cursor.moveToNext()) {
            val id = cursor.getInt(idColumnIndex)
            val seq = cursor.getInt(seqColumnIndex)
            val from = cursor.getString(fromColumnIndex)
            val to = cursor.getString(toColumnIndex)
            keys.add(TableInfo.ForeignKeyWithSequence(id, seq, from, to))
        }

        return keys.sorted()
    }

    @JvmStatic
    fun readIndexInfo(db: SupportSQLiteDatabase, name: String, unique: Boolean): TableInfo.Index? {
        val cursor = db.query("PRAGMA index_xinfo(`$name`)")
        cursor.use {
            val seqnoIndex = cursor.getColumnIndex("seqno")
            val cidIndex = cursor.getColumnIndex("cid")
            val nameIndex = cursor.getColumnIndex("name")
            val descIndex = cursor.getColumnIndex("desc")

            // Any one missing column makes the result null rather than a partial index.
            if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) return null

            val columnsMap = TreeMap<Int, String>()
            val ordersMap = TreeMap<Int, String>()
            while (cursor.moveToNext()) {
                // A negative cid marks an entry that is not a table column, such as the rowid key
                // or an expression, and it is left out.
                if (cursor.getInt(cidIndex) < 0) continue

                val seqno = cursor.getInt(seqnoIndex)
                val colName = cursor.getString(nameIndex)
                // A desc value of 1 becomes DESC and 0 becomes ASC.
                val order = if (cursor.getInt(descIndex) > 0) "DESC" else "ASC"

                // Both maps are keyed by seqno, so columns and orders come out in index position
                // order even when rows arrive unordered, and the two lists stay aligned.
                columnsMap[seqno] = colName
                ordersMap[seqno] = order
            }
            val columns = columnsMap.values.toList()
            val orders = ordersMap.values.toList()

            return TableInfo.Index(name, unique, columns, orders)
        }
    }

    // Builds the payment drawer state from a closed drawer, a remembered selected PaymentType and
    // a composition coroutine scope. All of this sits inside one replace group, and it must be
    // called from composition in the same place each time.
    @JvmStatic
    fun rememberPaymentState(composer: Composer): PaymentDrawerState {
        composer.startReplaceGroup(-315980257)
        val drawerController = Drawers.rememberClosed(composer)
        composer.startReplaceGroup(318972752)
        var paymentTypeSlot = composer.rememberedValue()
        val empty = Composer.Empty
        if (paymentTypeSlot === empty) {
            // null means no payment type is selected yet; the structural equality policy makes
            // setting an equal value not count as a change.
            paymentTypeSlot = mutableStateOf(null, structuralEqualityPolicy())
            composer.updateRememberedValue(paymentTypeSlot)
        }
        val paymentTypeState = paymentTypeSlot as c0_2
        composer.endReplaceGroup()
        val paymentType = paymentTypeState.value as PaymentType?
        composer.startReplaceGroup(318975483)
        // The nonce is renewed with the current time whenever the selected type instance differs
        // from the last composition; picking one type at 1000 ms and another at 2500 ms gives
        // nonces 1000 and then 2500.
        val paymentTypeChanged = composer.changedInstance(paymentType)
        var nonceSlot = composer.rememberedValue()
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
            // ObserveStateSuspend gets the drawer and the type state and is recreated only for a
            // new drawer controller, which is also its effect key.
            drawerEffectSlot = ObserveStateSuspend(drawerController, paymentTypeState)
            composer.updateRememberedValue(drawerEffectSlot)
        }
        val drawerEffect = drawerEffectSlot as Function2<*, *, *>
        composer.endReplaceGroup()
        Effects.launchedEffect(composer, drawerController, drawerEffect)
        val currentPaymentType = paymentTypeState.value as PaymentType?
        composer.startReplaceGroup(318987771)
        val drawerChangedForType = composer.changedInstance(drawerController)
        var typeEffectSlot = composer.rememberedValue()
        if (drawerChangedForType || typeEffectSlot === empty) {
            // OpenPaymentDrawerSuspend is launched with the current payment type as its key
            // argument, so a new selection yields a new launch.
            typeEffectSlot = OpenPaymentDrawerSuspend(drawerController, paymentTypeState as MutableState<PaymentType?>)
            composer.updateRememberedValue(typeEffectSlot)
        }
        val typeEffect = typeEffectSlot as Function2<*, *, *>
        composer.endReplaceGroup()
        Effects.launchedEffect(composer, currentPaymentType, typeEffect)
        // The coroutine scope is created once and kept in this slot outside any inner group, then
        // handed to every PaymentDrawerState built below.
        val scopeSlot = composer.rememberedValue()
        val coroutineScope = (
            (if (scopeSlot === empty) {
                CompositionScopedCoroutineScopeCanceller(createCompositionCoroutineScope(EmptyCoroutineContext, composer)).also { composer.updateRememberedValue(it) }
            } else {
                scopeSlot
            }) as CompositionScopedCoroutineScopeCanceller
            ).coroutineScope
        val stateKey = paymentTypeState.value as PaymentType?
        composer.startReplaceGroup(318995093)
        val nonceChanged = composer.changed(nonce)
        val stateInvalid = composer.changedInstance(stateKey) or nonceChanged
        var stateSlot = composer.rememberedValue()
        // A new PaymentDrawerState is built when the selected type instance or the nonce changes;
        // it carries the scope, the current type, the nonce, the drawer and a setter bound to the
        // same type state.
        if (stateInvalid || stateSlot === empty) {
            val selectedPaymentType = paymentTypeState.value as PaymentType?
            val state = PaymentDrawerState(coroutineScope, selectedPaymentType, nonce, drawerController, StateSetterFunction(18, paymentTypeState))
            composer.updateRememberedValue(state)
            stateSlot = state
        }
        val paymentState = stateSlot as PaymentDrawerState
        composer.endReplaceGroup()
        // Closes the outer group opened at the start; every inner group is already closed by this
        // point.
        composer.endReplaceGroup()
        return paymentState
    }

    // Fills every unspecified text style attribute with its default
    @JvmStatic
    fun mergeTextStyle(style: TextStyle, layoutDirection: LayoutDirection): TextStyle {
        return resolveDefaults(style, layoutDirection)
    }

    @JvmStatic
    fun setTooltipText(view: View, sequence: CharSequence?) {
        // A null sequence removes the view's tooltip.
        TooltipCompat.setTooltipText(view, sequence)
    }

}
